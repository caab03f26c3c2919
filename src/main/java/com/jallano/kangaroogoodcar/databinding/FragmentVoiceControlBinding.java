/*
 * Gives typed access to the views of the fragment_voice_control layout: one LinearLayout, thirteen
 * TextViews and one nullable VoiceModel variable. The static inflate overloads pass
 * R.layout.fragment_voice_control to ViewDataBinding.inflateInternal. The bind overloads hand the
 * same layout id to the inherited bind, which returns the subclass registered for it. Overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() first and delegate. Fields are
 * filled only through the protected constructor, and the abstract setBaseModel leaves change
 * tracking to the subclass.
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

public abstract class FragmentVoiceControlBinding extends ViewDataBinding {

    /**
     * Stays null until setBaseModel stores a model; getBaseModel returns this exact reference.
     */
    @Bindable
    protected VoiceModel mBaseModel;
    /**
     * Final and set once per binding, so a maintainer can hold these references as long as the
     * binding lives; llRoot is the only field that is not a TextView.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView mcnIsCarTrunkNotClose;

    @NonNull
    public final TextView mcnIsCutLine;

    @NonNull
    public final TextView mcnIsIlegalRun;

    @NonNull
    public final TextView mcnIsLeftBehindWindow;

    @NonNull
    public final TextView mcnIsLeftFrontWindow;

    @NonNull
    public final TextView mcnIsLock;

    @NonNull
    public final TextView mcnIsNoFlameout;

    @NonNull
    public final TextView mcnIsOffline;

    @NonNull
    public final TextView mcnIsRightBehindWindow;

    @NonNull
    public final TextView mcnIsRightFrontWindow;

    @NonNull
    public final TextView mcnIsShock;

    @NonNull
    public final TextView mcnIsStolenCarDoor;

    @NonNull
    public final TextView mcnIsStolenCarTrunk;

    /**
     * Values are assigned by position, so adding or reordering a parameter requires the same
     * change to the cast list in the subclass constructor. _localFieldCount sizes the observable
     * tracking in ViewDataBinding.
     */
    protected FragmentVoiceControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llRoot, TextView mcnIsCarTrunkNotClose, TextView mcnIsCutLine,
        TextView mcnIsIlegalRun, TextView mcnIsLeftBehindWindow,
        TextView mcnIsLeftFrontWindow, TextView mcnIsLock, TextView mcnIsNoFlameout,
        TextView mcnIsOffline, TextView mcnIsRightBehindWindow, TextView mcnIsRightFrontWindow,
        TextView mcnIsShock, TextView mcnIsStolenCarDoor, TextView mcnIsStolenCarTrunk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
        this.mcnIsCarTrunkNotClose = mcnIsCarTrunkNotClose;
        this.mcnIsCutLine = mcnIsCutLine;
        this.mcnIsIlegalRun = mcnIsIlegalRun;
        this.mcnIsLeftBehindWindow = mcnIsLeftBehindWindow;
        this.mcnIsLeftFrontWindow = mcnIsLeftFrontWindow;
        this.mcnIsLock = mcnIsLock;
        this.mcnIsNoFlameout = mcnIsNoFlameout;
        this.mcnIsOffline = mcnIsOffline;
        this.mcnIsRightBehindWindow = mcnIsRightBehindWindow;
        this.mcnIsRightFrontWindow = mcnIsRightFrontWindow;
        this.mcnIsShock = mcnIsShock;
        this.mcnIsStolenCarDoor = mcnIsStolenCarDoor;
        this.mcnIsStolenCarTrunk = mcnIsStolenCarTrunk;
    }

    /**
     * The subclass chooses whether a new model only gets stored or also triggers a rebind.
     */
    public abstract void setBaseModel(@Nullable VoiceModel baseModel);

    @Nullable
    public VoiceModel getBaseModel() {
        return mBaseModel;
    }

    /**
     * Passing a parent with attachToRoot false gives the root view that parent's layout parameters
     * without adding it; attaching is then the caller's job.
     */
    @NonNull
    public static FragmentVoiceControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVoiceControlBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the runtime mapping R.layout.fragment_voice_control to this type, so
        // the layout id and that mapping must change together.
        return (FragmentVoiceControlBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_voice_control, root, attachToRoot, component);
    }

    /**
     * With no parent, the inflated root gets no container layout parameters until it is added
     * somewhere.
     */
    @NonNull
    public static FragmentVoiceControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVoiceControlBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (FragmentVoiceControlBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_voice_control, null, false, component);
    }

    /**
     * Binds a view tree already inflated from fragment_voice_control, so no new views are created.
     */
    public static FragmentVoiceControlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVoiceControlBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentVoiceControlBinding)bind(component, view, R.layout.fragment_voice_control);
    }

}
