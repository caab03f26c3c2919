/*
 * Binds a CarModel to one car list row. The constructor maps the layout into a ten-slot array,
 * keeps the views that have no public field as private fields, clears their tags and schedules a
 * full bind. setBaseModel raises dirty bit 0x1 and requests a rebind, and invalidateAll sets bit
 * 0x8. When either bit is set, executeBindings takes and clears the flags under the lock and
 * copies licence number, brand name, brand logo, status text and the current flag into the views.
 * The view and resource variables are only stored.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;

public class AdapterMyCarListItemBindingImpl extends AdapterMyCarListItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 7, 8 and 9 hold the views with ids content, detail_text and right; mapBindings fills
     * slots 0 to 6 from the layout's bound views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.detail_text, 8);
        sViewsWithIds.put(R.id.right, 9);
    }
    // views
    private final com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView5;

    public AdapterMyCarListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9, the highest index read in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterMyCarListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observed; the views go to the superclass in its
        // parameter order, taken from slots 1, 7, 8, 9, 4 and 6.
        super(bindingComponent, root, 0
            , (com.cdbhe.plib.widget.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.carImg.setTag(null);
        this.mboundView0 = (com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.setCurrentBtn.setTag(null);
        this.statusText.setTag(null);
        // Registers this binding on the root so a later lookup on the root view returns this
        // instance.
        setRootTag(root);
        // Schedules the first bind so the row shows its default state even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for everything; executeBindings tests mask 0x9, so this alone
                // rewrites every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a bind is owed; the flag field starts as all ones and the
            // constructor's invalidateAll narrows it to 0x8, so a fresh row reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 3, 2 and 4 select baseModel, view and resource; any other id returns false to tell
        // the caller this layout lacks that variable, and a value of the wrong type fails its cast
        // with ClassCastException.
        boolean variableSet = true;
        // 3: baseModel
        if (3 == variableId) {
            setBaseModel((com.jallano.kangaroogoodcar.mvvm.car_manage.model.CarModel) variable);
        }
        // 2: view
        else if (2 == variableId) {
            setView((View) variable);
        }
        // 4: resource
        else if (4 == variableId) {
            setResource((android.content.res.Resources) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBaseModel(@Nullable com.jallano.kangaroogoodcar.mvvm.car_manage.model.CarModel BaseModel) {
        this.mBaseModel = BaseModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; property id 3 is announced to listeners before
            // the rebind is queued.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Stores the view without setting any dirty bit, so changing it alone never updates the row;
     * setResource behaves the same way.
     */
    public void setView(@Nullable View View) {
        this.mView = View;
    }
    public void setResource(@Nullable android.content.res.Resources Resource) {
        this.mResource = Resource;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a model set during this pass
            // raises bits in the cleared field and earns another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String baseModelStatusStr = null;
        int baseModelCurrent = 0;
        com.jallano.kangaroogoodcar.mvvm.car_manage.model.CarModel baseModel = mBaseModel;
        java.lang.String baseModelLicenseNumber = null;
        boolean baseModelCurrentIS1 = false;
        java.lang.String baseModelBrandLogo = null;
        com.jallano.kangaroogoodcar.mvvm.car_manage.model.BrandModel baseModelBrand = null;
        com.jallano.kangaroogoodcar.mvvm.car_manage.model.LicenseModel baseModelLicense = null;
        java.lang.String baseModelBrandName = null;
        boolean baseModelCurrentIS11 = false;
        int baseModelCurrentIS1VISVISIBLEVISGONE = 0;
        int baseModelCurrentIS1VISGONEVISVISIBLE = 0;

        if ((dirtyFlags & 0x9L) != 0) {


            // With a null model the strings stay null and current stays 0, which takes the
            // not-current branch below.
            if (baseModel != null) {
                // read baseModel.statusStr
                baseModelStatusStr = baseModel.getStatusStr();
                // read baseModel.current
                baseModelCurrent = baseModel.getCurrent();
                // read baseModel.license
                baseModelLicense = baseModel.getLicense();
                // read baseModel.brand
                baseModelBrand = baseModel.getBrand();
            }


            // read baseModel.current == 1
            baseModelCurrentIS1 = (baseModelCurrent) == (1);
            if((dirtyFlags & 0x9L) != 0) {
                if(baseModelCurrentIS1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
        // A missing license or brand leaves its text or logo null rather than throwing.
        if((dirtyFlags & 0x9L) != 0) {

                // read baseModel.license.number
                baseModelLicenseNumber = ((baseModelLicense) != (null)) ? (baseModelLicense.getNumber()) : (null);


                // read baseModel.brand.name
                baseModelBrandName = ((baseModelBrand) != (null)) ? (baseModelBrand.getName()) : (null);
                // read baseModel.brand.logo
                baseModelBrandLogo = ((baseModelBrand) != (null)) ? (baseModelBrand.getLogo()) : (null);
        }

        // Worked case: current 1 makes mboundView5 VISIBLE and setCurrentBtn GONE; current 0 or
        // any other value does the reverse, so exactly one of the two shows.
        if((dirtyFlags & 0x9L) != 0) {

                // read baseModel.current == 1 ? View.GONE : View.VISIBLE
                baseModelCurrentIS1VISGONEVISVISIBLE = ((baseModelCurrentIS1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read baseModel.current == 1
                baseModelCurrentIS11 = (baseModelCurrent) == (1);

                // read baseModel.current == 1 ? View.VISIBLE : View.GONE
                baseModelCurrentIS1VISVISIBLEVISGONE = ((baseModelCurrentIS11) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        }
        // Same 0x9 mask as above, so views are written only when the model changed or all bindings
        // were invalidated.
        if ((dirtyFlags & 0x9L) != 0) {

            com.jallano.kangaroogoodcar.base.BaseModel.loadImage(this.carImg, baseModelBrandLogo);
            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, baseModelLicenseNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, baseModelBrandName);
            this.mboundView5.setVisibility(baseModelCurrentIS1VISVISIBLEVISGONE);
            this.setCurrentBtn.setVisibility(baseModelCurrentIS1VISGONEVISVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, baseModelStatusStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
