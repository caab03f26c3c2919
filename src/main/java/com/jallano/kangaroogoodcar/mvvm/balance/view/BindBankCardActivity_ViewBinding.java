/*
 * Connects BindBankCardActivity's annotated fields and its onClick handler to the views in the
 * window. The constructor looks up each required view, casts it into the matching field, and
 * routes both the confirm and back buttons to target.onClick through debouncing listeners. It
 * keeps the two clickable views so unbind can detach their listeners, null the target's fields and
 * refuse a second call.
 */
package com.jallano.kangaroogoodcar.mvvm.balance.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

public class BindBankCardActivity_ViewBinding implements Unbinder {
  private BindBankCardActivity target;

  /**
   * Confirm button kept so unbind can remove its click listener.
   */
  private View view2131296595;

  /**
   * Back button kept for the same reason; it has a click handler but no field.
   */
  private View view2131296456;

  public BindBankCardActivity_ViewBinding(BindBankCardActivity target) {
    // Searches the activity's whole window starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BindBankCardActivity_ViewBinding(final BindBankCardActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the description string goes into that error
    // message.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onClick'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
    view2131296595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", EditText.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", EditText.class);
    target.cardNumberEdit = Utils.findRequiredViewAsType(source, R.id.card_number_edit, "field 'cardNumberEdit'", EditText.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.card_type_spinner, "field 'spinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.bind_card_back, "method 'onClick'");
    view2131296456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindBankCardActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmBtn = null;
    target.nameEdit = null;
    target.phoneEdit = null;
    target.cardNumberEdit = null;
    target.spinner = null;

    // Detaching listeners stops the buttons from calling back into the released activity.
    view2131296595.setOnClickListener(null);
    view2131296595 = null;
    view2131296456.setOnClickListener(null);
    view2131296456 = null;
  }
}
