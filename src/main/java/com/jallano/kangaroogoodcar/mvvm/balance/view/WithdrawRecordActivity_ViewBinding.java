/*
 * ButterKnife binding for WithdrawRecordActivity: it finds six required views under the root and
 * assigns them to the activity's fields, and unbind nulls them again. No click listeners are wired
 * here; the activity sets its own in initView.
 */
package com.jallano.kangaroogoodcar.mvvm.balance.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;
import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WithdrawRecordActivity_ViewBinding implements Unbinder {
  private WithdrawRecordActivity target;

  /**
   * Searches from the window's decor view, so the content view must already be set.
   */
  public WithdrawRecordActivity_ViewBinding(WithdrawRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawRecordActivity_ViewBinding(WithdrawRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout, naming the field in the message.
    target.backImageView = Utils.findRequiredViewAsType(source, R.id.record_img_back, "field 'backImageView'", ImageView.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.record_status, "field 'multiStateView'", MultiStateView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.record_refresh_Layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.balance_withdraw_record_time, "field 'timeTextView'", TextView.class);
    target.moneyTextView = Utils.findRequiredViewAsType(source, R.id.balance_withdraw_record_money, "field 'moneyTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawRecordActivity target = this.target;
    // Calling unbind twice throws rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImageView = null;
    target.multiStateView = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.timeTextView = null;
    target.moneyTextView = null;
  }
}
