/*
 * Password screen for removing a car's device binding. initView reads the car id passed through
 * PRouter, shows a confirm action in the title bar, and builds an UnbindSmartBoxVM with this
 * activity as its view. Tapping confirm checks that the password is not empty, then asks the VM to
 * post the unbind request. That request calls back into getCarId, getPassword, the loading methods
 * and getActivity.
 */
package com.jallano.kangaroogoodcar.mvvm.bind_equipment.view;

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
import com.jallano.kangaroogoodcar.mvvm.bind_equipment.biz.IUnbindSmartBox;
import com.jallano.kangaroogoodcar.mvvm.bind_equipment.vm.UnbindSmartBoxVM;

import java.util.List;

/**
 * 输入登录密码 页面
 */
public class UnbindSmartBoxActivity extends MyBaseActivity implements BaseActivity.OnTitleBarListener, IUnbindSmartBox {

    @BindView(R.id.psd_edit)
    EditText psdEdit;

    private String carId;
    private UnbindSmartBoxVM vm;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_unbind_smart_box;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        hideTitle();
        setMoreText("确定");
        // carId is read before the VM is created and stays fixed for the life of the screen.
        carId = PRouter.getString("carId");
        showMoreTv(this);

        vm = new UnbindSmartBoxVM(this);
    }

    @Override
    public void clickMore(View moreTv) {
        // The input is trimmed, so a password of only spaces counts as empty, shows a toast and
        // stops here.
        if(getPassword().length() == 0) {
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
        return psdEdit.getText().toString().trim();
    }

    @Override
    public RecyclerView getRecyclerView() {
        // This screen has no list, so the list-related members return null.
        return null;
    }

    @Override
    public List getDataList() {
        return null;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return null;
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
    public void toActivity(Object... params) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
