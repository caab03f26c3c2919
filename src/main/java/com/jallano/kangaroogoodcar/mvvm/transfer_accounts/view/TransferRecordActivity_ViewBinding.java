/*
 * Looks up the refresh layout and recycler view under a root view, by default the window's decor
 * view, and assigns them to TransferRecordActivity's fields; unbind clears those fields.
 */
package com.jallano.kangaroogoodcar.mvvm.transfer_accounts.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

public class TransferRecordActivity_ViewBinding implements Unbinder {
  private TransferRecordActivity target;

  public TransferRecordActivity_ViewBinding(TransferRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransferRecordActivity_ViewBinding(TransferRecordActivity target, View source) {
    this.target = target;

    // Throws if either view is missing or has another type, naming the field in the message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TransferRecordActivity target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
