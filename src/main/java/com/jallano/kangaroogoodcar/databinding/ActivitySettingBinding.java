/*
 * Declares the binding type for the settings screen, exposing nine of its views as public final
 * fields and a protected bindable baseModel of type AccountSecurityModel. A subclass supplies the
 * found views through the constructor and implements setBaseModel to store the model and schedule
 * a rebind.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.mvvm.account_security.model.AccountSecurityModel;

/**
 * Binding for activity_setting: its views with ids and the variable baseModel
 * (AccountSecurityModel).
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final View aboutUsView;
    @NonNull
    public final View accountSecurityView;
    @NonNull
    public final TextView authText;
    @NonNull
    public final View certificationView;
    @NonNull
    public final View feedbackView;
    @NonNull
    public final Button outLogBtn;
    @NonNull
    public final View rlCheckVersion;
    @NonNull
    public final View rlPhone;
    @NonNull
    public final View settingBack;
    /**
     * The subclass in this document reads only its authStr, to fill authText.
     */
    @Bindable
    protected AccountSecurityModel mBaseModel;

    /**
     * Stores each view exactly as passed; this parameter order is the order the subclass must
     * follow when casting its slots.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View aboutUsView, View accountSecurityView, TextView authText, View certificationView,
            View feedbackView, Button outLogBtn, View rlCheckVersion, View rlPhone, View
            settingBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutUsView = aboutUsView;
        this.accountSecurityView = accountSecurityView;
        this.authText = authText;
        this.certificationView = certificationView;
        this.feedbackView = feedbackView;
        this.outLogBtn = outLogBtn;
        this.rlCheckVersion = rlCheckVersion;
        this.rlPhone = rlPhone;
        this.settingBack = settingBack;
    }

    /**
     * The subclass stores the model and defers the view update to its binding pass.
     */
    public abstract void setBaseModel(@Nullable AccountSecurityModel baseModel);
}
