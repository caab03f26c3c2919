/*
 * Abstract binding type for the fragment_goods_detail_info layout. It holds a LinearLayout and an
 * ExtendedWebView as final fields filled by a subclass constructor from the inflated tree. The
 * static inflate overloads create that tree and the bind overloads attach to an existing one. The
 * short forms supply DataBindingUtil's default component to the deprecated forms, which pass this
 * layout id to ViewDataBinding and cast the result to this type.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.custom.ExtendedWebView;

public abstract class FragmentGoodsDetailInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layout;
    @NonNull
    public final ExtendedWebView webView;

    /**
     * Only stores the two views; _localFieldCount is forwarded to ViewDataBinding.
     */
    protected FragmentGoodsDetailInfoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.widget.LinearLayout layout, ExtendedWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.webView = webView;
    }

    @NonNull
    public static FragmentGoodsDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGoodsDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new tree is not
        // added to it.
        return ViewDataBinding.<FragmentGoodsDetailInfoBinding>inflateInternal(inflater, R.layout.fragment_goods_detail_info, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentGoodsDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGoodsDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent or attaching, leaving the caller to place the returned root
        // view.
        return ViewDataBinding.<FragmentGoodsDetailInfoBinding>inflateInternal(inflater, R.layout.fragment_goods_detail_info, null, false, component);
    }
    @NonNull
    public static FragmentGoodsDetailInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGoodsDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from fragment_goods_detail_info rather than
        // inflating a new one.
        return (FragmentGoodsDetailInfoBinding)bind(component, view, R.layout.fragment_goods_detail_info);
    }

}
