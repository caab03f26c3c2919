/*
 * Shows the user's balance, total income and frozen balance, and routes to withdrawal, card
 * management and records. BalanceVM loads the figures and returns them through setBalanceModel.
 * That method binds the model to the layout and also writes formatted numbers into three text
 * views. Withdrawal is gated twice: the real-name auth value must equal 2, and the service
 * protocol must have been accepted during this activity's lifetime. A successful withdrawal comes
 * back with Constant.COMMON_REQUEST_CODE and triggers a reload.
 */
package com.jallano.kangaroogoodcar.mvvm.balance.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.cdbhe.plib.router.PRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.BR;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.common.operator.OperatorHelper;
import com.jallano.kangaroogoodcar.custom.CustomToastUtils;
import com.jallano.kangaroogoodcar.main.Constant;
import com.jallano.kangaroogoodcar.mvvm.account_security.view.CertificationActivity;
import com.jallano.kangaroogoodcar.mvvm.balance.biz.IBalance;
import com.jallano.kangaroogoodcar.mvvm.balance.model.BalanceModel;
import com.jallano.kangaroogoodcar.mvvm.balance.vm.BalanceVM;
import com.jallano.kangaroogoodcar.mvvm.oil_card_earnings.view.OilCardEarningsActivity;
import com.jallano.kangaroogoodcar.mvvm.protocol.view.ProtocolActivity;
import com.jallano.kangaroogoodcar.utils.DecimalFormatUtils;

import java.util.List;

/**
 * 我的余额
 */
public class BalanceActivity extends MyBaseActivity implements IBalance {

    private TextView balanceTextView;
    private TextView totalIncomeTextView;
    private TextView freezeBalanceTextView;
    private BalanceVM vm;
    private ViewDataBinding dataBinding;
    private BalanceModel balanceModel;
    private Dialog dialog;
    /**
     * Held only in memory, so each new instance of this screen asks for agreement again on its
     * first withdrawal.
     */
    private boolean isAgreeProtocol;

    @Override
    public int getLayoutResId() {
        return R.layout.mine_account_balance_activity;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        hideTitleBar();
        titleBarTheme = 3;
        balanceTextView = findViewById(R.id.balance_balance);
        totalIncomeTextView = findViewById(R.id.balance_totalIncome);
        freezeBalanceTextView = findViewById(R.id.balance_freezeBalance);
        // Fetched before the view model starts, because setBalanceModel writes through this
        // binding.
        dataBinding = getViewDataBinding();
        vm = new BalanceVM(this);
        vm.requestData();
    }

    @OnClick({R.id.img_back, R.id.confirm_btn, R.id.balance_card, R.id.balance_record, R.id.profit_record})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.confirm_btn:
                // 验证是否已实名认证
                if (OperatorHelper.getInstance().getAuth() != 2) {
                    // Any auth value other than 2 stops here and sends the user to certification
                    // instead of withdrawing.
                    CustomToastUtils.warn(this, 1, "请先进行实名认证！");
                    PRouter.getInstance().navigation(this, CertificationActivity.class);
                    return;
                }
                // The first tap shows the protocol dialog; once the user agrees, later taps go
                // straight to withdrawal.
                if (isAgreeProtocol) {
                    // Constant.COMMON_REQUEST_CODE ties the withdrawal result to the balance reload in onActivityResult.
                    startActivityForResult(new Intent(this, WithdrawDepositActivity.class), Constant.COMMON_REQUEST_CODE);
                } else {
                    showProtocolDialog();
                }
                break;
            case R.id.balance_card:
                // Opens the card list in management mode, so tapping a card there manages it
                // rather than returning it.
                PRouter.getInstance().withBoolean("isChoose", false).navigation(this, AccountSettingActivity.class);
                break;
            case R.id.balance_record:
                PRouter.getInstance().navigation(this, WithdrawRecordActivity.class);
                break;
            case R.id.profit_record:
                PRouter.getInstance().navigation(this, OilCardEarningsActivity.class);
                break;
            default:
                break;
        }
    }

    /***
     * @desc 弹出协议对话框
     */
    private void showProtocolDialog() {
        // The dialog and its listeners are built once and reused on later calls, keeping one
        // Dialog instance for the activity.
        if (dialog == null) {
            dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
            View view = LayoutInflater.from(this).inflate(R.layout.include_server_protocol_dialog, null);
            RelativeLayout layout = view.findViewById(R.id.layout);
            Button cancelButton = view.findViewById(R.id.cancel_btn);
            Button agreeButton = view.findViewById(R.id.confirm_btn);
            TextView protocolTextView = view.findViewById(R.id.protocol_text);
            // Tapping the root layout closes the dialog just as Cancel does; agreement stays
            // false.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // Opens the protocol page without dismissing, so the dialog is still up when the user
            // comes back.
            protocolTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PRouter.getInstance().withInt("type", 5).navigation(BalanceActivity.this, ProtocolActivity.class);
                }
            });
            agreeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Agreement is recorded before withdrawal starts, so the next confirm tap
                    // skips the dialog.
                    dialog.dismiss();
                    isAgreeProtocol = true;
                    Intent intent = new Intent(BalanceActivity.this, WithdrawDepositActivity.class);
                    startActivityForResult(intent, Constant.COMMON_REQUEST_CODE);
                }
            });
            dialog.setContentView(view);
            Window window = dialog.getWindow();
            //设置弹出位置
            window.setGravity(Gravity.CENTER);
            //设置对话框大小
            Display d = getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = window.getAttributes();
            // Width is 90% of the display width, truncated to int: a 1080-pixel display gives 972.
            lp.width = (int) (d.getWidth() * 0.9);
            window.setAttributes(lp);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Adds a 20-pixel vertical offset to the centred position.
            layoutParams.y = 20;
            window.setAttributes(layoutParams);
        }
        dialog.show();

    }


    @Override
    public void setBalanceModel(BalanceModel balanceModel) {
        this.balanceModel = balanceModel;
        // Executing pending bindings applies the new model immediately rather than at the next
        // frame, alongside the manual text updates below.
        dataBinding.setVariable(BR.baseModel, this.balanceModel);
        dataBinding.executePendingBindings();
        // The three amounts are set by hand through DecimalFormatUtils.decimalFormat3 rather than
        // through the binding.
        balanceTextView.setText(DecimalFormatUtils.decimalFormat3(this.balanceModel.getBalance()));
        totalIncomeTextView.setText(DecimalFormatUtils.decimalFormat3(this.balanceModel.getTotalIncome()));
        freezeBalanceTextView.setText(DecimalFormatUtils.decimalFormat3(this.balanceModel.getFreezeBalance()));

    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void closeLoading() {
        closeDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled withdrawal, leaves the shown figures unchanged.
        if (Constant.COMMON_REQUEST_CODE == requestCode && resultCode == RESULT_OK) {
            vm.requestData();
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        // IBalance demands list accessors, but this screen has no list and answers null for each.
        return null;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return null;
    }

    @Override
    public List getDataList() {
        return null;
    }

    @Override
    public void toActivity(Object... activities) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
