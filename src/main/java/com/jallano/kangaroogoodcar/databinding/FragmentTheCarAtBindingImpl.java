/*
 * Fills the car screen from two models. WeatherModel supplies the temperature text, and
 * CarInfoModel supplies the car texts, the brand logo and which of two panels is visible. Each
 * model setter stores its value, sets its dirty bit (0x1 for weather, 0x2 for car) and requests a
 * rebind. executeBindings later takes the bits, reads only the model whose bit or the
 * invalidate-all bit 0x8 is set, and pushes the results into the views. Before that, mapBindings
 * walks the root into a 22-slot array: slot 0 is the root, slots 1 to 10 hold the views that
 * receive bound values, and slots 11 to 21 come from the id map.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallano.kangaroogoodcar.R;

public class FragmentTheCarAtBindingImpl extends FragmentTheCarAtBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 11 to 21, after the ten bound views. The first key is a raw id number,
        // and its slot 11 becomes refreshLayout.
        sViewsWithIds.put(2131297665, 11);
        sViewsWithIds.put(R.id.classHeader, 12);
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.tvSmartHardwareHint1, 14);
        sViewsWithIds.put(R.id.tvWeekdayLimit, 15);
        sViewsWithIds.put(R.id.weather_img, 16);
        sViewsWithIds.put(R.id.signal_text, 17);
        sViewsWithIds.put(R.id.signal_img, 18);
        sViewsWithIds.put(R.id.car_img, 19);
        sViewsWithIds.put(R.id.smart_hardware1_gv, 20);
        sViewsWithIds.put(R.id.smart_hardware2_gv, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Like mboundView0, these fields hold bound views that have no public field: slot 1 gets the
     * temperature text, slot 4 the brand logo and slot 5 the car info text.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentTheCarAtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count: the root, ten bound views and eleven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentTheCarAtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (com.jallano.kangaroogoodcar.custom.header.ClassicsHeader) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (com.cdbhe.plib.widget.NoScrollGridView) bindings[20]
            , (com.cdbhe.plib.widget.NoScrollGridView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            );
        // Marker tags on the bound views are cleared once mapping has used them. The root tag is
        // then replaced with this binding.
        this.accText.setTag(null);
        this.addressText.setTag(null);
        this.bindingStatusText.setTag(null);
        this.carInfoView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.norCarView.setTag(null);
        this.preventionText.setTag(null);
        this.remainLText.setTag(null);
        setRootTag(root);
        // Requests the first pass with only the invalidate-all bit set. Until a setter runs, the
        // models are null, so this pass sets the texts to null and shows norCarView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. Both the 0x9 and 0xa masks in executeBindings
                // include it, so every bound view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this binding does not use, so callers can tell that the variable
        // was not applied. A value of the wrong type fails the cast.
        boolean variableSet = true;
        // 5: weatherModel, 3: baseModel, 2: view
        if (5 == variableId) {
            setWeatherModel((com.jallano.kangaroogoodcar.mvvm.car.model.WeatherModel) variable);
        }
        else if (3 == variableId) {
            setBaseModel((com.jallano.kangaroogoodcar.mvvm.car.model.CarInfoModel) variable);
        }
        else if (2 == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Or-ing 0x1 keeps bits from other pending changes. notifyPropertyChanged(5) informs listeners
     * on this binding, and requestRebind defers the view update to executeBindings.
     */
    public void setWeatherModel(@Nullable com.jallano.kangaroogoodcar.mvvm.car.model.WeatherModel WeatherModel) {
        this.mWeatherModel = WeatherModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Follows the same pattern with bit 0x2 and property id 3. Several setter calls before a pass
     * are handled by one executeBindings run, which reads the latest values.
     */
    public void setBaseModel(@Nullable com.jallano.kangaroogoodcar.mvvm.car.model.CarInfoModel BaseModel) {
        this.mBaseModel = BaseModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Only stores the value. No expression in executeBindings reads mView.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each model is read once into a local, so the whole pass works from one instance per
        // model.
        com.jallano.kangaroogoodcar.mvvm.car.model.WeatherModel weatherModel = mWeatherModel;
        java.lang.String weatherModelTmpStr = null;
        java.lang.String baseModelAccStr = null;
        java.lang.String baseModelCarAddress = null;
        java.lang.String baseModelStatusStr = null;
        int baseModelCarIsEmpty2VISIBLEInt8Int0 = 0;
        com.jallano.kangaroogoodcar.mvvm.car.model.CarInfoModel baseModel = mBaseModel;
        java.lang.String baseModelCarBrandLogo = null;
        java.lang.String baseModelCarInfo = null;
        java.lang.String baseModelObdVoltageStr = null;
        java.lang.String baseModelPreventionStr = null;
        java.lang.String baseModelCarBrandName = null;
        int baseModelCarIsEmpty2 = 0;
        boolean baseModelCarIsEmpty = false;
        int baseModelCarIsEmpty2VISIBLEInt8Int8 = 0;

        // 0x9 is the weather bit plus invalidate-all. A null weather model leaves the temperature
        // text null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (weatherModel != null) {
                    // read weatherModel.tmpStr
                    weatherModelTmpStr = weatherModel.getTmpStr();
                }
        }
        // 0xa is the car bit plus invalidate-all, so a pass triggered only by setWeatherModel
        // skips every CarInfoModel getter.
        if ((dirtyFlags & 0xaL) != 0) {



                if (baseModel != null) {
                    // read baseModel.accStr
                    baseModelAccStr = baseModel.getAccStr();
                    // read baseModel.carAddress
                    baseModelCarAddress = baseModel.getCarAddress();
                    // read baseModel.statusStr
                    baseModelStatusStr = baseModel.getStatusStr();
                    // read baseModel.carBrandLogo
                    baseModelCarBrandLogo = baseModel.getCarBrandLogo();
                    // read baseModel.carInfo
                    baseModelCarInfo = baseModel.getCarInfo();
                    // read baseModel.obdVoltageStr
                    baseModelObdVoltageStr = baseModel.getObdVoltageStr();
                    // read baseModel.preventionStr
                    baseModelPreventionStr = baseModel.getPreventionStr();
                    // read baseModel.carBrandName
                    baseModelCarBrandName = baseModel.getCarBrandName();
                }


                // A null name, or a null baseModel, leaves the length at 0, so it counts as empty.
                // For example, a name of length 3 gives 3 == 0, which is false, so the car counts
                // as present.
                if (baseModelCarBrandName != null) {
                    // read baseModel.carBrandName.length()
                    baseModelCarIsEmpty2 = baseModelCarBrandName.length();
                }
                // read baseModel.carBrandName.length() == 0
                baseModelCarIsEmpty = (baseModelCarIsEmpty2) == (0);
                if ((dirtyFlags & 0xaL) != 0) {
                    if (baseModelCarIsEmpty) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
                }


                // read baseModel.carBrandName.length() == 0 ? View.VISIBLE : View.GONE
                baseModelCarIsEmpty2VISIBLEInt8Int0 = ((baseModelCarIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read baseModel.carBrandName.length() == 0 ? View.GONE : View.VISIBLE
                baseModelCarIsEmpty2VISIBLEInt8Int8 = ((baseModelCarIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // With an empty name, norCarView becomes VISIBLE and carInfoView GONE. With any non-empty
        // name the two swap, so exactly one panel shows after each pass.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accText, baseModelAccStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, baseModelCarAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bindingStatusText, baseModelStatusStr);
            this.carInfoView.setVisibility(baseModelCarIsEmpty2VISIBLEInt8Int8);
            // BaseModel.loadImage receives the logo view and the logo string from the model, which
            // may be null when the model is absent.
            com.jallano.kangaroogoodcar.base.BaseModel.loadImage(this.mboundView4, baseModelCarBrandLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, baseModelCarInfo);
            this.norCarView.setVisibility(baseModelCarIsEmpty2VISIBLEInt8Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.preventionText, baseModelPreventionStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainLText, baseModelObdVoltageStr);
        }
        // The weather text updates independently of the car section and shares only the
        // invalidate-all bit with it.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, weatherModelTmpStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): weatherModel
        flag 1 (0x2L): baseModel
        flag 2 (0x4L): view
        flag 3 (0x8L): null
        flag 4 (0x10L): baseModel.carBrandName.length() == 0 ? View.GONE : View.VISIBLE
        flag 5 (0x20L): baseModel.carBrandName.length() == 0 ? View.GONE : View.VISIBLE
        flag 6 (0x40L): baseModel.carBrandName.length() == 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): baseModel.carBrandName.length() == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
