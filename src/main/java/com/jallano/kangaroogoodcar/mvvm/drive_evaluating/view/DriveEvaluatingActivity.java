/*
 * Shows a driving evaluation. initView sets the title and a share icon, starts the radar view's
 * ripple animation and asks a DriveEvaluatingVM to load data, which comes back through
 * setDriveEvaluatingModel into the data-binding layout. The activity is also the view model's
 * view, so the view model opens and closes the loading dialog through showLoading and
 * closeLoading, and onDestroy stops the animation.
 */
package com.jallano.kangaroogoodcar.mvvm.drive_evaluating.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cdbhe.plib.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.BR;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.custom.RadarView;
import com.jallano.kangaroogoodcar.mvvm.drive_evaluating.biz.IDriveEvaluating;
import com.jallano.kangaroogoodcar.mvvm.drive_evaluating.model.DriveEvaluatingModel;
import com.jallano.kangaroogoodcar.mvvm.drive_evaluating.vm.DriveEvaluatingVM;

import java.util.List;

/**
 * 驾驶评测
 */
public class DriveEvaluatingActivity extends MyBaseActivity implements BaseActivity.OnTitleBarListener,IDriveEvaluating {

    private ViewDataBinding dataBinding;
    private DriveEvaluatingVM vm;
    private DriveEvaluatingModel model;
    @BindView(R.id.radar_view)
    RadarView radarView;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drive_evaluating;
    }

    @Override
    public void initView(Bundle bundle) {
        setTitle("驾驶评测");
        replaceMoreIcon(R.drawable.ic_share);
        showMore(this);
        // dataBinding must be fetched before requestData, because setDriveEvaluatingModel writes
        // to it once the data arrives.
        dataBinding = getViewDataBinding();
        radarView.startRippleAnimation();
        vm = new DriveEvaluatingVM(this);
        vm.requestData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // radarView can be null here, since the binding's unbind sets it to null.
        if (radarView != null){
            radarView.stopRippleAnimation();
        }
    }

    @Override
    public void setDriveEvaluatingModel(DriveEvaluatingModel model) {
        this.model = model;
        // executePendingBindings applies the new model to the views now instead of on the next
        // frame.
        dataBinding.setVariable(BR.baseModel,model);
        dataBinding.executePendingBindings();
    }

    @Override
    public void clickMore(View view) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void toActivity(Object... objects) {

    }

    /**
     * This screen has no list, so the list hooks return null.
     */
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
    public void showLoading() {
        showDialog();
    }

    @Override
    public void closeLoading() {
        closeDialog();
    }
}
