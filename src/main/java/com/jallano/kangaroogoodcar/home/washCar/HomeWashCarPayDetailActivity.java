/*
 * Shows the wash-car vouchers of a paid order: each code, its validity period, and a
 * strike-through when used or expired. The data comes either as a serialized item under "data" or,
 * without one, by fetching the order named by the "orderId" extra. Both paths end in
 * ticketLayout.setDataSource, and the layout's listener fills the code and time views for the item
 * it reports. The bottom button returns to the wash-car list and closes the payment-flow screens.
 */
package com.jallano.kangaroogoodcar.home.washCar;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.cdbhe.plib.router.PRouter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.home.model.OnCommonCallBack;
import com.jallano.kangaroogoodcar.mvvm.car_wash.view.PayResultActivity;
import com.jallano.kangaroogoodcar.mvvm.coupon.view.CouponActivity;
import com.jallano.kangaroogoodcar.mvvm.home.view.WebActivity;
import com.jallano.kangaroogoodcar.order.OrderManagerKit;
import com.jallano.kangaroogoodcar.order.entity.OrderWashCarEntity;
import com.jallano.kangaroogoodcar.order.entity.OrderWashCarItemEntity;
import com.jallano.kangaroogoodcar.order.view.OrderTicketLayout;
import com.jallano.kangaroogoodcar.statusBar.BaseActivity;
import com.jallano.kangaroogoodcar.statusBar.StatusBarLayout;
import com.jallano.kangaroogoodcar.statusBar.StatusBarUtil;
import com.jallano.kangaroogoodcar.utils.ActivityManagerKit;
import com.jallano.kangaroogoodcar.utils.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 全城洗车 支付详情界面
 */
public class HomeWashCarPayDetailActivity extends BaseActivity {

    private String TAG = "HomeWashCarPayDetailActivity";
    private StatusBarLayout barLayout;
    private OrderTicketLayout ticketLayout;
    private TextView numTextView;
    private TextView timeTextView;
    private TextView btnTextView;
    private TextView explainTextView;

    private OrderWashCarItemEntity itemEntity;
    private String orderId;
    private boolean isPay;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this,R.color.white);
        StatusBarUtil.setStatusBarDarkTheme(this,true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_wash_car_pay_detail_activity;
    }

    @Override
    protected void initView() {
        barLayout = findViewById(R.id.home_wash_Car_pay_detail_status);
        ticketLayout = findViewById(R.id.home_wash_Car_pay_detail_ticket);
        numTextView = findViewById(R.id.home_wash_Car_pay_detail_num);
        btnTextView = findViewById(R.id.home_wash_Car_pay_detail_btn);
        timeTextView = findViewById(R.id.home_wash_Car_pay_detail_time);
        explainTextView = findViewById(R.id.home_wash_Car_pay_detail_explain);
        orderId = getIntent().getStringExtra("orderId");
        itemEntity = (OrderWashCarItemEntity) getIntent().getSerializableExtra("data");
        // With neither extra, setup stops here: no listeners are attached and the views keep their
        // layout defaults.
        if( TextUtils.isEmpty(orderId) && itemEntity == null){
            return;
        }

        ticketLayout.setTicketLayoutListener(item -> {
            OrderWashCarItemEntity entity = (OrderWashCarItemEntity) item;
            // 券码从末尾起每4位插入一个全角空格分组
            StringBuilder builder = new StringBuilder();
            builder.append(entity.getYzm());
            builder.reverse();
            for(int i = builder.length() - 4; i > 0; i-=4){
                builder.insert(i,'　');
            }
            // Status 3, or an end time earlier than now, strikes the code through. The else branch
            // clears the flag so a previous item's strike-through does not remain on the shared
            // TextView.
            if(entity.getStatus() == 3 || DateTimeUtil.stringToLong(entity.getDateOutTime()) < System.currentTimeMillis()){
                numTextView.setPaintFlags(numTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                numTextView.setPaintFlags(numTextView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }
            numTextView.setText(builder.reverse().toString());
            timeTextView.setText("有效期"+getTime(entity.getDateBeginTime(),entity.getDateOutTime()));
        });

        // A passed-in item is shown alone; otherwise the fetched order's items all go to the
        // layout. Fetch errors and null results leave the layout without data.
        if(itemEntity != null){
            List<Object> list = new ArrayList<>();
            list.add(itemEntity);
            ticketLayout.setDataSource(list);
        }else {
            OrderManagerKit.getInstance().getWashCarDetail(orderId,new OnCommonCallBack(){
                @Override
                public void onSuccess(Object result) {
                    OrderWashCarEntity entity = (OrderWashCarEntity) result;
                    if(entity != null && entity.getList() != null){
                        ArrayList mList = new ArrayList(entity.getList());
                        ticketLayout.setDataSource(mList);
                    }
                }
                @Override
                public void onError(int code) {
                }
            });
        }


        btnTextView.setOnClickListener(v -> {
            // Opens the list screen, closes the result, detail and coupon screens, then this one.
            PRouter.getInstance().navigation(this, HomeWashCarListActivity.class);
            ActivityManagerKit.getInstance().finishActivity(PayResultActivity.class);
            ActivityManagerKit.getInstance().finishActivity(HomeWashCarDetailActivity.class);
            ActivityManagerKit.getInstance().finishActivity(CouponActivity.class);
            finish();
        });

        explainTextView.setOnClickListener(v ->{
            // The usage notes are an HTML file bundled in assets, shown in WebActivity.
            PRouter.getInstance().withString("url", "file:///android_asset/ticketexplan.html")
                    .navigation(this,WebActivity.class);
        });

    }
    /**
     * Builds the validity text. Empty ends become 00:00:00, hyphens turn into dots, and every
     * 00:00:00 is removed, so a midnight time shows only its date part and two empty inputs give
     * just "-".
     */
    private String getTime(String begin,String out){
        if(TextUtils.isEmpty(begin)){
            begin = "00:00:00";
        }

        if(TextUtils.isEmpty(out)){
            out = "00:00:00";
        }
        String beginStr = begin.replace("-",".");
        String outStr = out.replace("-",".");
        return beginStr.replace("00:00:00","") + "-" + outStr.replace("00:00:00","");
    }
}
