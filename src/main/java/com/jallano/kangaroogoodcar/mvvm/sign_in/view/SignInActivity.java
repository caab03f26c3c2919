/*
 * Shows the sign-in screen and drives it through SignInVM, which calls back through the ISignIn
 * methods. Loading starts in initView with getSignIn. setSignInModel stores the result, fills in
 * the totals and the button label, and lights the cycle days already reached. The main button
 * signs in when today is unsigned, or fetches a share poster when today is signed. A successful
 * share reports the status, and both a completed sign-in and a reported share reload the data.
 */
package com.jallano.kangaroogoodcar.mvvm.sign_in.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cdbhe.plib.router.PRouter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.mvvm.sign_in.biz.ISignIn;
import com.jallano.kangaroogoodcar.mvvm.sign_in.model.SignInCompleteModel;
import com.jallano.kangaroogoodcar.mvvm.sign_in.model.SignInImageModel;
import com.jallano.kangaroogoodcar.mvvm.sign_in.model.SignInModel;
import com.jallano.kangaroogoodcar.mvvm.sign_in.model.SigncycleOilModel;
import com.jallano.kangaroogoodcar.mvvm.sign_in.view.dialog.DialogShareSign;
import com.jallano.kangaroogoodcar.mvvm.sign_in.vm.SignInVM;
import com.jallano.kangaroogoodcar.sign.SignInView;
import com.jallano.kangaroogoodcar.sign.entity.SignEntity;
import com.jallano.kangaroogoodcar.utils.MultiStateUtils;
import com.jallano.kangaroogoodcar.utils.ShareUtils;
import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到：今天未签时按钮签到，已签后按钮分享海报；分享成功后上报，再刷新签到信息。
 */
public class SignInActivity extends MyBaseActivity implements ISignIn, View.OnClickListener {

    private MultiStateView multiStateView;
    private TextView signDayTextView;
    private TextView signAmountTextView;
    private Button button;
    /**
     * Null until the first load answers; taps on the main button do nothing before then.
     */
    private SignInModel signInModel;
    private SignInVM vm;

    @Override
    public int getLayoutResId() {
        return R.layout.sign_in_activity;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("签到");
        multiStateView = findViewById(R.id.sign_in_multi);
        signDayTextView = findViewById(R.id.sign_in_lx);
        signAmountTextView = findViewById(R.id.sign_in_oil);
        button = findViewById(R.id.sign_in_button);
        button.setOnClickListener(this);
        findViewById(R.id.sign_in_detail).setOnClickListener(this);
        vm = new SignInVM(this);
        MultiStateUtils.toLoading(multiStateView);
        vm.getSignIn();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.sign_in_detail) {
            PRouter.getInstance().navigation(this, SignInfoActivity.class);
        } else if (signInModel != null && signInModel.getInfo() != null) {
            // The label set in setSignInModel follows the same isSign check, so the button does
            // what its text says.
            if (signInModel.getInfo().getIsSign() == 1) vm.getSignInImage();
            else vm.signIn();
        }
    }

    @Override
    public void setSignInModel(SignInModel data) {
        signInModel = data;
        // The model is stored even when incomplete, so onClick applies the same null checks and
        // ignores the button.
        if (data == null || data.getInfo() == null) return;
        signDayTextView.setText("累计签到" + data.getInfo().getTotalDay() + "天");
        signAmountTextView.setText(String.valueOf(data.getInfo().getTotalOil()));
        button.setText(data.getInfo().getIsSign() == 1 ? "分享" : "签到");
        if (data.getCycleOil() == null) return;
        // 签到周期：已签到的天数点亮
        List<SignEntity> days = new ArrayList<>();
        // The cycle length is the largest day number among the steps, not the step count.
        long cycleLength = 0;
        for (SigncycleOilModel step : data.getCycleOil()) {
            if (step.getDay() > cycleLength) cycleLength = step.getDay();
        }
        long totalDay = data.getInfo().getTotalDay();
        // Maps the running total onto the cycle. With 7 days, a total of 9 gives (8 % 7) + 1 = 2
        // and a total of 7 gives 7. A total of 0, or an empty cycle, gives 0 and lights nothing.
        long cycleDay = totalDay > 0 && cycleLength > 0 ? (totalDay - 1) % cycleLength + 1 : 0;
        for (SigncycleOilModel step : data.getCycleOil()) {
            SignEntity day = new SignEntity();
            day.setDay(step.getDay());
            day.setOilAmount(step.getOilAmount());
            // A step is lit when its day is at or before the current cycle day.
            day.setSign(cycleDay >= step.getDay());
            days.add(day);
        }
        ((SignInView) findViewById(R.id.sign_in_si)).setDataSource(days);
    }

    @Override
    public void setSignInImageModel(SignInImageModel data) {
        if (data == null) return;
        DialogShareSign.newInstance(data, "分享", new ShareUtils.ShareCallBack() {
            @Override
            public void onShareSuccess() {
                // Only a successful share is reported; shareStatusSuccess then reloads the screen.
                vm.signInStatus();
            }

            @Override
            public void onShareFail() {
            }
        }).show(getSupportFragmentManager(), "DialogShareSign");
    }

    @Override
    public void setSignInCompleteModel(SignInCompleteModel data) {
        // Hides the dialog and reloads; the earned amount in data is not shown.
        closeLoading();
        vm.getSignIn();
    }

    @Override
    public void shareStatusSuccess() {
        vm.getSignIn();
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
    public MultiStateView getMultiStateView() {
        return multiStateView;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
