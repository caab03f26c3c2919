/*
 * Binds an OrderDetailModel to the order-detail screen. setBaseModel stores the model, sets dirty
 * bit 0x2 and requests a rebind; invalidateAll sets bit 0x4. Either bit passes the 0x6 mask, and
 * when executeBindings next runs it reads the model and its status, address and logistics parts,
 * then writes text, an image and visibilities into the views. The status code picks the action
 * panel: 0 shows the payment panel, 1 delivery, 2 goods, and 3 or 6 the finish panel. mDirtyFlags
 * is shared between callers and is only read or written inside synchronized(this).
 */
package com.jallano.kangaroogoodcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding  {

    /**
     * sIncludes is null because no included layouts are bound. sViewsWithIds maps view ids to
     * slots 27–35 of the bindings array; those views are found by id rather than by tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 27);
        sViewsWithIds.put(R.id.remarks_text, 28);
        sViewsWithIds.put(R.id.bottom_view, 29);
        sViewsWithIds.put(R.id.cancel_btn, 30);
        sViewsWithIds.put(R.id.pay_btn, 31);
        sViewsWithIds.put(R.id.remind_delivery_btn, 32);
        sViewsWithIds.put(R.id.check_the_logistics_btn, 33);
        sViewsWithIds.put(R.id.confirm_the_goods_btn, 34);
        sViewsWithIds.put(R.id.order_delete_btn, 35);
    }
    /**
     * Views that have bindings but no public field. Each name's suffix is the view's slot in the
     * bindings array, so mboundView7 is bindings[7] and shows the address person name. Slot 4 has
     * no such field because it is passed up as logisticsView.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings fills an array of 36 slots, 0–35, from the root's tagged views and the id table.
     * The count must exceed the largest slot used, which is 35.
     */
    public ActivityOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go up in constructor-parameter order, not slot order: logisticsView is slot 4,
        // the other four panels are slots 23–26, and the views found by id are 27–35. The local
        // field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[29]
            , (android.widget.Button) bindings[30]
            , (android.widget.Button) bindings[33]
            , (android.widget.Button) bindings[34]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[35]
            , (android.widget.Button) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.Button) bindings[32]
            );
        // Clears the tag that let mapBindings find each bound view, once that view is held in a
        // field.
        this.deliveryView.setTag(null);
        this.finishView.setTag(null);
        this.forTheGoodsView.setTag(null);
        this.forThePaymentView.setTag(null);
        this.logisticsView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag attaches this binding to the root so it can be found again from that view.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Bit 0x4 falls inside the 0x6 mask, so the next pass rewrites
        // every view from whatever model is current.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use. Any set bit counts as pending, including the
        // all-ones start value.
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
        // 2: view, 3: baseModel
        if (2 == variableId) {
            setView((android.view.View) variable);
        }
        else if (3 == variableId) {
            setBaseModel((com.jallano.kangaroogoodcar.mvvm.order.model.OrderDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: it sets no dirty bit, sends no notification and requests no
     * rebind. executeBindings never reads mView, so setting it changes nothing on screen.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    /**
     * The order is: store the model, set bit 0x2 under the lock, notify listeners of id 3, then
     * request a rebind. A null model is accepted; on the next pass every text receives null and
     * the payment panel shows, because the status code defaults to 0.
     */
    public void setBaseModel(@Nullable com.jallano.kangaroogoodcar.mvvm.order.model.OrderDetailModel BaseModel) {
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
        // Takes and clears the flags in one locked step. A setBaseModel call during this pass then
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so every read below sees the same model, even if another call
        // replaces it meanwhile.
        com.jallano.kangaroogoodcar.mvvm.order.model.OrderDetailModel baseModel = mBaseModel;
        // Each local starts as null, 0 or false. These are the values the views receive when the
        // model, or one of its nested parts, is missing.
        java.lang.String baseModelOrderCreateDate = null;
        java.lang.String baseModelOrderNumber = null;
        java.lang.String baseModelStatusProgressStr = null;
        java.lang.String baseModelDiscountsStr = null;
        java.lang.String baseModelPostageText = null;
        java.lang.String baseModelShopName = null;
        java.lang.String baseModelFinishDate = null;
        java.lang.String baseModelPayDate = null;
        java.lang.String baseModelRealPayPrice = null;
        java.lang.String baseModelStatusProgressUpdateDate = null;
        java.lang.String baseModelDeliveryDate = null;
        java.lang.String baseModelStatusRemark = null;
        java.lang.String baseModelStatusText = null;
        java.lang.String baseModelAddressModelPersonName = null;
        java.lang.String baseModelAddressModelPhoneNum = null;
        java.lang.String baseModelAddressModelAddressStr = null;
        int baseModelStatusStatus = 0;
        int baseModelStatusImg = 0;
        boolean statusIsFinished = false;
        int logisticsViewVisibility = 0;
        int forTheGoodsViewVisibility = 0;
        int deliveryViewVisibility = 0;
        int forThePaymentViewVisibility = 0;
        int finishDateVisibility = 0;
        int payDateVisibility = 0;
        int statusProgressUpdateDateVisibility = 0;
        int deliveryDateVisibility = 0;
        int noPersonNameVisibility = 0;
        int finishViewVisibility = 0;

        // Entered when bit 0x2 (model set) or bit 0x4 (invalidateAll) is set. With neither bit,
        // nothing is read here and no view is written below.
        if ((dirtyFlags & 0x6L) != 0) {
            com.jallano.kangaroogoodcar.mvvm.order.model.OrderStatusModel baseModelStatus = null;
            com.jallano.kangaroogoodcar.mvvm.address.model.AddressModel baseModelAddressModel = null;
            com.jallano.kangaroogoodcar.mvvm.order.model.LogisticsDetailModel baseModelLogistics = null;

                // With a null model, status, address and logistics all stay null, so each nested
                // read below is skipped.
                if (baseModel != null) {
                    // read baseModel.orderCreateDate
                    baseModelOrderCreateDate = baseModel.getOrderCreateDate();
                    // read baseModel.orderNumber
                    baseModelOrderNumber = baseModel.getOrderNumber();
                    // read baseModel.statusProgressStr
                    baseModelStatusProgressStr = baseModel.getStatusProgressStr();
                    // read baseModel.status
                    baseModelStatus = baseModel.getStatus();
                    // read baseModel.discountsStr
                    baseModelDiscountsStr = baseModel.getDiscountsStr();
                    // read baseModel.postageText
                    baseModelPostageText = baseModel.getPostageText();
                    // read baseModel.shopName
                    baseModelShopName = baseModel.getShopName();
                    // read baseModel.finishDate
                    baseModelFinishDate = baseModel.getFinishDate();
                    // read baseModel.addressModel
                    baseModelAddressModel = baseModel.getAddressModel();
                    // read baseModel.payDate
                    baseModelPayDate = baseModel.getPayDate();
                    // read baseModel.realPayPrice
                    baseModelRealPayPrice = baseModel.getRealPayPrice();
                    // read baseModel.statusProgressUpdateDate
                    baseModelStatusProgressUpdateDate = baseModel.getStatusProgressUpdateDate();
                    // read baseModel.logistics
                    baseModelLogistics = baseModel.getLogistics();
                    // read baseModel.deliveryDate
                    baseModelDeliveryDate = baseModel.getDeliveryDate();
                }

                // A null status leaves remark and text null and both status and statusImg at 0.
                // Status code 0 then makes the payment panel visible.
                if(baseModelStatus != null) {
                    // read baseModel.status.remark
                    baseModelStatusRemark = baseModelStatus.getRemark();
                    // read baseModel.status.status
                    baseModelStatusStatus = baseModelStatus.getStatus();
                    // read baseModel.status.statusImg
                    baseModelStatusImg = baseModelStatus.getStatusImg();
                    // read baseModel.status.text
                    baseModelStatusText = baseModelStatus.getText();
                }

                // read (baseModel.finishDate).length()
                int baseModelFinishDateLength = baseModelFinishDate != null ? baseModelFinishDate.length() : 0;
                // A null address leaves name, phone and address null. The zero name length then
                // makes mboundView10 visible.
                if(baseModelAddressModel != null) {
                    // read baseModel.addressModel.personName
                    baseModelAddressModelPersonName = baseModelAddressModel.getPersonName();
                    // read baseModel.addressModel.phoneNum
                    baseModelAddressModelPhoneNum = baseModelAddressModel.getPhoneNum();
                    // read baseModel.addressModel.addressStr
                    baseModelAddressModelAddressStr = baseModelAddressModel.getAddressStr();
                }
                // read (baseModel.payDate).length()
                int baseModelPayDateLength = baseModelPayDate != null ? baseModelPayDate.length() : 0;
                // read (baseModel.statusProgressUpdateDate).length()
                int baseModelStatusProgressUpdateDateLength = baseModelStatusProgressUpdateDate != null ? baseModelStatusProgressUpdateDate.length() : 0;
                // The logistics panel depends only on whether a logistics object exists, not on
                // its contents.
                boolean hasLogistics = baseModelLogistics != null;

                // Each of these branches ORs one bit into dirtyFlags to record which side of its
                // condition was taken. The 0x20 bit, set when the status is not 6, is read again
                // below to decide statusIs3.
                if((dirtyFlags & 0x6L) != 0) {
                    if(hasLogistics) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // read baseModel.deliveryDate.length()
                int baseModelDeliveryDateLength = baseModelDeliveryDate != null ? baseModelDeliveryDate.length() : 0;
                // Worked case: status 2 gives statusIs2 true and every other flag false, so only
                // forTheGoodsView becomes VISIBLE among the status panels.
                boolean statusIs2 = baseModelStatusStatus == 2;
                statusIsFinished = baseModelStatusStatus == 6;
                boolean statusIs1 = baseModelStatusStatus == 1;
                boolean statusIs0 = baseModelStatusStatus == 0;
                // A string counts as present when its length is above 0. A null or empty string
                // hides its row, and a one-character string shows it.
                boolean hasFinishDate = baseModelFinishDateLength > 0;
                boolean hasPayDate = baseModelPayDateLength > 0;
                boolean hasStatusProgressUpdateDate = baseModelStatusProgressUpdateDateLength > 0;
                logisticsViewVisibility = hasLogistics ? View.VISIBLE : View.GONE;
                boolean hasDeliveryDate = baseModelDeliveryDateLength > 0;

                if((dirtyFlags & 0x6L) != 0) {
                    if(statusIs2) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(statusIsFinished) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(statusIs1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(statusIs0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(hasFinishDate) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(hasPayDate) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(hasStatusProgressUpdateDate) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(hasDeliveryDate) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read (baseModel.addressModel.personName).length()
                int baseModelAddressModelPersonNameLength = baseModelAddressModelPersonName != null ? baseModelAddressModelPersonName.length() : 0;
                // Codes 0, 1 and 2 each show exactly one of these three panels. Codes 3 and 6 show
                // none of them and show finishView instead. Any other code, such as 5, leaves all
                // four status panels GONE.
                forTheGoodsViewVisibility = statusIs2 ? View.VISIBLE : View.GONE;
                deliveryViewVisibility = statusIs1 ? View.VISIBLE : View.GONE;
                forThePaymentViewVisibility = statusIs0 ? View.VISIBLE : View.GONE;
                finishDateVisibility = hasFinishDate ? View.VISIBLE : View.GONE;
                payDateVisibility = hasPayDate ? View.VISIBLE : View.GONE;
                statusProgressUpdateDateVisibility = hasStatusProgressUpdateDate ? View.VISIBLE : View.GONE;
                deliveryDateVisibility = hasDeliveryDate ? View.VISIBLE : View.GONE;
                // The inverse of the date rows: an empty or null name shows mboundView10, and a
                // name of any length hides it.
                boolean hasPersonName = baseModelAddressModelPersonNameLength > 0;

                if((dirtyFlags & 0x6L) != 0) {
                    if(hasPersonName) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // shown only while the address has no person name
                noPersonNameVisibility = hasPersonName ? View.GONE : View.VISIBLE;
        }
        // status 3 is only checked when the status is not 6
        boolean statusIs3 = ((dirtyFlags & 0x20L) != 0) && baseModelStatusStatus == 3;

        // Status 6 sets bit 0x40, not 0x20, so statusIs3 is false but showFinishView is true.
        // Status 3 sets 0x20 and statusIs3 is true. Status 4 leaves both false, so finishView is
        // GONE.
        if ((dirtyFlags & 0x6L) != 0) {
                boolean showFinishView = statusIsFinished ? true : statusIs3;
                if((dirtyFlags & 0x6L) != 0) {
                    if(showFinishView) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                finishViewVisibility = showFinishView ? View.VISIBLE : View.GONE;
        }
        // All view writes sit under one mask, so the views change only when the model was set or
        // invalidateAll ran.
        if ((dirtyFlags & 0x6L) != 0) {
                this.deliveryView.setVisibility(deliveryViewVisibility);
                this.finishView.setVisibility(finishViewVisibility);
                this.forTheGoodsView.setVisibility(forTheGoodsViewVisibility);
                this.forThePaymentView.setVisibility(forThePaymentViewVisibility);
                this.logisticsView.setVisibility(logisticsViewVisibility);
                // BaseModel.loadImage receives the status image value, which is 0 when the status
                // is missing.
                com.jallano.kangaroogoodcar.base.BaseModel.loadImage(this.mboundView1, baseModelStatusImg);
                this.mboundView10.setVisibility(noPersonNameVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, baseModelShopName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, baseModelPostageText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, baseModelDiscountsStr);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, baseModelRealPayPrice);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, baseModelOrderNumber);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, baseModelOrderCreateDate);
                this.mboundView17.setVisibility(payDateVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, baseModelPayDate);
                this.mboundView19.setVisibility(deliveryDateVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, baseModelStatusText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, baseModelDeliveryDate);
                this.mboundView21.setVisibility(finishDateVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, baseModelFinishDate);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, baseModelStatusRemark);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, baseModelStatusProgressStr);
                // mboundView6 gets both a visibility and a text. It is hidden when the update date
                // is null or empty, yet its text is still set.
                this.mboundView6.setVisibility(statusProgressUpdateDateVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, baseModelStatusProgressUpdateDate);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, baseModelAddressModelPersonName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, baseModelAddressModelPhoneNum);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, baseModelAddressModelAddressStr);
        }
    }
    /**
     * Starts with every bit set. Field initializers run before the constructor body, so the
     * constructor's invalidateAll replaces this with 0x4 before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
