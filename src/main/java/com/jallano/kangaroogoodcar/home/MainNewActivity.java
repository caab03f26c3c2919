/*
 * Hosts the app's four main pages (home, shop, car, mine) in a pager with a bottom tab bar, and
 * shows a cached splash advert over them at start-up. At creation it restores the signed-in user
 * and chosen city from shared preferences into OperatorHelper, then fetches fresh user info and,
 * after that, the unread message count, which it pushes into the fragments. When the advert is
 * hidden or skipped, the update presenter is asked for a new version; an update alert, a storage
 * permission grant and event-bus messages then drive the update popup. Tab highlighting and status
 * bar styling follow the pager through tabSelected, whether the change comes from a tab tap or
 * from the pager itself.
 */
package com.jallano.kangaroogoodcar.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.cdbhe.plib.router.PRouter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.common.operator.OperatorHelper;
import com.jallano.kangaroogoodcar.event.EventMessage;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.main.Constant;
import com.jallano.kangaroogoodcar.mvvm.car.view.CarFragment;
import com.jallano.kangaroogoodcar.mvvm.car.view.ShopMallFragment;
import com.jallano.kangaroogoodcar.mvvm.car_details.view.CarDetailActivity;
import com.jallano.kangaroogoodcar.mvvm.filling_station.view.OilRechargeActivity;
import com.jallano.kangaroogoodcar.mvvm.goods_classify.view.GoodsDetailClassifyActivity;
import com.jallano.kangaroogoodcar.mvvm.goods_detail.view.GoodsDetailActivity;
import com.jallano.kangaroogoodcar.mvvm.home.model.AdvertModel;
import com.jallano.kangaroogoodcar.mvvm.home.view.WebActivity;
import com.jallano.kangaroogoodcar.mvvm.login.model.MessagesCountModel;
import com.jallano.kangaroogoodcar.mvvm.mine.view.MineFragment;
import com.jallano.kangaroogoodcar.mvvm.update.biz.IUpdateBiz;
import com.jallano.kangaroogoodcar.mvvm.update.model.NotifyModel;
import com.jallano.kangaroogoodcar.mvvm.update.model.UpdateModel;
import com.jallano.kangaroogoodcar.mvvm.update.presenter.UpdatePresenter;
import com.jallano.kangaroogoodcar.mvvm.update.view.AdNewActivity;
import com.jallano.kangaroogoodcar.mvvm.update.view.AlertActivity;
import com.jallano.kangaroogoodcar.mvvm.user_info.model.UserInfoModel;
import com.jallano.kangaroogoodcar.statusBar.StatusBarUtil;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.DateUtil;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;
import com.jallano.kangaroogoodcar.utils.EventBusUtils;
import com.jallano.kangaroogoodcar.utils.FileUtils;
import com.jallano.kangaroogoodcar.utils.GlideHelperDshc;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainNewActivity extends MyBaseActivity implements IUpdateBiz, View.OnClickListener, ViewPager.OnPageChangeListener {

    private NoScrollerViewPager viewPager;
    private LinearLayout homeTab;
    private ImageView homeImageView;
    private TextView homeTextView;
    private LinearLayout shopTab;
    private ImageView shopImageView;
    private TextView shopTextView;

    private LinearLayout carTab;
    private ImageView carImageView;
    private TextView carTextView;

    private LinearLayout mineTab;
    private ImageView mineImageView;
    private TextView mineTextView;

    private LinearLayout bottomBackground;

    /**
     * Pages in tab order: index 0 home, 1 shop, 2 car, 3 mine; tabSelected, onClick and the
     * adapter all rely on this order.
     */
    private List<Fragment> dataSource = new ArrayList<>();

    private HomeFragment homeFragment;
    private ShopMallFragment shopMallFragment;
    private CarFragment carFragment;
    private MineFragment mineFragment;

    private RelativeLayout rl_advert;
    private LottieAnimationView lottie_advert;
    private TextView tv_time;
    /**
     * Seconds shown on the advert skip label; it is decremented on each timer tick and never
     * reset.
     */
    private int time = 5;

    public UpdatePresenter updatePresenter;

    /**
     * Index of the tab currently styled as selected; -1 means none, so the first tabSelected call
     * is never skipped.
     */
    private int oldPosition = -1;

    /**
     * Time of the last back press that showed the exit hint, in milliseconds; 0 makes the first
     * press always show the hint.
     */
    private long exitTime = 0;
    /**
     * True only between onResume and onPause; the advert popup and the splash advert are shown
     * only while this is set.
     */
    private boolean isVisibility;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        // Registered here and unregistered in onDestroy, so onEvent receives messages for the
        // whole life of the activity.
        EventBusUtils.register(this);
        Handler handler = new Handler();
        // The white status bar with dark icons is applied one second later rather than immediately
        // after the translucent setup above.
        handler.postDelayed(new Runnable() {
            public void run() {
                StatusBarUtil.setStatusBarColor(MainNewActivity.this, R.color.white);
                StatusBarUtil.setStatusBarDarkTheme(MainNewActivity.this, true);
            }
        }, 1000);//1秒后执行Runnable中的run方法
        try {
            String token = SPUtils.getInstance().getString("token", "");
            // The saved user is restored only when a token is stored as well; a stored user
            // without a token is ignored.
            if (!token.isEmpty()) {
                String userInfoStr = SPUtils.getInstance().getString("userInfo", "");
                if (!userInfoStr.isEmpty()) {
                    OperatorHelper.setOperator(new Gson().fromJson(userInfoStr, UserInfoModel.class));
                }
            }
            // An empty stored city name skips all four location values, so a partial selection is
            // never copied.
            if (!SPUtils.getInstance().getString("cityName", "").isEmpty()) {
                OperatorHelper.getInstance().setCityName(SPUtils.getInstance().getString("cityName"));
                OperatorHelper.getInstance().setCityCode(SPUtils.getInstance().getString("cityCode"));
                OperatorHelper.getInstance().setProvinceName(SPUtils.getInstance().getString("provinceName"));
                OperatorHelper.getInstance().setProvinceCode(SPUtils.getInstance().getString("provinceCode"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs whether or not a token was found; the stored user is replaced only if the response
        // parses.
        getInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.main_new_activity;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        viewPager = findViewById(R.id.main_new_pager);
        homeTab = findViewById(R.id.main_new_home);
        homeImageView = findViewById(R.id.main_new_home_iv);
        homeTextView = findViewById(R.id.main_new_home_tv);
        shopTab = findViewById(R.id.main_new_shop);
        shopImageView = findViewById(R.id.main_new_shop_iv);
        shopTextView = findViewById(R.id.main_new_shop_tv);
        carTab = findViewById(R.id.main_new_car);
        carImageView = findViewById(R.id.main_new_car_iv);
        carTextView = findViewById(R.id.main_new_car_tv);
        mineTab = findViewById(R.id.main_new_mine);
        mineImageView = findViewById(R.id.main_new_mine_iv);
        mineTextView = findViewById(R.id.main_new_mine_tv);

        rl_advert = findViewById(R.id.rl_advert);
        lottie_advert = findViewById(R.id.lottie_advert);
        tv_time = findViewById(R.id.tv_time);

        bottomBackground = findViewById(R.id.main_new_bottom);

        viewPager.addOnPageChangeListener(this);
        homeTab.setOnClickListener(this);
        shopTab.setOnClickListener(this);
        carTab.setOnClickListener(this);
        mineTab.setOnClickListener(this);

        // The presenter must exist before showAdvert, because every path through showAdvert ends
        // in hideAdvert, which calls it.
        updatePresenter = new UpdatePresenter(this);

        homeFragment = new HomeFragment();
        dataSource.add(homeFragment);

        shopMallFragment = new ShopMallFragment();
        dataSource.add(shopMallFragment);

        carFragment = new CarFragment();
        dataSource.add(carFragment);

        mineFragment = new MineFragment();
        dataSource.add(mineFragment);

        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(viewPagerAdapter);
        // A limit equal to the page count (4) keeps every page alive, so the fragment fields stay
        // usable when their tab is off screen.
        viewPager.setOffscreenPageLimit(dataSource.size());

        // isClick is false because the pager already starts at item 0; this only styles the home
        // tab and sets oldPosition.
        tabSelected(0, false);
        showAdvert();

        // Request code 10 is the one permissionSucceed answers by asking the home fragment to
        // reload its data.
        requestPermission(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE}, 10);

    }

    @Override
    protected void onResume() {
        super.onResume();
        isVisibility = true;
        // The log tag names a different class but logs this activity's visibility flag.
        Log.e("BasePermissionsActivity", "onResume: " + isVisibility);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isVisibility = false;
        Log.e("BasePermissionsActivity", "onPause: " + isVisibility);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.main_new_home:
                tabSelected(0, true);
                break;
            case R.id.main_new_shop:
                tabSelected(1, true);
                break;
            case R.id.main_new_car:
                tabSelected(2, true);
                break;
            case R.id.main_new_mine:
                // When isLogged() returns false the mine tab is neither styled nor shown; the
                // other three tabs need no login.
                if (!isLogged()) {
                    return;
                }
                tabSelected(3, true);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Two presses within one second close the app. Example: press at 10000 ms with
            // exitTime 0, the gap of 10000 is over 1000, so the hint shows and exitTime becomes
            // 10000; a press at 10600 has a gap of 600 and calls System.exit(0).
            if ((System.currentTimeMillis() - exitTime) > 1000) {
                exitTime = System.currentTimeMillis();
                Toast.makeText(this, "再次点击退出APP", Toast.LENGTH_SHORT).show();
                // Returning false here means the press does not reach the default back handling,
                // so the activity is not finished.
                return false;
            } else {
                System.exit(0);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * isClick says whether the pager still has to be moved; calls from onPageSelected pass false
     * because the pager is already on that page.
     */
    public void tabSelected(int position, boolean isClick) {
        // Selecting the tab that is already selected does nothing, which also skips the status bar
        // updates.
        if (oldPosition == position) {
            return;
        }
        // Resetting all four tabs first ensures only one tab shows its pressed icon and selected
        // text.
        clearSelected();
        switch (position) {
            case 0:
                // Only the home page uses a white status bar with dark icons; the other three
                // pages use a translucent bar with light icons.
                StatusBarUtil.setStatusBarColor(this, R.color.white);
                StatusBarUtil.setStatusBarDarkTheme(this, true);
                this.homeImageView.setImageResource(R.drawable.main_tab_home_press);
                this.homeTextView.setSelected(true);
                if (isClick) {
                    viewPager.setCurrentItem(position);
                }
                break;
            case 1:
                StatusBarUtil.setTranslucentStatus(this);
                StatusBarUtil.setStatusBarDarkTheme(this, false);
                this.shopImageView.setImageResource(R.drawable.main_tab_shop_press);
                this.shopTextView.setSelected(true);
                if (isClick) {
                    viewPager.setCurrentItem(position);
                }
                break;
            case 2:
                StatusBarUtil.setTranslucentStatus(this);
                StatusBarUtil.setStatusBarDarkTheme(this, false);
                this.carImageView.setImageResource(R.drawable.main_tab_car_press);
                this.carTextView.setSelected(true);
                if (isClick) {
                    viewPager.setCurrentItem(position);
                }
                break;
            case 3:
                StatusBarUtil.setTranslucentStatus(this);
                StatusBarUtil.setStatusBarDarkTheme(this, false);
                this.mineImageView.setImageResource(R.drawable.main_tab_mine_press);
                this.mineTextView.setSelected(true);
                if (isClick) {
                    viewPager.setCurrentItem(position);
                }
            default:
                break;
        }
        // Recorded for every position, including values outside 0 to 3, after which no tab appears
        // selected.
        oldPosition = position;
    }

    public void clearSelected() {
        this.homeImageView.setImageResource(R.drawable.main_tab_home_normal);
        this.homeTextView.setSelected(false);
        this.shopImageView.setImageResource(R.drawable.main_tab_shop_normal);
        this.shopTextView.setSelected(false);
        this.carImageView.setImageResource(R.drawable.main_tab_car_normal);
        this.carTextView.setSelected(false);
        this.mineImageView.setImageResource(R.drawable.main_tab_mine_normal);
        this.mineTextView.setSelected(false);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the tab bar and status bar in step when the page changes without a tab tap.
        tabSelected(position, false);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage msg) {
        switch (msg.getCode()) {
            case 0:
                if (msg.getFrom().equals("MainActivity")) {
                    // The grant for Constant.UPDATE_APP is handled in permissionSucceed, which
                    // opens the update popup.
                    requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, Constant.UPDATE_APP);
                }
                break;
            case 1:
                if (homeFragment != null) {
                    homeFragment.requestData();
                }
                break;
            case 2:
                // false is passed here, while hideAdvert passes true to requestNewVersion; the
                // presenter decides what the flag means.
                updatePresenter.requestNotifyNew(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The home data is reloaded on every permission result, granted or denied, before the
        // result is passed to the fragment.
        if (homeFragment != null) {
            homeFragment.requestData();
        }
        if (homeFragment != null) {
            homeFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public Activity getActivity() {
        return MainNewActivity.this;
    }

    @Override
    public void closeLoading() {
        closeDialog();
    }

    @Override
    public void dialogAlert(UpdateModel updateModel) {

        // Records in shared preferences that a newer version exists, before the alert is opened.
        SPUtils.getInstance().put("haveNewVersion", 1);
        Intent intent = new Intent(this, AlertActivity.class);
        String content = "";
        // For a mandatory update a warning line is appended to the remark, and the same flag goes
        // to the alert as isMustUpdate.
        if (updateModel.getMustUpdate()) {
            content = "\n当前为重要更新版本，强烈建议更新！";
        }
        Bundle bundle = new Bundle();
        bundle.putString("title", "版本更新");
        bundle.putString("content", "更新内容：" + updateModel.getRemark() + content);
        bundle.putBoolean("isMustUpdate", updateModel.getMustUpdate());
        intent.putExtra("from", "MainActivity");
        intent.putExtras(bundle);
        getActivity().startActivity(intent);
        overridePendingTransition(R.anim.pop_enter_anim_from_bottom, R.anim.pop_exit_anim_from_bottom);
    }

    @Override
    public void dialogAdAlter(NotifyModel notifyModel) {
        // An advert notice that arrives while the activity is not resumed is dropped, not queued.
        if (!isVisibility) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("notifyModel", notifyModel);
        PRouter.getInstance().withBundle(bundle).navigation(this, AdNewActivity.class);
    }

    @Override
    public void toActivity(Object... data) {

    }

    private void getInfo() {
        // The call is tagged with this activity, so it can be cancelled by tag; only onSuccess is
        // handled, so a failed request leaves the restored user in place.
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/user/getInfo")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            UserInfoModel userInfoModel = ConventionalHelper.getResultData(response.body(),
                                    UserInfoModel.class, MainNewActivity.this);
                            // The stored city and province are copied onto the operator after
                            // setOperator, so the server's user data is combined with the locally
                            // chosen location before saving.
                            OperatorHelper.setOperator(userInfoModel);
                            try {
                                OperatorHelper.getInstance().setCityName(SPUtils.getInstance().getString("cityName"));
                                OperatorHelper.getInstance().setCityCode(SPUtils.getInstance().getString("cityCode"));
                                OperatorHelper.getInstance().setProvinceName(SPUtils.getInstance().getString("provinceName"));
                                OperatorHelper.getInstance().setProvinceCode(SPUtils.getInstance().getString("provinceCode"));
                                String userInfoData = new Gson().toJson(OperatorHelper.getInstance());
                                // Saved under the same "userInfo" key that onCreate reads, so the
                                // next launch restores this merged operator.
                                SPUtils.getInstance().put("userInfo", userInfoData);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The message count is fetched only after the user info was applied,
                            // and not if parsing or setOperator threw.
                            getMessageNum();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void getMessageNum() {
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/message/getMyMessagesCount")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            MessagesCountModel messagesCountModel = ConventionalHelper.getResultData(response.body(),
                                    MessagesCountModel.class, MainNewActivity.this);
                            // A response that yields no model leaves the stored count and every
                            // fragment unchanged.
                            if (messagesCountModel == null) {
                                return;
                            }
                            // The count is stored on the operator first; the home and car
                            // fragments take no argument here, while the mine fragment is given
                            // the count.
                            OperatorHelper.getInstance().setMessageNum(messagesCountModel.getMessagesCount());
                            if (homeFragment != null) {
                                homeFragment.refreshMessageNum();
                            }
                            if (carFragment != null) {
                                carFragment.refreshMessageNum();
                            }
                            if (mineFragment != null) {
                                mineFragment.refreshNum(messagesCountModel.getMessagesCount());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    @Override
    public void permissionSucceed(int requestCode) {
        super.permissionSucceed(requestCode);
        // Two request codes are handled: UPDATE_APP from the storage request in onEvent, and 10
        // from the location request in initView.
        if (requestCode == Constant.UPDATE_APP) {
            updatePresenter.showPopupWindow();
        }
        if (requestCode == 10) {
            if (homeFragment != null) {
                homeFragment.requestData();
            }
        }
    }

    /**
     * Hands out the fragments built in initView instead of creating new ones. When the fragment
     * manager supplies restored fragments, those replace the fields, so homeFragment, carFragment
     * and mineFragment are the instances the pager shows.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Always four after initView, because the list is filled before the adapter is
            // attached.
            return dataSource.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance; the fragment manager calls this only when it has no
            // fragment for the position.
            return dataSource.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The superclass either reattaches an existing fragment for this position or adds the
            // one from getItem.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // Keeps dataSource pointing at the fragment actually shown, so getItem and tab code
            // never use an instance that is not attached.
            dataSource.set(position, fragment);
            switch (position) {
                case 0:
                    homeFragment = (HomeFragment) fragment;
                    break;
                case 1:
                    shopMallFragment = (ShopMallFragment) fragment;
                    break;
                case 2:
                    carFragment = (CarFragment) fragment;
                    break;
                case 3:
                    mineFragment = (MineFragment) fragment;
                    break;
                default:
                    break;
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Pages have no titles; the custom tab bar is used instead.
            return "";
        }
    }

    /**
     * Acts on the advert's target by event code: 1 opens a goods category with target as typeId, 2
     * and 4 open goods details, 3 opens target as a URL, 5 opens oil recharge, 7 opens car
     * details. Codes 4 and 5 need a login; any other code does nothing.
     */
    private void appEvent(AdvertModel advertModel) {

        switch (advertModel.getAppEvent()) {
            case 1:
                //打开商品分类
                Bundle firstbundle = new Bundle();
                firstbundle.putString("typeId", advertModel.getTarget());
                PRouter.getInstance().withBundle(firstbundle).navigation(getActivity(), GoodsDetailClassifyActivity.class);
                break;
            case 2:
                //打开商品详情
                PRouter.getInstance().withString("id", advertModel.getTarget()).navigation(getActivity(), GoodsDetailActivity.class);
                break;
            case 3:
                //打开一个链接
                PRouter.getInstance().withString("url", advertModel.getTarget()).navigation(getActivity(), WebActivity.class);
                break;
            case 4:
                //登录后打开商品详情
                if (isLogged()) {
                    PRouter.getInstance().withString("id", advertModel.getTarget()).navigation(getActivity(), GoodsDetailActivity.class);
                }
                break;
            case 5:
                //打开一个页面 加油充值
                if (isLogged()) {
                    PRouter.getInstance().navigation(getActivity(), OilRechargeActivity.class);
                }
                break;
            case 7:
                //车辆详情
                PRouter.getInstance().withString("id", advertModel.getTarget()).navigation(getActivity(), CarDetailActivity.class);
                break;
        }
    }

    private void showAdvert() {
        try {
            // The advert is read from a cached JSON string and a cached image file, not fetched
            // here.
            String advertJson = SPUtils.getInstance().getString("advert");
            if (!EmptyUtils.isEmpty(advertJson)) {
                AdvertModel advertModel = GsonUtils.fromJson(advertJson, AdvertModel.class);
                if (!EmptyUtils.isEmpty(advertModel.getEndTime())) {
                    long selectDate = DateUtil.date2Long(advertModel.getEndTime());
                    Date date = new Date();
                    long curDate = date.getTime();//获取当前时间
                    // The advert is shown only if its end time is still in the future and the
                    // activity is resumed; every other path hides it.
                    if (selectDate > curDate && isVisibility) {
                        rl_advert.setVisibility(View.VISIBLE);
                        viewPager.setVisibility(View.GONE);
                        bottomBackground.setVisibility(View.GONE);
                        // Runs for 6000 ms with a tick about once a second, so the label counts
                        // down from 5 while the advert is shown, then onFinish hides it.
                        CountDownTimer countDownTimer = new CountDownTimer(6000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                tv_time.setText(time-- + " 跳过");
                            }

                            @Override
                            public void onFinish() {
                                hideAdvert();
                            }
                        };
                        // Without the cached advert.png the timer is never started and the advert
                        // is hidden at once.
                        if (FileUtils.isFileExist(Constant.IMAGE_PATH + "/advert.png")) {
                            countDownTimer.start();
                            GlideHelperDshc.loadImgNoDefaultskipMemoryCache(getActivity(), Constant.IMAGE_PATH + "/advert.png", lottie_advert);
                        } else {
                            hideAdvert();
                        }
                        // The click handler is set even when hideAdvert already ran just above;
                        // tapping navigates, then stops the timer so onFinish does not hide the
                        // advert a second time.
                        lottie_advert.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MainNewActivity.this.appEvent(advertModel);
                                countDownTimer.cancel();
                                hideAdvert();
                            }
                        });
                    } else {
                        hideAdvert();
                    }
                } else {
                    hideAdvert();
                }
            } else {
                hideAdvert();
            }
        } catch (Exception e) {
            hideAdvert();
        }
    }

    private void hideAdvert() {
        // Each call triggers a version check, so the update check waits until the advert is gone
        // or was never shown.
        updatePresenter.requestNewVersion(true);
        rl_advert.setVisibility(View.GONE);
        viewPager.setVisibility(View.VISIBLE);
        bottomBackground.setVisibility(View.VISIBLE);
    }

}
