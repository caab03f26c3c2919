/*
 * Gives typed access to the views of the fragment_voice_control3 layout and to one nullable
 * VoiceModel variable. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * the inherited bind with R.layout.fragment_voice_control3. The object returned is the concrete
 * subclass that the data binding runtime registers for that layout. Overloads without a component
 * argument fetch DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads
 * that take one. The subclass fills the one LinearLayout and fifteen TextView fields through the
 * protected constructor and decides how setBaseModel tracks changes.
 */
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

public abstract class FragmentVoiceControl3Binding extends ViewDataBinding {

    /**
     * Holds the model last given to setBaseModel and is null until then; getBaseModel returns this
     * same reference with no check.
     */
    @Bindable
    protected VoiceModel mBaseModel;
    /**
     * Every view field is final and assigned once in the constructor, so each reference stays
     * fixed for the life of the binding; llRoot is the only one that is not a TextView.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView mcnIsCarLocked;

    @NonNull
    public final TextView mcnIsCarTrunkOpen;

    @NonNull
    public final TextView mcnIsCarUnlocked;

    @NonNull
    public final TextView mcnIsFaildCarTrunkOpen;

    @NonNull
    public final TextView mcnIsFaildLeftBehindOpen;

    @NonNull
    public final TextView mcnIsFaildLeftFrontOpen;

    @NonNull
    public final TextView mcnIsFaildRightBehindOpen;

    @NonNull
    public final TextView mcnIsFaildRightFrontOpen;

    @NonNull
    public final TextView mcnIsFaildSmallLampOpen;

    @NonNull
    public final TextView mcnIsStalling;

    @NonNull
    public final TextView mcnIsStallingFaild;

    @NonNull
    public final TextView mcnIsStartUp;

    @NonNull
    public final TextView mcnIsStartUpFaild;

    @NonNull
    public final TextView mcnIsSuccessCarTrunkOpen;

    @NonNull
    public final TextView mcnIsSuccessSmallLampOpen;

    /**
     * Arguments are matched by position only, so this parameter order must match the order of the
     * casts in the subclass constructor. _localFieldCount goes to ViewDataBinding, which tracks
     * that many observable fields.
     */
    protected FragmentVoiceControl3Binding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llRoot, TextView mcnIsCarLocked, TextView mcnIsCarTrunkOpen,
        TextView mcnIsCarUnlocked, TextView mcnIsFaildCarTrunkOpen,
        TextView mcnIsFaildLeftBehindOpen, TextView mcnIsFaildLeftFrontOpen,
        TextView mcnIsFaildRightBehindOpen, TextView mcnIsFaildRightFrontOpen,
        TextView mcnIsFaildSmallLampOpen, TextView mcnIsStalling, TextView mcnIsStallingFaild,
        TextView mcnIsStartUp, TextView mcnIsStartUpFaild, TextView mcnIsSuccessCarTrunkOpen,
        TextView mcnIsSuccessSmallLampOpen) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
        this.mcnIsCarLocked = mcnIsCarLocked;
        this.mcnIsCarTrunkOpen = mcnIsCarTrunkOpen;
        this.mcnIsCarUnlocked = mcnIsCarUnlocked;
        this.mcnIsFaildCarTrunkOpen = mcnIsFaildCarTrunkOpen;
        this.mcnIsFaildLeftBehindOpen = mcnIsFaildLeftBehindOpen;
        this.mcnIsFaildLeftFrontOpen = mcnIsFaildLeftFrontOpen;
        this.mcnIsFaildRightBehindOpen = mcnIsFaildRightBehindOpen;
        this.mcnIsFaildRightFrontOpen = mcnIsFaildRightFrontOpen;
        this.mcnIsFaildSmallLampOpen = mcnIsFaildSmallLampOpen;
        this.mcnIsStalling = mcnIsStalling;
        this.mcnIsStallingFaild = mcnIsStallingFaild;
        this.mcnIsStartUp = mcnIsStartUp;
        this.mcnIsStartUpFaild = mcnIsStartUpFaild;
        this.mcnIsSuccessCarTrunkOpen = mcnIsSuccessCarTrunkOpen;
        this.mcnIsSuccessSmallLampOpen = mcnIsSuccessSmallLampOpen;
    }

    /**
     * Abstract so the concrete binding decides whether storing a model also marks it dirty and
     * schedules a rebind.
     */
    public abstract void setBaseModel(@Nullable VoiceModel baseModel);

    @Nullable
    public VoiceModel getBaseModel() {
        return mBaseModel;
    }

    /**
     * With attachToRoot false, the parent only supplies layout parameters and the caller must add
     * the returned root view itself; a null parent supplies none.
     */
    @NonNull
    public static FragmentVoiceControl3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVoiceControl3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the runtime returns the binding registered for this layout id, so
        // the id used here and that registration must stay in step.
        return (FragmentVoiceControl3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_voice_control3, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVoiceControl3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVoiceControl3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (FragmentVoiceControl3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_voice_control3, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_voice_control3 instead of inflating a new one;
     * the view is expected to come from that layout.
     */
    public static FragmentVoiceControl3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVoiceControl3Binding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentVoiceControl3Binding)bind(component, view, R.layout.fragment_voice_control3);
    }

}
