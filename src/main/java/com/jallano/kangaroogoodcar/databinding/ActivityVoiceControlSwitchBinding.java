/*
 * Gives typed access to the views of the voice-control switch layout and holds the VoiceModel
 * variable. The static inflate methods create a binding by inflating
 * activity_voice_control_switch, and the bind methods attach one to an already inflated view of
 * that layout. Both paths go through ViewDataBinding and cast the result to this type. The views
 * are fixed in the constructor, while the model is set later through setBaseModel, which
 * subclasses implement.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;

/**
 * ActivityVoiceControlSwitchBinding
 */
abstract public class ActivityVoiceControlSwitchBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llRoot;
    /**
     * The eight view fields are final and assigned once in the constructor, so they refer to the
     * same views for the binding's whole life.
     */
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rl2;
    @androidx.annotation.NonNull
    public final android.widget.Switch switch1;
    @androidx.annotation.NonNull
    public final android.widget.Switch switch2;
    @androidx.annotation.NonNull
    public final android.widget.TextView tv1;
    @androidx.annotation.NonNull
    public final android.widget.TextView tv11;
    @androidx.annotation.NonNull
    public final android.widget.TextView tv2;
    @androidx.annotation.NonNull
    public final android.widget.TextView tv21;
    // variables
    @androidx.databinding.Bindable
    protected com.jallano.kangaroogoodcar.mvvm.car.model.VoiceModel mBaseModel;

    /**
     * Views arrive already cast by the subclass. The base constructor receives the component, the
     * root and the count of observed local fields before the fields are assigned.
     */
    protected ActivityVoiceControlSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llRoot
        , android.widget.RelativeLayout rl2
        , android.widget.Switch switch1
        , android.widget.Switch switch2
        , android.widget.TextView tv1
        , android.widget.TextView tv11
        , android.widget.TextView tv2
        , android.widget.TextView tv21
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
        this.rl2 = rl2;
        this.switch1 = switch1;
        this.switch2 = switch2;
        this.tv1 = tv1;
        this.tv11 = tv11;
        this.tv2 = tv2;
        this.tv21 = tv21;
    }
    //getters and abstract setters
    public abstract void setBaseModel(@androidx.annotation.Nullable com.jallano.kangaroogoodcar.mvvm.car.model.VoiceModel BaseModel);
    /**
     * Returns whatever setBaseModel last stored, or null if it was never set.
     */
    @androidx.annotation.Nullable
    public com.jallano.kangaroogoodcar.mvvm.car.model.VoiceModel getBaseModel() {
        return mBaseModel;
    }

    //entry creators and binding retrievers
    @androidx.annotation.NonNull
    public static ActivityVoiceControlSwitchBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil. With attachToRoot true the
        // inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityVoiceControlSwitchBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates by this layout's resource id, and the cast relies on that layout producing this
        // binding type.
        return ((ActivityVoiceControlSwitchBinding)androidx.databinding.ViewDataBinding.<ActivityVoiceControlSwitchBinding>inflateInternal(inflater, com.jallano.kangaroogoodcar.R.layout.activity_voice_control_switch, root, attachToRoot, bindingComponent));
    }
    @androidx.annotation.NonNull
    public static ActivityVoiceControlSwitchBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Uses the default component and no parent, so the inflated view is not attached anywhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityVoiceControlSwitchBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return ((ActivityVoiceControlSwitchBinding)androidx.databinding.ViewDataBinding.<ActivityVoiceControlSwitchBinding>inflateInternal(inflater, com.jallano.kangaroogoodcar.R.layout.activity_voice_control_switch, null, false, bindingComponent));
    }
    public static ActivityVoiceControlSwitchBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Binds to a view that already exists, using the default component instead of inflating a
        // new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVoiceControlSwitchBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Names the activity_voice_control_switch layout id so the lookup binds the view as that
        // layout before the result is cast to this type.
        return (ActivityVoiceControlSwitchBinding)bind(bindingComponent, view, com.jallano.kangaroogoodcar.R.layout.activity_voice_control_switch);
    }
}
