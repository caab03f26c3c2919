/*
 * Declares the typed handle for the message item layout. The static inflate and bind methods turn
 * a LayoutInflater or an existing view into an instance tied to
 * R.layout.adapter_oil_order_message_item. Each instance carries two bindable variables, a
 * MessageModel and a View. The abstract setters leave it to the subclass how an assignment becomes
 * view updates, while the getters read back the protected fields.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.message.model.MessageModel;

public abstract class AdapterOilOrderMessageItemBinding extends ViewDataBinding {
    /**
     * The subclass reads this when bindings execute; getBaseModel returns whatever the last setter
     * stored, null included.
     */
    @Bindable
    protected MessageModel mBaseModel;
    @Bindable
    protected View mView;

    protected AdapterOilOrderMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setView(@Nullable View view);

    @Nullable
    public View getView() {
        return mView;
    }

    public abstract void setBaseModel(@Nullable MessageModel baseModel);

    @Nullable
    public MessageModel getBaseModel() {
        return mBaseModel;
    }

    @NonNull
    public static AdapterOilOrderMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the process-wide default binding component, so callers need not pass one;
        // with attachToRoot true the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterOilOrderMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this class's fixed layout id and returns the binding for it,
        // which is then cast to this type.
        return (AdapterOilOrderMessageItemBinding) inflateInternal(inflater, R.layout.adapter_oil_order_message_item, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterOilOrderMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterOilOrderMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates a detached tree, so no container resolves
        // the root's layout params.
        return (AdapterOilOrderMessageItemBinding) inflateInternal(inflater, R.layout.adapter_oil_order_message_item, null, false, component);
    }

    public static AdapterOilOrderMessageItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from the message item layout instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterOilOrderMessageItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The component goes first to match the superclass bind signature, and the layout id names
        // which layout the view must come from.
        return (AdapterOilOrderMessageItemBinding)bind(component, view, R.layout.adapter_oil_order_message_item);
    }
}
