/*
 * Connects an AddCarActivity to its layout. The constructor looks up seventeen views by resource
 * id and stores them in the activity's fields. It then finds seven clickable rows, keeps them in
 * its own fields, and sends their clicks to the activity's single onClick method through
 * debouncing listeners. unbind undoes this: it nulls the activity's fields and detaches the seven
 * listeners, so it must run after binding and only once.
 */
package com.jallano.kangaroogoodcar.mvvm.car_manage.view;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cdbhe.plib.widget.BounceScrollView;
import com.jallano.kangaroogoodcar.R;

public class AddCarActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, which is how a second unbind call is detected.
   */
  private AddCarActivity target;

  /**
   * This and the six row views below are kept only so unbind can remove their click listeners. The
   * activity never receives them as fields.
   */
  private View carModelView;

  private View carSeriesView;

  private View carBrandView;

  private View drivingLicenseRegisterTimeView;

  private View autoInsuranceEndTimeView;

  private View autoInsuranceCompanyView;

  private View autoInsuranceCityView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set
   * before this runs, or the required lookups fail.
   */
  public AddCarActivity_ViewBinding(AddCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddCarActivity_ViewBinding(final AddCarActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view is not of the given
    // class. The quoted text only names the field in that error message.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_user_label, "field 'scrollView'", BounceScrollView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.license_number_spinner, "field 'spinner'", Spinner.class);
    target.licenseNumberEdit = Utils.findRequiredViewAsType(source, R.id.license_number_edit, "field 'licenseNumberEdit'", EditText.class);
    target.carBrandText = Utils.findRequiredViewAsType(source, R.id.car_brand_text, "field 'carBrandText'", TextView.class);
    target.carSeriesText = Utils.findRequiredViewAsType(source, R.id.car_series_text, "field 'carSeriesText'", TextView.class);
    target.carModelText = Utils.findRequiredViewAsType(source, R.id.car_model_text, "field 'carModelText'", TextView.class);
    target.carCodeEdit = Utils.findRequiredViewAsType(source, R.id.car_code_edit, "field 'carCodeEdit'", EditText.class);
    target.engineNumEdit = Utils.findRequiredViewAsType(source, R.id.engine_num_edit, "field 'engineNumEdit'", EditText.class);
    target.engineOutputEdit = Utils.findRequiredViewAsType(source, R.id.engine_output_edit, "field 'engineOutputEdit'", EditText.class);
    target.gwszEdit = Utils.findRequiredViewAsType(source, R.id.gwsz_edit, "field 'gwszEdit'", EditText.class);
    target.carOwnerNameEdit = Utils.findRequiredViewAsType(source, R.id.car_owner_name_edit, "field 'carOwnerNameEdit'", EditText.class);
    target.carOwnerIdNumberEdit = Utils.findRequiredViewAsType(source, R.id.car_owner_id_number_edit, "field 'carOwnerIdNumberEdit'", EditText.class);
    target.drivingLicenseRegisterTimeText = Utils.findRequiredViewAsType(source, R.id.driving_license_register_time_text, "field 'drivingLicenseRegisterTimeText'", TextView.class);
    target.autoInsuranceEndTimeText = Utils.findRequiredViewAsType(source, R.id.auto_insurance_end_time_text, "field 'autoInsuranceEndTimeText'", TextView.class);
    target.autoInsuranceCompanyText = Utils.findRequiredViewAsType(source, R.id.auto_insurance_company_text, "field 'autoInsuranceCompanyText'", TextView.class);
    target.autoInsuranceCityText = Utils.findRequiredViewAsType(source, R.id.auto_insurance_city_text, "field 'autoInsuranceCityText'", TextView.class);
    target.insurOrderNumEdit = Utils.findRequiredViewAsType(source, R.id.insur_order_num_edit, "field 'insurOrderNumEdit'", EditText.class);
    // The local view is reused for every clickable row. Each row is copied into its own field
    // before the local is reassigned, so unbind can still reach all seven.
    view = Utils.findRequiredView(source, R.id.car_model_view, "method 'onClick'");
    carModelView = view;
    // The debouncing listener ignores clicks that arrive before the main thread re-enables it, so
    // a fast double tap calls onClick once. All seven rows share target.onClick, which must tell
    // them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_series_view, "method 'onClick'");
    carSeriesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_brand_view, "method 'onClick'");
    carBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.driving_license_register_time_view, "method 'onClick'");
    drivingLicenseRegisterTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.auto_insurance_end_time_view, "method 'onClick'");
    autoInsuranceEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.auto_insurance_company_view, "method 'onClick'");
    autoInsuranceCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.auto_insurance_city_view, "method 'onClick'");
    autoInsuranceCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is cleared. This lets the rest of the
    // method null the activity's views after the binding has already dropped its own reference.
    AddCarActivity target = this.target;
    // A repeated unbind fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.spinner = null;
    target.licenseNumberEdit = null;
    target.carBrandText = null;
    target.carSeriesText = null;
    target.carModelText = null;
    target.carCodeEdit = null;
    target.engineNumEdit = null;
    target.engineOutputEdit = null;
    target.gwszEdit = null;
    target.carOwnerNameEdit = null;
    target.carOwnerIdNumberEdit = null;
    target.drivingLicenseRegisterTimeText = null;
    target.autoInsuranceEndTimeText = null;
    target.autoInsuranceCompanyText = null;
    target.autoInsuranceCityText = null;
    target.insurOrderNumEdit = null;

    // Removing each listener breaks the chain from view to listener to activity. Nulling the field
    // then drops the binding's hold on the view.
    carModelView.setOnClickListener(null);
    carModelView = null;
    carSeriesView.setOnClickListener(null);
    carSeriesView = null;
    carBrandView.setOnClickListener(null);
    carBrandView = null;
    drivingLicenseRegisterTimeView.setOnClickListener(null);
    drivingLicenseRegisterTimeView = null;
    autoInsuranceEndTimeView.setOnClickListener(null);
    autoInsuranceEndTimeView = null;
    autoInsuranceCompanyView.setOnClickListener(null);
    autoInsuranceCompanyView = null;
    autoInsuranceCityView.setOnClickListener(null);
    autoInsuranceCityView = null;
  }
}
