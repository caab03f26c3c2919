/*
 * Gives typed access to the withdraw-deposit layout's views and holds its WithdrawDepositModel
 * variable. The inflate overloads build a new view tree from activity_withdraw_deposit, and the
 * bind overloads attach to a view already inflated from it. The overloads without a component fill
 * in DataBindingUtil's default component before delegating. The view fields are set once in the
 * constructor, and subclasses supply setBaseModel.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;

/**
 * ActivityWithdrawDepositBinding
 */
abstract public class ActivityWithdrawDepositBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView balanceUseMoney;
    /**
     * Each public view field is final, so callers can hold it for the binding's lifetime without
     * it being reassigned.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView bankText;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout bankView;
    @androidx.annotation.NonNull
    public final android.widget.Button confirmBtn;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout emptyView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgBack;
    @androidx.annotation.NonNull
    public final android.widget.EditText moneyEdit;
    // variables
    @androidx.databinding.Bindable
    protected com.jallano.kangaroogoodcar.mvvm.balance.model.WithdrawDepositModel mBaseModel;

    /**
     * Takes views already cast by the subclass. The base class receives the component, the root
     * and the observed-field count first.
     */
    protected ActivityWithdrawDepositBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView balanceUseMoney
        , android.widget.TextView bankText
        , android.widget.LinearLayout bankView
        , android.widget.Button confirmBtn
        , android.widget.RelativeLayout emptyView
        , android.widget.ImageView imgBack
        , android.widget.EditText moneyEdit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceUseMoney = balanceUseMoney;
        this.bankText = bankText;
        this.bankView = bankView;
        this.confirmBtn = confirmBtn;
        this.emptyView = emptyView;
        this.imgBack = imgBack;
        this.moneyEdit = moneyEdit;
    }
    //getters and abstract setters
    public abstract void setBaseModel(@androidx.annotation.Nullable com.jallano.kangaroogoodcar.mvvm.balance.model.WithdrawDepositModel BaseModel);
    /**
     * Returns the stored model, or null until setBaseModel has been called.
     */
    @androidx.annotation.Nullable
    public com.jallano.kangaroogoodcar.mvvm.balance.model.WithdrawDepositModel getBaseModel() {
        return mBaseModel;
    }

    //entry creators and binding retrievers
    @androidx.annotation.NonNull
    public static ActivityWithdrawDepositBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. attachToRoot decides whether root becomes the
        // inflated tree's parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityWithdrawDepositBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates activity_withdraw_deposit by resource id and casts to this type.
        return ((ActivityWithdrawDepositBinding)androidx.databinding.ViewDataBinding.<ActivityWithdrawDepositBinding>inflateInternal(inflater, com.jallano.kangaroogoodcar.R.layout.activity_withdraw_deposit, root, attachToRoot, bindingComponent));
    }
    @androidx.annotation.NonNull
    public static ActivityWithdrawDepositBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // The single-argument form inflates with no parent, so nothing is attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityWithdrawDepositBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the root view unattached for the caller to
        // place.
        return ((ActivityWithdrawDepositBinding)androidx.databinding.ViewDataBinding.<ActivityWithdrawDepositBinding>inflateInternal(inflater, com.jallano.kangaroogoodcar.R.layout.activity_withdraw_deposit, null, false, bindingComponent));
    }
    public static ActivityWithdrawDepositBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Binds an existing view with the default component instead of inflating.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWithdrawDepositBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Passes the activity_withdraw_deposit id so the view is bound as that layout, then casts
        // the result.
        return (ActivityWithdrawDepositBinding)bind(bindingComponent, view, com.jallano.kangaroogoodcar.R.layout.activity_withdraw_deposit);
    }
}
