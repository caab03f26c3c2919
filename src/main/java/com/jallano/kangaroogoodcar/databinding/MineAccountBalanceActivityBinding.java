/*
 * Declares the typed holder for the account balance screen. Eight final fields give direct access
 * to the back image, the balance text, the confirm button, the income and frozen-balance texts,
 * and the card, balance-record and profit-record rows. A BalanceModel is kept in mBaseModel, read
 * through getBaseModel and written by a subclass's setBaseModel. Each static inflate or bind
 * overload passes R.layout.mine_account_balance_activity to ViewDataBinding, so the returned
 * binding targets that layout.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.balance.model.BalanceModel;

public abstract class MineAccountBalanceActivityBinding extends ViewDataBinding {
  /**
   * Stays null until setBaseModel stores a value; getBaseModel returns it unchanged.
   */
  @Bindable
  protected BalanceModel mBaseModel;

  @NonNull
  public final RelativeLayout balanceCard;

  @NonNull
  public final TextView balanceFreezeBalance;

  @NonNull
  public final RelativeLayout balanceRecord;

  @NonNull
  public final TextView balanceTotalIncome;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout profitRecord;

  @NonNull
  public final TextView tvBanlance;

  /**
   * Stores the views found by the subclass in fixed order; swapping two same-typed arguments would
   * silently point a field at the wrong view.
   */
  protected MineAccountBalanceActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout balanceCard, TextView balanceFreezeBalance,
      RelativeLayout balanceRecord, TextView balanceTotalIncome, TextView confirmBtn,
      ImageView imgBack, RelativeLayout profitRecord, TextView tvBanlance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceCard = balanceCard;
    this.balanceFreezeBalance = balanceFreezeBalance;
    this.balanceRecord = balanceRecord;
    this.balanceTotalIncome = balanceTotalIncome;
    this.confirmBtn = confirmBtn;
    this.imgBack = imgBack;
    this.profitRecord = profitRecord;
    this.tvBanlance = tvBanlance;
  }

  @Nullable
  public BalanceModel getBaseModel() {
    return mBaseModel;
  }

  public abstract void setBaseModel(@Nullable BalanceModel baseModel);

  /**
   * Adds the default binding component and forwards; with attachToRoot true the inflated screen is
   * added to root.
   */
  @NonNull
  public static MineAccountBalanceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineAccountBalanceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineAccountBalanceActivityBinding>inflateInternal(inflater, R.layout.mine_account_balance_activity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root itself, for example
   * through setContentView.
   */
  @NonNull
  public static MineAccountBalanceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineAccountBalanceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineAccountBalanceActivityBinding>inflateInternal(inflater, R.layout.mine_account_balance_activity, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one; the view should come from
   * mine_account_balance_activity, since that layout id drives the lookup.
   */
  public static MineAccountBalanceActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineAccountBalanceActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MineAccountBalanceActivityBinding)bind(component, view, R.layout.mine_account_balance_activity);
  }
}
