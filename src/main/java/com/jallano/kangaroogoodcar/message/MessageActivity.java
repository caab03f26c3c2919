/*
 * Shows five message categories, each as a row with a subtitle. Every row opens
 * MessageContentActivity and passes that category's type code as the message_type extra. initView
 * wires the row clicks and then asks for page 1 of each category. Each response sets only its own
 * row's subtitle: "您有未读信息" (you have unread messages) when the page has items, and "暂无消息" (no
 * messages) when it is empty or the request fails.
 */
package com.jallano.kangaroogoodcar.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.home.entity.ResponsePageEntity;
import com.jallano.kangaroogoodcar.home.model.OnCommonCallBack;
import com.jallano.kangaroogoodcar.statusBar.BaseActivity;
import com.jallano.kangaroogoodcar.statusBar.StatusBarUtil;
import com.jallano.kangaroogoodcar.utils.DSHCRequestManager;

public class MessageActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The fields come in pairs: a clickable row background and the subtitle TextView that loadData
     * updates for the same category.
     */
    private RelativeLayout hardwareBackground;
    private TextView hardwareTextView;
    private RelativeLayout logBackground;
    private TextView logTextView;
    private RelativeLayout shopBackground;
    private TextView shopTextView;
    private RelativeLayout notifyBackground;
    private TextView notifyTextView;
    private RelativeLayout orderBackground;
    private TextView orderTextView;

    @Override
    protected int getLayoutId() {
        return R.layout.message_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the status bar is colored white and set to the dark theme
        // once the base setup is done.
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
    }

    @Override
    protected void initView() {
        hardwareBackground = findViewById(R.id.home_message_hardware);
        hardwareTextView = findViewById(R.id.home_message_hardware_tv);
        logBackground = findViewById(R.id.home_message_log);
        logTextView = findViewById(R.id.home_message_log_tv);
        shopBackground = findViewById(R.id.home_message_shop);
        shopTextView = findViewById(R.id.home_message_shop_tv);
        notifyBackground = findViewById(R.id.home_message_notify);
        notifyTextView = findViewById(R.id.home_message_notify_tv);
        orderBackground = findViewById(R.id.home_message_order);
        orderTextView = findViewById(R.id.home_message_order_tv);


        // All five rows share this activity as their listener, and onClick tells them apart by
        // view id.
        hardwareBackground.setOnClickListener(this);
        logBackground.setOnClickListener(this);
        shopBackground.setOnClickListener(this);
        notifyBackground.setOnClickListener(this);
        orderBackground.setOnClickListener(this);


        // Each call is a separate page-1 request for one type, and its callback writes only that
        // type's subtitle, so the five calls do not depend on one another.
        loadData(MessageContentActivity.MESSAGE_NOTIFY);
        loadData(MessageContentActivity.MESSAGE_ORDER);
        loadData(MessageContentActivity.MESSAGE_HARDWARE);
        loadData(MessageContentActivity.MESSAGE_LOG);
        loadData(MessageContentActivity.MESSAGE_SHOP);
    }

    @Override
    public void onClick(View v) {
        // A click on any view other than the five rows builds the Intent but starts nothing. For
        // example, tapping home_message_log sends message_type = MESSAGE_LOG, which is 3.
        int id = v.getId();
        Intent intent = new Intent(this, MessageContentActivity.class);
        if (id == R.id.home_message_notify) {
            intent.putExtra(MessageContentActivity.MESSAGE_YPE, MessageContentActivity.MESSAGE_NOTIFY);
            startActivity(intent);
        } else if (v.getId() == R.id.home_message_order) {
            intent.putExtra(MessageContentActivity.MESSAGE_YPE, MessageContentActivity.MESSAGE_ORDER);
            startActivity(intent);
        } else if (v.getId() == R.id.home_message_hardware) {
            intent.putExtra(MessageContentActivity.MESSAGE_YPE, MessageContentActivity.MESSAGE_HARDWARE);
            startActivity(intent);
        } else if (v.getId() == R.id.home_message_log) {
            intent.putExtra(MessageContentActivity.MESSAGE_YPE, MessageContentActivity.MESSAGE_LOG);
            startActivity(intent);
        } else if (v.getId() == R.id.home_message_shop) {
            intent.putExtra(MessageContentActivity.MESSAGE_YPE, MessageContentActivity.MESSAGE_SHOP);
            startActivity(intent);
        }
    }


    /**
     * The subtitle depends only on whether page 1 holds any items; no read flag on the items is
     * checked. type is captured by both callbacks to pick which row to update.
     */
    private void loadData(int type) {
        DSHCRequestManager.getInstance().getMessage(1, type, new OnCommonCallBack() {
            @Override
            public void onSuccess(Object object) {
                ResponsePageEntity entity = (ResponsePageEntity) object;
                // A null response leaves the subtitle as the layout set it.
                if (entity == null) return;
                if (entity.getList() == null || entity.getList().size() == 0) {
                    // A type outside the five constants matches no case, so no text changes.
                    switch (type) {
                        case MessageContentActivity.MESSAGE_NOTIFY:
                            notifyTextView.setText("暂无消息");
                            break;

                        case MessageContentActivity.MESSAGE_HARDWARE:
                            hardwareTextView.setText("暂无消息");
                            break;
                        case MessageContentActivity.MESSAGE_LOG:
                            logTextView.setText("暂无消息");
                            break;

                        case MessageContentActivity.MESSAGE_ORDER:
                            orderTextView.setText("暂无消息");
                            break;

                        case MessageContentActivity.MESSAGE_SHOP:
                            shopTextView.setText("暂无消息");
                            break;
                    }
                } else {
                    switch (type) {
                        case MessageContentActivity.MESSAGE_NOTIFY:
                            notifyTextView.setText("您有未读信息");
                            break;

                        case MessageContentActivity.MESSAGE_HARDWARE:
                            hardwareTextView.setText("您有未读信息");
                            break;
                        case MessageContentActivity.MESSAGE_LOG:
                            logTextView.setText("您有未读信息");
                            break;

                        case MessageContentActivity.MESSAGE_ORDER:
                            orderTextView.setText("您有未读信息");
                            break;

                        case MessageContentActivity.MESSAGE_SHOP:
                            shopTextView.setText("您有未读信息");
                            break;
                    }
                }

            }

            @Override
            public void onError(int code) {
                switch (type) {
                    case MessageContentActivity.MESSAGE_NOTIFY:
                        notifyTextView.setText("暂无消息");
                        break;

                    case MessageContentActivity.MESSAGE_HARDWARE:
                        hardwareTextView.setText("暂无消息");
                        break;
                    case MessageContentActivity.MESSAGE_LOG:
                        logTextView.setText("暂无消息");
                        break;

                    case MessageContentActivity.MESSAGE_ORDER:
                        orderTextView.setText("暂无消息");
                        break;

                    case MessageContentActivity.MESSAGE_SHOP:
                        shopTextView.setText("暂无消息");
                        break;
                }
            }
        });
    }


}
