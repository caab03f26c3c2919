/*
 * Fills one selectable coupon row in the choice list, using the same layout and display rules as
 * the plain coupon list. Views are looked up once in the constructor and reused on every bind.
 * onLayouts then hides the go button, shows the selection triangle, and sets the price, titles,
 * labels, time and rule text from the coupon. The triangle's selected state mirrors the coupon's
 * checked flag, so it updates whenever the adapter rebinds.
 */
package com.jallano.kangaroogoodcar.mvvm.coupon.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.coupon.adapter.CouponAdapter;
import com.jallano.kangaroogoodcar.mvvm.coupon.model.CouponModel;

/**
* CouponChoiceCommonHolder
*/

public class CouponChoiceCommonHolder extends CouponChoiceBaseHolder {
    /**
     * These views are found once per holder and reused across binds.
     */
    LinearLayout ll_item;
    TextView     tv_price;
    TextView     tv_time;
    TextView     tv_left;
    TextView     tv_right;
    TextView     tv_title;
    TextView     tv_type;
    TextView     tv_coupon_type;
    LinearLayout tv_rule;
    ImageView    tv_rule_iv;
    LinearLayout ruleBackground;
    TextView     ruleTv;
    TextView     nameTextView;
    ImageView    img_triangle;
    TextView     button;

    public CouponChoiceCommonHolder(View itemView) {
        super(itemView);
        //Init View
        ll_item        = itemView.findViewById(R.id.ll_item);
        tv_price       = itemView.findViewById(R.id.tv_price);
        tv_time        = itemView.findViewById(R.id.tv_time);
        tv_left        = itemView.findViewById(R.id.tv_left);
        tv_right       = itemView.findViewById(R.id.tv_right);
        tv_title       = itemView.findViewById(R.id.tv_title);
        tv_type        = itemView.findViewById(R.id.tv_type);
        tv_coupon_type = itemView.findViewById(R.id.tv_coupon_type);
        tv_rule        = itemView.findViewById(R.id.tv_rule);
        tv_rule_iv     = itemView.findViewById(R.id.tv_rule_iv);
        ruleBackground = itemView.findViewById(R.id.rule_background);
        ruleTv         = itemView.findViewById(R.id.rule_tv);
        nameTextView   = itemView.findViewById(R.id.tv_name);
        img_triangle   = itemView.findViewById(R.id.img_triangle);
        button         = itemView.findViewById(R.id.btn_go);
    }

    @Override
    public void onLayouts(int position, final CouponModel item) {
        // The go button is hidden and the triangle shown on every bind. The triangle's selected
        // state follows isCheckd, so once the header clears all checks and the adapter rebinds,
        // every triangle shows as unselected.
        button.setVisibility(View.GONE);
        img_triangle.setVisibility(View.VISIBLE);
        img_triangle.setSelected(item.isCheckd());
        // Same price rules as CouponAdapter. Wash coupons show the discount, with 8.0 as "8".
        // Others show the amount, with 20.0 as "20".
        if (item.getType() == CouponAdapter.COUPON_WASH_TYPE) {
            tv_left.setVisibility(View.GONE);
            tv_right.setVisibility(View.VISIBLE);
            tv_price.setText(isIntegerForDouble(item.getDiscountX()) ? (int) item.getDiscountX() + "" : (item.getDiscountX() + ""));
        } else {
            tv_left.setVisibility(View.VISIBLE);
            tv_right.setVisibility(View.GONE);
            // intValue truncates, so a value such as 20.00000000001 that passes the whole-number
            // check also shows as "20".
            if (isIntegerForDouble(item.getUsedAmount())) {
                tv_price.setText(new Double(item.getUsedAmount()).intValue() + "");
            } else {
                tv_price.setText(item.getUsedAmount() + "");
            }
        }
        tv_title.setText(item.getName());
        nameTextView.setText(item.getTitle());
        // Only type values 1 to 3 set a label; any other value leaves tv_type unchanged.
        if (item.getType() == 1) {
            tv_type.setText("满减券");
        } else if (item.getType() == 2) {
            tv_type.setText("立减券");
        } else if (item.getType() == 3) {
            tv_type.setText("折扣券");
        }
        // The category label follows used, not type, and only values 1 to 5 set text.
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

        // Toggles the rule panel and arrow. The panel's visibility is the only state kept; a row
        // bound to another coupon starts closed.
        if (ruleBackground.getTag() != item) {
            ruleBackground.setTag(item);
            ruleBackground.setVisibility(View.GONE);
            tv_rule_iv.setImageResource(R.drawable.coupon_down);
        }
        // The listener is replaced on each bind and reads only this row's views, so it keeps
        // working after the holder is rebound to another coupon.
        tv_rule.setOnClickListener(view -> {
            if (ruleBackground.getVisibility() == View.GONE) {
                ruleBackground.setVisibility(View.VISIBLE);
                tv_rule_iv.setImageResource(R.drawable.coupon_up);
            } else {
                ruleBackground.setVisibility(View.GONE);
                tv_rule_iv.setImageResource(R.drawable.coupon_down);
            }
        });
        ruleTv.setText(item.getRule());
    }

    /**
     * Uses the same check as CouponAdapter: a fraction below 1e-10 counts as whole. For -0.5,
     * floor is -1 and the fraction is 0.5, so it fails. For 3.0000000000001 the fraction is about
     * 1e-13, so it passes.
     */
    private boolean isIntegerForDouble(double obj) {
        double eps = 1.0E-10; // 精度范围
        return obj - Math.floor(obj) < eps;
    }
}
