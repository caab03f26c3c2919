/*
 * Sets up the transfer form screen: the title, a title-bar action that opens
 * TransferRecordActivity, and four input fields, each registered with this activity as its
 * TextWatcher. The transfer button starts disabled.
 */
package com.jallano.kangaroogoodcar.mvvm.transfer_accounts.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cdbhe.plib.base.BaseActivity;
import com.cdbhe.plib.router.PRouter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;

/**
 * 转账
 * */
public class TransferAccountsActivity extends MyBaseActivity implements BaseActivity.OnTitleBarListener, TextWatcher {
    /**
     * Fields are package-private because TransferAccountsActivity_ViewBinding, in the same
     * package, assigns them directly.
     */
    @BindView(R.id.phone_edit)
    EditText phoneEdit;
    @BindView(R.id.agree_phone_edit)
    EditText agreePhoneEdit;
    @BindView(R.id.money_edit)
    EditText moneyEdit;
    @BindView(R.id.pay_psd_edit)
    EditText payPsdEdit;
    @BindView(R.id.all_money_text)
    TextView allMoneyText;
    @BindView(R.id.transfer_btn)
    Button transferBtn;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_transfer_accounts;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("转账");
        // Passes this activity as the OnTitleBarListener, whose clickMore handles taps on the
        // title-bar text set next.
        showMoreTv(this);
        setMoreText("转账记录");
        // All four fields share one watcher, and the TextWatcher callbacks do not say which field
        // changed.
        phoneEdit.addTextChangedListener(this);
        agreePhoneEdit.addTextChangedListener(this);
        moneyEdit.addTextChangedListener(this);
        payPsdEdit.addTextChangedListener(this);
        allMoneyText.setText("当前账户余额666.6元");
        transferBtn.setEnabled(false);
    }

    @Override
    public void clickMore(View view) {
        PRouter.getInstance().navigation(this,TransferRecordActivity.class);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Called through the debounced listener that TransferAccountsActivity_ViewBinding sets on
     * all_transfer_btn.
     */
    @OnClick({R.id.all_transfer_btn})
    public void onClick(View view) {

    }
}
