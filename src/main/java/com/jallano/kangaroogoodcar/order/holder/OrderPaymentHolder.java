/*
 * Binds one order row in the awaiting-payment layout. It fills the same number, title, price,
 * time, count and icon fields as the general row, and also wires two buttons that report back to
 * the adapter's listener. The adapter must be set through setAdapter before onLayouts runs, since
 * the click wiring reads mAdapter.
 */
package com.jallano.kangaroogoodcar.order.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.order.entity.OrderEntity;
import com.jallano.kangaroogoodcar.utils.DecimalFormatUtils;

/**
 * Description: OrderPaymentHolder
 */
public class OrderPaymentHolder extends OrderBaseHolder {

    /**
     * All views are found once in the constructor and rebound for each row the holder is reused
     * for.
     */
    private TextView orderNoTextView, titleTextView, numTextView, moneyTextView, timeTextView, cancelTextView, goTextView;
    private ImageView iconImageView;

    public OrderPaymentHolder(View itemView) {
        super(itemView);
        //id
        orderNoTextView = (TextView) itemView.findViewById(R.id.order_item_payment_no);
        titleTextView = (TextView) itemView.findViewById(R.id.order_item_payment_title);
        numTextView = (TextView) itemView.findViewById(R.id.order_item_payment_num);
        moneyTextView = (TextView) itemView.findViewById(R.id.order_item_payment_money);
        timeTextView = (TextView) itemView.findViewById(R.id.order_item_payment_time);
        cancelTextView = (TextView) itemView.findViewById(R.id.order_item_payment_cancel);
        goTextView = (TextView) itemView.findViewById(R.id.order_item_payment_go);
        iconImageView = (ImageView) itemView.findViewById(R.id.order_item_payment_icon);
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
            // Type 10 shows the count and type 11 a fixed label; any other type shows the oil name
            // and gun number.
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

        // Clicks are attached only when a listener exists. The lambdas capture this bind's
        // position and item, and the second argument tells the listener which button fired: 1 for
        // cancel, 2 for pay.
        if (mAdapter.getAdapterListener() != null) {
            //取消订单
            cancelTextView.setOnClickListener(view -> mAdapter.getAdapterListener().onItemClick(position, 1, item));
            //去支付
            goTextView.setOnClickListener(view -> mAdapter.getAdapterListener().onItemClick(position, 2, item));
        }
    }
}
