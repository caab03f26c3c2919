/*
 * Gives typed access to the goods selection dialog layout include_goods_bug_dialog and to one
 * nullable GoodsDetailModel variable. It exposes nine final view fields, including an AmountView,
 * a MaxHeightRecyclerView and the confirm Button. These fields are filled through the protected
 * constructor by the concrete subclass. Each inflate overload goes through
 * ViewDataBinding.inflateInternal with R.layout.include_goods_bug_dialog, and each bind overload
 * goes through the inherited bind with that id. Overloads without a component first fetch
 * DataBindingUtil.getDefaultComponent(). setGoods is abstract, and the subclass decides how a new
 * model reaches the views.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.custom.AmountView;
import com.jallano.kangaroogoodcar.custom.MaxHeightRecyclerView;
import com.jallano.kangaroogoodcar.mvvm.goods_detail.model.GoodsDetailModel;

public abstract class IncludeGoodsBugDialogBinding extends ViewDataBinding {

    /**
     * Null until setGoods is called; getGoods returns this reference unchanged.
     */
    @Bindable
    protected GoodsDetailModel mGoods;
    /**
     * Each view field is final and set once by the constructor; layout holds the RelativeLayout
     * the subclass takes from slot 0, the root of its bindings array.
     */
    @NonNull
    public final LinearLayout bottomView;

    @NonNull
    public final ImageView closeImg;

    @NonNull
    public final Button confirmBtn;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final ImageView img;

    @NonNull
    public final RelativeLayout layout;

    @NonNull
    public final AmountView numView;

    @NonNull
    public final MaxHeightRecyclerView specRecyclerView;

    @NonNull
    public final RelativeLayout topView;

    /**
     * Arguments are matched purely by position, so this order must stay identical to the cast
     * order in the subclass constructor.
     */
    protected IncludeGoodsBugDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout bottomView, ImageView closeImg, Button confirmBtn, LinearLayout content,
        ImageView img, RelativeLayout layout, AmountView numView,
        MaxHeightRecyclerView specRecyclerView, RelativeLayout topView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomView = bottomView;
        this.closeImg = closeImg;
        this.confirmBtn = confirmBtn;
        this.content = content;
        this.img = img;
        this.layout = layout;
        this.numView = numView;
        this.specRecyclerView = specRecyclerView;
        this.topView = topView;
    }

    /**
     * Abstract so the subclass can mark the model dirty and schedule a rebind when it changes.
     */
    public abstract void setGoods(@Nullable GoodsDetailModel goods);

    @Nullable
    public GoodsDetailModel getGoods() {
        return mGoods;
    }

    /**
     * With attachToRoot false the dialog content only borrows the parent's layout parameters, and
     * the caller adds the root view itself.
     */
    @NonNull
    public static IncludeGoodsBugDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeGoodsBugDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on the runtime mapping this layout id to the concrete binding, so id
        // and mapping must be changed together.
        return (IncludeGoodsBugDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_goods_bug_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeGoodsBugDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeGoodsBugDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (IncludeGoodsBugDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_goods_bug_dialog, null, false, component);
    }

    /**
     * Binds views already inflated from include_goods_bug_dialog rather than creating new ones.
     */
    public static IncludeGoodsBugDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeGoodsBugDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeGoodsBugDialogBinding)bind(component, view, R.layout.include_goods_bug_dialog);
    }

}
