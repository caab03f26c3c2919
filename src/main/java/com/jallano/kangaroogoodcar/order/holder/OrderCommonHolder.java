/*
 * Binds one order row in the general list layout. onLayouts writes the order number, title, price
 * and creation time, then picks the count line and icon from the order type, and the status badge
 * from the order status. Status is shown either as a coloured text tag or as an image. Each branch
 * hides the other view, so a recycled row never shows both.
 */
package com.jallano.kangaroogoodcar.order.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.order.entity.OrderEntity;
import com.jallano.kangaroogoodcar.utils.DecimalFormatUtils;

/**
 * Description: 订单信息Holder
 */
public class OrderCommonHolder extends OrderBaseHolder {

    /**
     * Looked up once in the constructor and reused on every bind, since the holder is recycled
     * across rows.
     */
    private TextView orderNoTextView, tagTextView, titleTextView, numTextView, moneyTextView, timeTextView;
    private ImageView statusImageView, iconImageView;

    public OrderCommonHolder(View itemView) {
        super(itemView);
        //id
        orderNoTextView = (TextView) itemView.findViewById(R.id.order_item_common_no);
        tagTextView = (TextView) itemView.findViewById(R.id.order_item_common_tag);
        titleTextView = (TextView) itemView.findViewById(R.id.order_item_common_title);
        numTextView = (TextView) itemView.findViewById(R.id.order_item_common_num);
        moneyTextView = (TextView) itemView.findViewById(R.id.order_item_common_money);
        timeTextView = (TextView) itemView.findViewById(R.id.order_item_common_time);
        statusImageView = (ImageView) itemView.findViewById(R.id.order_item_common_status);
        iconImageView = (ImageView) itemView.findViewById(R.id.order_item_icon);
    }

    @Override
    public void onLayouts(int position, OrderEntity item) {
        //编号
        orderNoTextView.setText("订单号：" + item.getOrderNo());
        //标题
        titleTextView.setText(item.getTitle());
        //钱
        moneyTextView.setText("¥" + DecimalFormatUtils.decimalFormat3(item.getRealPrice()));
        //时间
        timeTextView.setText(item.getCreatedAt());
        //类型
        switch (item.getType()) {
            // Type 10 shows the item count and type 11 a fixed label. Every other type, including
            // unknown ones, falls to the fuel line built from oil name and gun number, e.g. oil
            // name X and gun 3 give "X-3号油枪".
            case 10:
                numTextView.setText("数量：" + item.getNum());
                iconImageView.setImageResource(R.drawable.order_car);
                break;
            case 11:
                numTextView.setText("电子券");
                iconImageView.setImageResource(R.drawable.order_electronic);
                break;
            default:
                numTextView.setText(item.getOilName() + "-" + item.getGunNo() + "号油枪");
                iconImageView.setImageResource(R.drawable.order_oil);
                break;
        }

        // Every branch sets the visibility of both statusImageView and tagTextView; a branch that
        // set only one would leave the other as a previous row left it.
        switch (item.getStatus()) {
            case 0://待付款
                statusImageView.setVisibility(View.GONE);
                tagTextView.setVisibility(View.VISIBLE);
                tagTextView.setText("待付款");
                // The colour is resolved from resources at bind time through the item view's
                // Context.
                tagTextView.setTextColor(mContextView.getContext().getResources().getColor(R.color.order_payment));
                break;
            case 1://已完成
                tagTextView.setVisibility(View.GONE);
                statusImageView.setVisibility(View.VISIBLE);
                // Completed orders of type 11 get their own completed image; all other types share
                // order_complete.
                statusImageView.setImageResource(item.getType() == 11 ? R.drawable.order_ele_pay : R.drawable.order_complete);
                break;
            case 2://退款中
                statusImageView.setVisibility(View.GONE);
                tagTextView.setVisibility(View.VISIBLE);
                tagTextView.setText("退款中");
                tagTextView.setTextColor(mContextView.getContext().getResources().getColor(R.color.order_refund));
                break;
            case 3://退款成功
                statusImageView.setVisibility(View.GONE);
                tagTextView.setVisibility(View.VISIBLE);
                tagTextView.setText("退款成功");
                tagTextView.setTextColor(mContextView.getContext().getResources().getColor(R.color.order_refund_success));
                break;
            case 4://退款失败
                statusImageView.setVisibility(View.GONE);
                tagTextView.setVisibility(View.VISIBLE);
                tagTextView.setText("退款失败");
                tagTextView.setTextColor(mContextView.getContext().getResources().getColor(R.color.order_refund_fail));
                break;
            case 6://已取消
                tagTextView.setVisibility(View.GONE);
                statusImageView.setVisibility(View.VISIBLE);
                statusImageView.setImageResource(R.drawable.order_cancel);
                break;
            // Any status outside 0–4 and 6, including 5, lands here and shows the "订单异常" tag in
            // the pending-payment colour.
            default://未知
                statusImageView.setVisibility(View.GONE);
                tagTextView.setVisibility(View.VISIBLE);
                tagTextView.setText("订单异常");
                tagTextView.setTextColor(mContextView.getContext().getResources().getColor(R.color.order_payment));
                break;
        }
    }
}
