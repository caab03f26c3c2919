/*
 * Screen for binding a bank card: it collects the cardholder name, phone number, card number and a
 * bank chosen from a spinner, and exposes them to BindBankCardVM through the IBindBankCard
 * getters. initView disables the confirm button, attaches text watchers, creates the VM with this
 * activity and calls requestData. setBanks builds the spinner entries as a placeholder followed by
 * bank names. The confirm button is enabled only while the phone has 11 characters, the card
 * number is non-empty and a bank is chosen; this is rechecked on every phone or card edit and
 * every spinner selection. A confirm click then checks the phone format, the operator's auth state
 * and the name before calling vm.bindData().
 */
package com.jallano.kangaroogoodcar.mvvm.balance.view;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cdbhe.plib.router.PRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.common.operator.OperatorHelper;
import com.jallano.kangaroogoodcar.custom.CustomToastUtils;
import com.jallano.kangaroogoodcar.custom.LimitInputTextWatcher;
import com.jallano.kangaroogoodcar.mvvm.account_security.view.CertificationActivity;
import com.jallano.kangaroogoodcar.mvvm.balance.biz.IBindBankCard;
import com.jallano.kangaroogoodcar.mvvm.balance.model.BankModel;
import com.jallano.kangaroogoodcar.mvvm.balance.vm.BindBankCardVM;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 绑定银行卡
 */
public class BindBankCardActivity extends MyBaseActivity implements TextWatcher, IBindBankCard {

    private BindBankCardVM vm;
    /**
     * Empty means no bank chosen; the spinner listener sets it, and the enable check tests its
     * length, so selecting the placeholder at position 0 disables confirm again.
     */
    private String bankId = "";

    @BindView(R.id.name_edit)
    EditText nameEdit;

    @BindView(R.id.phone_edit)
    EditText phoneEdit;

    @BindView(R.id.card_number_edit)
    EditText cardNumberEdit;

    @BindView(R.id.card_type_spinner)
    Spinner spinner;

    @BindView(R.id.confirm_btn)
    Button confirmBtn;

    /**
     * Created lazily in setBanks; entry i matches spinner position i + 1 because position 0 is the
     * placeholder.
     */
    private ArrayList<BankModel> bankModels;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_bind_bank_card;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        hideTitleBar();

        // Stays disabled until afterTextChanged or a spinner selection finds all three conditions
        // met.
        confirmBtn.setEnabled(false);

        // The name field gets its own watcher rather than this activity, so editing the name never
        // re-evaluates the confirm button; the name is only checked on click.
        nameEdit.addTextChangedListener(new LimitInputTextWatcher(nameEdit));

        phoneEdit.addTextChangedListener(this);
        cardNumberEdit.addTextChangedListener(this);

        // The VM receives this activity as its IBindBankCard, so it reads form values and pushes
        // banks back through the methods below.
        vm = new BindBankCardVM(this);
        vm.requestData();
    }

    /**
     * 初始化spinner
     * @param data
     */
    private void initSpinner(String[] data) {
        // Any exception while setting up the adapter is printed and the spinner is left as it was.
        try {
            //将可选内容与ArrayAdapter连接起来
            ArrayAdapter adapter = new ArrayAdapter(this,R.layout.custom_spiner_left_text_item_15,data);
            //设置下拉列表的风格
            adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
            //将adapter 添加到spinner中
            spinner.setAdapter(adapter);
            //添加事件Spinner事件监听
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Position 0 is the placeholder entry; other positions map back by one, e.g.
                    // position 3 selects bankModels.get(2).
                    if (position == 0) {
                        bankId = "";
                    }else {
                        bankId = bankModels.get(position - 1).getId();
                    }

                    // Same check as afterTextChanged, repeated here so picking a bank also updates
                    // the button; e.g. an 11-digit phone, any card number and position 2 enable
                    // it, while a 10-digit phone keeps it disabled.
                    if (phoneEdit.getText().toString().trim().length() == 11
                            && cardNumberEdit.getText().toString().trim().length() > 0
                            && bankId.length() > 0) {
                        confirmBtn.setEnabled(true);
                    }else {
                        confirmBtn.setEnabled(false);
                    }
                }
                @Override
                public void onNothingSelected(AdapterView<?> arg0) {}
            });

        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.confirm_btn, R.id.bind_card_back})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.bind_card_back:
                finish();
                break;
            case R.id.confirm_btn:
                // When the phone check fails nothing further happens.
                if (ConventionalHelper.isPhoneNum(this, getMobile())){
                    // Auth value 1 shows the review toast and any value other than 1 or 2 opens
                    // CertificationActivity; in either case the name check and bind below are
                    // skipped.
                    if(OperatorHelper.getInstance().getAuth() == 1){
                        CustomToastUtils.shorts(this, "认证信息正在审核中，请稍后再试！");
                        return;
                    }else if(OperatorHelper.getInstance().getAuth() != 2){
                        PRouter.getInstance().navigation(this, CertificationActivity.class);
                        return;
                    }
                    // Reached only when auth is 2; a blank name shows a toast instead of binding.
                    if (nameEdit.getText().toString().trim().length() > 0) {
                        vm.bindData();
                    }else {
                        showToastShort("请输入持卡人姓名");
                    }
                }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Strips spaces from the name field, but only when the phone or card number changes, since
        // this watcher is registered on those two fields alone.
        ConventionalHelper.setEditTextNoSpace(nameEdit);
        if (phoneEdit.getText().toString().trim().length() == 11
                && cardNumberEdit.getText().toString().trim().length() > 0
                && bankId.length() > 0) {
            confirmBtn.setEnabled(true);
        }else {
            confirmBtn.setEnabled(false);
        }

    }

    // IBindBankCard

    @Override
    public String getCardholder() {
        return nameEdit.getText().toString().trim();
    }

    @Override
    public String getBankCard() {
        return cardNumberEdit.getText().toString().trim();
    }

    @Override
    public String getBankId() {
        return bankId;
    }

    @Override
    public String getMobile() {
        return phoneEdit.getText().toString().trim();
    }

    @Override
    public void setBanks(ArrayList<BankModel> models) {

        // Models are appended to any already held, so the spinner lists every bank from all calls
        // so far.
        if (this.bankModels == null) {
            this.bankModels = new ArrayList<>();
        }
        this.bankModels.addAll(models);

        // One extra slot for the placeholder: with 3 banks the array has 4 entries, index 0 is
        // "请选择" and indexes 1 to 3 are the bank names.
        String[] bankArrays = new String[bankModels.size() + 1];
        for (int i = 0; i < bankModels.size() + 1; i++) {
            if (i == 0) {
                bankArrays[i] = "请选择";
            }else {
                bankArrays[i] = bankModels.get(i - 1).getName();
            }
        }

        // Each call installs a new adapter and a new selection listener.
        initSpinner(bankArrays);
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
