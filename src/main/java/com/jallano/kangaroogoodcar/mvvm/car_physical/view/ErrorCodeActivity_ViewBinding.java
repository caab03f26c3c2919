/*
 * Looks up ErrorCodeActivity's SwipeRefreshLayout and RecyclerView by id and assigns them to its
 * fields. unbind nulls both fields. Because target is cleared on the first unbind, a second call
 * throws IllegalStateException.
 */
package com.jallano.kangaroogoodcar.mvvm.car_physical.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

public class ErrorCodeActivity_ViewBinding implements Unbinder {
  private ErrorCodeActivity target;

  @UiThread
  public ErrorCodeActivity_ViewBinding(ErrorCodeActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ErrorCodeActivity_ViewBinding(ErrorCodeActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
