/*
 * Shows one bank card and lets the user unbind it: initView reads the card from the PRouter bundle
 * under "data", binds it to the layout as baseModel and creates ManagerBankCardVM. The delete
 * button opens a confirmation dialog built on first use; confirming calls vm.unbindData(), and the
 * VM reads the card id back through getBankCardId. Back finishes the screen, and onDestroy cancels
 * the timer when one is set.
 */
package com.jallano.kangaroogoodcar.mvvm.balance.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cdbhe.plib.router.PRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.BR;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.mvvm.balance.biz.IManagerBankCard;
import com.jallano.kangaroogoodcar.mvvm.balance.model.BankCardModel;
import com.jallano.kangaroogoodcar.mvvm.balance.vm.ManagerBankCardVM;
import com.jallano.kangaroogoodcar.statusBar.StatusBarUtil;

import java.util.List;
import java.util.Timer;

/**
 * 管理银行卡
 */
public class ManagerBankCardActivity extends MyBaseActivity implements IManagerBankCard {

    @BindView(R.id.delete_btn)
    Button deleteBtn;

    /**
     * Obtained from the base class; the layout reads the card through its baseModel variable.
     */
    private ViewDataBinding dataBinding;

    private ManagerBankCardVM vm;
    /**
     * getBankCardId reads its id, so the bundle must carry a BankCardModel under "data".
     */
    private BankCardModel cardModel;

    /**
     * Built once on the first delete click and re-shown on later clicks.
     */
    private AlertDialog mAlertDialog;

    private Timer timer;
    private int times = 60;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_manager_bank_card;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        hideTitleBar();
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.setStatusBarDarkTheme(this, true);

        // The cast requires the "data" entry to be a BankCardModel.
        cardModel = (BankCardModel) PRouter.getBundle().getSerializable("data");

        dataBinding = getViewDataBinding();
        dataBinding.setVariable(BR.baseModel, cardModel);
        // Applies the binding at once rather than on the next frame, so the card details are
        // filled before the screen draws.
        dataBinding.executePendingBindings();

        vm = new ManagerBankCardVM(this);

    }

    @OnClick({R.id.delete_btn, R.id.back_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.delete_btn:

                if (mAlertDialog == null) {
                    mAlertDialog = new AlertDialog.Builder(this, R.style.dialogStyle).create();
                    // show() comes before setContentView because AlertDialog installs its own
                    // layout when first shown; setting the content afterwards keeps the custom
                    // layout.
                    mAlertDialog.show();
                    mAlertDialog.setContentView(R.layout.order_cancel_window);
                    Window window = mAlertDialog.getWindow();
                    if (window != null) {
                        // Full width, height fitting the content.
                        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT
                                , WindowManager.LayoutParams.WRAP_CONTENT);
                    }

                    TextView titleText = mAlertDialog.findViewById(R.id.order_window_title);
                    TextView contentText = mAlertDialog.findViewById(R.id.order_window_desc);
                    TextView cancelText = mAlertDialog.findViewById(R.id.order_window_cancel);
                    TextView confirmText = mAlertDialog.findViewById(R.id.order_window_confirm);

                    titleText.setVisibility(View.VISIBLE);
                    contentText.setText("确定解绑该银行卡吗");
                    cancelText.setText("取消");
                    confirmText.setTextColor(getResources().getColor(R.color.red));

                    cancelText.setOnClickListener(v -> mAlertDialog.dismiss());
                    // Sends the unbind request and hides the dialog; the dialog object is kept for
                    // reuse.
                    confirmText.setOnClickListener(v -> {
                        vm.unbindData();

                        mAlertDialog.dismiss();
                    });

                }else {
                    mAlertDialog.show();
                }

                break;
        }
    }

    public void cdbGet() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (timer != null) {
            timer.cancel();
        }

    }

    /**
     * This screen has no phone or code input, so both return null.
     */
    @Override
    public String getPhone() {
        return null;
    }

    @Override
    public String getCode() {
        return null;
    }

    @Override
    public String getBankCardId() {
        return cardModel.getId();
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
    public Activity getActivity() {
        return this;
    }

    @Override
    public void toActivity(Object... params) {

    }

    /**
     * This screen has no list, so the list accessors return null.
     */
    @Override
    public BaseQuickAdapter getAdapter() {
        return null;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return null;
    }

    @Override
    public List getDataList() {
        return null;
    }
}
