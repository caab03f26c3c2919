/*
 * Shows a car's configuration page. It takes a CarDetailModel from PRouter's Bundle, binds it to
 * the layout's baseModel variable and fills tv_w_h with the car's size.
 */
package com.jallano.kangaroogoodcar.mvvm.car_details.view;

import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import butterknife.BindView;

import com.cdbhe.plib.router.PRouter;
import com.jallano.kangaroogoodcar.BR;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.mvvm.car_details.model.CarDetailModel;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;

public class CarDeployActivity extends MyBaseActivity {

    private CarDetailModel carDetailModel;
    ViewDataBinding dataBinding;

    @BindView(R.id.tv_w_h)
    TextView tv_w_h;

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("车辆配置");
        replaceMoreIcon(R.drawable.ic_share);
        // The object stored under the key carDetailModel must be a CarDetailModel, or this cast
        // throws ClassCastException.
        carDetailModel = (CarDetailModel) PRouter.getBundle().getSerializable("carDetailModel");
        dataBinding = getViewDataBinding();
        dataBinding.setVariable(BR.baseModel, carDetailModel);
        // Runs the binding now rather than on the next frame, so the layout shows the model before
        // initView returns.
        dataBinding.executePendingBindings();
        // tv_w_h is filled in only when EmptyUtils does not report the detail as empty; otherwise
        // it keeps whatever the layout gives it.
        if (!EmptyUtils.isEmpty(carDetailModel.getDetail())) {
            tv_w_h.setText(carDetailModel.getDetail().getCarLong() + carDetailModel.getDetail().getCarWide() + carDetailModel.getDetail().getCarHigh());
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_car_deploy;
    }

}
