/*
 * Declares the binding for the car choose screen: four view fields, two bindable variables (a
 * CarDetailModel and a View), and static factories that inflate activity_car_choose or bind a view
 * already built from it. Overloads without a component use DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated ones, and a subclass implements both setters.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.car_manage.model.CarDetailModel;

public abstract class ActivityCarChooseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView carInfoImg;
    @NonNull
    public final TextView carInfoText;
    @NonNull
    public final LinearLayout carInfoView;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Returned by getBaseModel; only the subclass's setBaseModel assigns it.
     */
    @Bindable
    protected CarDetailModel mBaseModel;
    /**
     * A bound variable named view, separate from the layout root that getRoot returns.
     */
    @Bindable
    protected View mView;

    /**
     * Arguments fill the fields of the same names in this order; _localFieldCount is the number of
     * observable fields the subclass tracks.
     */
    protected ActivityCarChooseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView carInfoImg
        , TextView carInfoText
        , LinearLayout carInfoView
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carInfoImg = carInfoImg;
        this.carInfoText = carInfoText;
        this.carInfoView = carInfoView;
        this.recyclerView = recyclerView;
    }

    public abstract void setBaseModel(@Nullable CarDetailModel BaseModel);

    @Nullable
    public CarDetailModel getBaseModel() {
        return mBaseModel;
    }

    /**
     * Abstract; the subclass decides whether storing the view triggers a rebind.
     */
    public abstract void setView(@Nullable View View);

    /**
     * Returns the bound view variable, not the inflated root.
     */
    @Nullable
    public View getView() {
        return mView;
    }

    /**
     * With attachToRoot true, the layout is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivityCarChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCarChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCarChooseBinding>inflateInternal(inflater, R.layout.activity_car_choose, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCarChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, using the given component.
     */
    @NonNull
    @Deprecated
    public static ActivityCarChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCarChooseBinding>inflateInternal(inflater, R.layout.activity_car_choose, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_car_choose.
     */
    @NonNull
    public static ActivityCarChooseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCarChooseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from activity_car_choose.
        return (ActivityCarChooseBinding) bind(component, view, R.layout.activity_car_choose);
    }
}
