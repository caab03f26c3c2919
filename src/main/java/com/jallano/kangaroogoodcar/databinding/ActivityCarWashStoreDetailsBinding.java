/*
 * Declares the view handles and the CarWashItemModel variable for the car wash store details
 * layout, including a SmartRefreshLayout with a ClassicsHeader and a RecyclerView. The static
 * inflate and bind overloads all end in ViewDataBinding calls with
 * R.layout.activity_car_wash_store_details and cast the result to this type. A concrete subclass
 * passes the eight views to the protected constructor, which stores them in final fields. That
 * subclass also implements setBaseModel and decides how the model reaches the views.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.car_wash.model.CarWashItemModel;

public abstract class ActivityCarWashStoreDetailsBinding extends ViewDataBinding {
  // views
    @NonNull
    public final com.jallano.kangaroogoodcar.custom.header.ClassicsHeader classHeader;
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final android.widget.ImageView imgLocation;
    @NonNull
    public final android.widget.LinearLayout llAddress;
    @NonNull
    public final android.widget.LinearLayout llPhone;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * Unlike the other exposed views, this one also receives text during binding, because the
     * subclass writes the model's address into it.
     */
    @NonNull
    public final android.widget.TextView tvAddress;
  // variables
    @Bindable
    protected CarWashItemModel mBaseModel;

    /**
     * Each view is stored exactly once, in the parameter order given here. A subclass must pass
     * its views in this order or the fields will hold the wrong views.
     */
    protected ActivityCarWashStoreDetailsBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.jallano.kangaroogoodcar.custom.header.ClassicsHeader classHeader
        , android.widget.ImageView img
        , android.widget.ImageView imgLocation
        , android.widget.LinearLayout llAddress
        , android.widget.LinearLayout llPhone
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.TextView tvAddress
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.classHeader = classHeader;
        this.img = img;
        this.imgLocation = imgLocation;
        this.llAddress = llAddress;
        this.llPhone = llPhone;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvAddress = tvAddress;
    }

    /**
     * Setting the model is what makes the subclass refresh the bound texts.
     */
    public abstract void setBaseModel(@Nullable CarWashItemModel BaseModel);

    @Nullable
    public CarWashItemModel getBaseModel() {
        // Returns the model last set, or null before the first setBaseModel call.
        return mBaseModel;
    }

    @NonNull
    public static ActivityCarWashStoreDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCarWashStoreDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // R.layout.activity_car_wash_store_details selects the layout that the returned binding
        // wraps.
        return (ActivityCarWashStoreDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_wash_store_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCarWashStoreDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCarWashStoreDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityCarWashStoreDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_wash_store_details, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityCarWashStoreDetailsBinding bind(@NonNull android.view.View view) {
        // Binds an existing view tree that must have been inflated from the store details layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCarWashStoreDetailsBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityCarWashStoreDetailsBinding)bind(bindingComponent, view, R.layout.activity_car_wash_store_details);
    }
}
