/*
 * Wires SubmitOrderActivity's total price text and goods list to their views and sends clicks on
 * the address row and the submit button to the activity's onClick. The clickable views are kept in
 * view2131296380 and view2131296595 so that unbind can remove their listeners. unbind clears
 * target first, so a second call throws IllegalStateException.
 */
package com.jallano.kangaroogoodcar.mvvm.order.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

public class SubmitOrderActivity_ViewBinding implements Unbinder {
  private SubmitOrderActivity target;

  private View view2131296380;

  private View view2131296595;

  public SubmitOrderActivity_ViewBinding(SubmitOrderActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view, so the
    // activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SubmitOrderActivity_ViewBinding(final SubmitOrderActivity target, View source) {
    this.target = target;

    View view;
    target.totalPriceText = Utils.findRequiredViewAsType(source, R.id.total_price_text, "field 'totalPriceText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.address_view, "method 'onClick'");
    view2131296380 = view;
    // DebouncingOnClickListener drops a repeat click that arrives in quick succession, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onClick'");
    view2131296595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubmitOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalPriceText = null;
    target.recyclerView = null;

    view2131296380.setOnClickListener(null);
    view2131296380 = null;
    view2131296595.setOnClickListener(null);
    view2131296595 = null;
  }
}
