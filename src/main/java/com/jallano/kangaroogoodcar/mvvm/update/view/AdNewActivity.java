/*
 * Shows a full-screen advert that is either a static image or a Lottie animation, chosen by
 * whether the NotifyModel's location URL is an image URL. Tapping it asks CouponPresenter to claim
 * a coupon, but only once any animation has stopped and the user is logged in. The activity is
 * handed to that presenter as its IReceiveCoupon, supplying the target id through getTarget and
 * the move to the coupon page through toActivity. A missing or unreadable bundle closes the popup.
 */
package com.jallano.kangaroogoodcar.mvvm.update.view;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.cdbhe.plib.router.PRouter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.common.operator.OperatorHelper;
import com.jallano.kangaroogoodcar.login.LoginActivity;
import com.jallano.kangaroogoodcar.mvvm.coupon.biz.IReceiveCoupon;
import com.jallano.kangaroogoodcar.mvvm.coupon.view.CouponActivity;
import com.jallano.kangaroogoodcar.mvvm.coupon.vm.CouponPresenter;
import com.jallano.kangaroogoodcar.mvvm.update.model.NotifyModel;
import com.jallano.kangaroogoodcar.utils.FileUtils;
import com.jallano.kangaroogoodcar.utils.GlideHelperDshc;
import com.jallano.kangaroogoodcar.utils.ScreenUtils;

/**
 * 广告弹窗，点击领取优惠券
 */
public class AdNewActivity extends AppCompatActivity implements IReceiveCoupon {

    @BindView(R.id.lottie_advert)
    LottieAnimationView lottie_advert; //动画

    private NotifyModel notifyModel;

    private CouponPresenter mCouponPresenter; //优惠卷

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && ScreenUtils.isTranslucentOrFloating(this)) {
            ScreenUtils.fixOrientation();
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_new);

        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        ButterKnife.bind(this);
        // Passes this activity to the presenter as its IReceiveCoupon.
        mCouponPresenter = new CouponPresenter(this);
        try {
            Bundle bundle = PRouter.getBundle();
            notifyModel = (NotifyModel) bundle.getSerializable("notifyModel");

            // An image URL is drawn into the animation view with Glide; any other URL is treated
            // as a Lottie animation to load from the network.
            if (FileUtils.urlIsImg(notifyModel.getLocationUrl())) GlideHelperDshc.loadImg(this, notifyModel.getLocationUrl(), lottie_advert);
            else {
                lottie_advert.playAnimation(); //执行动画
                lottie_advert.setAnimationFromUrl(notifyModel.getLocationUrl()); //获取动画

            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    // Android 8.0 透明或浮动窗口不允许设置屏幕方向
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O &&
                ScreenUtils.isTranslucentOrFloating(this)) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }


    @OnClick({R.id.lottie_advert, R.id.ll_close})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_close) { //关闭
            // While the animation runs, both close and claim taps are ignored, so the popup cannot
            // be dismissed or used mid-animation.
            if (lottie_advert.isAnimating()) return;
            finish();
        }else if (id == R.id.lottie_advert) {
            if (lottie_advert.isAnimating()) return;
            // A logged-out user is sent to login by isLogged, and no claim request is made.
            if (isLogged()) mCouponPresenter.receiveCoupon(); //领取优惠卷
        }
    }


    /**
     * Supplies the NotifyModel target as the id for the coupon claim.
     */
    @Override
    public String getTarget() { //id
        return notifyModel.getTarget();
    }


    /**
     * Opens the coupon list and closes this popup; this class never calls it itself, as it is an
     * IReceiveCoupon callback.
     */
    @Override
    public void toActivity() {
        PRouter.getInstance().navigation(getActivity(), CouponActivity.class); //优惠券页面
        finish();
    }

    /**
     * 判断是否登录
     */
    public boolean isLogged() {
        if (OperatorHelper.getInstance().getId().isEmpty()){
            PRouter.getInstance().navigation(this, LoginActivity.class); //登入页面
            return false;
        }
        return true;
    }

    @Override
    public Activity getActivity(){
        return this;
    }
}
