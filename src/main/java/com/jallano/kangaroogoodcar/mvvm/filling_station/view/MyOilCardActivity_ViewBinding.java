/*
 * Looks up the refresh layout, list and tip text of a MyOilCardActivity and stores them in its
 * fields. unbind clears those fields and throws if it is called a second time.
 */
package com.jallano.kangaroogoodcar.mvvm.filling_station.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

public class MyOilCardActivity_ViewBinding implements Unbinder {
  private MyOilCardActivity target;

  public MyOilCardActivity_ViewBinding(MyOilCardActivity target) {
    // With only the activity given, views are searched from its window's decor view, so the
    // activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyOilCardActivity_ViewBinding(MyOilCardActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the view is missing or has
    // a different type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, 2131297665, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131297660, "field 'recyclerView'", RecyclerView.class);
    target.tip_text = Utils.findRequiredViewAsType(source, R.id.tip_text, "field 'tip_text'", TextView.class);
  }

  @Override
  public void unbind() {
    MyOilCardActivity target = this.target;
    // target is cleared first, so any second unbind ends in this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.tip_text = null;
  }
}
