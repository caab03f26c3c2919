/*
 * Points the refresh layout and recycler view fields of an OiOrderMessageActivity at views in its
 * layout, and sets them back to null on unbind.
 */
package com.jallano.kangaroogoodcar.mvvm.message.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

public class OiOrderMessageActivity_ViewBinding implements Unbinder {
  private OiOrderMessageActivity target;

  public OiOrderMessageActivity_ViewBinding(OiOrderMessageActivity target) {
    // Given only the activity, the lookups start from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public OiOrderMessageActivity_ViewBinding(OiOrderMessageActivity target, View source) {
    this.target = target;

    // Finds each view by id and casts it to the field's type, throwing an exception that names the
    // field when it is missing.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OiOrderMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind hits the check above and throws.
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
