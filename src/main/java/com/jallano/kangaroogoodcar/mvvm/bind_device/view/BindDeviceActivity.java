/*
 * Screen that binds a device to a car. The car id comes from the router, and the device number is
 * typed or filled in by a barcode scan. Typing and scan results both go into qrCodeEdit, and its
 * text watcher keeps the confirm button enabled only while the trimmed text is non-empty. Confirm
 * hands off to BindDeviceVM, which was given this activity as its IBindDevice. The scanner
 * integrator is built on the first scan tap and reused after that.
 */
package com.jallano.kangaroogoodcar.mvvm.bind_device.view;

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
import com.jallano.kangaroogoodcar.mvvm.bind_device.biz.IBindDevice;
import com.jallano.kangaroogoodcar.mvvm.bind_device.vm.BindDeviceVM;
import com.jallano.kangaroogoodcar.mvvm.bind_equipment.view.CustomCaptureActivity;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.List;

public class BindDeviceActivity extends MyBaseActivity implements TextWatcher, IBindDevice {

    @BindView(R.id.qr_code_edit)
    EditText qrCodeEdit;
    @BindView(R.id.confirm_btn)
    Button confirmBtn;
    /**
     * Starts empty and is replaced in initView with the router's carId.
     */
    private String carId = "";
    private IntentIntegrator integrator;
    private BindDeviceVM vm;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_bind_device;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("绑定设备");
        carId = PRouter.getString("carId");
        // Starts disabled, and afterTextChanged turns it on once the field holds non-blank text.
        confirmBtn.setEnabled(false);
        qrCodeEdit.addTextChangedListener(this);
        vm = new BindDeviceVM(this);
    }

    /**
     * Called lazily from onClick, so the integrator exists only once the user asks to scan; the
     * scan result comes back through onActivityResult.
     */
    private void initIntentIntegrator() {
        integrator = new IntentIntegrator(this);
        // 设置扫描界面
        integrator.setCaptureActivity(CustomCaptureActivity.class);
        // 设置要扫描的类型
        integrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
        // 设置界面的提示语
        integrator.setPrompt("请对准条码");
        // 设置摄像头
        integrator.setCameraId(0);
        // 设置是否开启声音
        integrator.setBeepEnabled(true);
        // 设置是否保存条码图片
        integrator.setBarcodeImageEnabled(true);
    }

    @OnClick({R.id.confirm_btn, R.id.scan_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm_btn:
                // A second guard beside the disabled button: whitespace-only input trims to length
                // 0 and stops here with a toast.
                if (getDeviceNum().length() == 0) {
                    showToastShort("激活码不能为空！");
                    return;
                }
                vm.bindData();
                break;
            case R.id.scan_img:
                // Built on the first tap; later taps reuse the same integrator.
                if (integrator == null)
                    initIntentIntegrator();
                integrator.initiateScan(); // 开始扫描
                break;
        }
    }

    @Override
    public void toActivity(Object... objects) {

    }

    @Override
    public RecyclerView getRecyclerView() {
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null when requestCode is not the scanner's, so those results
        // fall through to super.
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        // 处理扫描结果
        if (scanResult != null) {
            // Null contents means the scan was cancelled, and the field is left unchanged. Setting
            // the text fires afterTextChanged, which enables confirm.
            if (scanResult.getContents() != null) {
                qrCodeEdit.setText(scanResult.getContents());
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public String getCarId() {
        return carId;
    }

    @Override
    public String getDeviceNum() {
        // Trimmed, so "  AB12 " yields "AB12" and blank input yields an empty string.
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
        // Rechecks the whole field rather than the single edit, so a lone space " " keeps the
        // button disabled.
        if (qrCodeEdit.getText().toString().trim().length() > 0) {
            confirmBtn.setEnabled(true);
        } else {
            confirmBtn.setEnabled(false);
        }
    }

    /**
     * Returns this screen as the Activity that the MyBaseBiz contract asks for.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
