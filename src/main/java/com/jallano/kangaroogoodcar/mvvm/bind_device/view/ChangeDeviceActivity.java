/*
 * Screen for changing the bound device; it only sets its layout and title.
 */
package com.jallano.kangaroogoodcar.mvvm.bind_device.view;

import android.os.Bundle;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;

public class ChangeDeviceActivity extends MyBaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_change_device;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("更换绑定设备");
    }
}
