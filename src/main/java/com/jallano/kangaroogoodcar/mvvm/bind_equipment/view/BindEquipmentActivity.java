/*
 * Screen where the user enters or scans a device code and binds it to a car. The code goes into
 * qrCodeEdit, either by typing or from a ZXing scan that is delivered back through
 * onActivityResult. afterTextChanged keeps the confirm button enabled only while the trimmed code
 * is non-empty. Confirm calls BindEquipmentVM.bindData, which reads getCarId and getDeviceNumber
 * back from this activity through IBindEquipment.
 */
package com.jallano.kangaroogoodcar.mvvm.bind_equipment.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cdbhe.plib.router.PRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.mvvm.bind_equipment.biz.IBindEquipment;
import com.jallano.kangaroogoodcar.mvvm.bind_equipment.vm.BindEquipmentVM;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.List;

/**
 * 绑定智能设备
 */
public class BindEquipmentActivity extends MyBaseActivity implements IBindEquipment
        , TextWatcher {
    @BindView(R.id.qr_code_edit)
    EditText qrCodeEdit;
    @BindView(R.id.confirm_btn)
    Button confirmBtn;

    /**
     * Created on the first scan tap and reused for later scans.
     */
    private IntentIntegrator integrator;
    /**
     * Starts as an empty string and is replaced by the value passed through PRouter in initView.
     */
    private String carId = "";
    private BindEquipmentVM vm;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_bind_equipment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        setTitle("绑定智能盒");
        carId = PRouter.getString("carId");
        // Disabled until afterTextChanged sees a non-empty trimmed code.
        confirmBtn.setEnabled(false);

        qrCodeEdit.addTextChangedListener(this);

        // The VM keeps this activity as its IBindEquipment and reads the car id and device number
        // from it when confirm is tapped.
        vm = new BindEquipmentVM(this);
    }

    /**
     * Routes scanning to CustomCaptureActivity and accepts every barcode format, so both 1D codes
     * and QR codes fill the same field.
     */
    private void initIntentIntegrator(){
        integrator = new IntentIntegrator(this);
        // 设置要扫描的条码类型，ONE_D_CODE_TYPES：一维码，QR_CODE_TYPES-二维码
        integrator.setCaptureActivity(CustomCaptureActivity.class);
        integrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
        integrator.setPrompt("请对准二维码/条码");
        integrator.setCameraId(0);//前置或者后置摄像头
        integrator.setBeepEnabled(true);//扫描成功的「哔哔」声
        integrator.setBarcodeImageEnabled(true);
    }


    @OnClick({R.id.scan_img,R.id.confirm_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.scan_img:
                // 开始扫描
                if (integrator == null) {
                    initIntentIntegrator();
                }
                // The scan result returns through onActivityResult below.
                integrator.initiateScan();

                break;
            case R.id.confirm_btn:
                // A second guard for an empty code, run before the request even though
                // afterTextChanged already disables the button for empty text.
                if (getDeviceNumber().length() == 0) {
                    showToastShort("激活码不能为空！");
                    return;
                }
                vm.bindData();

                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for request codes that do not belong to the scanner;
        // those results go to the superclass instead.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode,resultCode,data);
        if (result != null) {
            // Contents are null when the scan is cancelled, so the field keeps what the user
            // typed.
            if (result.getContents() != null) {
                // setText fires afterTextChanged, so a scanned code enables the confirm button
                // without any typing.
                qrCodeEdit.setText(result.getContents());
            }
        }else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        // This screen has no list, so the list-related members of the base contract return null.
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
    public void toActivity(Object... args) {

    }

    @Override
    public String getCarId() {

        return carId;
    }

    @Override
    public String getDeviceNumber() {

        // Trimmed, so a code made only of spaces counts as empty in the confirm check.
        return qrCodeEdit.getText().toString().trim();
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
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Example: typing "  " gives a trimmed length of 0, which disables the button; typing "A1"
        // gives a length of 2, which enables it.
        if (qrCodeEdit.getText().toString().trim().length() > 0) {
            confirmBtn.setEnabled(true);
        }else {
            confirmBtn.setEnabled(false);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
