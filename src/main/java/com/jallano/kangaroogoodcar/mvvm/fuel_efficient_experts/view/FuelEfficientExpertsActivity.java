/*
 * Shows a screen titled 节油专家 from the activity_fuel_efficient_experts layout. It sets ic_share as
 * the title bar's more icon and passes itself to showMore, so taps on that icon reach clickMore
 * through the OnTitleBarListener it implements.
 */
package com.jallano.kangaroogoodcar.mvvm.fuel_efficient_experts.view;

import android.os.Bundle;
import android.view.View;

import com.cdbhe.plib.base.BaseActivity;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;

/**
 * 节油专家
 */
public class FuelEfficientExpertsActivity extends MyBaseActivity implements BaseActivity.OnTitleBarListener {


    @Override
    public int getLayoutResId() {
        return R.layout.activity_fuel_efficient_experts;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        setTitle("节油专家");
        replaceMoreIcon(R.drawable.ic_share);
        showMore(this);
    }

    @Override
    public void clickMore(View v) {

    }
}
