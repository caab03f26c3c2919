/*
 * Shows a full-screen coupon advert: a background image from the NotifyModel's location URL, up to
 * three coupons from a CouponListModel in a list, and a bottom panel tinted with a colour string
 * taken from the model's extra. Both models arrive through the PRouter bundle; if reading or using
 * them throws, the error is printed and the popup closes. Tapping the backdrop or the close button
 * fades the popup out. The go button opens the coupon page only after isLogged passes; otherwise
 * isLogged opens login and the popup stays open.
 */
package com.jallano.kangaroogoodcar.mvvm.update.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cdbhe.plib.router.PRouter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.common.operator.OperatorHelper;
import com.jallano.kangaroogoodcar.login.LoginActivity;
import com.jallano.kangaroogoodcar.mvvm.coupon.model.CouponListModel;
import com.jallano.kangaroogoodcar.mvvm.coupon.view.CouponActivity;
import com.jallano.kangaroogoodcar.mvvm.update.adapter.CouponAdapter;
import com.jallano.kangaroogoodcar.mvvm.update.model.NotifyModel;
import com.jallano.kangaroogoodcar.utils.GlideHelperDshc;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;
import com.jallano.kangaroogoodcar.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券广告弹窗
 */
public class AdCouponActivity extends AppCompatActivity {
    @BindView(R.id.lottie_advert)
    RelativeLayout lottie_advert;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.ll_view_bottom)
    LinearLayout ll_view_bottom;

    private NotifyModel notifyModel;
    private CouponListModel mCouponListModel;
    private CouponAdapter mCouponAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && ScreenUtils.isTranslucentOrFloating(this)) {
            ScreenUtils.fixOrientation();
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_coupon);

        Window window = getWindow();
        // The floating window fills the screen in both directions.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        ButterKnife.bind(this);
        try {
            Bundle bundle = PRouter.getBundle();
            notifyModel = (NotifyModel) bundle.getSerializable("notifyModel");
            mCouponListModel = (CouponListModel) bundle.getSerializable("couponListModel");
            // Any exception from here on, such as a missing bundle entry, reaches the catch, which
            // closes the popup.
            List couponList =  mCouponListModel.getList();
            List list = new ArrayList<>();
            // 最多显示 3 张优惠券
            if (couponList.size() > 3) {
                list.add(couponList.get(0));
                list.add(couponList.get(1));
                list.add(couponList.get(2));
            }else list.addAll(couponList);

            mCouponAdapter = new CouponAdapter(R.layout.item_ad_coupon,list);
            RecyclerViewUtils.initGeneralRecyclerView(recyclerView, mCouponAdapter);
            // Here the extra is read as a colour; Color.parseColor accepts forms such as #RRGGBB
            // or #AARRGGBB and throws IllegalArgumentException otherwise, which the catch turns
            // into closing the popup. The radii leave the top corners square and round the bottom
            // two by 20 pixels.
            ll_view_bottom.setBackground(setShapeColor(Color.parseColor(notifyModel.getExtra()),
                    new float[]{0f,0f,0f,0f,20f, 20f, 20f, 20f}));

            GlideHelperDshc.loadViewBg(this, notifyModel.getLocationUrl(), lottie_advert);

        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    /**
     * Builds a rectangle drawable filled with the given ARGB colour and per-corner radii. radii
     * needs eight values, an x and a y radius for each corner in the order top-left, top-right,
     * bottom-right, bottom-left; for example {0,0,0,0,20,20,20,20} keeps the top square and rounds
     * the bottom.
     */
    public static GradientDrawable setShapeColor(int color, float[] radii) {
        GradientDrawable drawable = new GradientDrawable();
        //设置 shape
        drawable.setShape(GradientDrawable.RECTANGLE);
        //设置 渐变方式
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        //设置 左上、右上、右下、左下角的弧度
        drawable.setCornerRadii(radii);
        //设置 提供的是 ARGB 颜色
        drawable.setColor(color);
        return drawable;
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


    @OnClick({R.id.btn_go, R.id.rl_view, R.id.ll_close})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_close|| view.getId() == R.id.rl_view) { //关闭
            finishActivity();
        }else if (id == R.id.btn_go) {
            stepCouponActivity();
        }
    }

    private void stepCouponActivity() {
        // When not logged in, isLogged has already opened login and the popup is not finished.
        if (isLogged()) {
            PRouter.getInstance().navigation(getActivity(), CouponActivity.class); //优惠券页面
            finishActivity();
        }
    }

    /**
     * Every close path goes through here, so the fade transition is applied right after finish.
     */
    private void finishActivity() {
        finish();
        //关闭时的过渡动画
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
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

    /**
     * Returns this activity for calls that need an Activity argument.
     */
    public Activity getActivity(){
        return this;
    }
}
