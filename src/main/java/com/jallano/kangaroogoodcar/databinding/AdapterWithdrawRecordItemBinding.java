/*
 * Gives typed access to the views of the adapter_withdraw_record_item layout and holds two
 * bindable variables for one withdrawal record row: a View and a WithdrawRecordModel. Callers get
 * an instance through inflate or bind. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its @Deprecated sibling, and that sibling asks
 * ViewDataBinding to inflate or bind this one layout. The subclass constructor hands in the six
 * view references once and they never change. The two variables are written through the abstract
 * setters and read back through the getters.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.balance.model.WithdrawRecordModel;

public abstract class AdapterWithdrawRecordItemBinding extends ViewDataBinding {
  /**
   * Receives views the subclass has already located. The local field count goes straight to
   * ViewDataBinding, and each view lands in a final field, so it cannot be swapped after
   * construction.
   */
  protected AdapterWithdrawRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView withdrawItemBalance, TextView withdrawItemCommission, View withdrawItemLine,
      TextView withdrawItemMoney, TextView withdrawItemTime, TextView withdrawItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.withdrawItemBalance = withdrawItemBalance;
    this.withdrawItemCommission = withdrawItemCommission;
    this.withdrawItemLine = withdrawItemLine;
    this.withdrawItemMoney = withdrawItemMoney;
    this.withdrawItemTime = withdrawItemTime;
    this.withdrawItemTitle = withdrawItemTitle;
  }

  @NonNull
  public final TextView withdrawItemBalance;

  @NonNull
  public final TextView withdrawItemCommission;

  @NonNull
  public final View withdrawItemLine;

  @NonNull
  public final TextView withdrawItemMoney;

  @NonNull
  public final TextView withdrawItemTime;

  @NonNull
  public final TextView withdrawItemTitle;

  /**
   * Written by the subclass's setView and returned by getView. It stays null until a view is set.
   */
  @Bindable
  protected View mView;

  /**
   * Holds the row's record model. getBaseModel returns it, or null if setBaseModel has not been
   * called.
   */
  @Bindable
  protected WithdrawRecordModel mBaseModel;

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setBaseModel(@Nullable WithdrawRecordModel baseModel);

  @Nullable
  public WithdrawRecordModel getBaseModel() {
    return mBaseModel;
  }

  @NonNull
  public static AdapterWithdrawRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters and the tree is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterWithdrawRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<AdapterWithdrawRecordItemBinding>inflateInternal(inflater, R.layout.adapter_withdraw_record_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AdapterWithdrawRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterWithdrawRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the new tree is returned detached and gets no
    // parent-derived layout parameters.
    return ViewDataBinding.<AdapterWithdrawRecordItemBinding>inflateInternal(inflater, R.layout.adapter_withdraw_record_item, null, false, bindingComponent);
  }

  public static AdapterWithdrawRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterWithdrawRecordItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Asks ViewDataBinding for the binding of this layout id on the given view and casts the
    // result to this type.
    return (AdapterWithdrawRecordItemBinding)bind(bindingComponent, view, R.layout.adapter_withdraw_record_item);
  }
}
