/*
 * Binds a vehicle-control screen's views to two models. A weather model supplies one label's
 * temperature text. A car-info model drives window and light indicator visibility, voltage,
 * license and authorization text, and a brand logo shown in place of an add-car image. Setters
 * store a model, set its dirty bit and request a rebind; executeBindings later takes and clears
 * the bits under a lock and writes only the groups that changed. Bit 0x2 marks the weather model,
 * 0x4 the car-info model and 0x8 a full invalidation, so mask 0xa covers weather work and 0xc
 * covers car work.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;

/**
 * Holds the bound views that the superclass does not expose, plus the dirty-flag state that the
 * setters and executeBindings share under the object's lock.
 */
public class FragmentVehicleControlGroupBindingImpl extends FragmentVehicleControlGroupBinding  {

    /**
     * No other layouts are included, so mapBindings creates no child bindings and
     * hasPendingBindings checks only this object's flags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills; slots 12 to 66 come
        // from this table, while slots 0 to 11 are found through the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        // Some entries use a raw numeric id as it stands instead of an R.id name; it still has to
        // match an id in the inflated layout, or mapBindings leaves that slot null and the
        // constructor passes null on.
        sViewsWithIds.put(2131297665, 12);
        sViewsWithIds.put(R.id.classHeader, 13);
        sViewsWithIds.put(R.id.tvSmartHardwareHint1, 14);
        sViewsWithIds.put(R.id.tvWeekdayLimit, 15);
        sViewsWithIds.put(R.id.weather_img, 16);
        sViewsWithIds.put(2131297753, 17);
        sViewsWithIds.put(R.id.car_info_view, 18);
        sViewsWithIds.put(R.id.ll_vehicle_control, 19);
        sViewsWithIds.put(R.id.car_view, 20);
        sViewsWithIds.put(R.id.ic_left_front_door_img, 21);
        sViewsWithIds.put(R.id.ic_right_front_door_img, 22);
        sViewsWithIds.put(R.id.ic_left_back_door_img, 23);
        sViewsWithIds.put(R.id.ic_right_back_door_img, 24);
        sViewsWithIds.put(R.id.ic_trunk_img, 25);
        sViewsWithIds.put(R.id.ic_fan_img, 26);
        sViewsWithIds.put(R.id.ic_car_lock_img, 27);
        sViewsWithIds.put(R.id.permission_img, 28);
        sViewsWithIds.put(R.id.net_type_img, 29);
        sViewsWithIds.put(R.id.net_type_text, 30);
        sViewsWithIds.put(R.id.signal_strength_img, 31);
        sViewsWithIds.put(R.id.signal_strength_text, 32);
        sViewsWithIds.put(R.id.gps_img, 33);
        sViewsWithIds.put(R.id.gps_text, 34);
        sViewsWithIds.put(R.id.bluetooth_img, 35);
        sViewsWithIds.put(R.id.refresh_img, 36);
        sViewsWithIds.put(R.id.car_license_number_view, 37);
        sViewsWithIds.put(R.id.grid_view, 38);
        sViewsWithIds.put(R.id.manager_view, 39);
        sViewsWithIds.put(R.id.img_left_top_line, 40);
        sViewsWithIds.put(R.id.left_top_line, 41);
        sViewsWithIds.put(R.id.img_left_bottom_line, 42);
        sViewsWithIds.put(R.id.left_bottom_line, 43);
        sViewsWithIds.put(R.id.img_right_top_line, 44);
        sViewsWithIds.put(R.id.right_top_line, 45);
        sViewsWithIds.put(R.id.img_right_bottom_line, 46);
        sViewsWithIds.put(R.id.right_bottom_line, 47);
        sViewsWithIds.put(R.id.set_up_defences_view, 48);
        sViewsWithIds.put(R.id.set_up_defences_img, 49);
        sViewsWithIds.put(R.id.set_up_defences_text, 50);
        sViewsWithIds.put(R.id.cancel_defences_view, 51);
        sViewsWithIds.put(R.id.cancel_defences_img, 52);
        sViewsWithIds.put(R.id.cancel_defences_text, 53);
        sViewsWithIds.put(R.id.trunk_view, 54);
        sViewsWithIds.put(R.id.trunk_img, 55);
        sViewsWithIds.put(R.id.trunk_text, 56);
        sViewsWithIds.put(R.id.find_car_view, 57);
        sViewsWithIds.put(R.id.find_car_img, 58);
        sViewsWithIds.put(R.id.find_car_text, 59);
        sViewsWithIds.put(R.id.rl_on_off, 60);
        sViewsWithIds.put(R.id.acc_open_view, 61);
        sViewsWithIds.put(R.id.acc_close_text, 62);
        sViewsWithIds.put(R.id.acc_open_text, 63);
        sViewsWithIds.put(R.id.tv_circle, 64);
        sViewsWithIds.put(R.id.temp_view, 65);
        sViewsWithIds.put(R.id.coming_soon_img, 66);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN field holds slot N of the bindings array; slot 3 has no field here because
     * it is handed to the superclass.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Entry point when the layout is inflated or bound: mapBindings walks root once and returns a
     * 67-slot array, since 66 is the highest slot used.
     */
    public FragmentVehicleControlGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    /**
     * Splits the slot array between the superclass fields, passed in the exact order of its
     * constructor's parameters, and the private mboundView fields; a slot index that no longer
     * matches the layout's view type makes its cast throw ClassCastException.
     */
    private FragmentVehicleControlGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which is why
        // onFieldChange acts on no callback.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.jallano.kangaroogoodcar.custom.header.ClassicsHeader) bindings[13]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (com.cdbhe.plib.widget.NoScrollGridView) bindings[38]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[36]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[60]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[65]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            );
        // Clearing each tagged view's tag after mapping frees the tag and keeps the view from
        // being taken for a binding slot again; views found by id through sViewsWithIds keep their
        // tags.
        this.addCarImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Ties this binding to root so it can be looked up from the view later; invalidateAll then
        // sets the full-rebind bit so the first pass writes every bound view even if no setter is
        // ever called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the flags with 0x8, the one bit inside both masks 0xa and
            // 0xc, so a single pass refreshes the temperature text and every car-driven view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is waiting for executeBindings, including right after
        // construction.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for any other id so the caller
     * knows nothing was applied; a value of the wrong type for a known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setView((android.view.View) variable);
        }
        else if (5 == variableId) {
            setWeatherModel((com.jallano.kangaroogoodcar.mvvm.car.model.WeatherModel) variable);
        }
        else if (3 == variableId) {
            setBaseModel((com.jallano.kangaroogoodcar.mvvm.car.model.SmartCarInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the view; it sets no dirty bit and requests no rebind.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    /**
     * Stores the model, sets bit 0x2 under the lock shared with executeBindings, notifies
     * listeners of property 5 and schedules a rebind; bit 0x2 lies in mask 0xa but not 0xc, so
     * only the temperature text is refreshed.
     */
    public void setWeatherModel(@Nullable com.jallano.kangaroogoodcar.mvvm.car.model.WeatherModel WeatherModel) {
        this.mWeatherModel = WeatherModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Same sequence with bit 0x4 and property 3; this bit lies in mask 0xc, so the whole
     * car-driven group is recomputed and the temperature text is left alone.
     */
    public void setBaseModel(@Nullable com.jallano.kangaroogoodcar.mvvm.car.model.SmartCarInfo BaseModel) {
        this.mBaseModel = BaseModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * No observable fields were registered, so every change callback is reported as not handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a setter that runs during this pass
        // sets its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String weatherModelTmpStr = null;
        com.jallano.kangaroogoodcar.mvvm.car.model.WeatherModel weatherModel = mWeatherModel;
        com.jallano.kangaroogoodcar.mvvm.car.model.SmartCarInfo baseModel = mBaseModel;
        com.jallano.kangaroogoodcar.mvvm.car.model.CarStatusModel baseModelCarStatusInfo = null;
        com.jallano.kangaroogoodcar.mvvm.car.model.CarModel baseModelCarInfo = null;
        int rightFrontWindowOpen = 0;
        int leftFrontWindowOpen = 0;
        int rightBehindWindowOpen = 0;
        int lightOpen = 0;
        int leftBehindWindowOpen = 0;
        java.lang.String voltageStr = null;
        java.lang.String baseModelCarLicenseStr = null;
        java.lang.String baseModelBrandLogo = null;
        java.lang.String baseModelIsEmpowerStr = null;
        boolean isRightFrontWindowOpen = false;
        boolean isLeftFrontWindowOpen = false;
        boolean isRightBehindWindowOpen = false;
        boolean isLightOpen = false;
        boolean isLeftBehindWindowOpen = false;
        boolean isBrandLogoEmpty = false;
        int addCarImgVisibility = 0;
        int brandLogoVisibility = 0;
        int lightVisibility = 0;
        int leftFrontWindowVisibility = 0;
        int rightFrontWindowVisibility = 0;
        int leftBehindWindowVisibility = 0;
        int rightBehindWindowVisibility = 0;

        // Reads the temperature only on a weather or full rebind; a null weather model leaves the
        // string null, and the label's text is then set to null.
        if ((dirtyFlags & 0xaL) != 0) {
                if (weatherModel != null) {
                    // read weatherModel.tmpStr
                    weatherModelTmpStr = weatherModel.getTmpStr();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // A null car model, or a null status or car-info object inside it, leaves the
                // matching reads at their defaults: status ints stay 0, so every window and the
                // light count as closed, and strings stay null.
                if (baseModel != null) {
                    // read baseModel.carStatusInfo
                    baseModelCarStatusInfo = baseModel.getCarStatusInfo();
                    // read baseModel.carInfo
                    baseModelCarInfo = baseModel.getCarInfo();
                }

                if (baseModelCarStatusInfo != null) {
                    // read baseModel.carStatusInfo.rightFrontWindowOpen
                    rightFrontWindowOpen = baseModelCarStatusInfo.getRightFrontWindowOpen();
                    // read baseModel.carStatusInfo.leftFrontWindowOpen
                    leftFrontWindowOpen = baseModelCarStatusInfo.getLeftFrontWindowOpen();
                    // read baseModel.carStatusInfo.rightBehindWindowOpen
                    rightBehindWindowOpen = baseModelCarStatusInfo.getRightBehindWindowOpen();
                    // read baseModel.carStatusInfo.voltageStr
                    voltageStr = baseModelCarStatusInfo.getVoltageStr();
                    // read baseModel.carStatusInfo.lightOpen
                    lightOpen = baseModelCarStatusInfo.getLightOpen();
                    // read baseModel.carStatusInfo.leftBehindWindowOpen
                    leftBehindWindowOpen = baseModelCarStatusInfo.getLeftBehindWindowOpen();
                }

                if (baseModelCarInfo != null) {
                    // read baseModel.carInfo.carLicenseStr
                    baseModelCarLicenseStr = baseModelCarInfo.getCarLicenseStr();
                    // read baseModel.carInfo.brandLogo
                    baseModelBrandLogo = baseModelCarInfo.getBrandLogo();
                    // read baseModel.carInfo.isEmpowerStr
                    baseModelIsEmpowerStr = baseModelCarInfo.getIsEmpowerStr();
                }

                // Only the exact value 1 counts as open; for example 0, 2 or -1 all give false and
                // hide the matching indicator.
                isRightFrontWindowOpen = rightFrontWindowOpen == 1;
                isLeftFrontWindowOpen = leftFrontWindowOpen == 1;
                isRightBehindWindowOpen = rightBehindWindowOpen == 1;
                isLightOpen = lightOpen == 1;
                isLeftBehindWindowOpen = leftBehindWindowOpen == 1;

                if((dirtyFlags & 0xcL) != 0) {
                    if(isRightFrontWindowOpen) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                if((dirtyFlags & 0xcL) != 0) {
                    if(isLeftFrontWindowOpen) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                if((dirtyFlags & 0xcL) != 0) {
                    if(isRightBehindWindowOpen) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                if((dirtyFlags & 0xcL) != 0) {
                    if(isLightOpen) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                if((dirtyFlags & 0xcL) != 0) {
                    if(isLeftBehindWindowOpen) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // a missing brand logo counts as empty
                isBrandLogoEmpty = (baseModelBrandLogo != null ? baseModelBrandLogo.length() : 0) == 0;

                if((dirtyFlags & 0xcL) != 0) {
                    if(isBrandLogoEmpty) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }

                // An open flag maps to VISIBLE and anything else to GONE, so a closed window's
                // indicator takes no layout space; for example, leftFrontWindowOpen 1 shows
                // mboundView5, and 0 removes it.
                rightFrontWindowVisibility = isRightFrontWindowOpen ? android.view.View.VISIBLE : android.view.View.GONE;
                leftFrontWindowVisibility = isLeftFrontWindowOpen ? android.view.View.VISIBLE : android.view.View.GONE;
                rightBehindWindowVisibility = isRightBehindWindowOpen ? android.view.View.VISIBLE : android.view.View.GONE;
                lightVisibility = isLightOpen ? android.view.View.VISIBLE : android.view.View.GONE;
                leftBehindWindowVisibility = isLeftBehindWindowOpen ? android.view.View.VISIBLE : android.view.View.GONE;
                // the add-car image shows only when there is no brand logo
                addCarImgVisibility = isBrandLogoEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
                // The logo and the add-car image are always opposite: a logo string of "x.png"
                // gives add-car GONE and logo VISIBLE, while null or "" gives the reverse.
                brandLogoVisibility = isBrandLogoEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Writes the car-driven views only under mask 0xc, the same mask that computed their
        // values, so a weather-only pass never overwrites them with the zero and null defaults.
        if ((dirtyFlags & 0xcL) != 0) {
            this.addCarImg.setVisibility(addCarImgVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, voltageStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, baseModelCarLicenseStr);
            // The logo string is passed to loadImage even when it is null or empty; in that case
            // the next line hides the view through brandLogoVisibility.
            com.jallano.kangaroogoodcar.base.BaseModel.loadImage(this.mboundView2, baseModelBrandLogo);
            this.mboundView2.setVisibility(brandLogoVisibility);
            // The indicators pair with their values as follows: mboundView4 is the light, 5 the
            // left front window, 6 the right front, 7 the left rear and 8 the right rear.
            this.mboundView4.setVisibility(lightVisibility);
            this.mboundView5.setVisibility(leftFrontWindowVisibility);
            this.mboundView6.setVisibility(rightFrontWindowVisibility);
            this.mboundView7.setVisibility(leftBehindWindowVisibility);
            this.mboundView8.setVisibility(rightBehindWindowVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, baseModelIsEmpowerStr);
        }
        // The temperature text is written only for bits 0x2 or 0x8, the same condition under which
        // weatherModelTmpStr was read.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, weatherModelTmpStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
