/*
 * Withdrawal screen: the user picks a bank card and enters an amount, and the view model created
 * in initView submits it. The activity passes itself to WithdrawDepositVM and implements
 * IWithdrawDeposit, answering with the card id and amount and implementing setBankInfo,
 * showLoading and closeLoading. withdrawDepositModel is the shared state. setBankInfo replaces it,
 * onActivityResult swaps its bank for a card chosen in AccountSettingActivity, and both rebind it
 * to the layout's baseModel variable. onClick checks that a card id and a positive amount exist
 * before asking the view model to submit.
 */
package com.jallano.kangaroogoodcar.mvvm.balance.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.jallano.kangaroogoodcar.main.Constant;
import com.jallano.kangaroogoodcar.mvvm.balance.biz.IWithdrawDeposit;
import com.jallano.kangaroogoodcar.mvvm.balance.model.BankCardModel;
import com.jallano.kangaroogoodcar.mvvm.balance.model.DefaultBankModel;
import com.jallano.kangaroogoodcar.mvvm.balance.model.WithdrawDepositModel;
import com.jallano.kangaroogoodcar.mvvm.balance.vm.WithdrawDepositVM;
import com.jallano.kangaroogoodcar.utils.DecimalFormatUtils;
import com.lljjcoder.style.citylist.Toast.ToastUtils;

import java.util.List;

/**
 * 提现
 */
public class WithdrawDepositActivity extends MyBaseActivity implements TextWatcher , IWithdrawDeposit {
    @BindView(R.id.confirm_btn)
    Button confirmBtn;
    @BindView(R.id.money_edit)
    EditText moneyEdit;
    @BindView(R.id.bank_text)
    TextView bankText;
    @BindView(R.id.balance_use_money)
    TextView useMoney;
    @BindView(R.id.empty_view)
    RelativeLayout emptyView;
    @BindView(R.id.bank_view)
    LinearLayout bankView;

    /**
     * Layout binding whose baseModel variable is reset each time withdrawDepositModel changes.
     */
    private ViewDataBinding dataBinding;

    /**
     * Starts as a fresh model so onClick can test getBank() before any data arrives; setBankInfo
     * replaces it wholesale.
     */
    private WithdrawDepositModel withdrawDepositModel;
    private  WithdrawDepositVM vm;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_withdraw_deposit;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        hideTitleBar();
        moneyEdit.addTextChangedListener(this);
        // Caps the amount at two decimals. A dot typed into an empty field becomes "0.". Once the
        // text after the dot is two digits long, as in "12.34", further characters typed after the
        // dot are dropped.
        moneyEdit.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.equals(".") && dest.toString().length() == 0) {
                    return "0.";
                }
                if (dest.toString().contains(".")) {
                    int index = dest.toString().indexOf(".");
                    String dvalue = dest.toString().substring(index);
                    // dvalue keeps the dot, so length 3 means two decimals are already present.
                    // Typing before the dot, e.g. turning 12.34 into 912.34, still passes because
                    // dstart is not past the index. Overwriting one selected decimal with one
                    // digit also passes, because the inserted length does not exceed the replaced
                    // length.
                    if (dvalue.length()==3 && dstart > index && end - start > dend - dstart) {
                        return "";
                    }

                }

                // Returning null accepts the typed text unchanged.
                return null;
            }
        }});
        dataBinding = getViewDataBinding();
        withdrawDepositModel = new WithdrawDepositModel();
        vm = new WithdrawDepositVM(this);
        // Runs last, so dataBinding and withdrawDepositModel are already set if the view model
        // calls back into this activity.
        vm.requestData();

    }

    /**
     * No list is shown on this screen, so the list-related hooks give null and toActivity has an
     * empty body.
     */
    @Override
    public List getDataList() {
        return null;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return null;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return null;
    }

    @Override
    public void toActivity(Object... vData) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @OnClick({R.id.back_img, R.id.bank_view, R.id.confirm_btn,R.id.empty_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img: //返回
                finish();
                break;
            case R.id.empty_view:
            case R.id.bank_view:
                // Request code Constant.COMMON_REQUEST_CODE must match the check in onActivityResult. With isChoose true,
                // the chooser returns the picked card as a result.
                PRouter.getInstance()
                        .withBoolean("isChoose",true)
                        .navigation(this,AccountSettingActivity.class,Constant.COMMON_REQUEST_CODE);
                break;
            case R.id.confirm_btn: //提交
                // The card id is the value later handed out by getBankCardId, so submission is
                // allowed only when it is non-empty.
                if (withdrawDepositModel != null && withdrawDepositModel.getBank() != null
                        && !TextUtils.isEmpty(withdrawDepositModel.getBank().getBankCardId())) {
                    String money = moneyEdit.getText().toString().trim();
                    // The filter can leave "0." in the field; it parses to 0.0 and is rejected
                    // here like an empty entry, whereas "0.01" passes.
                    if (TextUtils.isEmpty(money) || Double.valueOf(money) <= 0) {
                        showToastShort("提现金额不得小于0");
                    } else {
                        vm.submitData();
                    }
                } else {
                    ToastUtils.showShortToast(this, "请先添加银行卡!");
                    // Without a request code the account screen opens with isChoose false, and no
                    // card comes back to onActivityResult.
                    PRouter.getInstance()
                            .withBoolean("isChoose",false)
                            .navigation(this,AccountSettingActivity.class);
                }
                break;
        }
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
     * Reads the bank straight from withdrawDepositModel with no null check, so a bank must be set;
     * onClick confirms this before calling submitData.
     */
    @Override
    public String getBankCardId() {
        return withdrawDepositModel.getBank().getBankCardId();
    }

    /**
     * Same trimmed text that onClick validated as a positive number.
     */
    @Override
    public String getCashBalance() {
        return  moneyEdit.getText().toString().trim();
    }

    /**
     * 信息设置
     * @param withdrawDepositModel
     */
    @Override
    public void setBankInfo(WithdrawDepositModel withdrawDepositModel) {
        this.withdrawDepositModel = withdrawDepositModel;
        // Rebinding and executing pending bindings at once refreshes the layout before the
        // visibility switch below.
        dataBinding.setVariable(BR.baseModel,this.withdrawDepositModel);
        dataBinding.executePendingBindings();
        // The panel choice tests the card number (getBankCard), while onClick tests the card id. A
        // model with a number but no id shows the card panel yet still blocks submission.
        if (withdrawDepositModel.getBank()!=null && !TextUtils.isEmpty(withdrawDepositModel.getBank().getBankCard())){
            emptyView.setVisibility(View.GONE);
            bankView.setVisibility(View.VISIBLE);
        }else{
            bankView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }

        //设置可用余额
        useMoney.setText("可提现余额 ¥ "+DecimalFormatUtils.decimalFormat3(withdrawDepositModel.getUserBalance()));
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
        // Only a card chosen through the Constant.COMMON_REQUEST_CODE request is applied. A cancelled choice keeps the
        // current card.
        if(Constant.COMMON_REQUEST_CODE == requestCode && resultCode == RESULT_OK){//判断请求码，结果码是否OK
            // Coming from the empty placeholder, a chosen card makes the card panel visible.
            if (bankView.getVisibility() != View.VISIBLE){
                emptyView.setVisibility(View.GONE);
                bankView.setVisibility(View.VISIBLE);
            }

            // The chooser returns the card as a Serializable extra under "bank".
            BankCardModel bankCardModel = (BankCardModel) data.getExtras().getSerializable("bank");
            //重置数据
            DefaultBankModel defaultBankModel = new DefaultBankModel();
            // Copies the id, footer number and bank name into the same shape setBankInfo receives,
            // so getBankCardId and the bound layout both see the new card.
            defaultBankModel.setBankCardId(bankCardModel.getId());
            defaultBankModel.setBankCard(bankCardModel.getFooterNum());
            defaultBankModel.setBankName(bankCardModel.getBank().getName());
            withdrawDepositModel.setBank(defaultBankModel);
            dataBinding.setVariable(BR.baseModel,withdrawDepositModel);
            dataBinding.executePendingBindings();
        }
    }
}
