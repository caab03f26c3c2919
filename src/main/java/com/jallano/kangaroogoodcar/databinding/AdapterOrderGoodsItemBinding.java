/*
 * Binds the adapter_order_goods_item layout to an OrderGoodsModel. The static inflate and bind
 * methods create or attach a binding for that layout id. The public final fields expose the row's
 * coupon area, list, remarks input and remarks label. setBaseModel, implemented in
 * AdapterOrderGoodsItemBindingImpl, stores the model and schedules the texts to be bound again.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.order.model.OrderGoodsModel;

public abstract class AdapterOrderGoodsItemBinding extends ViewDataBinding {

    // 优惠券布局
    @NonNull
    public final RelativeLayout couponView;

    @NonNull
    public final RecyclerView recyclerView;

    // 备注
    @NonNull
    public final EditText remarksEdit;

    @NonNull
    public final TextView remarksText;

    /**
     * Written only through setBaseModel; getBaseModel returns this same reference, and the Impl's
     * executeBindings reads it.
     */
    @Bindable
    protected OrderGoodsModel mBaseModel;

    /**
     * Called from the Impl constructor after mapBindings has found each view, so the four views
     * arrive already cast from fixed binding slots. The super call has to come first; each view is
     * then stored as is.
     */
    protected AdapterOrderGoodsItemBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        RelativeLayout couponView,
        RecyclerView recyclerView,
        EditText remarksEdit,
        TextView remarksText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponView = couponView;
        this.recyclerView = recyclerView;
        this.remarksEdit = remarksEdit;
        this.remarksText = remarksText;
    }

    public static AdapterOrderGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Non-deprecated overloads only add DataBindingUtil.getDefaultComponent() and forward to
        // the deprecated variant that takes a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterOrderGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflating through the data binding runtime returns the concrete binding subclass for
        // this layout rather than a plain view. When attachToRoot is true, the row is also added
        // to root.
        return ViewDataBinding.<AdapterOrderGoodsItemBinding>inflateInternal(inflater, R.layout.adapter_order_goods_item, root, attachToRoot, component);
    }

    public static AdapterOrderGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterOrderGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses no parent and attachToRoot false, so the row comes back detached and gets no layout
        // params from a container.
        return ViewDataBinding.<AdapterOrderGoodsItemBinding>inflateInternal(inflater, R.layout.adapter_order_goods_item, null, false, component);
    }

    public static AdapterOrderGoodsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterOrderGoodsItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Looks up the binding for an already inflated view by this layout id; the cast assumes
        // the view is that layout's root.
        return (AdapterOrderGoodsItemBinding)bind(component, view, R.layout.adapter_order_goods_item);
    }

    public abstract void setBaseModel(@Nullable OrderGoodsModel baseModel);

    @Nullable
    public OrderGoodsModel getBaseModel() {
        return mBaseModel;
    }
}
