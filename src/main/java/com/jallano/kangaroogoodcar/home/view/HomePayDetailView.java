/*
 * Shows the payment details of a fuel order as a vertical list of label/value rows. The rows come
 * from one of two order models, in a collapsed three-row form or an expanded eleven-row form.
 * setDataSource or setItemModel stores its model and rebuilds the shared dataSource list, which
 * the inner adapter binds from directly. showMore flips the collapsed/expanded flag and rebuilds
 * from whichever model is set, preferring the details model when both are present. Calling
 * showMore before any model is set only flips the flag, and the next setter call then uses that
 * state.
 */
package com.jallano.kangaroogoodcar.home.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.OilOrderDetailsModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.PayOrderItemModel;
import com.jallano.kangaroogoodcar.utils.DecimalFormatUtils;

import java.util.ArrayList;
import java.util.List;

public class HomePayDetailView extends RecyclerView {

    /**
     * Created once in init; it reads rows straight from dataSource, so every rebuild must end with
     * a notify on this adapter.
     */
    private HomePayDetailAdapter mAdapter;
    /**
     * Single list instance that is cleared and refilled on each rebuild, never replaced, so the
     * adapter always sees the current rows.
     */
    private List<HomePayDetailEntity> dataSource = new ArrayList<>();
    /**
     * False shows three rows (station, pump amount, amount to pay); true shows all eleven rows. It
     * starts false.
     */
    private boolean isMore;
    /**
     * When both models are set, showMore rebuilds from this one and ignores mItemModel.
     */
    private OilOrderDetailsModel mDetailsModel;
    private PayOrderItemModel mItemModel;

    public HomePayDetailView(@NonNull Context context) {
        super(context);
        init();
    }

    public HomePayDetailView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HomePayDetailView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Shared by all three constructors, so every instance gets a vertical list and its adapter
     * before any data arrives.
     */
    private void init(){
        setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new  HomePayDetailAdapter();
        setAdapter(mAdapter);
    }

    /**
     * The toggle is applied before the rebuild, so the rows drawn always match the new isMore
     * value.
     */
    public void showMore() {
        if (isMore) {
            isMore = false;
        } else {
            isMore = true;
        }
        if (mDetailsModel!=null){
            initData();
        }else if (mItemModel!=null){
            initOrder();
        }
    }

    public boolean isMore(){
        return isMore;
    }

    /**
     * A null model is ignored and the previously shown rows stay on screen.
     */
    public void setDataSource(OilOrderDetailsModel model){
        if (model==null){
            return;
        }

        mDetailsModel = model;
        initData();
    }

    /**
     * Stores the model and rebuilds immediately, using whatever collapsed/expanded state isMore
     * currently holds.
     */
    public void setItemModel(PayOrderItemModel payOrderItemModel) {
        mItemModel = payOrderItemModel;
        initOrder();
    }

    /**
     * Amounts pass through DecimalFormatUtils.decimalFormat3 and get a currency-sign prefix.
     * Discount rows get an extra leading minus and the theme_color colour. Only the final
     * amount-to-pay row passes the sp_16 dimension, which makes the adapter draw it larger.
     */
    private void initOrder() {
        if (dataSource.size()>0){
            dataSource.clear();
        }
        if (!isMore){
            // Title-only row: the null content makes the adapter hide the value view, so the
            // station name spans the row alone.
            dataSource.add(new HomePayDetailEntity(mItemModel.getGasName(),null, R.color.theme_hint));
            dataSource.add(new HomePayDetailEntity("加油机显示金额", "¥" + DecimalFormatUtils.decimalFormat3(mItemModel.getAmountGun()), R.color.theme_hint));
            dataSource.add(new HomePayDetailEntity("待付款金额", "¥" + DecimalFormatUtils.decimalFormat3(mItemModel.getRealPrice()), R.color.theme_black,getResources().getDimension(R.dimen.sp_16)));
        }else {
            dataSource.add(new HomePayDetailEntity(mItemModel.getGasName(),null, R.color.theme_hint));
            dataSource.add(new HomePayDetailEntity("加油机显示金额", "¥" + DecimalFormatUtils.decimalFormat3(mItemModel.getAmountGun()), R.color.theme_hint));
            // Unit-price rows append a per-litre suffix and the oil name after the formatted
            // price.
            dataSource.add(new HomePayDetailEntity("油品单价", "¥" + DecimalFormatUtils.decimalFormat3(mItemModel.getPriceGun())+"/升" +" "+ mItemModel.getOilName(), R.color.theme_hint));
            dataSource.add(new HomePayDetailEntity("袋鼠价","¥" + DecimalFormatUtils.decimalFormat3(mItemModel.getPriceUnit())+"/升" +" "+ mItemModel.getOilName(), R.color.theme_hint));
            // The gun number is concatenated as-is, without decimal formatting.
            dataSource.add(new HomePayDetailEntity("油枪号", mItemModel.getGunNo()+"号油枪", R.color.theme_hint));
            dataSource.add(new HomePayDetailEntity("袋鼠优惠特权","-¥" + DecimalFormatUtils.decimalFormat3(mItemModel.getDiscountPrice()), R.color.theme_color));
            dataSource.add(new HomePayDetailEntity("油点抵扣","-¥" + DecimalFormatUtils.decimalFormat3(mItemModel.getDeductionMoney()), R.color.theme_color));
            dataSource.add(new HomePayDetailEntity("红包优惠","-¥" + DecimalFormatUtils.decimalFormat3(mItemModel.getRedPacketMoney()), R.color.theme_color));
            dataSource.add(new HomePayDetailEntity("优惠券抵扣","-¥" + DecimalFormatUtils.decimalFormat3(mItemModel.getNewCouponPrice()), R.color.theme_color));
            dataSource.add(new HomePayDetailEntity("合计优惠","-¥" + DecimalFormatUtils.decimalFormat3(mItemModel.getTotalDiscount()), R.color.theme_color));
            dataSource.add(new HomePayDetailEntity("待付款金额", "¥" + DecimalFormatUtils.decimalFormat3(mItemModel.getRealPrice()), R.color.theme_black,getResources().getDimension(R.dimen.sp_16)));
        }
        // A full refresh is used because the row count can change between 3 and 11 on a toggle.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the same rows in the same order as initOrder, but reads every value through
     * mDetailsModel.getInfo().
     */
    private void initData() {
        if (dataSource.size()>0){
            dataSource.clear();
        }
        if (!isMore){
            dataSource.add(new HomePayDetailEntity(mDetailsModel.getInfo().getGasName(),null, R.color.theme_hint));
            dataSource.add(new HomePayDetailEntity("加油机显示金额", "¥" + DecimalFormatUtils.decimalFormat3(mDetailsModel.getInfo().getAmountGun()), R.color.theme_hint));
            dataSource.add(new HomePayDetailEntity("待付款金额", "¥" + DecimalFormatUtils.decimalFormat3(mDetailsModel.getInfo().getRealPrice()), R.color.theme_black,getResources().getDimension(R.dimen.sp_16)));
        }else {
            dataSource.add(new HomePayDetailEntity(mDetailsModel.getInfo().getGasName(),null, R.color.theme_hint));
            dataSource.add(new HomePayDetailEntity("加油机显示金额", "¥" + DecimalFormatUtils.decimalFormat3(mDetailsModel.getInfo().getAmountGun()), R.color.theme_hint));
            dataSource.add(new HomePayDetailEntity("油品单价", "¥" + DecimalFormatUtils.decimalFormat3(mDetailsModel.getInfo().getPriceGun())+"/升" +" "+ mDetailsModel.getInfo().getOilName(), R.color.theme_hint));
            dataSource.add(new HomePayDetailEntity("袋鼠价","¥" + DecimalFormatUtils.decimalFormat3(mDetailsModel.getInfo().getPriceUnit())+"/升" +" "+ mDetailsModel.getInfo().getOilName(), R.color.theme_hint));
            dataSource.add(new HomePayDetailEntity("油枪号", mDetailsModel.getInfo().getGunNo()+"号油枪", R.color.theme_hint));
            dataSource.add(new HomePayDetailEntity("袋鼠优惠特权","-¥" + DecimalFormatUtils.decimalFormat3(mDetailsModel.getInfo().getDiscountPrice()), R.color.theme_color));
            dataSource.add(new HomePayDetailEntity("油点抵扣","-¥" + DecimalFormatUtils.decimalFormat3(mDetailsModel.getInfo().getDeductionMoney()), R.color.theme_color));
            dataSource.add(new HomePayDetailEntity("红包优惠","-¥" + DecimalFormatUtils.decimalFormat3(mDetailsModel.getInfo().getRedPacketMoney()), R.color.theme_color));
            dataSource.add(new HomePayDetailEntity("优惠券抵扣","-¥" + DecimalFormatUtils.decimalFormat3(mDetailsModel.getInfo().getNewCouponPrice()), R.color.theme_color));
            dataSource.add(new HomePayDetailEntity("合计优惠","-¥" + DecimalFormatUtils.decimalFormat3(mDetailsModel.getInfo().getTotalDiscount()), R.color.theme_color));
            dataSource.add(new HomePayDetailEntity("待付款金额", "¥" + DecimalFormatUtils.decimalFormat3(mDetailsModel.getInfo().getRealPrice()), R.color.theme_black,getResources().getDimension(R.dimen.sp_16)));
        }
        mAdapter.notifyDataSetChanged();
    }


    /**
     * One list row. color holds a colour resource id that the adapter resolves. size is a text
     * size in pixels, where 0 (the default) means the standard 14sp size.
     */
    static class HomePayDetailEntity{
        private String title;
        private String content;
        private int color;
        private float size;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public HomePayDetailEntity(String title) {
            this.title = title;
        }

        public float getSize() {
            return size;
        }

        public void setSize(float size) {
            this.size = size;
        }

        public HomePayDetailEntity(String title, String content) {
            this.title = title;
            this.content = content;
        }

        public HomePayDetailEntity(String title, String content, int color) {
            this.title = title;
            this.content = content;
            this.color = color;
        }
        public HomePayDetailEntity(String title, String content, int color,float size) {
            this.title = title;
            this.content = content;
            this.color = color;
            this.size = size;
        }
    }

    /**
     * Binds dataSource rows into holders inflated from home_pay_detail_holder. It keeps no copy of
     * the data, so its item count follows the list directly.
     */
    class HomePayDetailAdapter extends RecyclerView.Adapter<HomePayDetailHolder> {

        @NonNull
        @Override
        public HomePayDetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.home_pay_detail_holder,parent,false);
            return new HomePayDetailHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull HomePayDetailHolder holder, int position) {
            HomePayDetailEntity entity = dataSource.get(position);
            holder.titleTextView.setText(entity.getTitle());
            holder.contentTextView.setText(entity.getContent());

            // The entity stores a resource id, so it is resolved to an actual colour here for both
            // text views.
            holder.titleTextView.setTextColor(getResources().getColor(entity.getColor()));
            holder.contentTextView.setTextColor(getResources().getColor(entity.getColor()));

            // Both branches set a size because holders are recycled. Without the else branch, a
            // row reusing the large amount-to-pay holder would keep the 16sp size.
            if (entity.getSize()>0){ //大
                holder.titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, entity.getSize());
                holder.contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, entity.getSize());
            }else {
                holder.titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_14));
                holder.contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_14));
            }
            // Hides the value view when the content is null or empty, as on the station-name row.
            holder.contentTextView.setVisibility(TextUtils.isEmpty(entity.getContent())?GONE:VISIBLE);
            // Hides the divider under the last row only. For example, in the collapsed list of 3
            // rows, position 2 has no divider.
            holder.view.setVisibility(position==dataSource.size()-1?GONE:VISIBLE);
        }

        @Override
        public int getItemCount() {
            return dataSource==null?0:dataSource.size();
        }
    }

    /**
     * Caches the title, value and divider views of one inflated row so binding doesn't search the
     * layout again.
     */
    static class HomePayDetailHolder extends RecyclerView.ViewHolder {

        TextView titleTextView;
        TextView contentTextView;
        View view;
        public HomePayDetailHolder(@NonNull View itemView) {
            super(itemView);
            titleTextView = itemView.findViewById(R.id.home_pay_detail_holder_title);
            contentTextView = itemView.findViewById(R.id.home_pay_detail_holder_content);
            view = itemView.findViewById(R.id.home_pay_detail_holder_line);
        }
    }
}
