/*
 * Home screen fragment that lays out banners, ad tiles, a service grid and a car list, and tints
 * its title bar from banner colors and scroll position. Startup runs as a chain through one
 * main-thread Handler: CityThread builds the province and city tables off the UI thread and posts
 * MSG_LOAD_SUCCESS, which requests permissions. permissionSucceed then starts a one-shot AMap fix;
 * onLocationChanged stores it and resolves city codes, and MSG_AMAP_SUCCESS asks StationDBListVM
 * for nearby stations. HomeVM feeds shop, service, advert and side-image data back through the
 * IHome setters, and each ad tap funnels into appEvent, which routes by the image's event code.
 */
package com.jallano.kangaroogoodcar.mvvm.home.view;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cdbhe.plib.router.PRouter;
import com.cdbhe.plib.utils.MeasureUnitTranUtil;
import com.cdbhe.plib.widget.NoScrollGridView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.BR;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MessageEvent;
import com.jallano.kangaroogoodcar.base.MyBaseFragment;
import com.jallano.kangaroogoodcar.common.data_binding_adapter.BaseDataBindingAdapter;
import com.jallano.kangaroogoodcar.common.operator.OperatorHelper;
import com.jallano.kangaroogoodcar.component.bgabanner.BGABanner;
import com.jallano.kangaroogoodcar.component.cardgallery.GravitySnapRecyclerView;
import com.jallano.kangaroogoodcar.custom.DragFloatActionButton;
import com.jallano.kangaroogoodcar.custom.ScrollScrollView;
import com.jallano.kangaroogoodcar.custom.dialog.AlertDialogCommen;
import com.jallano.kangaroogoodcar.custom.header.ClassicsHeader;
import com.jallano.kangaroogoodcar.mvvm.address.model.CityModel;
import com.jallano.kangaroogoodcar.mvvm.car.model.RestrictionModel;
import com.jallano.kangaroogoodcar.mvvm.car_details.view.CarDetailActivity;
import com.jallano.kangaroogoodcar.mvvm.car_manage.model.AreaModel;
import com.jallano.kangaroogoodcar.mvvm.coupon.model.CouponListModel;
import com.jallano.kangaroogoodcar.mvvm.filling_station.view.FillingStationFragment;
import com.jallano.kangaroogoodcar.mvvm.filling_station.view.OilRechargeActivity;
import com.jallano.kangaroogoodcar.mvvm.goods_classify.view.GoodsDetailClassifyActivity;
import com.jallano.kangaroogoodcar.mvvm.goods_detail.view.GoodsDetailActivity;
import com.jallano.kangaroogoodcar.mvvm.home.adapter.CarAdapter;
import com.jallano.kangaroogoodcar.mvvm.home.adapter.HomeGridViewAdapter;
import com.jallano.kangaroogoodcar.mvvm.home.biz.IHome;
import com.jallano.kangaroogoodcar.mvvm.home.model.CarAdvertModel;
import com.jallano.kangaroogoodcar.mvvm.home.model.CarModel;
import com.jallano.kangaroogoodcar.mvvm.home.model.ConfigModel;
import com.jallano.kangaroogoodcar.mvvm.home.model.GoodsModel;
import com.jallano.kangaroogoodcar.mvvm.home.model.ServiceItemModel;
import com.jallano.kangaroogoodcar.mvvm.home.model.ServiceModel;
import com.jallano.kangaroogoodcar.mvvm.home.vm.HomeVM;
import com.jallano.kangaroogoodcar.mvvm.message.view.MessageActivity;
import com.jallano.kangaroogoodcar.mvvm.order.view.OrderDetailActivity;
import com.jallano.kangaroogoodcar.mvvm.search.view.SearchActivity;
import com.jallano.kangaroogoodcar.mvvm.shop.model.AdvertModel;
import com.jallano.kangaroogoodcar.mvvm.shop.model.ImgModel;
import com.jallano.kangaroogoodcar.mvvm.shop.model.ShopModel;
import com.jallano.kangaroogoodcar.mvvm.sign_in.view.SignInActivity;
import com.jallano.kangaroogoodcar.mvvm.station_gas.biz.IStationDBList;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.StationItemModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.view.OilActivityNew2;
import com.jallano.kangaroogoodcar.mvvm.station_gas.view.StationCardGalleryActivity;
import com.jallano.kangaroogoodcar.mvvm.station_gas.view.StationListActivity;
import com.jallano.kangaroogoodcar.mvvm.station_gas.vm.StationDBListVM;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;
import com.jallano.kangaroogoodcar.utils.EventBusUtils;
import com.jallano.kangaroogoodcar.utils.FileUtils;
import com.jallano.kangaroogoodcar.utils.GlideHelperDshc;
import com.jallano.kangaroogoodcar.utils.JsonFileUtil;
import com.jallano.kangaroogoodcar.utils.LogUtils;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;
import com.jallano.kangaroogoodcar.utils.ScreenUtils;
import com.jallano.kangaroogoodcar.utils.TimerUtils;
import com.github.promeg.pinyinhelper.Pinyin;
import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 主页
 */
public class HomeFragment extends MyBaseFragment implements OnRefreshListener, IHome, BaseQuickAdapter.OnItemClickListener, AMapLocationListener, AdapterView.OnItemClickListener, ViewPager.OnPageChangeListener, ScrollScrollView.Callbacks, ScrollScrollView.OnScrollStatusListener, IStationDBList, View.OnTouchListener, BGABanner.Adapter<ImageView, String> {

    //高德地图定位
    public AMapLocationClient mLocationClient = null;
    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;

    @BindView(R.id.classHeader)
    ClassicsHeader classHeader;
    @BindView(R.id.search_view)
    LinearLayout search_view;
    @BindView(R.id.title_view)
    LinearLayout title_view;
    @BindView(R.id.lottie_station)
    LottieAnimationView lottie_station;
    @BindView(R.id.location_text)
    TextView locationText;
    @BindView(R.id.banner)
    BGABanner banner;
    @BindView(R.id.position_2_img)
    ImageView leftAdImg;
    @BindView(R.id.position_3_img)
    ImageView rightTopAdImg;
    @BindView(R.id.ll_service)
    LinearLayout ll_service;//车服务 和 发现 - 背景
    @BindView(R.id.ll_special_car)
    LinearLayout ll_special_car;//限时特卖 - 背景
    @BindView(R.id.ll_oil_crad)
    LinearLayout ll_oil_crad;//背景
    @BindView(R.id.ll_background)
    LinearLayout ll_background;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.view_advert)
    View view_advert;
    @BindView(R.id.lottie_advert)
    LottieAnimationView lottie_advert;
    @BindView(R.id.tv_station_name)
    TextView tv_station_name;
    @BindView(R.id.lottie_side_left)
    DragFloatActionButton lottie_side_left;//左边悬浮
    @BindView(R.id.lottie_side_right)
    DragFloatActionButton lottie_side_right;//右边悬浮
    @BindView(R.id.lottie_sign)
    LottieAnimationView lottie_sign;//签到
    @BindView(R.id.rl_background)
    RelativeLayout rl_background;//背景
    @BindView(R.id.rl_top_bg_view)
    RelativeLayout rl_top_bg_view;
    @BindView(R.id.top_bg_view)
    View top_bg_view;
    @BindView(R.id.img_top_bg_view)
    ImageView img_top_bg_view;
    @BindView(R.id.banner_special_car)
    BGABanner bannerSpecialCar;
    @BindView(R.id.tv_words)
    TextView tv_words;

    @BindView(R.id.nav_grid_view)
    NoScrollGridView navGridView;
    @BindView(R.id.special_car_recycler_view)
    GravitySnapRecyclerView specialCarRecyclerView;//限时特卖 -列表

    @BindView(R.id.installment_recycler_view)
    RecyclerView installmentRecyclerView;//汽车分期
    @BindView(R.id.scrollView)
    ScrollScrollView scrollView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private List<ServiceItemModel> serviceItemModels;
    private HomeGridViewAdapter menuAdapter;
    /**
     * Carousel images in display order. Index i must match URL i in imgList, because the banner is
     * fed URL strings while clicks and color blending look up banners.get(position).
     */
    private ArrayList<ImgModel> banners;
    private ArrayList<ImgModel> bannerSpecialCars;
    private ArrayList<CarModel> specialCarDataList;
    private CarAdapter specialCarAdapter;
    private ArrayList<GoodsModel> installmentDataList;
    private BaseDataBindingAdapter installmentAdapter;
    private ViewDataBinding dataBinding;
    /**
     * Created in initView; onRefresh and onResume call into it, so they depend on initView having
     * run first.
     */
    public HomeVM vm;
    private ArrayList<GoodsModel> likeDataList;
    private BaseDataBindingAdapter likeAdapter;
    private ShopModel shopModel;
    private AdvertModel centerAd;//广告定位类型 5
    private AdvertModel leftAd;//广告定位类型 2
    private AdvertModel rightTopAd;//广告定位类型 3
    private AdvertModel rightBottomAd;//广告定位类型 4
    private ServiceModel mServiceModel;
    private ImgModel mActivityImgModel;
    private int statusHeight;
    /**
     * Title-bar states: CHANGE means the bar color is still blended by scroll progress, and FIT
     * means the page has scrolled 500px or more and the bar holds the solid target color.
     */
    private final int TOP_BG_COLOR_TRANSPARENT = 1;//透明
    private final int TOP_BG_COLOR_CODE_CHANGE = 2;//渐变
    private final int TOP_BG_COLOR_CODE_FIT = 3;//固定

    private AMapLocation mAMapLocation;
    /**
     * Stays empty until a fix reports a city name. onLocationChanged resolves city and province
     * codes only while it is empty, so later fixes leave them alone and a fix with no city is
     * retried on the next one.
     */
    private String cityName = "";
    /**
     * Side float ads chosen by setSideImgModels. A null entry hides the matching button, and
     * appEvent returns at once for it, so its tap does nothing.
     */
    private ImgModel imgModelLeft, imgModelRight;
    /**
     * Holds the color that onPageScrolled blends between adjacent banner colors; onTouch copies it
     * into vibrantColorBgAp.
     */
    private int vibrantColorBg;//初始颜色
    /**
     * Start color of the scroll blend in onScrollChanged; it is switched to transparent while a
     * background-image theme is active.
     */
    private int vibrantColorBgAp;//当前颜色
    private int TOP_BG_COLOR_STATE;//当前渲染的页面状态
    /**
     * Scroll offset divided by 500, so it is 0 at the top and 1 at 500px. onPageScrolled and
     * onTouch reuse it to mix the banner color toward main_color.
     */
    private float topBgColorProgress;//渐变滚动的进度
    /**
     * True only while the scroll offset is 0 or less; onScrollStop reads it to leave the side
     * buttons invisible at the top.
     */
    private boolean isScrollTop = true;//是否在顶部位置
    /**
     * Target color of the scroll blend: the theme's background_color when a background image is
     * set, otherwise main_color.
     */
    private int color2;

    private StationDBListVM mStationDBListVM;
    private StationItemModel mStationDetailsDBModel;
    /**
     * Main-thread handler created in initView. The startup steps and the station results pass
     * through it, so it must exist before CityThread starts.
     */
    private Handler handler;
    private static final int MSG_LOAD_SUCCESS = 2;//加载城市数据
    private static final int MSG_AMAP_SUCCESS = 3;//高德定位
    /**
     * Public so that code which holds the handler can post it; it is handled by showing the first
     * entry of TimerUtils.mStationDetailsDBModels.
     */
    public static final int MSG_DB_SUCCESS = 4;//油站数据加载完成
    /**
     * Posting this restarts the location client if one still exists; after onDestroy nulls the
     * client, the message does nothing.
     */
    public static final int MSG_LOCATION = 5;//请求高德定位（发送消息）

    private AreaModel areaModel;
    /**
     * Filled by CityThread before MSG_LOAD_SUCCESS is posted; onLocationChanged matches the
     * located city name against it to find the city code.
     */
    private ArrayList<CityModel> cityModels;
    private ArrayList<AreaModel> provinceModels;
    /**
     * Untyped list of carousel image URLs passed to banner.setData, kept parallel with banners.
     */
    private ArrayList imgList;

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        dataBinding = getDataBinding();
        // Pull-to-refresh reloads data through onRefresh. Load-more is switched off, so only the
        // pull-down gesture fires.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableLoadMore(false);
        scrollView.setCallbacks(this);
        scrollView.setOnScrollStatusListener(this);

        // Starts in the blending state, so the first banner scroll also tints the title bar.
        TOP_BG_COLOR_STATE = TOP_BG_COLOR_CODE_CHANGE;

        EventBusUtils.register(this);

        // The side float buttons start invisible and are docked to opposite edges; onScrollChanged
        // and onScrollStop set their alpha from then on.
        lottie_side_left.setAlpha(0);
        lottie_side_right.setAlpha(0);
        lottie_side_left.setLeft(true);
        lottie_side_right.setLeft(false);

        // All views and the empty backing lists are built here, before any request is fired,
        // because the IHome setters write into the lists and adapters these create.
        initTitleBar();
        initLyoutMeasure();
        initBanner();
        initGridView();
        initRecyclerView();

        // Built on the thread that runs initView, the main thread, so every case below may touch
        // views.
        handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case MSG_LOAD_SUCCESS://加载城市数据
                        // Permissions are requested only once the city tables exist, and location
                        // starts only after permission is granted, so onLocationChanged runs only
                        // after cityModels and provinceModels are filled.
                        requestPermission(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, 9527);
                        break;
                    case MSG_AMAP_SUCCESS://高德定位
                        // Posted by onLocationChanged right after it stores the fix. A missing fix
                        // or a longitude of zero or less stops here.
                        if (EmptyUtils.isEmpty(mAMapLocation))
                            return;
                        //经度为0时不发起请求
                        if (mAMapLocation.getLongitude() <= 0) {
                            return;
                        }
                        //与上次记录的位置相差超过100m才重新请求油站
                        LatLng lastLatLng = new LatLng(TimerUtils.mLatitude, TimerUtils.mLongitude);
                        LatLng currentLatLng = new LatLng(mAMapLocation.getLatitude(), mAMapLocation.getLongitude());
                        // Straight-line distance in metres from the point TimerUtils last
                        // recorded. For example, a fix 80 m away returns early, while one 150 m
                        // away falls through and reloads the stations.
                        if (AMapUtils.calculateLineDistance(lastLatLng, currentLatLng) <= 100) {
                            return;
                        }
                        // The result arrives in setStation, which hands it to TimerUtils.distance
                        // together with this handler.
                        mStationDBListVM.requestData();
                        break;
                    case MSG_DB_SUCCESS:
                        // An empty station list makes get(0) throw; the catch drops the error and
                        // leaves the station label unchanged.
                        try {
                            mStationDetailsDBModel = TimerUtils.mStationDetailsDBModels.get(0);
                            tv_station_name.setText(mStationDetailsDBModel.getGasName());
                            // Notifies listeners tagged with FillingStationFragment's simple name
                            // that station data has been refreshed.
                            EventBusUtils.post(new MessageEvent<>(FillingStationFragment.class.getSimpleName(), ""));
                        } catch (Exception e) {

                        }
                        break;
                    case MSG_LOCATION://请求定位
                        // The client exists only after permission was granted and before
                        // onDestroy, so a message that arrives outside that window is ignored.
                        if (!EmptyUtils.isEmpty(mLocationClient))
                            mLocationClient.startLocation();
                        break;
                }


            }
        };
        // The handler is created and handed to TimerUtils before the city thread starts, because
        // CityThread.run ends by posting to it.
        TimerUtils.executor(handler);
        //这里开启子线程，加载城市列表
        new Thread(new CityThread()).start();

        // The view models are created after the city thread is started. The three requests below
        // are the same startup loads that onRefresh repeats.
        vm = new HomeVM(this);
        mStationDBListVM = new StationDBListVM(this);
        vm.requestData();
        vm.getAppServiceLogo();
        vm.getSideAdvert();
        // Runs after the requests are fired, so the notification prompt does not hold up loading.
        isNotificationEnabled();
    }

    /**
     * 协议的dialog
     */
    private void showUserAgreementDialog() {
        // Shows the agreement text as HTML-styled font runs, with a decline label and an agree
        // label, through AlertDialogCommen.
        AlertDialogCommen.newInstance(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }, "袋鼠好车使用协议", "", "<font>请您务审慎阅读，充分理解‘袋鼠好车使用协议’各条款，包括账号信息，账号安全，用户申明与保证，以及您的隐私申明。您可阅读</font><font color='#24A3E5'>《袋鼠好车使用协议》</font><font>了解详细信息，如您同意，请点击同意开始接受我们的服务</font>", "暂不使用", "同意").show(getFragmentManager().beginTransaction());

    }

    /**
     * 判断通知是否打开
     */
    private void isNotificationEnabled() {
        // When app notifications are off, a dialog offers to open this package's system detail
        // settings. If starting that intent throws, the exception is dropped and the user stays on
        // the home screen.
        boolean isOpened = NotificationManagerCompat.from(getActivity()).areNotificationsEnabled();
        if (!isOpened) {
            AlertDialogCommen.newInstance(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        Uri uri = Uri.fromParts("package", "com.jallano.kangaroogoodcar", null);
                        intent.setData(uri);
                        startActivity(intent);
                    } catch (Exception e) {

                    }


                }
            }, "开启消息推送通知", "", "您将了解到最新的油价", "以后再说", "立即开启").show(getFragmentManager().beginTransaction());
        }
    }

    /**
     * 收到本页面的事件时重新请求油站
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(MessageEvent messageEvent) {
        // Only events tagged with this class's simple name reload the stations; events for other
        // screens are ignored here.
        if (messageEvent.isTagWith(HomeFragment.class.getSimpleName())) {
            mStationDBListVM.requestData();
        }
    }

    /**
     * 初始化状态栏 修改padding
     */
    private void initTitleBar() {
        // The status bar height is stored first, then the title bar's padding is set.
        this.statusHeight = ScreenUtils.getStatusHeight(mContext);
        setPadding(title_view);
    }

    /*
     * 初始化定位
     *
     * @return void
     **/
    private void initLocationClient() {
        // 初始化定位
        mLocationClient = new AMapLocationClient(getActivity());
        // 设置定位回调监听
        mLocationClient.setLocationListener(this);
        // 初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        // 低功耗模式，只定位一次
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        // One-shot mode means each startLocation call yields a single callback, so posting
        // MSG_LOCATION is how a fresh fix is requested later.
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(true);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Repeats the startup loads. The unread message count is also refreshed, but only when the
        // operator has an id.
        vm.requestData();
        vm.getAppServiceLogo();
        vm.getSideAdvert();
        if (!EmptyUtils.isEmpty(OperatorHelper.getInstance().getId())) {
            vm.requestMessageNum();
        }
    }

    /**
     * 动态计算布局尺寸 长宽
     */
    private void initLyoutMeasure() {
        // Banner and tile heights are derived from the screen width by fixed aspect ratios, and
        // each result is truncated to an int.
        int screenWidth = ScreenUtils.getScreenWidth(getActivity());
        //轮播图和背景图--------------------------------------------------------------------------------------------------------------------
        int padding = MeasureUnitTranUtil.dip2px(getActivity(), 10);
        // For example, on a 1080px screen with a 30px padding (10dp at density 3), the width is
        // 1020 and the height is 1020 / 2.63 = 387.8, which becomes 387.
        int measureWidth = screenWidth - padding * 2;
        double d = measureWidth / 2.63;
        int h = new Double(d).intValue();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, h);//新建布局参数
        layoutParams.setMargins(padding, padding, padding, 0);
        banner.setLayoutParams(layoutParams);//设置布局对象

        //限定购--------------------------------------------------------------------------------------------------------------------
        int specialWidth = screenWidth - padding * 4;
        // Same 1080px example: 1080 - 120 = 960, and 960 / 3.35 = 286.5, which becomes 286.
        double height = specialWidth / 3.35;
        int h1 = new Double(height).intValue();
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, h1);//新建布局参数
        layoutParams1.setMargins(padding, 0, padding, 0);
        bannerSpecialCar.setLayoutParams(layoutParams1);//设置布局对象
        //左边图片和右边图片--------------------------------------------------------------------------------------------------------------------
        int right1Width = (screenWidth - padding * 5) / 2;
        double right1Height = right1Width / 1.98;
        int h2 = new Double(right1Height).intValue();
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(right1Width, h2);//新建布局参数
        leftAdImg.setLayoutParams(layoutParams2);
        rightTopAdImg.setLayoutParams(layoutParams2);
    }

    /**
     * 初始化轮播图
     */
    private void initBanner() {
        //初始化广告
        banners = new ArrayList<>();
        imgList = new ArrayList<>();
        // The main carousel autoplays, and this fragment is its adapter, so fillBannerItem draws
        // each URL. A click resolves its ImgModel from banners by the same position.
        banner.setAutoPlayAble(true);
        banner.setAdapter(this);
        banner.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View view, Object model, int position) {
                ImgModel imgModel = banners.get(position);
                appEvent(imgModel);

            }
        });
        banner.setOnPageChangeListener(this);


        bannerSpecialCars = new ArrayList<>();
        // The special-car banner does not autoplay and gets a no-op page listener, so only the
        // main carousel drives the title color through onPageScrolled.
        bannerSpecialCar.setAutoPlayAble(false);
        bannerSpecialCar.setAdapter(this);
        bannerSpecialCar.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View view, Object model, int position) {
                ImgModel imgModel = bannerSpecialCars.get(position);
                appEvent(imgModel);

            }
        });
        bannerSpecialCar.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener());

    }

    /**
     * 初始化九宫格
     */
    private void initGridView() {
        // The grid is backed by serviceItemModels, which setServiceModel clears and refills.
        serviceItemModels = new ArrayList<>();
        menuAdapter = new HomeGridViewAdapter(getContext(), serviceItemModels);
        navGridView.setAdapter(menuAdapter);
        navGridView.setOnItemClickListener(this);
    }

    /**
     * 初始化roecycle
     */
    private void initRecyclerView() {
        //初始化限时特卖
        specialCarDataList = new ArrayList<CarModel>();
        // The car list starts empty and is refilled by setShopModel. The adapter receives the
        // screen width.
        specialCarAdapter = new CarAdapter(R.layout.adapter_goods_car_special_item, specialCarDataList, com.blankj.utilcode.util.ScreenUtils.getScreenWidth());
        RecyclerViewUtils.initGeneralRecyclerView(specialCarRecyclerView, specialCarAdapter);
        specialCarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap opens the car detail screen with the id of the car at that position.
                PRouter.getInstance().withString("id", specialCarDataList.get(position).getId()).navigation(getContext(), CarDetailActivity.class);
            }
        });

        //初始化汽车分期
        installmentDataList = new ArrayList<GoodsModel>();
        // Horizontal list bound through data binding with the item layout given here.
        installmentAdapter = new BaseDataBindingAdapter(R.layout.adapter_goods_item_horizontal, installmentDataList);
        RecyclerViewUtils.initHorizontalRecyclerView(installmentRecyclerView, installmentAdapter);
    }

    /**
     * 更新轮播图
     */
    private void updateBanner() {
        // Rebuilds both banners from shopModel, so setShopModel must assign shopModel before
        // calling this.
        banners.clear();
        if (!EmptyUtils.isEmpty(imgList))
            imgList.clear();
        //首页广告 position 1.轮播广告 2.左图 3.右上图 4.右下图 5.底部图
        int size = shopModel.getAdvert().size();
        for (int i = 0; i < size; i++) {
            AdvertModel itemModel = shopModel.getAdvert().get(i);
            // Each position-1 advert contributes all of its images. For example, two carousel
            // adverts with 3 and 2 images give a 5-page banner, with banners and imgList appended
            // in step.
            if (itemModel.getPosition() == 1) {//首页广告位 位置 1.轮播广告
                if (itemModel.getImg().size() > 0) {
                    for (ImgModel img : itemModel.getImg()) {
                        imgList.add(img.getImageUrl());
                        banners.add(img);
                    }
                }
            } else if (itemModel.getPosition() == 2) {//2.左图
                // Positions 2 to 5 keep one advert each. A later entry with the same position
                // replaces an earlier one, and a position absent from the new data keeps the
                // advert from the previous load.
                leftAd = itemModel;
            } else if (itemModel.getPosition() == 3) {//3.右上图
                rightTopAd = itemModel;
            } else if (itemModel.getPosition() == 4) {//4.右下图
                rightBottomAd = itemModel;
            } else if (itemModel.getPosition() == 5) {//5.底部图
                centerAd = itemModel;
            }
        }
        banner.setData(imgList, null);
        //加载左图和右上图
        if (leftAd != null && !EmptyUtils.isEmpty(leftAd.getImg()))
            GlideHelperDshc.loadCircleImg(getActivity(), leftAd.getImg().get(0).getImageUrl(), leftAdImg, 10);
        if (rightTopAd != null && !EmptyUtils.isEmpty(rightTopAd.getImg()))
            GlideHelperDshc.loadCircleImg(getActivity(), rightTopAd.getImg().get(0).getImageUrl(), rightTopAdImg, 10);

        //限时特卖轮播图
        bannerSpecialCars.clear();
        // This local list shadows the field, so the special banner gets its own URL list while the
        // field stays bound to the main carousel.
        ArrayList imgList = new ArrayList();
        int size2 = shopModel.getCarAdvert().size();
        for (int i = 0; i < size2; i++) {
            CarAdvertModel itemModel = shopModel.getCarAdvert().get(i);
            // Only position-1 car adverts feed the special banner; other car-advert positions are
            // skipped.
            if (itemModel.getPosition() == 1) {//汽车广告位 位置1.轮播广告
                if (itemModel.getImg().size() > 0) {
                    for (ImgModel img : itemModel.getImg()) {
                        imgList.add(img.getImageUrl());
                        bannerSpecialCars.add(img);
                    }

                }
            }
        }
        bannerSpecialCar.setData(imgList, null);

    }

    @OnClick({R.id.location_text, R.id.gas_station, R.id.search_edit, R.id.position_2_img, R.id.position_3_img, R.id.lottie_sign, R.id.message_view,
            R.id.lottie_advert, R.id.rl_oiling, R.id.lottie_side_left, R.id.lottie_side_right, 2131297190, 2131297857})
    public void onClick(View view) {
        // Every branch runs inside the try, so an exception, such as one from an ad slot that has
        // not been filled yet, is printed and the tap does nothing.
        try {
            Intent intent;
            switch (view.getId()) {
                case R.id.lottie_side_left:
                    appEvent(imgModelLeft);
                    break;
                case R.id.lottie_side_right:
                    appEvent(imgModelRight);
                    break;
                case R.id.gas_station://加油站
                    // The gas station tile opens the first image of the position-4 advert.
                    appEvent(rightBottomAd.getImg().get(0));
                    break;
                case R.id.position_2_img:
                    appEvent(leftAd.getImg().get(0));
                    break;
                case R.id.position_3_img:
                    appEvent(rightTopAd.getImg().get(0));
                    break;
                case R.id.location_text:
                    PRouter.getInstance().navigation(getContext(), CityChooseActivity.class);
                    break;
                case R.id.search_edit:
                    intent = new Intent(getActivity(), SearchActivity.class);
                    // On API 21 and above, search_view is tagged with the shared transition name
                    // so the search screen animates out of it; older versions start the activity
                    // plainly.
                    if (Build.VERSION.SDK_INT >= 21) {
                        ViewCompat.setTransitionName(search_view, SearchActivity.SERACH_TRANSITION);//添加一个标签tag
                        Pair<View, String> pair = new Pair<>(search_view, SearchActivity.SERACH_TRANSITION);
                        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), pair);
                        ActivityCompat.startActivity(getActivity(), intent, options.toBundle());
                    } else {
                        startActivity(intent);
                    }
                    break;
                case R.id.message_view:
                    // The message and sign-in screens open only when isLogged passes.
                    if (isLogged()) {
                        PRouter.getInstance().navigation(getActivity(), MessageActivity.class);
                    }
                    break;
                case R.id.lottie_sign://签到
                    if (isLogged()) {
                        PRouter.getInstance().navigation(getActivity(), SignInActivity.class);
                    }
                    break;
                case R.id.rl_oiling:
                    // The nearest station comes from MSG_DB_SUCCESS; until one has arrived, a
                    // toast is shown instead. Only its gas id is passed on to the oil screen.
                    if (EmptyUtils.isEmpty(mStationDetailsDBModel)) {
                        ToastUtils.showShort("没有找到您附近的油站");
                        break;
                    }
                    if (isLogged()) {
                        StationItemModel stationItemModel = new StationItemModel();
                        stationItemModel.setGasId(mStationDetailsDBModel.getGasId());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", stationItemModel);
                        PRouter.getInstance().withBundle(bundle).navigation(getActivity(), OilActivityNew2.class);
                    }
                    break;
                case R.id.lottie_advert:

                    // Opens the activity image loaded by setServiceModel; appEvent returns at once
                    // when it is null.
                    appEvent(mActivityImgModel);

                    break;
                default:
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public void setShopModel(ShopModel model) {
        // Order matters: the banners first, then the car list, and finally the index advert
        // request, so setAdvertModel follows each shop load.
        shopModel = model;
        updateBanner();
        specialCarDataList.clear();
        specialCarDataList.addAll(shopModel.getCar());
        specialCarAdapter.notifyDataSetChanged();
        vm.getAppIndexAdvert();
    }

    @Override
    public void setAdvertModel(com.jallano.kangaroogoodcar.mvvm.home.model.AdvertModel advertmodel) {
        // The advert is cached as JSON under the key "advert". Notch screens download the full
        // image and other screens the small one.
        SPUtils.getInstance().put("advert", GsonUtils.toJson(advertmodel));
        if (ScreenUtils.hasNotchScreen(getActivity())) {
            vm.downloadImgAndAdvert(advertmodel.getImg());
        } else {
            vm.downloadImgAndAdvert(advertmodel.getSmallImg());
        }

    }

    /**
     * 有背景图时使用背景图主题并返回 true，否则恢复默认背景并返回 false
     */
    private boolean setTopTheme() {

        //如果返回的数据为null，也要执行一遍 界面效果
        if (mServiceModel != null && !EmptyUtils.isEmpty(mServiceModel.getContent().getBackground_img())) {
            // Called from setServiceModel and from every onPageScrolled. With a background image
            // it applies the theme and returns true, and the caller then skips banner-color
            // tinting. Without one it restores the plain top view and the frame background.
            ll_background.setBackgroundColor(Color.parseColor(mServiceModel.getContent().getBackground_color()));
            rl_top_bg_view.setVisibility(View.GONE);
            img_top_bg_view.setVisibility(View.VISIBLE);
            refreshLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.transparent));
            rl_background.setBackgroundColor(getActivity().getResources().getColor(R.color.transparent));
            GlideHelperDshc.loadImgNoDefault(getActivity(), mServiceModel.getContent().getBackground_img(), img_top_bg_view);
            return true;
        }
        rl_top_bg_view.setVisibility(View.VISIBLE);
        img_top_bg_view.setVisibility(View.GONE);
        rl_background.setBackgroundColor(getActivity().getResources().getColor(R.color.frame_bg));
        return false;

    }

    /**
     * 获取左右的悬浮图
     *
     * @param imgList
     */
    @Override
    public void setSideImgModels(List<ImgModel> imgList) {
        // Both sides are reset first. An extra of "1" means left and any other value means right,
        // and the second entry can override the first: [extra "2", extra "1"] sets right to the
        // first and left to the second.
        imgModelLeft = null;
        imgModelRight = null;
        // When the first entry has no extra, this returns before any view is touched, so both
        // buttons keep their previous look.
        if (EmptyUtils.isEmpty(imgList.get(0).getExtra())) {
            return;
        }
        if (imgList.get(0).getExtra().equals("1"))//1左 2右
            imgModelLeft = imgList.get(0);
        else
            imgModelRight = imgList.get(0);

        // A second entry is used only when it exists and has an extra.
        if (imgList.size() >= 2 && !EmptyUtils.isEmpty(imgList.get(1).getExtra())) {
            if (imgList.get(1).getExtra().equals("1"))//1左 2右
                imgModelLeft = imgList.get(1);
            else
                imgModelRight = imgList.get(1);
        }

        if (!EmptyUtils.isEmpty(imgModelLeft)) {
            lottie_side_left.setVisibility(View.VISIBLE);
            // A URL that FileUtils treats as an image is drawn by Glide; any other URL is loaded
            // as a Lottie animation.
            if (FileUtils.urlIsImg(imgModelLeft.getImageUrl())) {
                GlideHelperDshc.loadImgNoDefault(getContext(), imgModelLeft.getImageUrl(), lottie_side_left);
            } else {
                // The animation is started only when it is not already running, so repeated calls
                // do not restart it.
                if (!lottie_side_left.isAnimating()) {
                    lottie_side_left.playAnimation();
                    lottie_side_left.setAnimationFromUrl(imgModelLeft.getImageUrl());
                }
            }
        } else
            lottie_side_left.setVisibility(View.GONE);

        if (!EmptyUtils.isEmpty(imgModelRight)) {
            lottie_side_right.setVisibility(View.VISIBLE);
            if (FileUtils.urlIsImg(imgModelRight.getImageUrl())) {
                GlideHelperDshc.loadImgNoDefault(getContext(), imgModelRight.getImageUrl(), lottie_side_right);
            } else {
                if (!lottie_side_right.isAnimating()) {
                    lottie_side_right.playAnimation();
                    lottie_side_right.setAnimationFromUrl(imgModelRight.getImageUrl());
                }
            }
        } else
            lottie_side_right.setVisibility(View.GONE);
    }

    /**
     * 获取服务中心配置
     *
     * @param model
     */
    @Override
    public void setServiceModel(ServiceModel model) {
        mServiceModel = model;
        // With no content, nothing is updated, but mServiceModel is already stored for
        // onScrollChanged and the grid's "all" entry.
        if (EmptyUtils.isEmpty(mServiceModel.getContent()))
            return;
        try {
            // With a background-image theme, the title bar starts transparent so the image shows
            // through.
            if (setTopTheme()) {
                title_view.setBackgroundColor(getActivity().getResources().getColor(R.color.transparent));
            }

            mActivityImgModel = model.getContent().getActivity_img_new();
            // With no activity image, the Lottie view is hidden and the placeholder view is shown
            // in its place.
            if (mActivityImgModel == null || EmptyUtils.isEmpty(mActivityImgModel.getImg())) {
                lottie_advert.setVisibility(View.GONE);
                view_advert.setVisibility(View.VISIBLE);

            }else{
                lottie_advert.setVisibility(View.VISIBLE);
                view_advert.setVisibility(View.GONE);

                if (FileUtils.urlIsImg(mActivityImgModel.getImg())) {
                    GlideHelperDshc.loadImgNoDefault(getContext(), mActivityImgModel.getImg(), lottie_advert);
                } else {
                    if (!lottie_advert.isAnimating()) {
                        lottie_advert.playAnimation();
                        lottie_advert.setAnimationFromUrl(mActivityImgModel.getImg());
                    }
                }
            }
            //车服务、发现、特卖版块的图片获取
            GlideHelperDshc.loadCircleBg(getActivity(), mServiceModel.getContent().getBg1(), ll_service, 15);
            GlideHelperDshc.loadCircleBg(getActivity(), mServiceModel.getContent().getBg2(), ll_oil_crad, 15);
            GlideHelperDshc.loadCircleBg(getActivity(), mServiceModel.getContent().getBg3(), ll_special_car, 15);

            // A sign value of 0 loops the sign animation as a prompt. Any other value rewinds it
            // to frame 0 and pauses it if it is running.
            if (mServiceModel.getContent().getIsSign() == 0) {//0 未签到
                if (!lottie_sign.isAnimating()) {
                    lottie_sign.playAnimation();
                }
            } else {
                if (lottie_sign.isAnimating()) {
                    lottie_sign.setProgress(0);
                    lottie_sign.pauseAnimation();
                }
            }
            // The car image follows the same image-or-Lottie rule as the side buttons; an empty
            // value leaves the view untouched.
            if (!EmptyUtils.isEmpty(mServiceModel.getContent().getCar_img())) {
                if (FileUtils.urlIsImg(mServiceModel.getContent().getCar_img())) {
                    GlideHelperDshc.loadImgNoDefault(getContext(), mServiceModel.getContent().getCar_img(), lottie_station);
                } else {
                    if (!lottie_station.isAnimating()) {
                        lottie_station.playAnimation();
                        lottie_station.setAnimationFromUrl(mServiceModel.getContent().getCar_img());
                    }
                }

            }

            tv_words.setText(mServiceModel.getContent().getWords());

            // An empty list leaves the grid as it was, since the clear below is skipped.
            if (EmptyUtils.isEmpty(mServiceModel.getList()))
                return;

            //九宫格，最多显示4个
            serviceItemModels.clear();
            // The grid is capped at four items; for example, a list of 7 shows items 0 to 3, and a
            // list of 3 shows all three.
            if (mServiceModel.getList().size() > 4) {
                serviceItemModels.add(mServiceModel.getList().get(0));
                serviceItemModels.add(mServiceModel.getList().get(1));
                serviceItemModels.add(mServiceModel.getList().get(2));
                serviceItemModels.add(mServiceModel.getList().get(3));
            } else {
                serviceItemModels.addAll(mServiceModel.getList());
            }

            // Any exception in this method is swallowed, so a bad color string or image field
            // stops the update partway.
            menuAdapter.notifyDataSetChanged();
        } catch (Exception e) {

        }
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
    public BaseQuickAdapter getAdapter() {
        return likeAdapter;
    }

    @Override
    public List getDataList() {
        return likeDataList;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens goods detail for the tapped item's id from likeDataList.
        PRouter.getInstance().withString("id", likeDataList.get(position).getId()).navigation(getContext(), GoodsDetailActivity.class);
    }

    /**
     * 根据广告的事件类型跳转
     */
    private void appEvent(ImgModel imgModel) {
        // A null model, such as an unset side ad, returns before any routing.
        if (EmptyUtils.isEmpty(imgModel))
            return;
        //1 商品分类 2 商品详情 3 webview 4 需登录的商品详情
        LogUtils.error("广告：" + imgModel.getAppEvent());
        // Routes by event code: 1 goods classify by typeId, 2 goods detail, 3 web page, 4
        // login-gated goods detail, 5 login-gated oil recharge, 7 car detail, 9 station by gas id,
        // 10 login-gated station list, 11 order detail. Any other code is ignored.
        switch (imgModel.getAppEvent()) {
            case 1:
                Bundle bundle = new Bundle();
                bundle.putString("typeId", imgModel.getTarget());
                PRouter.getInstance().withBundle(bundle).navigation(getContext(), GoodsDetailClassifyActivity.class);
                break;
            case 2:
                PRouter.getInstance().withString("id", imgModel.getTarget()).navigation(getActivity(), GoodsDetailActivity.class);
                break;
            case 3:
                String share = null;
                try {
                    // The share value is read from the extra field as JSON. A missing key or a
                    // non-JSON extra leaves share as null, and the web page still opens.
                    if (!EmptyUtils.isEmpty(new JSONObject(imgModel.getExtra()).getString("share")))
                    share = new JSONObject(imgModel.getExtra()).getString("share");
                } catch (Exception e) {

                }
                // The target is used as the URL, and the image URL is passed along with it.
                PRouter.getInstance().withString("url", imgModel.getTarget()).withString("share",share).withString("imgUrl", imgModel.getImageUrl()).navigation(getActivity(), WebActivity.class);
                break;
            case 4:
                // Only the login-gated cases check isLogged before navigating.
                if(isLogged())
                PRouter.getInstance().withString("id",imgModel.getTarget()).navigation(getActivity(), GoodsDetailActivity.class);
                break;
            case 5:
                if(isLogged())
                PRouter.getInstance().navigation(getActivity(), OilRechargeActivity.class);
                break;
            case 7://汽车详情
                PRouter.getInstance().withString("id", imgModel.getTarget()).navigation(getActivity(), CarDetailActivity.class);
                break;
            case 9:
                // Same hand-off as the oiling button: only the gas id is placed in the
                // StationItemModel.
                StationItemModel stationItemModel = new StationItemModel();
                stationItemModel.setGasId(imgModel.getTarget());
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("data", stationItemModel);
                PRouter.getInstance().withBundle(bundle1).navigation(getActivity(), OilActivityNew2.class);
                break;
            case 10://加油站列表
                if(isLogged())
                PRouter.getInstance().navigation(getContext(), StationListActivity.class);//加油站列表
                break;
            case 11://订单详情
                PRouter.getInstance().withString("orderId", imgModel.getTarget()).navigation(getActivity(), OrderDetailActivity.class);//订单详情
                break;
            default:
                break;

        }
    }

    /**
     * 高德定位回调
     *
     * @param aMapLocation
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // The fix is stored before MSG_AMAP_SUCCESS is posted, so the handler and getLatitude and
        // getLongitude read this fix.
        this.mAMapLocation = aMapLocation;
        handler.sendEmptyMessage(MSG_AMAP_SUCCESS);
        LogUtils.error("定位回调");
        try {

            // Codes are resolved only on the first fix that carries a city name. Names, codes and
            // the province are written both to OperatorHelper and to SPUtils.
            if (EmptyUtils.isEmpty(cityName)) {
                String provinceName = aMapLocation.getProvince();//省信息
                cityName = aMapLocation.getCity();//城市信息
                OperatorHelper.getInstance().setCityName(cityName);
                SPUtils.getInstance().put("cityName", cityName);
                // The first city with an exactly equal name supplies the code. When no name
                // matches, no city code is stored.
                for (CityModel cityModel : cityModels) {
                    if (cityModel.getName().equals(cityName)) {
                        OperatorHelper.getInstance().setCityCode(cityModel.getCode());
                        SPUtils.getInstance().put("cityCode", cityModel.getCode());
                        break;
                    }
                }

                OperatorHelper.getInstance().setProvinceName(provinceName);
                SPUtils.getInstance().put("provinceName", provinceName);
                // Province names are matched the same way against the top-level areas.
                for (AreaModel areaModel : provinceModels) {
                    if (areaModel.getName().equals(provinceName)) {
                        OperatorHelper.getInstance().setProvinceCode(areaModel.getCode());
                        SPUtils.getInstance().put("provinceCode", areaModel.getCode());

                        break;
                    }
                }
                // The label is set from OperatorHelper rather than from the local variable, so it
                // shows what was just stored.
                locationText.setText(OperatorHelper.getInstance().getCityName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Grid items route by their string id.
        ServiceItemModel itemModel = serviceItemModels.get(position);
        switch (itemModel.getId()) {
            case "1":
                // Id "1" needs a non-empty nearby station list and a passing login check before it
                // opens the card gallery; without stations, it shows a toast.
                if (!EmptyUtils.isEmpty(TimerUtils.mStationDetailsDBModels) && TimerUtils.mStationDetailsDBModels.size() > 0) {
                    if (isLogged()) {
                        PRouter.getInstance().navigation(getActivity(), StationCardGalleryActivity.class);
                    }
                } else {
                    ToastUtils.showShort("没有找到您附近的油站");
                }
                break;
            case "2"://加油站
                if (isLogged()) {
                    PRouter.getInstance().navigation(getContext(), StationListActivity.class);
                }
                break;
            case "3":
                PRouter.getInstance().navigation(getActivity(), OilRechargeActivity.class);
                break;
            case "4"://全部
                Bundle bundle = new Bundle();
                // Id "4" hands the whole service model to the services screen, including the items
                // beyond the four shown here.
                bundle.putSerializable("data", mServiceModel);
                PRouter.getInstance().withBundle(bundle).navigation(getActivity(), ServicesActivity.class);
                break;
            case "5":
                PRouter.getInstance().withString("id", itemModel.getJumpId()).navigation(getActivity(), GoodsDetailActivity.class);
                break;
            case "6":
                PRouter.getInstance().withString("id", itemModel.getJumpId()).navigation(getActivity(), GoodsDetailActivity.class);
                break;
            case "7":
                if (isLogged()) {
                    // Id "7" appends the phone number stored in SPUtils to the web URL, and only
                    // for a logged-in user.
                    PRouter.getInstance().withString("url", "https://m.cheduo.com/act/partner?source=h5-daishu&mobile="+SPUtils.getInstance().getString("phone")).navigation(getActivity(), WebActivity.class);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        try {
            // While a background-image theme is active, banner colors are not applied at all.
            if (setTopTheme()) {
                return;
            }
            if (positionOffset > 1) {
                return;
            }
            // Each banner's extra must be JSON with a "color" key. If not, the exception is
            // printed and the colors stay unchanged.
            String color1 = new JSONObject(banners.get(position).getExtra()).getString("color");
            // The next index wraps at the end. With 3 banners, position 2 and an offset of 0.4,
            // the blend is 60% banner 2 and 40% banner 0.
            position++;
            if (position == banners.size()) {
                position = 0;
            }
            String color2 = new JSONObject(banners.get(position).getExtra()).getString("color");
            vibrantColorBg = ColorUtils.blendARGB(Color.parseColor(color1), Color.parseColor(color2), positionOffset);

            refreshLayout.setBackgroundColor(vibrantColorBg);
            top_bg_view.setBackgroundColor(vibrantColorBg);
            vibrantColorBgAp = vibrantColorBg;
            // While blending, the title mixes the banner color toward main_color by scroll
            // progress; for example, at 100px scrolled it is 20% main_color.
            if (TOP_BG_COLOR_STATE ==TOP_BG_COLOR_CODE_CHANGE) {
                int mixtureColor =  ColorUtils.blendARGB(vibrantColorBg, getActivity().getResources().getColor(R.color.main_color), topBgColorProgress);
                title_view.setBackgroundColor(mixtureColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 滚动监听
     *
     * @param l
     * @param t
     * @param oldl
     * @param oldt
     */
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        try {
            // The colors are recomputed on each scroll, because the theme can change when
            // setServiceModel runs.
            if (mServiceModel != null && !EmptyUtils.isEmpty(mServiceModel.getContent().getBackground_img())) {
                color2 = Color.parseColor(mServiceModel.getContent().getBackground_color());
                vibrantColorBgAp = getActivity().getResources().getColor(R.color.transparent);
                // 初始的渐变色
                vibrantColorBg = getActivity().getResources().getColor(R.color.transparent);
            } else {
                color2 = getActivity().getResources().getColor(R.color.main_color);
            }
        }catch(Exception e){

        }

        // For example, t = 250 gives 0.5, so the title is halfway between the start color and
        // color2; t = 600 takes the fixed branch.
        topBgColorProgress = t / 500.f;
        if (t <= 0) {
            isScrollTop = true;
            // At the top, the blend ratio is 0 or less, so the title shows the start color and the
            // side buttons are hidden.
            int mixtureColor = ColorUtils.blendARGB(vibrantColorBgAp, color2, topBgColorProgress);
            title_view.setBackgroundColor(mixtureColor);
            TOP_BG_COLOR_STATE = TOP_BG_COLOR_CODE_CHANGE;

            lottie_side_left.setAlpha(0);
            lottie_side_right.setAlpha(0);
        } else if (t > 0 && t < 500) {
            isScrollTop = false;
            int mixtureColor = ColorUtils.blendARGB(vibrantColorBgAp, color2, topBgColorProgress);
            title_view.setBackgroundColor(mixtureColor);
            TOP_BG_COLOR_STATE = TOP_BG_COLOR_CODE_CHANGE;

            //半透明
            lottie_side_left.setAlpha((float) 0.3);
            lottie_side_right.setAlpha((float) 0.3);
            lottie_side_left.moveHide(true);
            lottie_side_right.moveHide(true);
        } else if (t >= 500) {
            isScrollTop = false;
            // At 500px and beyond, the title holds color2, and onPageScrolled stops tinting it.
            title_view.setBackgroundColor(color2);
            TOP_BG_COLOR_STATE = TOP_BG_COLOR_CODE_FIT;
            //半透明
            lottie_side_left.setAlpha((float) 0.3);
            lottie_side_right.setAlpha((float) 0.3);
            lottie_side_left.moveHide(true);
            lottie_side_right.moveHide(true);
        }
    }

    @Override
    public void onScrollChanged(float percent) {


    }

    /**
     * 滚动结束
     */
    @Override
    public void onScrollStop() {
        // Once scrolling stops, the buttons slide back out, but they become fully opaque only away
        // from the top; at the top their alpha stays 0.
        lottie_side_left.moveShow(true);
        lottie_side_right.moveShow(true);
        if (!isScrollTop) {
            lottie_side_left.setAlpha(1f);
            lottie_side_right.setAlpha(1f);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Down and up both take a snapshot of the current banner blend. Up also re-tints the title
        // using the current scroll progress.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                vibrantColorBgAp = vibrantColorBg;
                break;
            case MotionEvent.ACTION_UP:
                vibrantColorBgAp = vibrantColorBg;
                int mixtureColor = ColorUtils.blendARGB(vibrantColorBgAp, getActivity().getResources().getColor(R.color.main_color), topBgColorProgress);
                title_view.setBackgroundColor(mixtureColor);
                break;
        }


        // Returning false leaves the event to the view's own handling.
        return false;
    }


    @Override
    public void setCouponListModel(CouponListModel model) {

    }

    @Override
    public void setConfigModel(ConfigModel model) {

    }

    @Override
    public void setRestrictionModel(RestrictionModel restrictionModel) {

    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        // Draws pages for both banners: each URL is loaded with a corner radius of 18.
        GlideHelperDshc.loadCircleImg(getActivity(), model, itemView, 18);
    }


    public class CityThread implements Runnable {
        @Override
        public void run() {
            // Runs on a worker thread. The two lists are filled here, and the main thread reads
            // them only after the message posted at the end.
            areaModel = JsonFileUtil.getAreaJson(getContext());
            cityModels = new ArrayList();
            provinceModels = new ArrayList<>();
            int size = areaModel.getChildren().size();
            for (int i = 0; i < size; i++) {
                //省
                AreaModel byArea = areaModel.getChildren().get(i);
                // Top-level children are provinces, and their children are cities.
                provinceModels.add(byArea);
                int citySize = byArea.getChildren().size();
                for (int j = 0; j < citySize; j++) {
                    //市
                    AreaModel byCity = byArea.getChildren().get(j);
                    // The index letter is the first letter of the pinyin of the city's first
                    // character; for example, a name starting with 成 yields "CHENG" and thus "C".
                    cityModels.add(new CityModel(byCity.getCode(), byCity.getName(), Pinyin.toPinyin(byCity.getName().charAt(0)).substring(0, 1)));
                }
            }
            // Posting here, after both lists are complete, starts the permission and location
            // chain.
            handler.sendEmptyMessage(MSG_LOAD_SUCCESS);
        }
    }


    @Override
    public void toActivity(Object... objects) {

    }


    @Override
    public Double getLongitude() {
        // Both coordinates come from the latest stored fix.
        return mAMapLocation.getLongitude();
    }

    @Override
    public Double getLatitude() {
        return mAMapLocation.getLatitude();
    }

    /**
     * 油站数据返回后，根据当前定位计算距离
     *
     * @param stationDetailsDBModels
     * @return void
     **/
    @Override
    public void setStation(List<StationItemModel> stationDetailsDBModels, boolean isUpdateList) {
        // Distances are measured from the current fix, and TimerUtils receives the handler to
        // report its results.
        TimerUtils.distance(stationDetailsDBModels, handler, mAMapLocation.getLatitude(), mAMapLocation.getLongitude());
    }

    /**
     * 权限获取成功后初始化定位
     *
     * @param requestCode
     * @return void
     **/
    @Override
    public void permissionSucceed(int requestCode) {
        // The location client is created only after the permission request succeeds, which is
        // where the one-shot fix starts.
        initLocationClient();
        super.permissionSucceed(requestCode);
    }


    @Override
    public String getOilNo() {
        return null;
    }

    @Override
    public String getCode() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the city label from OperatorHelper, along with the message count when the
        // operator has an id.
        if (OperatorHelper.getInstance() != null) {
            locationText.setText(OperatorHelper.getInstance().getCityName());
        }
        if (!EmptyUtils.isEmpty(OperatorHelper.getInstance().getId())) {
            vm.requestMessageNum();
        }
    }


    @Override
    public void onDestroy() {
        // The client is stopped, destroyed and nulled, so a later MSG_LOCATION finds no client and
        // does nothing.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    @Override
    public void setRefreshMessageNum() {
        refreshMessageNum();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return null;
    }

    @Override
    public MultiStateView getMultiStateView() {
        return null;
    }

    @Override
    public MultiStateView getMultiStateViewChild() {
        return null;
    }

    public void refreshMessageNum() {
        // Binds the current OperatorHelper to the userInfo variable and runs the pending bindings
        // at once, so the message badge updates immediately.
        dataBinding.setVariable(BR.userInfo, OperatorHelper.getInstance());
        dataBinding.executePendingBindings();
    }

    @Override
    public String getCityCode() {
        return null;
    }


}
