/*
 * Pushes a CarSecurityModel onto the car security screen: seven switches are checked from integer
 * flags of the model, five text views show its contact and configuration strings, and one
 * container is shown or hidden. Callers hand in the model through setBaseModel or setVariable,
 * which set a dirty bit and ask the base class for a rebind. The later executeBindings call takes
 * and clears the bits under the object's lock, then reads the model and writes every bound view in
 * one pass. mDirtyFlags is the state shared between callers and that pass, so the methods that
 * touch it synchronize on this.
 */
package com.jallano.kangaroogoodcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;

public class ActivityCarSecurityBindingImpl extends ActivityCarSecurityBinding  {

    /**
     * Stays null, so mapBindings resolves no included layouts for this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps three view ids to binding slots 14 to 16 so mapBindings can find those views by id;
        // they go to the base constructor but executeBindings never writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.emergency_contact_person_1_view, 14);
        sViewsWithIds.put(R.id.emergency_contact_person_2_view, 15);
        sViewsWithIds.put(R.id.emergency_contact_person_3_view, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root and fills a 17-slot array (slots 0 to 16), one slot per view this
     * binding holds, which the private constructor then unpacks.
     */
    public ActivityCarSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its widget type and passes them in the base constructor's parameter
     * order, with a local field count of 0 because no observable fields are tracked; a slot
     * holding a different widget type throws ClassCastException here.
     */
    private ActivityCarSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Switch) bindings[13]
            , (android.widget.Switch) bindings[2]
            , (android.widget.Switch) bindings[1]
            , (android.widget.Switch) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Switch) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Switch) bindings[3]
            );
        // Clears the tags that marked these views during mapping; the root gets a tag of its own
        // from setRootTag below.
        this.collideRemindSwitch.setTag(null);
        this.emergencyContactPerson1Text.setTag(null);
        this.emergencyContactPerson2Text.setTag(null);
        this.emergencyContactPerson3Text.setTag(null);
        this.emergencyContactPersonView.setTag(null);
        this.flameOutRemindSwitch.setTag(null);
        this.lowPowerRemindSwitch.setTag(null);
        // Slot 0 is the layout's outer LinearLayout; it is held only so its tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.outageRemindSwitch.setTag(null);
        this.overSpeedRemindSwitch.setTag(null);
        this.rollRemindInfoText.setTag(null);
        this.rollRemindSwitch.setTag(null);
        this.shakeRemindInfoText.setTag(null);
        this.shakeRemindSwitch.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later, then
        // invalidateAll marks a full refresh so the first pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit: executeBindings tests against 0x6, so 0x4 alone
                // re-reads the whole model. Assigning instead of OR-ing drops other pending bits,
                // which 0x4 already covers.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (2 == variableId) {
            setView((android.view.View) variable);
        }
        else if (3 == variableId) {
            setBaseModel((com.jallano.kangaroogoodcar.mvvm.car_security.model.CarSecurityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    @Override
    public void setBaseModel(@Nullable com.jallano.kangaroogoodcar.mvvm.car_security.model.CarSecurityModel BaseModel) {
        this.mBaseModel = BaseModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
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
        com.jallano.kangaroogoodcar.mvvm.car_security.model.CarSecurityModel baseModel = mBaseModel;
        // These defaults survive when the model is null: strings stay null, so the text views are
        // emptied, and integers stay 0, so every switch ends unchecked.
        java.lang.String baseModelLiaison1 = null;
        java.lang.String baseModelLiaison2 = null;
        java.lang.String baseModelLiaison3 = null;
        java.lang.String baseModelShockConfigContentStr = null;
        java.lang.String baseModelRollConfigContentStr = null;
        int baseModelAcc = 0;
        int baseModelLowVoltage = 0;
        int baseModelSpeeding = 0;
        int baseModelCollision = 0;
        int baseModelRoll = 0;
        int baseModelShock = 0;
        int baseModelPowerCut = 0;
        boolean baseModelAccInt1 = false;
        boolean baseModelLowVoltageInt1 = false;
        boolean baseModelSpeedingInt1 = false;
        boolean baseModelCollisionInt1 = false;
        boolean baseModelRollInt1 = false;
        boolean baseModelShockInt1 = false;
        boolean baseModelPowerCutInt1 = false;
        int baseModelRollInt1VISIBLEGONE = 0;

        // Runs when the model changed (0x2) or a full refresh was asked for (0x4). Example: after
        // invalidateAll the flags are 0x4, and 0x4 & 0x6 = 0x4, so the model is read.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null model skips every read. Each switch is later checked only when its value
                // equals exactly 1; values such as 0, 2 or -1 all leave it unchecked.
                if (baseModel != null) {
                    // read baseModel.acc
                    baseModelAcc = baseModel.getAcc();
                    // read baseModel.lowVoltage
                    baseModelLowVoltage = baseModel.getLowVoltage();
                    // read baseModel.speeding
                    baseModelSpeeding = baseModel.getSpeeding();
                    // read baseModel.liaison3
                    baseModelLiaison3 = baseModel.getLiaison3();
                    // read baseModel.shockConfigContentStr
                    baseModelShockConfigContentStr = baseModel.getShockConfigContentStr();
                    // read baseModel.liaison1
                    baseModelLiaison1 = baseModel.getLiaison1();
                    // read baseModel.collision
                    baseModelCollision = baseModel.getCollision();
                    // read baseModel.roll
                    baseModelRoll = baseModel.getRoll();
                    // read baseModel.shock
                    baseModelShock = baseModel.getShock();
                    // read baseModel.powerCut
                    baseModelPowerCut = baseModel.getPowerCut();
                    // read baseModel.rollConfigContentStr
                    baseModelRollConfigContentStr = baseModel.getRollConfigContentStr();
                    // read baseModel.liaison2
                    baseModelLiaison2 = baseModel.getLiaison2();
                }


                // read baseModel.acc == 1
                baseModelAccInt1 = (baseModelAcc) == (1);
                // read baseModel.lowVoltage == 1
                baseModelLowVoltageInt1 = (baseModelLowVoltage) == (1);
                // read baseModel.speeding == 1
                baseModelSpeedingInt1 = (baseModelSpeeding) == (1);
                // read baseModel.collision == 1
                baseModelCollisionInt1 = (baseModelCollision) == (1);
                // read baseModel.roll == 1
                baseModelRollInt1 = (baseModelRoll) == (1);
                // read baseModel.shock == 1
                baseModelShockInt1 = (baseModelShock) == (1);
                // read baseModel.powerCut == 1
                baseModelPowerCutInt1 = (baseModelPowerCut) == (1);
            if((dirtyFlags & 0x6L) != 0) {
                if(baseModelAccInt1) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(baseModelLowVoltageInt1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(baseModelSpeedingInt1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(baseModelCollisionInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(baseModelRollInt1) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(baseModelShockInt1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(baseModelPowerCutInt1) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read baseModel.roll == 1 ? View.VISIBLE : View.GONE
                baseModelRollInt1VISIBLEGONE = ((baseModelRollInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Writes every bound view in one block under the same 0x6 test, so a pass where neither
        // bit is set touches no view.
        if ((dirtyFlags & 0x6L) != 0) {

            // Checked when the model's collision value is 1.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.collideRemindSwitch, baseModelCollisionInt1);
            // liaison1 to liaison3 go to the three contact text views in order; a null string
            // shows empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emergencyContactPerson1Text, baseModelLiaison1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emergencyContactPerson2Text, baseModelLiaison2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emergencyContactPerson3Text, baseModelLiaison3);
            // The emergency contact container follows the roll value: roll 1 gives VISIBLE,
            // anything else, including a null model, gives GONE and takes it out of the layout.
            this.emergencyContactPersonView.setVisibility(baseModelRollInt1VISIBLEGONE);
            // Each remaining switch follows one model integer: acc for flame-out, lowVoltage for
            // low power, powerCut for outage, speeding for over-speed, roll for roll and shock for
            // shake.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.flameOutRemindSwitch, baseModelAccInt1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.lowPowerRemindSwitch, baseModelLowVoltageInt1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.outageRemindSwitch, baseModelPowerCutInt1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.overSpeedRemindSwitch, baseModelSpeedingInt1);
            // The roll and shock configuration strings fill the two info text views beside their
            // switches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rollRemindInfoText, baseModelRollConfigContentStr);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rollRemindSwitch, baseModelRollInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shakeRemindInfoText, baseModelShockConfigContentStr);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.shakeRemindSwitch, baseModelShockInt1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
