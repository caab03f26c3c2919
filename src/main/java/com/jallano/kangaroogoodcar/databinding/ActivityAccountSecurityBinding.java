/*
 * Declares the typed handle for the account security layout: four named child views as final
 * fields, two bindable variables, and static factories that inflate
 * R.layout.activity_account_security or wrap an existing view. Each overload without a component
 * argument fetches DataBindingUtil's default component and forwards to the overload that takes
 * one, so every path ends in ViewDataBinding.inflateInternal or the static bind with this layout
 * id. The setters are abstract, so a subclass stores the variables and decides whether a change
 * triggers a rebind, while the getters here only read the protected fields.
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
import com.jallano.kangaroogoodcar.mvvm.account_security.model.AccountSecurityModel;

public abstract class ActivityAccountSecurityBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout loginPsdView;
    @NonNull
    public final RelativeLayout payPsdView;
    @NonNull
    public final ImageView settingAccountBack;
    @NonNull
    public final TextView tvPassword;
    /**
     * Protected so the subclass setter can assign it; getView returns null until setView has been
     * called.
     */
    @Bindable
    protected View mView;
    @Bindable
    protected AccountSecurityModel mBaseModel;

    /**
     * Only stores the view references; _localFieldCount is passed up to ViewDataBinding unchanged.
     */
    protected ActivityAccountSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout loginPsdView, RelativeLayout payPsdView, ImageView settingAccountBack, TextView tvPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginPsdView = loginPsdView;
        this.payPsdView = payPsdView;
        this.settingAccountBack = settingAccountBack;
        this.tvPassword = tvPassword;
    }

    public abstract void setView(@Nullable View view);

    @Nullable
    public View getView() {
        return this.mView;
    }

    public abstract void setBaseModel(@Nullable AccountSecurityModel baseModel);

    @Nullable
    public AccountSecurityModel getBaseModel() {
        return this.mBaseModel;
    }

    @NonNull
    public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and attaches it to root only when attachToRoot is
        // true; the cast relies on this layout id producing a binding of this type.
        return ((ActivityAccountSecurityBinding) (ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_account_security, root, attachToRoot, component)));
    }

    @NonNull
    public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false returns the inflated tree detached, with no parent to
        // supply layout params.
        return ((ActivityAccountSecurityBinding) (ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_account_security, null, false, component)));
    }

    public static ActivityAccountSecurityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAccountSecurityBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves through the static ViewDataBinding.bind, which looks up the binding for the
        // view under this layout id; the cast assumes that lookup yields this type.
        return (ActivityAccountSecurityBinding) bind(component, view, R.layout.activity_account_security);
    }
}
