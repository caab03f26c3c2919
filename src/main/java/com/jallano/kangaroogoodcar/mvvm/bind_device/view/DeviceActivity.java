/*
 * Shows the device bound to a car. It reads deviceId and carId from the router, starts a radar
 * ripple animation, and asks DeviceVM to load the device, which comes back through setDevice. The
 * unbind button opens UnbindDeviceActivity for a result; a successful unbind is passed back to
 * this screen's caller and the screen closes. A successful CHANGE_BIND result reloads the device
 * instead. The animation runs from initView until onDestroy.
 */
package com.jallano.kangaroogoodcar.mvvm.bind_device.view;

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
import com.jallano.kangaroogoodcar.custom.RadarView;
import com.jallano.kangaroogoodcar.mvvm.bind_device.biz.IDevice;
import com.jallano.kangaroogoodcar.mvvm.bind_device.model.SmartDeviceModel;
import com.jallano.kangaroogoodcar.mvvm.bind_device.vm.DeviceVM;

import java.util.List;

public class DeviceActivity extends MyBaseActivity implements IDevice {

    @BindView(R.id.radar_view)
    RadarView radarView;
    @BindView(R.id.activation_code_text)
    TextView activationCodeText;
    private String deviceId, carId;
    /**
     * Request codes that tell onActivityResult which child screen is returning.
     */
    private final int UNBIND = 100, CHANGE_BIND = 200;
    private SmartDeviceModel deviceModel;
    private DeviceVM vm;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_device;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("车控联");
        deviceId = PRouter.getString("deviceId");
        carId = PRouter.getString("carId");


        radarView.startRippleAnimation();

        vm = new DeviceVM(this);
        vm.requestData();

    }

    @OnClick({R.id.unbind_btn, R.id.change_bind_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.unbind_btn:
                // Forwards carId so the unbind screen works on the same car.
                PRouter.getInstance().withString("carId", carId).navigation(this, UnbindDeviceActivity.class, UNBIND);
                break;
            case R.id.change_bind_btn:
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
    public String getCarId() {
        return carId;
    }

    @Override
    public void setDevice(SmartDeviceModel device) {
        deviceModel = device;
        // Shows the device number after the label; for example, device number D42 is shown as the
        // label followed by D42.
        activationCodeText.setText("激活码:" + deviceModel.getDeviceNum());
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
        // Passes RESULT_OK on to whoever opened this screen, then closes it.
        if (requestCode == UNBIND && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        } else if (requestCode == CHANGE_BIND && resultCode == RESULT_OK) {
            vm.requestData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because radarView may already be null after super.onDestroy.
        if (radarView != null)
            radarView.stopRippleAnimation();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
