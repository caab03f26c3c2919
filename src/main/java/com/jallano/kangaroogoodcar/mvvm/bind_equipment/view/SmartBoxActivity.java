/*
 * Screen showing the box bound to a car, with entry points to change or unbind it. initView reads
 * deviceId and carId from PRouter and asks SmartBoxVM for data, which reads getBoxDeviceId and
 * delivers the result through setDevice. Both actions open child screens with their own request
 * codes. onActivityResult reacts to RESULT_OK: after an unbind it passes RESULT_OK to its own
 * caller and closes, and after a change it reloads the device.
 */
package com.jallano.kangaroogoodcar.mvvm.bind_equipment.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cdbhe.plib.router.PRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.mvvm.bind_equipment.biz.ISmartBox;
import com.jallano.kangaroogoodcar.mvvm.bind_equipment.model.DeviceModel;
import com.jallano.kangaroogoodcar.mvvm.bind_equipment.vm.SmartBoxVM;

import java.util.List;

/**
 * 智能盒
 */
public class SmartBoxActivity extends MyBaseActivity implements ISmartBox {

    /**
     * Request codes used to tell which child screen is returning; each must stay distinct from the
     * other.
     */
    private final int UNBIND = 100;
    private final int CHANGE_BIND = 200;

    @BindView(R.id.activation_code_text)
    TextView activationCodeText;

    private String deviceId;
    private String carId;
    /**
     * Holds the last model delivered by the VM; only setDevice writes it.
     */
    private DeviceModel deviceModel;
    private SmartBoxVM vm;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_smart_box;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        setTitle("智能盒");
        deviceId = PRouter.getString("deviceId");
        carId = PRouter.getString("carId");

        vm = new SmartBoxVM(this);
        // Loads the device once when the screen opens; a successful change triggers another load.
        vm.requestData();
    }

    @OnClick({R.id.change_bind_btn, R.id.unbind_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.change_bind_btn:
                // Passes the car id on to the child screen, which reads it through
                // PRouter.getString("carId") in its own initView.
                PRouter.getInstance()
                        .withString("carId", carId)
                        .navigation(this, ChangeSmartBoxActivity.class, CHANGE_BIND);
                break;
            case R.id.unbind_btn:
                PRouter.getInstance()
                        .withString("carId", carId)
                        .navigation(this, UnbindSmartBoxActivity.class, UNBIND);
                break;
            default:
                break;
        }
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
    public RecyclerView getRecyclerView() {
        return null;
    }

    @Override
    public void toActivity(Object... args) {

    }

    @Override
    public String getBoxDeviceId() {

        // Read by SmartBoxVM when it builds its request; it is whatever PRouter held for
        // "deviceId" when the screen opened.
        return deviceId;
    }

    @Override
    public void setDevice(DeviceModel deviceModel) {

        this.deviceModel = deviceModel;

        // Example: a device number of "X9" shows as "激活码:X9".
        activationCodeText.setText("激活码:"+this.deviceModel.getDeviceNumber());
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
        // Called first, so the base class still handles any result before this screen checks its
        // own codes.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == UNBIND && resultCode == Activity.RESULT_OK) {
            // The unbind result is passed one level further up, so the screen that opened this one
            // also sees RESULT_OK.
            setResult(Activity.RESULT_OK);
            finish();
        }else if (requestCode == CHANGE_BIND && resultCode == Activity.RESULT_OK) {
            // After a successful change the old model is stale, so the device is fetched again and
            // setDevice redraws the code.
            vm.requestData();
        }

    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
