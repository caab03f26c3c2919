/*
 * Wires a SmartBoxActivity to its layout. The constructor finds the activation-code text view and
 * the unbind and change-bind buttons under a root view. It sends both button clicks to the
 * activity's single onClick, which must tell them apart by the clicked view. unbind reverses every
 * step and may run only once.
 */
package com.jallano.kangaroogoodcar.mvvm.bind_equipment.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

public class SmartBoxActivity_ViewBinding implements Unbinder {
  private SmartBoxActivity target;

  private View unbindBtnView;

  private View changeBindBtnView;

  public SmartBoxActivity_ViewBinding(SmartBoxActivity target) {
    // With no root given, the lookup starts at the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SmartBoxActivity_ViewBinding(final SmartBoxActivity target, View source) {
    this.target = target;

    View view;
    target.activationCodeText = Utils.findRequiredViewAsType(source, R.id.activation_code_text, "field 'activationCodeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.unbind_btn, "method 'onClick'");
    unbindBtnView = view;
    // The debouncing listener suppresses near-simultaneous repeat clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_bind_btn, "method 'onClick'");
    changeBindBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SmartBoxActivity target = this.target;
    // Because target is cleared first, a second call fails here instead of touching fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activationCodeText = null;

    unbindBtnView.setOnClickListener(null);
    unbindBtnView = null;
    changeBindBtnView.setOnClickListener(null);
    changeBindBtnView = null;
  }
}
