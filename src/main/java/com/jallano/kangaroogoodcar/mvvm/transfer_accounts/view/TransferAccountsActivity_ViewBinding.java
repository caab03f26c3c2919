/*
 * Connects TransferAccountsActivity to its layout. The constructor looks up each required view
 * under a root view, assigns it to the matching activity field and wires the all_transfer_btn
 * click to onClick. unbind reverses every assignment.
 */
package com.jallano.kangaroogoodcar.mvvm.transfer_accounts.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

public class TransferAccountsActivity_ViewBinding implements Unbinder {
  private TransferAccountsActivity target;

  private View view2131296389;

  public TransferAccountsActivity_ViewBinding(TransferAccountsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransferAccountsActivity_ViewBinding(final TransferAccountsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", EditText.class);
    target.agreePhoneEdit = Utils.findRequiredViewAsType(source, R.id.agree_phone_edit, "field 'agreePhoneEdit'", EditText.class);
    target.moneyEdit = Utils.findRequiredViewAsType(source, R.id.money_edit, "field 'moneyEdit'", EditText.class);
    target.payPsdEdit = Utils.findRequiredViewAsType(source, R.id.pay_psd_edit, "field 'payPsdEdit'", EditText.class);
    target.allMoneyText = Utils.findRequiredViewAsType(source, R.id.all_money_text, "field 'allMoneyText'", TextView.class);
    target.transferBtn = Utils.findRequiredViewAsType(source, R.id.transfer_btn, "field 'transferBtn'", Button.class);
    view = Utils.findRequiredView(source, R.id.all_transfer_btn, "method 'onClick'");
    // Kept so that unbind can remove the click listener from this exact view.
    view2131296389 = view;
    // The debouncing listener ignores clicks that arrive before its reset has run on the main
    // thread, so rapid repeated taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    TransferAccountsActivity target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEdit = null;
    target.agreePhoneEdit = null;
    target.moneyEdit = null;
    target.payPsdEdit = null;
    target.allMoneyText = null;
    target.transferBtn = null;

    // Removing the listener drops the view's hold on the activity captured by the anonymous
    // listener.
    view2131296389.setOnClickListener(null);
    view2131296389 = null;
  }
}
