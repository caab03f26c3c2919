/*
 * Builds a fuel-station home screen: a refreshable two-column goods grid whose header holds an
 * image banner, three side advert slots, a scrolling text advert, shortcut tiles and up to four
 * nearby station names. initView wires the views, creates the view model and the event
 * subscription, then asks the view model for two data sets. The view model answers through
 * setFillingStationModel and setShopModel, which fill the text adverts, the bound price data, the
 * banner, the side slots and the goods list. Pull-to-refresh repeats both requests. Banner and
 * side-slot taps go through appEvent, which maps a numeric event code to a destination screen,
 * some only when logged in.
 */
package com.jallano.kangaroogoodcar.mvvm.filling_station.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.cdbhe.plib.router.PRouter;
import com.cdbhe.plib.utils.MeasureUnitTranUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.BR;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.R2;
import com.jallano.kangaroogoodcar.base.MessageEvent;
import com.jallano.kangaroogoodcar.base.MyBaseFragment;
import com.jallano.kangaroogoodcar.common.common_enum.CornerRoundType;
import com.jallano.kangaroogoodcar.common.data_binding_adapter.BaseDataBindingAdapter;
import com.jallano.kangaroogoodcar.common.operator.OperatorHelper;
import com.jallano.kangaroogoodcar.component.bgabanner.BGABanner;
import com.jallano.kangaroogoodcar.custom.LimitScrollerView;
import com.jallano.kangaroogoodcar.mvvm.bind_equipment.view.CustomCaptureActivity;
import com.jallano.kangaroogoodcar.mvvm.car_details.view.CarDetailActivity;
import com.jallano.kangaroogoodcar.mvvm.filling_station.biz.IFillingStating;
import com.jallano.kangaroogoodcar.mvvm.filling_station.model.AdvertModel;
import com.jallano.kangaroogoodcar.mvvm.filling_station.model.FillingStationModel;
import com.jallano.kangaroogoodcar.mvvm.filling_station.vm.FillingStationVM;
import com.jallano.kangaroogoodcar.mvvm.goods_classify.view.GoodsClassifyActivity;
import com.jallano.kangaroogoodcar.mvvm.goods_classify.view.GoodsDetailClassifyActivity;
import com.jallano.kangaroogoodcar.mvvm.goods_detail.view.GoodsDetailActivity;
import com.jallano.kangaroogoodcar.mvvm.home.model.GoodsModel;
import com.jallano.kangaroogoodcar.mvvm.home.view.WebActivity;
import com.jallano.kangaroogoodcar.mvvm.message.view.MessageActivity;
import com.jallano.kangaroogoodcar.mvvm.order.view.OrderDetailActivity;
import com.jallano.kangaroogoodcar.mvvm.shop.adapter.ShopAdapter;
import com.jallano.kangaroogoodcar.mvvm.shop.model.ImgModel;
import com.jallano.kangaroogoodcar.mvvm.shop.model.ShopModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.StationItemModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.view.StationCardGalleryActivity;
import com.jallano.kangaroogoodcar.mvvm.station_gas.view.StationListActivity;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;
import com.jallano.kangaroogoodcar.utils.EventBusUtils;
import com.jallano.kangaroogoodcar.utils.GlideHelperDshc;
import com.jallano.kangaroogoodcar.utils.LogUtils;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;
import com.jallano.kangaroogoodcar.utils.ScreenUtils;
import com.jallano.kangaroogoodcar.utils.TimerUtils;
import com.google.zxing.integration.android.IntentIntegrator;
import com.just.agentweb.AgentWeb;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 加油
 * */
public class FillingStationFragment extends MyBaseFragment implements IFillingStating
        , OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BGABanner.Adapter<ImageView, String>, View.OnClickListener {

    /**
     * Handed out through getAdapter; setFillingStationModel notifies it after refilling dataList.
     */
    private BaseDataBindingAdapter adapter;
    private ShopAdapter adapterShop;
    private AgentWeb agentWeb;
    /**
     * These header views are looked up by hand from the inflated header layout in
     * initRecyclerView, not by ButterKnife, so they stay null until that method has run.
     */
    BGABanner banner;
    ImageView leftAdImg;
    ImageView rightTopAdImg;
    ImageView rightBottomAdImg;
    LimitScrollerView adView;
    /**
     * Kept in the same order as the URL list given to the banner, so banner position i maps to
     * banners.get(i) when an item is tapped.
     */
    private ArrayList<ImgModel> banners;

    /**
     * 文字轮播
     */
    private MyLimitScrollAdapter adAdapter;
    /**
     * Created on the first scan-tile tap and reused after that.
     */
    private IntentIntegrator integrator;

    @BindView(R2.id.title_view)
    LinearLayout title_view;

    /**
     * Shortcut tiles and station-name labels from the header; each one uses this fragment as its
     * click listener.
     */
    LinearLayout code_pay_big_view;
    LinearLayout oil_card_recharge_big_view;
    LinearLayout oil_card_big_view;
    LinearLayout nearby_gas_station_big_view;
    TextView tv_station_name1;
    TextView tv_station_name2;
    TextView tv_station_name3;
    TextView tv_station_name4;
    RelativeLayout rl_oil;
    /**
     * Title bar colour while the list is at its top (scrollColor1) and once it has scrolled down
     * (scrollColor2).
     */
    private int scrollColor1;
    private int scrollColor2;

    /**
     * Side adverts for positions 2, 3 and 4. updateBanner overwrites one only when new data
     * carries that position, so a refresh without a position keeps the previous advert.
     */
    private com.jallano.kangaroogoodcar.mvvm.shop.model.AdvertModel leftAd;
    private com.jallano.kangaroogoodcar.mvvm.shop.model.AdvertModel rightTopAd;
    private com.jallano.kangaroogoodcar.mvvm.shop.model.AdvertModel rightBottomAd;

    @BindView(R2.id.recycler_view_shop)
    RecyclerView recyclerViewShop;

    private ViewDataBinding dataBinding;
    private ArrayList<AdvertModel> dataList;
    private ArrayList<GoodsModel> dataListShop;
    private FillingStationVM vm;

    @BindView(R2.id.refresh_layout)
    SmartRefreshLayout refresh_layout;

    /**
     * Reference to TimerUtils.mStationDetailsDBModels taken by the latest initStation call; jump
     * reads this copy, not the shared field.
     */
    List<StationItemModel> stationDetailsDBModels;
    private ShopModel shopModel;
    private FillingStationModel fillingStationModel;

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_filling_station;
    }

    /**
     * Order matters: initRecyclerView must create the header views before initAdView, initBanner
     * and initStation use adView, banner and the station labels. The view model must exist before
     * the two requests are sent.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        className = FillingStationFragment.class.getSimpleName();
        dataBinding = getDataBinding();
        // Paging is off; onRefresh reloads both data sets instead.
        refresh_layout.setEnableLoadMore(false);
        refresh_layout.setOnRefreshListener(this);
        initTitleBar();
        initRecyclerView();
        initAdView();
        initBanner();
        vm = new FillingStationVM(this);
        EventBusUtils.register(this);
        initStation();
        vm.requestData();
        vm.requestShopData();
    }

    private void initTitleBar() {
        // Colours are read once here and used by the scroll listener on every scroll event.
        scrollColor1 = getActivity().getResources().getColor(R.color.color_F1F6F9);
        scrollColor2 = getActivity().getResources().getColor(R.color.white);
        setPadding(title_view);
    }

    /**
     * Copies the names of the first four stations into the four labels and ignores any further
     * entries. With two stations only labels 1 and 2 change, and labels 3 and 4 keep their earlier
     * text. A null or empty list leaves every label as it was.
     */
    private void initStation() {
        stationDetailsDBModels = TimerUtils.mStationDetailsDBModels;
        if (!EmptyUtils.isEmpty(stationDetailsDBModels)) {
            int size = stationDetailsDBModels.size();
            for (int i = 0; i < size; i++) {
                switch (i) {
                    case 0:
                        tv_station_name1.setText(stationDetailsDBModels.get(i).getGasName());
                        break;

                    case 1:
                        tv_station_name2.setText(stationDetailsDBModels.get(i).getGasName());
                        break;

                    case 2:
                        tv_station_name3.setText(stationDetailsDBModels.get(i).getGasName());
                        break;
                    case 3:
                        tv_station_name4.setText(stationDetailsDBModels.get(i).getGasName());
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Delivered on the main thread, so the labels can be set directly. Only events tagged with
     * this class's simple name reload the station names.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(MessageEvent event) {
        if (event.isTagWith(FillingStationFragment.class.getSimpleName())) {
            initStation();
        }
    }

    @Override
    public void onResume() {
        // Restarts the text advert scroll that onPause cancelled, and rebinds user data, before
        // the base class resumes.
        if (null != agentWeb) {
            agentWeb.getWebLifeCycle().onResume();
        }
        if (null != adView) {
            adView.startScroll();
        }
        refreshMessageNum();
        super.onResume();
    }

    @Override
    public void onPause() {
        if (null != agentWeb) {
            agentWeb.getWebLifeCycle().onPause();
        }
        // Stops the text advert from scrolling while the fragment is not in the foreground.
        if (null != adView) {
            adView.cancel();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (null != agentWeb) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    public void initWebView(String chartsUrl) {
    }

    @Override
    public void toActivity(Object... objs) {
    }

    /**
     * The adapter starts with no data; getCount reports 0 until setFillingStationModel supplies
     * items.
     */
    private void initAdView() {
        adAdapter = new MyLimitScrollAdapter();
        adView.setDataAdapter(adAdapter);
    }

    /**
     * 轮播adapter
     *
     */
    class MyLimitScrollAdapter implements LimitScrollerView.LimitScrollAdapter {

        private List<AdvertModel> datas;

        public MyLimitScrollAdapter() {
        }


        /**
         * Stores the list by reference and restarts the scroll so the new items appear at once.
         */
        public void setDatas(List<AdvertModel> datas) {
            this.datas = datas;
            adView.startScroll();
        }

        @Override
        public int getCount() {
            // A null list counts as empty, so the scroller can query the adapter before any data
            // has arrived.
            return datas == null ? 0 : datas.size();
        }

        @Override
        public View getView(int position) {
            // Inflates a new item for every call with no parent view. The item carries its
            // AdvertModel as its tag and shows the model's extra text.
            View item = LayoutInflater.from(getActivity()).inflate(R.layout.limit_scroller_item, null, false);
            TextView name = (TextView) item.findViewById(R.id.tv_text);
            AdvertModel appLimitAD = datas.get(position);
            item.setTag(appLimitAD);
            name.setText(appLimitAD.getExtra());
            return item;
        }
    }


    /**
     * Inflates the goods-grid header without a parent, resolves every header view, and registers
     * this fragment for their clicks. A scroll listener toggles the title colour. The shop adapter
     * is then built over dataListShop as a two-column grid, with the footer added first and the
     * header second.
     */
    private void initRecyclerView() {
        //初始化HeadView
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_header_shop, null);
        banner = (BGABanner) headView.findViewById(R.id.banner);
        leftAdImg = (ImageView) headView.findViewById(R.id.position_2_img);
        rightTopAdImg = (ImageView) headView.findViewById(R.id.position_3_img);
        rightBottomAdImg = (ImageView) headView.findViewById(R.id.position_4_img);
        adView = (LimitScrollerView) headView.findViewById(R.id.ad_view);
        code_pay_big_view = (LinearLayout) headView.findViewById(R.id.code_pay_big_view);
        oil_card_recharge_big_view = (LinearLayout) headView.findViewById(R.id.oil_card_recharge_big_view);
        oil_card_big_view = (LinearLayout) headView.findViewById(R.id.oil_card_big_view);
        nearby_gas_station_big_view = (LinearLayout) headView.findViewById(R.id.nearby_gas_station_big_view);
        tv_station_name1 = (TextView) headView.findViewById(R.id.tv_station_name1);
        tv_station_name2 = (TextView) headView.findViewById(R.id.tv_station_name2);
        tv_station_name3 = (TextView) headView.findViewById(R.id.tv_station_name3);
        tv_station_name4 = (TextView) headView.findViewById(R.id.tv_station_name4);
        rl_oil = (RelativeLayout) headView.findViewById(R.id.rl_oil);
        leftAdImg.setOnClickListener(this);
        rightTopAdImg.setOnClickListener(this);
        rightBottomAdImg.setOnClickListener(this);
        tv_station_name1.setOnClickListener(this);
        tv_station_name2.setOnClickListener(this);
        tv_station_name3.setOnClickListener(this);
        tv_station_name4.setOnClickListener(this);

        code_pay_big_view.setOnClickListener(this);
        oil_card_recharge_big_view.setOnClickListener(this);
        oil_card_big_view.setOnClickListener(this);
        nearby_gas_station_big_view.setOnClickListener(this);
        rl_oil.setOnClickListener(this);
        recyclerViewShop.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LogUtils.error("测试距离：" + recyclerView.canScrollVertically(-1));
                // canScrollVertically(-1) is true when content can still move down, meaning the
                // list is no longer at its top; then the second colour is used.
                if (recyclerView.canScrollVertically(-1)) {//是否可以滚动。
                    title_view.setBackgroundColor(scrollColor2);
                } else {
                    title_view.setBackgroundColor(scrollColor1);
                }
            }
        });
        // The adapter keeps this exact list, so setShopModel must clear and refill it in place and
        // never replace it.
        dataListShop = new ArrayList<>();
        adapterShop = new ShopAdapter(getActivity(), R.layout.adapter_goods_item, dataListShop);
        RecyclerViewUtils.initGridRecyclerViewNoEmpty(recyclerViewShop, adapterShop, 2);
        adapterShop.addFooterView(initFooterView());
        adapterShop.addHeaderView(headView);
        adapterShop.setOnItemClickListener(this);
    }

    //添加FootView的点击事件
    private View initFooterView() {
        // The footer's "next" label opens the goods classification screen without any login check.
        View footView = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_footer_shop, null);
        TextView tv_next = (TextView) footView.findViewById(R.id.tv_next);
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PRouter.getInstance().navigation(getContext(), GoodsClassifyActivity.class);
            }
        });
        return footView;
    }

    /**
     * 初始化条码扫描
     */
    private void initIntentIntegrator() {
        // The scanner is tied to the host activity, so the scan result goes back to that activity
        // and not to this fragment. It uses the custom capture screen, accepts every barcode
        // format, uses camera 0, beeps on success and keeps the barcode image.
        integrator = new IntentIntegrator(getActivity());
        integrator.setCaptureActivity(CustomCaptureActivity.class);
        // 设置要扫描的条码类型，ONE_D_CODE_TYPES：一维码，QR_CODE_TYPES-二维码
        integrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
        integrator.setPrompt("请对准条码");
        integrator.setCameraId(0);
        integrator.setBeepEnabled(true);
        integrator.setBarcodeImageEnabled(true);
    }

    /**
     * 数据跳转后的事件
     */
    private void appEvent(ImgModel imgModel) {
        switch (imgModel.getAppEvent()) {
            case 1://跳转到类目
                Bundle b = new Bundle();
                b.putString("typeId", imgModel.getTarget());
                PRouter.getInstance().withBundle(b).navigation(getContext(), GoodsDetailClassifyActivity.class);
                break;
            case 2://跳转到商品详情
                PRouter.getInstance().withString("id", imgModel.getTarget()).navigation(getActivity(), GoodsDetailActivity.class);
                break;
            case 3://跳转到指定 h5 页面，不需要登录
                // 解析 extra
                try {
                    // An empty extra gives an empty title. Otherwise extra must be a JSON object
                    // with a "title" key; for example {"title":"Help"} gives "Help". Bad JSON or a
                    // missing key throws JSONException, which is caught, and then no page opens.
                    String result = EmptyUtils.isEmpty(imgModel.getExtra()) ? "" : new JSONObject(imgModel.getExtra()).getString("title");
                    if (result.isEmpty()) {
                        result = "";
                    }
                    PRouter.getInstance().withString("url", imgModel.getTarget())
                            .withString("title", result).navigation(getActivity(), WebActivity.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 4://跳转到指定商品页，需要登录
                if (isLogged()) {
                    PRouter.getInstance().withString("id", imgModel.getTarget()).navigation(getActivity(), GoodsDetailActivity.class);
                }
                break;
            case 5://跳转到指定充值页，需要登录
                if (isLogged()) {
                    PRouter.getInstance().navigation(getActivity(), OilRechargeActivity.class);
                }
                break;
            case 7://跳转到指定具体车型页，不需要登录
                PRouter.getInstance().withString("id", imgModel.getTarget()).navigation(getActivity(), CarDetailActivity.class);
                break;
            case 10://跳转到加油站页，需要登录
                if (isLogged()) {
                    PRouter.getInstance().navigation(getContext(), StationListActivity.class);
                }
                break;
            case 11://跳转到指定订单页
                PRouter.getInstance().withString("orderId", imgModel.getTarget()).navigation(getActivity(), OrderDetailActivity.class);
                break;
        }
    }

    /**
     * Same mapping as the ImgModel overload, limited to codes 1 to 5. Here code 3 always parses
     * extra, so an empty extra throws and no page opens.
     */
    private void appEvent(AdvertModel advertModel) {
        switch (advertModel.getAppEvent()) {
            case 1://跳转到类目
                Bundle b = new Bundle();
                b.putString("typeId", advertModel.getTarget());
                PRouter.getInstance().withBundle(b).navigation(getContext(), GoodsDetailClassifyActivity.class);
                break;
            case 2://跳转到商品详情
                PRouter.getInstance().withString("id", advertModel.getTarget()).navigation(getActivity(), GoodsDetailActivity.class);
                break;
            case 3://跳转到指定 h5 页面，不需要登录
                // 解析 extra
                try {
                    JSONObject needJObj = new JSONObject(advertModel.getExtra());
                    String result = needJObj.getString("title");
                    if (result.isEmpty()) {
                        result = "";
                    }
                    PRouter.getInstance().withString("url", advertModel.getTarget())
                            .withString("title", result).navigation(getActivity(), WebActivity.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 4://跳转到指定商品页，需要登录
                if (isLogged()) {
                    PRouter.getInstance().withString("id", advertModel.getTarget()).navigation(getActivity(), GoodsDetailActivity.class);
                }
                break;
            case 5://跳转到指定充值页，需要登录
                if (isLogged()) {
                    PRouter.getInstance().navigation(getActivity(), OilRechargeActivity.class);
                }
                break;
        }
    }


    /**
     * Handles both the ButterKnife-bound message and menu views and the header views registered in
     * initRecyclerView. The menu opens without login; every other id is ignored unless isLogged()
     * is true.
     */
    @Override
    @OnClick({R2.id.message_view, R2.id.rl_menu})
    public void onClick(View v) {
        if (v.getId() == R.id.rl_menu) {
            PRouter.getInstance().navigation(getContext(), GoodsClassifyActivity.class);
            return;
        }
        if (!isLogged()) {
            return;
        }
        switch (v.getId()) {
            case R.id.message_view:
                PRouter.getInstance().navigation(getActivity(), MessageActivity.class);
                break;
            case R.id.code_pay_big_view:
                // The first tap builds the scanner configuration, and later taps reuse it.
                if (integrator == null) {
                    initIntentIntegrator();
                }
                integrator.initiateScan();
                break;
            case R.id.oil_card_recharge_big_view:
                PRouter.getInstance().navigation(getContext(), OilRechargeActivity.class);
                break;
            case R.id.oil_card_big_view:
                PRouter.getInstance().navigation(getContext(), MyOilCardActivity.class);
                break;
            case R.id.nearby_gas_station_big_view:
                PRouter.getInstance().navigation(getActivity(), StationListActivity.class);
                break;
            // The three side ad slots open the first image of the advert stored for them by
            // updateBanner. Nothing opens until setShopModel has supplied that advert with at least
            // one image.
            case R.id.position_2_img:
                if (leftAd != null && !EmptyUtils.isEmpty(leftAd.getImg())) appEvent(leftAd.getImg().get(0));
                break;
            case R.id.position_3_img:
                if (rightTopAd != null && !EmptyUtils.isEmpty(rightTopAd.getImg())) appEvent(rightTopAd.getImg().get(0));
                break;
            case R.id.position_4_img:
                if (rightBottomAd != null && !EmptyUtils.isEmpty(rightBottomAd.getImg())) appEvent(rightBottomAd.getImg().get(0));
                break;
            case R.id.rl_oil:
                // The gallery opens only when the shared station list currently has entries;
                // otherwise a short toast is shown.
                if (!EmptyUtils.isEmpty(TimerUtils.mStationDetailsDBModels) && TimerUtils.mStationDetailsDBModels.size() > 0) {
                    PRouter.getInstance().navigation(getActivity(), StationCardGalleryActivity.class);
                } else {
                    ToastUtils.showShort("没有找到您附近的油站");
                }
                break;
            // Label n maps to station index n minus 1, matching the order initStation used to fill
            // them.
            case R.id.tv_station_name1:
                jump(0);
                break;
            case R.id.tv_station_name2:
                jump(1);
                break;
            case R.id.tv_station_name3:
                jump(2);
                break;
            case R.id.tv_station_name4:
                jump(3);
                break;
        }
    }

    /**
     * Checks the index against the snapshot that filled the labels. A null or empty snapshot shows
     * the same short toast as the rl_oil tile.
     */
    private void jump(int index) {
        if (!EmptyUtils.isEmpty(stationDetailsDBModels)) {
            // fewer stations than name slots: nothing to open
            if (index >= stationDetailsDBModels.size() || EmptyUtils.isEmpty(stationDetailsDBModels.get(index))) {
                return;
            }
        } else {
            ToastUtils.showShort("没有找到您附近的油站");
        }


    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        // Part of the IFillingStating contract; gives out the pull-to-refresh layout.
        return refresh_layout;
    }

    @Override
    public void setFillingStationModel(FillingStationModel result) {
        // Everything runs in one try block, so an exception stops the later steps but keeps the
        // earlier ones. For example, if getGoodsAdvert() returns null, the text adverts and price
        // binding are already applied but the list is not refilled.
        try {
            this.fillingStationModel = result;
            adAdapter.setDatas(this.fillingStationModel.getTextAdvert().getChildren());
            // executePendingBindings applies the new price model right away instead of on the next
            // frame.
            dataBinding.setVariable(BR.baseModel, this.fillingStationModel.getTodayPrice());
            dataBinding.executePendingBindings();
            dataList.clear();
            dataList.addAll(this.fillingStationModel.getGoodsAdvert().getChildren());
            adapter.notifyDataSetChanged();
            initWebView(this.fillingStationModel.getChartsUrl());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setShopModel(ShopModel result) {
        // The banner and side slots are rebuilt first, then the goods grid is refilled in place.
        // There is no try block here, so a result without adverts or goods throws.
        shopModel = result;
        updateBanner();
        dataListShop.clear();
        dataListShop.addAll(shopModel.getGoods());
        adapterShop.notifyDataSetChanged();
    }

    /**
     * Banner height follows a width-to-height ratio of 2.63 after a 10dp margin on each side. On a
     * 1080px screen at density 3, the margin is 30px and the height is (1080 - 60) / 2.63 = 387.8,
     * which becomes 387 after truncation.
     */
    private void initBanner() {
        int screenWidth = ScreenUtils.getScreenWidth(getActivity());
        int margin = MeasureUnitTranUtil.dip2px(getActivity(), 10f);
        int height = new Double((screenWidth - margin * 2) / 2.63).intValue();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        // Margins on the left, top and right only; none at the bottom.
        layoutParams.setMargins(margin, margin, margin, 0);
        banner.setLayoutParams(layoutParams);
        this.banners = new ArrayList<>();
        banner.setAutoPlayAble(true);
        // This fragment is the banner adapter; fillBannerItem loads each image.
        banner.setAdapter(this);
        banner.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {
                // Position indexes banners, which updateBanner fills in step with the URL list.
                ImgModel imgModel = banners.get(position);
                appEvent(imgModel);
            }
        });
    }

    /**
     * Only adverts at position 1 feed the banner; all of their images are added, in order, to both
     * urls and banners. Positions 2 to 4 set the side slots, and other positions are ignored. If
     * several adverts share a side position, the last one wins.
     */
    private void updateBanner() {
        this.banners.clear();
        ArrayList<String> urls = new ArrayList<>();
        for (int i = 0; i < shopModel.getAdvert().size(); i++) {
            com.jallano.kangaroogoodcar.mvvm.shop.model.AdvertModel model = shopModel.getAdvert().get(i);
            if (model.getPosition() == 1) {
                if (model.getImg().size() > 0) {
                    for (ImgModel img : model.getImg()) {
                        urls.add(img.getImageUrl());
                        this.banners.add(img);
                    }
                }
            } else if (model.getPosition() == 2) {
                leftAd = model;
            } else if (model.getPosition() == 3) {
                rightTopAd = model;
            } else if (model.getPosition() == 4) {
                rightBottomAd = model;
            }
        }
        // No tip texts are given for the banner pages.
        banner.setData(urls, null);
        // Each side image gets 5-unit rounded corners on its outer edge. All three loads share one
        // try block, so if leftAd is null or has no image, the two right-side slots are not loaded
        // either.
        try {
            GlideHelperDshc.loadCircleImg(getActivity(), this.leftAd.getImg().get(0).getImageUrl(), leftAdImg, 5, CornerRoundType.LEFT);
            GlideHelperDshc.loadCircleImg(getActivity(), this.rightTopAd.getImg().get(0).getImageUrl(), rightTopAdImg, 5, CornerRoundType.TOP_RIGHTE);
            GlideHelperDshc.loadCircleImg(getActivity(), this.rightBottomAd.getImg().get(0).getImageUrl(), rightBottomAdImg, 5, CornerRoundType.BOTTOM_RIGHT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        // Banner pages use a larger corner radius (18) than the side slots.
        GlideHelperDshc.loadCircleImg(getActivity(), model, itemView, 18);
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
    public RecyclerView getRecyclerView() {
        return recyclerViewShop;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    public List getDataList() {
        return dataList;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Sends both requests again, the same pair that initView sends.
        vm.requestData();
        vm.requestShopData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Position indexes dataListShop directly to pick the goods id that is opened.
        PRouter.getInstance().withString("id", dataListShop.get(position).getId()).navigation(getContext(), GoodsDetailActivity.class);
    }

    public void refreshMessageNum() {
        // Rebinding the OperatorHelper instance on every resume lets the layout show the latest
        // values it holds.
        dataBinding.setVariable(BR.userInfo, OperatorHelper.getInstance());
        dataBinding.executePendingBindings();
    }
}
