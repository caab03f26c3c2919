package com.jallano.kangaroogoodcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.car.model.VoiceModel;

/**
 * Base binding for fragment_voice_control2. It exposes the llRoot and mcnIsLowVoltage views and
 * holds the baseModel variable.
 */
public abstract class FragmentVoiceControl2Binding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final TextView mcnIsLowVoltage;

    /**
     * Set through the subclass's setBaseModel. It may be null until a model is assigned.
     */
    @Bindable
    protected VoiceModel mBaseModel;

    protected FragmentVoiceControl2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llRoot, TextView mcnIsLowVoltage) {
        // _localFieldCount is how many observable fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
        this.mcnIsLowVoltage = mcnIsLowVoltage;
    }

    public abstract void setBaseModel(@Nullable VoiceModel baseModel);
    @Nullable
    public VoiceModel getBaseModel() {
        return mBaseModel;
    }

    @NonNull
    public static FragmentVoiceControl2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The deprecated overload lets a caller pass its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout using the given binding component.
     * @param inflater The LayoutInflater used to inflate the View.
     * @param root An optional view to be the parent of the generated hierarchy (if attachToRoot is true),
     *             or else simply an object that provides a set of LayoutParams values for root of
     *             the returned hierarchy (if attachToRoot is false.)
     * @param attachToRoot true if the inflated view should be attached to its parent (root).
     * @param component The binding component to be used on this View.
     * @return The new FragmentVoiceControl2Binding for the View.
     * @deprecated use {@code inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)}
     * instead.
     */
    @Deprecated
    @NonNull
    public static FragmentVoiceControl2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params for the new hierarchy and does
        // not become its parent.
        return ViewDataBinding.<FragmentVoiceControl2Binding>inflateInternal(inflater, R.layout.fragment_voice_control2, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVoiceControl2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent using the given binding component.
     * @param inflater The LayoutInflater used to inflate the View.
     * @param component The binding component to be used on this View.
     * @return The new FragmentVoiceControl2Binding for the View.
     * @deprecated use {@code inflate(@NonNull LayoutInflater inflater)}
     * instead.
     */
    @Deprecated
    @NonNull
    public static FragmentVoiceControl2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root gets no layout params from a container.
        return ViewDataBinding.<FragmentVoiceControl2Binding>inflateInternal(inflater, R.layout.fragment_voice_control2, null, false, component);
    }

    public static FragmentVoiceControl2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing view using the given binding component.
     * @param view The view elements.
     * @param component The binding component to be used on this View.
     * @deprecated use {@code bind(@NonNull View view)} instead.
     */
    @Deprecated
    public static FragmentVoiceControl2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's hierarchy was inflated from fragment_voice_control2, whose
        // layout id is passed here.
        return (FragmentVoiceControl2Binding)bind(component, view, R.layout.fragment_voice_control2);
    }

}
