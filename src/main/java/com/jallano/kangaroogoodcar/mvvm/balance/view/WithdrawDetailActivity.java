/*
 * Shows the details of one withdrawal record passed in the "model" extra as a WithdrawRecordModel.
 * It fills the amount, status, reason, time and card text views, and the back image closes the
 * screen.
 */
package com.jallano.kangaroogoodcar.mvvm.balance.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.balance.model.WithdrawRecordModel;
import com.jallano.kangaroogoodcar.statusBar.BaseActivity;
import com.jallano.kangaroogoodcar.statusBar.StatusBarUtil;

public class WithdrawDetailActivity extends BaseActivity implements View.OnClickListener {

    private ImageView backImageView;
    private TextView moneyTextView,statusTextView,plainTextView,timeTextView,cardTextView;

    private WithdrawRecordModel model;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // White status bar with dark icons, so the icons stay readable on the light background.
        StatusBarUtil.setStatusBarColor(this,R.color.white);
        StatusBarUtil.setStatusBarDarkTheme(this,true);
    }

    @Override
    protected void initView() {
        backImageView = findViewById(R.id.detail_img_back);
        moneyTextView = findViewById(R.id.withdraw_detail_money);
        statusTextView = findViewById(R.id.withdraw_detail_status);
        plainTextView = findViewById(R.id.withdraw_detail_explain);
        timeTextView= findViewById(R.id.withdraw_detail_time);
        cardTextView = findViewById(R.id.withdraw_detail_card);

        backImageView.setOnClickListener(this);
        model = (WithdrawRecordModel)getIntent().getSerializableExtra("model");

        // Without the extra, the text views keep their layout defaults.
        if(model == null) return;

        moneyTextView.setText(model.getBalance());
        // A plain failure status from the record is shown with the fuller withdrawal-failure
        // wording; any other status text is shown as received.
        String status = model.getStatus().getText();
        if(TextUtils.equals(status,"失败"))
            status = "提现失败";
        cardTextView.setText(model.getBankNamep());
        statusTextView.setText(status);
        plainTextView.setText(model.getReason());
        timeTextView.setText(model.getTime());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.detail_img_back:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.withdraw_detail_activity;
    }

}
