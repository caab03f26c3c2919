/*
 * Asks for the login password before unbinding a car's device. The regular title is hidden, and a
 * title-bar text action serves as the confirm button. This activity is that action's
 * OnTitleBarListener, so the tap arrives in clickMore. clickMore checks the password and then
 * hands off to UnbindDeviceVM, which holds this activity as its IUnbindDevice.
 */
package com.jallano.kangaroogoodcar.mvvm.bind_device.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cdbhe.plib.base.BaseActivity;
import com.cdbhe.plib.router.PRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.mvvm.bind_device.biz.IUnbindDevice;
import com.jallano.kangaroogoodcar.mvvm.bind_device.vm.UnbindDeviceVM;

import java.util.List;

public class UnbindDeviceActivity extends MyBaseActivity implements BaseActivity.OnTitleBarListener, IUnbindDevice {

    @BindView(R.id.psd_edit)
    EditText psdEdit;
    private String carId;
    private UnbindDeviceVM vm;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_unbind_device;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        hideTitle();
        setMoreText("确定");

        carId = PRouter.getString("carId");

        // Registers this activity as the listener, so tapping the text action calls clickMore.
        showMoreTv(this);

        vm = new UnbindDeviceVM(this);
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
    public void clickMore(View v) {
        // Blank or whitespace-only input stops here with a toast, and the view model is not
        // called.
        if (getPassword().length() == 0) {
            showToastShort("请输入登录密码!");
            return;
        }

        vm.unbindData();
    }

    @Override
    public String getCarId() {
        return carId;
    }

    @Override
    public String getPassword() {
        // Trimmed, so surrounding spaces are never sent as part of the password.
        return psdEdit.getText().toString().trim();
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
}
