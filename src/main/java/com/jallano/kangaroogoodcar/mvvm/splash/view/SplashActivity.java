/*
 * Splash screen that shows a three-page guide on first launch, or otherwise opens MainNewActivity
 * straight away. The "firstUse" flag in SPUtils, true by default, picks the path in initView. On
 * the guide, the page listener swaps the skip text for the confirm button on the last page. Either
 * control stores firstUse as false, navigates to the main screen and finishes this activity, so
 * later launches skip the guide.
 */
package com.jallano.kangaroogoodcar.mvvm.splash.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.cdbhe.plib.router.PRouter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.component.bgabanner.BGABanner;
import com.jallano.kangaroogoodcar.home.MainNewActivity;
import com.jallano.kangaroogoodcar.mvvm.home.model.AdvertModel;
import com.jallano.kangaroogoodcar.mvvm.splash.biz.ISplash;
import com.jallano.kangaroogoodcar.utils.GlideHelperDshc;

import java.util.ArrayList;

/**
 * 启动闪屏页
 */
public class SplashActivity extends MyBaseActivity implements ISplash, BGABanner.Adapter<ImageView, Integer> {

    @BindView(R.id.banner)
    BGABanner banner;
    @BindView(R.id.confirm_btn)
    Button confirmBtn;
    @BindView(R.id.tv_step)
    TextView tv_step;

    /**
     * Read from SPUtils with a default of true, so a missing key counts as a first launch.
     */
    private Boolean firstUse; //是否第一次使用APP

    /**
     * Mipmap resource ids of the guide pages. Its size decides which page counts as the last.
     */
    private ArrayList banners;//引导页集合

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    public void toActivity(Object... obj) {

    }


    @Override
    public void initView(Bundle savedInstanceState) {
        hideTitleBar();
        firstUse = SPUtils.getInstance().getBoolean("firstUse", true);
        if (firstUse) {
            initBanner();
        }
        else {//不是第一次使用

            // The banner is hidden and the activity finished right after navigating, so this
            // screen never stays in the back stack.
            banner.setVisibility(View.GONE);
           PRouter.getInstance().navigation(this, MainNewActivity.class);
            finish();
        }
    }


    private void initBanner() {
        banners = new ArrayList();
        banners.add(R.mipmap.bg_guidenew_1);
        banners.add(R.mipmap.bg_guidenew_2);
        banners.add(R.mipmap.bg_guidenew_3);

        // Auto-play is off, so the user moves through the pages by hand.
        banner.setAutoPlayAble(false);//禁止轮播
        banner.setAdapter(this);
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // With three pages, position 2 is the last one: the skip text hides and the
                // confirm button shows. Positions 0 and 1 do the reverse.
                tv_step.setVisibility(position==banners.size()-1?View.GONE:View.VISIBLE);
                confirmBtn.setVisibility(position==banners.size()-1?View.VISIBLE:View.GONE);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        banner.setData(banners, null);

    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, Integer model, int position) {
        // Each model is a drawable resource id, loaded into the page's ImageView.
        GlideHelperDshc.loadImgNoDefault(getActivity(),model,itemView);

    }


    @OnClick({R.id.confirm_btn,R.id.tv_step})
    public void onClick(View view) {

        // Skipping and confirming both finish the guide in the same way.
        if (view.getId() == R.id.confirm_btn||view.getId() == R.id.tv_step) {
            // The flag is saved before navigating, so the next launch goes straight to
            // MainNewActivity.
            SPUtils.getInstance().put("firstUse", false);
            PRouter.getInstance().navigation(this, MainNewActivity.class);
            finish();
        }
    }

    @Override
    public void setAdvertModel(AdvertModel advertModel) {

    }
}
