/*
 * Binds AccountSettingActivity's back image, refresh layout and recycler view into its fields. The
 * binding fails at once if any of these views is absent from the layout, and unbind clears the
 * fields again.
 */
package com.jallano.kangaroogoodcar.mvvm.balance.view;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

public class AccountSettingActivity_ViewBinding implements Unbinder {
  private AccountSettingActivity target;

  public AccountSettingActivity_ViewBinding(AccountSettingActivity target) {
    // Searches the window's decor view, so the whole activity layout is the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public AccountSettingActivity_ViewBinding(AccountSettingActivity target, View source) {
    this.target = target;

    target.backImageView = Utils.findRequiredViewAsType(source, 2131297022, "field 'backImageView'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AccountSettingActivity target = this.target;
    // A second unbind finds target already null and throws, so unbind may run at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImageView = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
