/*
 * ButterKnife binding for WithdrawDepositActivity: it looks up each annotated view under the root
 * and assigns it to the activity field. The four clickable views are wired to the activity's
 * onClick through debouncing listeners. Each clickable view is also kept in a field, so unbind can
 * detach its listener and null every reference to the activity.
 */
package com.jallano.kangaroogoodcar.mvvm.balance.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

public class WithdrawDepositActivity_ViewBinding implements Unbinder {
  private WithdrawDepositActivity target;

  private View view2131296595;

  private View view2131297022;

  private View view2131296727;

  private View view2131296442;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  public WithdrawDepositActivity_ViewBinding(WithdrawDepositActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawDepositActivity_ViewBinding(final WithdrawDepositActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onClick'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
    view2131296595 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.moneyEdit = Utils.findRequiredViewAsType(source, R.id.money_edit, "field 'moneyEdit'", EditText.class);
    target.bankText = Utils.findRequiredViewAsType(source, R.id.bank_text, "field 'bankText'", TextView.class);
    target.useMoney = Utils.findRequiredViewAsType(source, R.id.balance_use_money, "field 'useMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView' and method 'onClick'");
    target.emptyView = Utils.castView(view, R.id.empty_view, "field 'emptyView'", RelativeLayout.class);
    view2131296727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_view, "field 'bankView' and method 'onClick'");
    target.bankView = Utils.castView(view, R.id.bank_view, "field 'bankView'", LinearLayout.class);
    view2131296442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back_img has no field in the activity, only the click listener, so just the view is stored
    // for unbind.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onClick'");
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
    WithdrawDepositActivity target = this.target;
    // A second unbind fails fast instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmBtn = null;
    target.moneyEdit = null;
    target.bankText = null;
    target.useMoney = null;
    target.emptyView = null;
    target.bankView = null;

    // Clearing the listeners removes the anonymous listeners' hold on the activity.
    view2131296595.setOnClickListener(null);
    view2131296595 = null;
    view2131296727.setOnClickListener(null);
    view2131296727 = null;
    view2131296442.setOnClickListener(null);
    view2131296442 = null;
    view2131297022.setOnClickListener(null);
    view2131297022 = null;
  }
}
