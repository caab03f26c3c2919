/*
 * Declares the typed handle for the add car layout: twenty-five child views exposed as public
 * final fields, one bindable AddCarModel variable, and static factories for
 * R.layout.activity_add_car. Callers reach widgets such as the edit texts, the spinner and the
 * scroll view directly through these fields. The inflate overloads without a component argument
 * fetch DataBindingUtil's default component and forward to the variant that takes one, ending in
 * ViewDataBinding.inflateInternal. The bind overloads end in ViewDataBinding's static bind with
 * the same layout id. A subclass supplies the views through the constructor and implements
 * setBaseModel, which decides how a new model reaches the views.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cdbhe.plib.widget.BounceScrollView;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.car_manage.model.AddCarModel;

public abstract class ActivityAddCarBinding extends ViewDataBinding {
    /**
     * Each view field is non-null and final: the constructor sets it once and it is never
     * reassigned, so a holder of the binding can keep the reference.
     */
    @NonNull
    public final TextView autoInsuranceCityText;
    @NonNull
    public final RelativeLayout autoInsuranceCityView;
    @NonNull
    public final TextView autoInsuranceCompanyText;
    @NonNull
    public final RelativeLayout autoInsuranceCompanyView;
    @NonNull
    public final TextView autoInsuranceEndTimeText;
    @NonNull
    public final RelativeLayout autoInsuranceEndTimeView;
    @NonNull
    public final TextView carBrandText;
    @NonNull
    public final RelativeLayout carBrandView;
    @NonNull
    public final EditText carCodeEdit;
    @NonNull
    public final TextView carModelText;
    @NonNull
    public final RelativeLayout carModelView;
    @NonNull
    public final EditText carOwnerIdNumberEdit;
    @NonNull
    public final EditText carOwnerNameEdit;
    @NonNull
    public final TextView carSeriesText;
    @NonNull
    public final RelativeLayout carSeriesView;
    @NonNull
    public final TextView drivingLicenseRegisterTimeText;
    @NonNull
    public final RelativeLayout drivingLicenseRegisterTimeView;
    @NonNull
    public final EditText engineNumEdit;
    @NonNull
    public final EditText engineOutputEdit;
    @NonNull
    public final EditText gwszEdit;
    @NonNull
    public final EditText insurOrderNumEdit;
    @NonNull
    public final EditText licenseNumberEdit;
    /**
     * Typed as a plain View, so callers can use only generic View methods on it unless they cast.
     */
    @NonNull
    public final View licenseNumberLine;
    @NonNull
    public final Spinner licenseNumberSpinner;
    /**
     * Exposed like the other views so callers can work with the scroll container of the form
     * directly.
     */
    @NonNull
    public final BounceScrollView scrollView;
    /**
     * Protected so the subclass setter can assign it; getBaseModel returns null until a model is
     * set.
     */
    @Bindable
    protected AddCarModel mBaseModel;

    /**
     * Parameters are assigned purely by position, and several share a type (TextView,
     * RelativeLayout, EditText). A subclass that swaps two of the same type still compiles but
     * wires the wrong view to a field.
     */
    protected ActivityAddCarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView autoInsuranceCityText, RelativeLayout autoInsuranceCityView, TextView autoInsuranceCompanyText, RelativeLayout autoInsuranceCompanyView, TextView autoInsuranceEndTimeText, RelativeLayout autoInsuranceEndTimeView, TextView carBrandText, RelativeLayout carBrandView, EditText carCodeEdit, TextView carModelText, RelativeLayout carModelView, EditText carOwnerIdNumberEdit, EditText carOwnerNameEdit, TextView carSeriesText, RelativeLayout carSeriesView, TextView drivingLicenseRegisterTimeText, RelativeLayout drivingLicenseRegisterTimeView, EditText engineNumEdit, EditText engineOutputEdit, EditText gwszEdit, EditText insurOrderNumEdit, EditText licenseNumberEdit, View licenseNumberLine, Spinner licenseNumberSpinner, BounceScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoInsuranceCityText = autoInsuranceCityText;
        this.autoInsuranceCityView = autoInsuranceCityView;
        this.autoInsuranceCompanyText = autoInsuranceCompanyText;
        this.autoInsuranceCompanyView = autoInsuranceCompanyView;
        this.autoInsuranceEndTimeText = autoInsuranceEndTimeText;
        this.autoInsuranceEndTimeView = autoInsuranceEndTimeView;
        this.carBrandText = carBrandText;
        this.carBrandView = carBrandView;
        this.carCodeEdit = carCodeEdit;
        this.carModelText = carModelText;
        this.carModelView = carModelView;
        this.carOwnerIdNumberEdit = carOwnerIdNumberEdit;
        this.carOwnerNameEdit = carOwnerNameEdit;
        this.carSeriesText = carSeriesText;
        this.carSeriesView = carSeriesView;
        this.drivingLicenseRegisterTimeText = drivingLicenseRegisterTimeText;
        this.drivingLicenseRegisterTimeView = drivingLicenseRegisterTimeView;
        this.engineNumEdit = engineNumEdit;
        this.engineOutputEdit = engineOutputEdit;
        this.gwszEdit = gwszEdit;
        this.insurOrderNumEdit = insurOrderNumEdit;
        this.licenseNumberEdit = licenseNumberEdit;
        this.licenseNumberLine = licenseNumberLine;
        this.licenseNumberSpinner = licenseNumberSpinner;
        this.scrollView = scrollView;
    }

    @Nullable
    public AddCarModel getBaseModel() {
        return this.mBaseModel;
    }

    /**
     * Abstract: the subclass stores the model and chooses which dirty bits and rebind requests
     * follow.
     */
    public abstract void setBaseModel(@Nullable AddCarModel baseModel);

    @NonNull
    public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because inflateInternal is given this layout id; attachToRoot true
        // adds the tree to root, while false uses root only for layout params.
        return ((ActivityAddCarBinding) (ViewDataBinding.<ActivityAddCarBinding>inflateInternal(inflater, R.layout.activity_add_car, root, attachToRoot, component)));
    }

    @NonNull
    public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree with no parent layout
        // params.
        return ((ActivityAddCarBinding) (ViewDataBinding.<ActivityAddCarBinding>inflateInternal(inflater, R.layout.activity_add_car, null, false, component)));
    }

    public static ActivityAddCarBinding bind(@NonNull View view) {
        // Uses the default component, so a bind without a component matches the inflate overloads
        // that take none.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddCarBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls the static ViewDataBinding.bind with the component first; it looks up the binding
        // for this layout id, and the cast assumes that binding is of this type.
        return (ActivityAddCarBinding) bind(component, view, R.layout.activity_add_car);
    }
}
