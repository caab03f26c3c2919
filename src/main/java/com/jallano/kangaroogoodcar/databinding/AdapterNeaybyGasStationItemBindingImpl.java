/*
 * Binds one nearby gas station row. The constructor collects the row's views into a 10-slot array,
 * keeps the ones it writes to, and requests a first full bind. setBaseModel sets a dirty bit and
 * schedules a rebind. Later, executeBindings takes a snapshot of the flags and clears them under
 * the lock, reads the model's title, image, content, distance, position and two flags, then writes
 * them to text views, the image loader and three visibility toggles. mDirtyFlags is the shared
 * state, and each access after construction is inside synchronized(this).
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;

public class AdapterNeaybyGasStationItemBindingImpl extends AdapterNeaybyGasStationItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // card_view has no binding expression, so it is looked up by id and stored in slot 9. Slots 0
    // to 8 come from the tagged views the constructor reads.
    sViewsWithIds.put(R.id.card_view, 9);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final ImageView mboundView4;

  @NonNull
  private final ImageView mboundView5;

  @NonNull
  private final ImageView mboundView6;

  @NonNull
  private final TextView mboundView7;

  @NonNull
  private final TextView mboundView8;

  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it. Bit 0x1 marks a
   * new base model and 0x4 a full invalidation, and the 0x5 mask in executeBindings tests both.
   */
  private long mDirtyFlags = -1L;

  public AdapterNeaybyGasStationItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is the size of the array the private constructor indexes. A null sIncludes means no
    // included layouts are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private AdapterNeaybyGasStationItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[9]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the tag the layout placed on each bound view once mapBindings has used it to find the
    // view's slot.
    this.distanceText.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.ImageView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.ImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    setRootTag(root);
    // Ensures the first bind writes every view even if no model is ever set. In that case the
    // texts are null, the discount icon is GONE, slot 5 is GONE and slot 6 is VISIBLE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any bits already pending are replaced by the single
        // full-invalidation bit.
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
    if (3 == variableId) {
      setBaseModel((com.jallano.kangaroogoodcar.mvvm.filling_station.model.GasStationModel) variable);
    }
    else if (2 == variableId) {
      setView((android.view.View) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBaseModel(@Nullable com.jallano.kangaroogoodcar.mvvm.filling_station.model.GasStationModel BaseModel) {
    this.mBaseModel = BaseModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells registered property callbacks that id 3 changed, the same id setVariable routes here.
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  public void setView(@Nullable android.view.View View) {
    // Sets no dirty bit and requests no rebind, so changing only this value leaves the row as it
    // was.
    this.mView = View;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (field count 0), so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter called during binding sets fresh bits
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.jallano.kangaroogoodcar.mvvm.filling_station.model.GasStationModel baseModel = mBaseModel;
    int baseModelIsHaveDiscountViewVISIBLEViewGONE = 0;
    int baseModelIsSupportOilCardViewVISIBLEViewGONE = 0;
    int baseModelIsSupportOilCardViewGONEViewVISIBLE = 0;
    java.lang.String baseModelDistanceStr = null;
    boolean baseModelIsHaveDiscount = false;
    java.lang.String baseModelContent = null;
    java.lang.String baseModelTitle = null;
    int baseModelImg = 0;
    java.lang.String baseModelPosition = null;
    boolean baseModelIsSupportOilCard = false;

    // Example: after invalidateAll the flags are 0x4, and 0x4 & 0x5 = 4, so all values are read.
    // After setBaseModel, bit 0x1 gives the same result.
    if ((dirtyFlags & 0x5L) != 0) {



        if (baseModel != null) {
          // read baseModel.haveDiscount
          baseModelIsHaveDiscount = baseModel.isHaveDiscount();
          // read baseModel.title
          baseModelTitle = baseModel.getTitle();
          // read baseModel.img
          baseModelImg = baseModel.getImg();
          // read baseModel.content
          baseModelContent = baseModel.getContent();
          // read baseModel.supportOilCard
          baseModelIsSupportOilCard = baseModel.isSupportOilCard();
          // read baseModel.distanceStr
          baseModelDistanceStr = baseModel.getDistanceStr();
          // read baseModel.position
          baseModelPosition = baseModel.getPosition();
        }
    // Records which branch of the discount condition was taken, 0x10 for true and 0x8 for false,
    // in the local copy only.
    if((dirtyFlags & 0x5L) != 0) {
        if(baseModelIsHaveDiscount) {
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }
    }
    // Example: supportOilCard true sets 0x40 and 0x100, and below it makes slot 5 VISIBLE and slot
    // 6 GONE. False reverses both, so exactly one of the two icons shows.
    if((dirtyFlags & 0x5L) != 0) {
        if(baseModelIsSupportOilCard) {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x100L;
        }
        else {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
        }
    }


        // read baseModel.haveDiscount ? View.VISIBLE : View.GONE
        baseModelIsHaveDiscountViewVISIBLEViewGONE = ((baseModelIsHaveDiscount) ? (View.VISIBLE) : (View.GONE));
        // read baseModel.supportOilCard ? View.VISIBLE : View.GONE
        baseModelIsSupportOilCardViewVISIBLEViewGONE = ((baseModelIsSupportOilCard) ? (View.VISIBLE) : (View.GONE));
        // read baseModel.supportOilCard ? View.GONE : View.VISIBLE
        baseModelIsSupportOilCardViewGONEViewVISIBLE = ((baseModelIsSupportOilCard) ? (View.GONE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 0x5L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, baseModelDistanceStr);
        // Passes the model's int image value, which is 0 when the model is null.
        com.jallano.kangaroogoodcar.base.BaseModel.loadImage(this.mboundView1, baseModelImg);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, baseModelTitle);
        this.mboundView4.setVisibility(baseModelIsHaveDiscountViewVISIBLEViewGONE);
        this.mboundView5.setVisibility(baseModelIsSupportOilCardViewVISIBLEViewGONE);
        this.mboundView6.setVisibility(baseModelIsSupportOilCardViewGONEViewVISIBLE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, baseModelContent);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, baseModelPosition);
    }
  }

}
