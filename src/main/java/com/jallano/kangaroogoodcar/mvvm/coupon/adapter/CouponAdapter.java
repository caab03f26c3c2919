/*
 * Binds coupon rows in a multi-type list, filling the price, titles, coupon type, use category,
 * time and a collapsible rule panel for each coupon. Wash coupons show their discount as the price
 * and swap the left label for the right one, while every other type shows its used amount. Every
 * registered item type shares one row layout. The type constants are also used by the loader and
 * the choice list to tell coupon kinds apart.
 */
package com.jallano.kangaroogoodcar.mvvm.coupon.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.coupon.model.CouponModel;

import java.util.List;

/**
 * Coupon Adapter
 */

public class CouponAdapter extends BaseMultiItemQuickAdapter<CouponModel, BaseViewHolder> {

    /**
     * These values are compared with a coupon's getType(). Type 2 is also the type that skips the
     * minimum-spend check when coupons are loaded.
     */
    public static final int COUPON_OIL_TYPE = 1;
    public static final int COUPON_SHOP_TYPE = 2;
    public static final int COUPON_WASH_TYPE = 3;


    /**
     * Item types 1 to 5 all map to adapter_coupon_oil, so every row inflates the same layout
     * whatever its type.
     */
    public CouponAdapter(List<CouponModel> data) {
        super(data);

        addItemType(COUPON_OIL_TYPE, R.layout.adapter_coupon_oil);
        addItemType(COUPON_WASH_TYPE, R.layout.adapter_coupon_oil);
        addItemType(COUPON_SHOP_TYPE, R.layout.adapter_coupon_oil);
        addItemType(4, R.layout.adapter_coupon_oil);
        addItemType(5, R.layout.adapter_coupon_oil);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponModel item) {
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_left = helper.getView(R.id.tv_left);
        TextView tv_right = helper.getView(R.id.tv_right);
        TextView tv_type = helper.getView(R.id.tv_type);
        TextView tv_coupon_type = helper.getView(R.id.tv_coupon_type);
        final LinearLayout tv_rule = helper.getView(R.id.tv_rule);
        final ImageView tv_rule_iv = helper.getView(R.id.tv_rule_iv);
        final LinearLayout ruleBackground = helper.getView(R.id.rule_background);

        TextView ruleTv = helper.getView(R.id.rule_tv);
        TextView nameTextView = helper.getView(R.id.tv_name);
        if(item.getType() == COUPON_WASH_TYPE){
            tv_left.setVisibility(View.GONE);
            tv_right.setVisibility(View.VISIBLE);

            // Whole discounts drop the fraction: 8.0 shows "8" and 8.5 shows "8.5".
            tv_price.setText(isIntegerForDouble(item.getDiscountX()) ? (int) item.getDiscountX() + "" : (item.getDiscountX()+""));
        }else {
            tv_left.setVisibility(View.VISIBLE);
            tv_right.setVisibility(View.GONE);
            // Whole amounts drop the fraction by truncating to int, so 20.0 shows "20" while 19.9
            // shows "19.9".
            if (isIntegerForDouble(item.getUsedAmount())) {
                tv_price.setText(new Double(item.getUsedAmount()).intValue() + "");
            } else {
                tv_price.setText(item.getUsedAmount() + "");
            }
        }

        tv_title.setText(item.getName());
        nameTextView.setText(item.getTitle());

        // Labels come from the raw type values 1 to 3. Any other type sets no text on tv_type.
        if (item.getType() == 1) {
            tv_type.setText("满减券");
        } else if (item.getType() == 2) {
            tv_type.setText("立减券");
        } else if(item.getType() == 3){
            tv_type.setText("折扣券");
        }

        // The category label depends on used, a field separate from type. Values outside 1 to 5
        // set no text.
        if (item.getUsed() == 2) {
            tv_coupon_type.setText("洗车通用券");
        } else if (item.getUsed() == 1) {
            tv_coupon_type.setText("加油通用券");
        } else if (item.getUsed() == 4) {
            tv_coupon_type.setText("中石油券");
        } else if (item.getUsed() == 5) {
            tv_coupon_type.setText("自建油站券");
        } else if (item.getUsed() == 3) {
            tv_coupon_type.setText("商城通用券");
        }


        if (item.isUse() == 1) {
            tv_time.setText(item.getTime());
        } else {
            tv_time.setText(item.getTime());
        }

        // Tapping the rule header toggles the rule panel and flips the arrow. The panel's
        // visibility is the only state kept; a row bound to another coupon starts closed.
        if (ruleBackground.getTag() != item) {
            ruleBackground.setTag(item);
            ruleBackground.setVisibility(View.GONE);
            tv_rule_iv.setImageResource(R.drawable.coupon_down);
        }
        tv_rule.setOnClickListener(view -> {
            if (ruleBackground.getVisibility() == View.GONE){
                ruleBackground.setVisibility(View.VISIBLE);
                tv_rule_iv.setImageResource(R.drawable.coupon_up);
            }else {
                ruleBackground.setVisibility(View.GONE);
                tv_rule_iv.setImageResource(R.drawable.coupon_down);
            }
        });


        // Rule text is set on every bind, whether or not the panel is open.
        ruleTv.setText(item.getRule());


    }

    /**
     * A value counts as whole when its fraction is below 1e-10. For 8.0 the fraction is 0, so it
     * passes; for 8.5 it is 0.5, so it fails; -2.0 passes because floor(-2.0) is -2. A value just
     * under a whole number, such as 7.9999999999, has a fraction near 1 and fails.
     */
    public boolean isIntegerForDouble(double obj) {
        double eps = 1e-10;  // 精度范围
        return obj - Math.floor(obj) < eps;
    }


}
