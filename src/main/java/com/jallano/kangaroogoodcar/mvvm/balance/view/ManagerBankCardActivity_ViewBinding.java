/*
 * Connects ManagerBankCardActivity's deleteBtn field and its onClick handler to the views in the
 * window. The constructor finds the delete and back buttons, casts the delete button into its
 * field and routes both through debouncing listeners to target.onClick. Both views are kept so
 * unbind can detach their listeners and null the field, and a second unbind throws.
 */
package com.jallano.kangaroogoodcar.mvvm.balance.view;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

public class ManagerBankCardActivity_ViewBinding implements Unbinder {
  private ManagerBankCardActivity target;

  /**
   * Delete button kept so unbind can remove its click listener.
   */
  private View view2131296641;

  /**
   * Back button kept for the same reason; it has a click handler but no field.
   */
  private View view2131297022;

  public ManagerBankCardActivity_ViewBinding(ManagerBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManagerBankCardActivity_ViewBinding(final ManagerBankCardActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the description string goes into that error
    // message.
    view = Utils.findRequiredView(source, R.id.delete_btn, "field 'deleteBtn' and method 'onClick'");
    target.deleteBtn = Utils.castView(view, R.id.delete_btn, "field 'deleteBtn'", Button.class);
    view2131296641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the click handler is bound for the back button.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onClick'");
    view2131297022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ManagerBankCardActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deleteBtn = null;

    view2131296641.setOnClickListener(null);
    view2131296641 = null;
    view2131297022.setOnClickListener(null);
    view2131297022 = null;
  }
}
