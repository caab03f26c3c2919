/*
 * Builds the shop page: a title bar padded for the status bar, an auto-playing banner, three side
 * advert images, and a two-tab pager of GoodsFragment instances, all inside a pull-to-refresh
 * layout. initView sets these up in order, then creates ShopVM and calls requestData. The IShop
 * callback setShopModel sorts the adverts by position into the banner and the side slots, and
 * fills the tabs. Pull-to-refresh works only while the app bar is fully expanded, and each refresh
 * repeats the request. Banner and side advert taps both go through appEvent, which picks a
 * destination from the image's event code.
 */
package com.jallano.kangaroogoodcar.mvvm.shop.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cdbhe.plib.router.PRouter;
import com.cdbhe.plib.utils.MeasureUnitTranUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.BR;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseFragment;
import com.jallano.kangaroogoodcar.common.common_enum.CornerRoundType;
import com.jallano.kangaroogoodcar.common.operator.OperatorHelper;
import com.jallano.kangaroogoodcar.component.bgabanner.BGABanner;
import com.jallano.kangaroogoodcar.mvvm.filling_station.view.OilRechargeActivity;
import com.jallano.kangaroogoodcar.mvvm.goods_classify.view.GoodsClassifyActivity;
import com.jallano.kangaroogoodcar.mvvm.goods_classify.view.GoodsDetailClassifyActivity;
import com.jallano.kangaroogoodcar.mvvm.goods_detail.view.GoodsDetailActivity;
import com.jallano.kangaroogoodcar.mvvm.home.view.WebActivity;
import com.jallano.kangaroogoodcar.mvvm.message.view.MessageActivity;
import com.jallano.kangaroogoodcar.mvvm.search.view.SearchActivity;
import com.jallano.kangaroogoodcar.mvvm.shop.biz.IShop;
import com.jallano.kangaroogoodcar.mvvm.shop.model.AdvertModel;
import com.jallano.kangaroogoodcar.mvvm.shop.model.ImgModel;
import com.jallano.kangaroogoodcar.mvvm.shop.model.ShopModel;
import com.jallano.kangaroogoodcar.mvvm.shop.vm.ShopVM;
import com.jallano.kangaroogoodcar.utils.DimensUtils;
import com.jallano.kangaroogoodcar.utils.GlideHelperDshc;
import com.jallano.kangaroogoodcar.utils.ScreenUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopFragment extends MyBaseFragment implements AppBarLayout.OnOffsetChangedListener, IShop,
        OnRefreshListener, BGABanner.Adapter<ImageView, String> {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.search_view)
    LinearLayout search_view;
    @BindView(R.id.title_view)
    LinearLayout title_view;
    @BindView(R.id.banner)
    BGABanner banner;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;
    @BindView(R.id.position_2_img)
    ImageView leftAdImg;
    @BindView(R.id.position_3_img)
    ImageView rightTopAdImg;
    @BindView(R.id.position_4_img)
    ImageView rightBottomAdImg;

    private ShopVM vm;
    private ShopModel shopModel;
    /**
     * Kept so refreshMessageNum can rebind the user info whenever the page resumes.
     */
    private ViewDataBinding dataBinding;
    private ContentPagerAdapter pagerAdapter;
    /**
     * Runs parallel to the URL list given to the banner: index i holds the model for slide i, so a
     * click position maps straight to its model.
     */
    private ArrayList<ImgModel> banners;
    private GoodsFragment carFragment;

    /**
     * Filled by updateBanner from advert positions 2, 3 and 4. They stay null until data arrives,
     * and keep their old value if a later response lacks that position.
     */
    private AdvertModel leftAd;
    private AdvertModel rightTopAd;
    private AdvertModel rightBottomAd;

    /**
     * Index 0 is the goods tab and index 1 the car tab. ContentPagerAdapter swaps in the instances
     * the pager actually shows.
     */
    private List<GoodsFragment> tabFragments;
    /**
     * Tab titles and subtitles, kept index for index with tabFragments. The size of tabIndicators
     * sets the page count.
     */
    private ArrayList<String> tabIndicators;
    private ArrayList<String> tabContents;
    private ArrayList<String> imageUrls;
    private int statusHeight;
    private GoodsFragment goodsFragment;

    @Override
    public void initView(Bundle savedInstanceState) {
        className = ShopFragment.class.getSimpleName();
        // Must come before any rebinding. refreshMessageNum relies on this field being set.
        dataBinding = getDataBinding();
        initTitleBar();
        initBanner();
        initContent();
        // Must follow initContent. The tab layout takes its tabs from the adapter set there, and
        // initTab calls pagerAdapter.getTabView.
        initTab();
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);
        appBarLayout.addOnOffsetChangedListener(this);
        // The view model is created only after every view exists, so setShopModel can fill the
        // banner, the side images and both tabs.
        vm = new ShopVM(this);
        vm.requestData();
    }

    private void initTitleBar() {
        statusHeight = ScreenUtils.getStatusHeight(mContext);
        setPadding(title_view);
    }

    private void initBanner() {
        // Example: h = 2340 and 135dp = 405px give 2340 * 405 / 1920 = 493px. The product is taken
        // before dividing, and integer division drops the fraction.
        int h = ScreenUtils.getScreenHeight(getActivity()) + ScreenUtils.getStatusHeight(getActivity());
        // banner height scales with the screen height relative to a 1920px reference
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h * DimensUtils.dipToPx(getActivity(), 135) / 1920);
        layoutParams.setMargins(0, MeasureUnitTranUtil.dip2px(getActivity(), 10), 0, 0);
        banner.setLayoutParams(layoutParams);

        imageUrls = new ArrayList<>();
        banners = new ArrayList<>();
        banner.setAutoPlayAble(true);
        // This fragment is its own banner adapter, and fillBannerItem draws each slide.
        banner.setAdapter(this);
        banner.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick( BGABanner banner , View itemView , Object model , int position) {
                // position indexes banners, which updateBanner fills in the same order as the URLs
                // handed to the banner.
                ImgModel advertModel = banners.get(position);
                appEvent(advertModel);
            }
        });
    }

    private void initContent() {
        tabIndicators = new ArrayList<>();
        tabContents = new ArrayList<>();
        tabFragments = new ArrayList<>();

        tabIndicators.add("商品");
        tabContents.add("横扫好货");
        goodsFragment = new GoodsFragment();
        // isShop is set before the fragment builds its view, so each tab gets the footer spacer.
        goodsFragment.isShop=true;
        tabFragments.add(goodsFragment);

        tabIndicators.add("汽车");
        tabContents.add("好车开回家");
        carFragment = new GoodsFragment();
        carFragment.isShop=true;
        tabFragments.add(carFragment);

        // Uses the child fragment manager because the tab pages are nested inside this fragment.
        pagerAdapter = new ContentPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
    }

    private void initTab() {
        tabLayout.setupWithViewPager(viewPager);
        // Custom views replace the default tab text. Tab 0 is coloured as selected here so it has
        // that look from the start without waiting for the listener.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            View view = pagerAdapter.getTabView(i);
            if (i == 0) {
                ((TextView) view.findViewById(R.id.tab_title)).setTextColor(getResources().getColor(R.color.main_color));
                ((TextView) view.findViewById(R.id.tab_content)).setTextColor(getResources().getColor(R.color.main_color));
            }
            tabLayout.getTabAt(i).setCustomView(view);
        }
        tabLayout.addOnTabSelectedListener(new MyTabSelectedListener());
        // With only two tabs, a limit of one keeps both pages alive while switching between them.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setCurrentItem(0);
        tabLayout.getTabAt(0).select();
    }

    private void updateBanner(){
        // Clearing first keeps banners aligned with the fresh URL list on every refresh.
        banners.clear();
        ArrayList<String> networkBanners = new ArrayList<>();
        // getAdvert() must not be null here. An empty list leaves the banner empty and the side
        // slots unchanged.
        for(int i=0; i < shopModel.getAdvert().size(); i++){
            AdvertModel advertModel = shopModel.getAdvert().get(i);
            // Several position-1 entries can each add slides. Their images are appended in list
            // order to both lists.
            if(advertModel.getPosition() == 1){
                if(advertModel.getImg().size() > 0){
                    for(ImgModel imgModel : advertModel.getImg()){
                        networkBanners.add(imgModel.getImageUrl());
                        banners.add(imgModel);
                    }
                }
            }else if(advertModel.getPosition() == 2){
                leftAd = advertModel;
            }else if(advertModel.getPosition() == 3){
                rightTopAd = advertModel;
            }else if(advertModel.getPosition() == 4){
                rightBottomAd = advertModel;
            }
        }
        banner.setData(networkBanners , null);
        // If a slot is null or has no image, its exception lands in loadAd. The other slots still
        // load their images.
        loadAd(leftAd, leftAdImg, CornerRoundType.LEFT);
        loadAd(rightTopAd, rightTopAdImg, CornerRoundType.TOP_RIGHTE);
        loadAd(rightBottomAd, rightBottomAdImg, CornerRoundType.BOTTOM_RIGHT);
    }

    private void loadAd(AdvertModel ad, ImageView img, CornerRoundType type) {
        try {
            // Only the first image of the slot is shown, with radius 5, rounded on the corners the
            // slot's type names.
            GlideHelperDshc.loadCircleImg(getActivity(), ad.getImg().get(0).getImageUrl(), img, 5, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sideAdEvent(AdvertModel ad) {
        // The checks run in order, so a null slot, a null image list or an empty list each skips
        // appEvent without throwing.
        if (ad != null && ad.getImg() != null && ad.getImg().size() > 0) {
            appEvent(ad.getImg().get(0));
        }
    }

    @OnClick({R.id.search_edit , R.id.toolbar_left_icon, R.id.toolbar_right_icon, R.id.left_ad, R.id.right_ad_top, R.id.right_ad_bottom})
    public void onCLick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left_icon:
                PRouter.getInstance().navigation(getContext() , GoodsClassifyActivity.class);
                break;
            case R.id.search_edit:
                Intent search = new Intent(getActivity(), SearchActivity.class);
                // On Lollipop and later, the search bar is passed as a shared element under
                // SearchActivity.SERACH_TRANSITION. Older versions start the screen plainly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Pair<View, String> sharedElement = new Pair<>(search_view, SearchActivity.SERACH_TRANSITION);
                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), sharedElement);
                    ActivityCompat.startActivity(getActivity(), search, options.toBundle());
                }else {
                    startActivity(search);
                }
                break;
            case R.id.toolbar_right_icon:
                // The message screen opens only when isLogged() returns true.
                if (isLogged()) {
                    PRouter.getInstance().navigation(getActivity(), MessageActivity.class);
                }
                break;
            case R.id.left_ad:
                // The side adverts use the first image of their slot. A slot not yet filled by
                // updateBanner, or without an image, ignores the tap.
                sideAdEvent(leftAd);
                break;
            case R.id.right_ad_top:
                sideAdEvent(rightTopAd);
                break;
            case R.id.right_ad_bottom:
                sideAdEvent(rightBottomAd);
                break;
        }
    }

    @Override
    public void setShopModel(ShopModel shopModel) {
        // shopModel must be stored before updateBanner, which reads the field. Goods go to the
        // first tab. The car tab is switched to its coming-soon view instead of being given data.
        this.shopModel = shopModel;
        updateBanner();
        goodsFragment.setData(this.shopModel.getGoods());
        carFragment.setNoOpen();
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public RecyclerView getRecyclerView() {
        // The grids live in the tab fragments, so this screen has no list of its own, and the list
        // accessors return null.
        return null;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return null;
    }

    @Override
    public List getDataList() {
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

    @Override
    public void toActivity(Object... data) {

    }

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_shop;
    }

    @Override
    public void onOffsetChanged( AppBarLayout appBarLayout , int verticalOffset) {
        // verticalOffset is 0 when the app bar is fully expanded and negative as it collapses. For
        // example, -40 disables refresh, so a pull only refreshes at the top.
        if (verticalOffset >= 0) {
            refreshLayout.setEnabled(true);
        } else {
            refreshLayout.setEnabled(false);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Repeats the same full-page request that initView made. The refreshLayout argument is not
        // used.
        vm.requestData();
    }

    @Override
    public void fillBannerItem( BGABanner banner , ImageView itemView , String model , int position) {
        // model is one of the URLs passed to banner.setData, drawn with radius 18.
        GlideHelperDshc.loadCircleImg(getActivity(), model, itemView, 18);
    }

    private void appEvent(ImgModel advertModel) {
        // Code 1 opens a category by typeId. Codes 2 and 4 open goods detail by id, 4 only when
        // logged in. Code 3 opens a web page. Code 5 opens oil recharge when logged in. Any other
        // code does nothing.
        switch (advertModel.getAppEvent()) {
            case 1:
                Bundle bundle = new Bundle();
                bundle.putString("typeId", advertModel.getTarget());
                PRouter.getInstance().withBundle(bundle).navigation(getContext(), GoodsDetailClassifyActivity.class);
                break;
            case 2:
                PRouter.getInstance().withString("id", advertModel.getTarget()).navigation(getActivity(), GoodsDetailActivity.class);
                break;
            case 3:
                try {
                    JSONObject jsonObject = new JSONObject(advertModel.getExtra());
                    // getString throws JSONException if title is absent, and so does an unparsable
                    // extra. In both cases no page opens.
                    String title = jsonObject.getString("title");
                    if (title.isEmpty()) {
                        title = "";
                    }
                    PRouter.getInstance().withString("url", advertModel.getTarget()).withString("title", title).navigation(getActivity(), WebActivity.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 4:
                if (isLogged()) {
                    PRouter.getInstance().withString("id", advertModel.getTarget()).navigation(getActivity(), GoodsDetailActivity.class);
                }
                break;
            case 5:
                if (isLogged()) {
                    PRouter.getInstance().navigation(getActivity(), OilRechargeActivity.class);
                }
                break;
        }
    }

    /**
     * Serves the tab fragments from tabFragments and builds each tab's custom view from
     * tabIndicators and tabContents.
     */
    class ContentPagerAdapter extends FragmentPagerAdapter {

        public ContentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public View getTabView(int position) {
            View view = LayoutInflater.from(getContext()).inflate( R.layout.tab_layout_content_view , null);
            TextView title = view.findViewById(R.id.tab_title);
            TextView content = view.findViewById(R.id.tab_content);
            title.setText(tabIndicators.get(position));
            content.setText(tabContents.get(position));
            return view;
        }

        @Override
        public Fragment getItem(int position) {
            return tabFragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // When a FragmentManager already holds a fragment for this page, as after a restore,
            // the pager returns that instance instead of calling getItem. Writing it back to
            // tabFragments and the fields lets setShopModel feed the fragments actually on screen.
            GoodsFragment f = (GoodsFragment) super.instantiateItem(container, position);
            // Set again because a recreated instance starts with the default false.
            f.isShop = true;
            tabFragments.set(position, f);
            // Assumes exactly two tabs: any position other than 0 is treated as the car tab.
            if (position == 0) goodsFragment = f; else carFragment = f;
            return f;
        }

        @Override
        public int getCount() {
            return tabIndicators.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabIndicators.get(position);
        }
    }

    class MyTabSelectedListener implements TabLayout.OnTabSelectedListener {

        @Override
        public void onTabSelected( TabLayout.Tab tab) {
            try {
                // getCustomView can return null, and the catch keeps a failed colour change from
                // leaving the listener.
                View view = tab.getCustomView();
                TextView title = view.findViewById(R.id.tab_title);
                TextView content = view.findViewById(R.id.tab_content);
                title.setTextColor(getResources().getColor(R.color.main_color));
                content.setTextColor(getResources().getColor(R.color.main_color));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onTabUnselected( TabLayout.Tab tab) {
            try {
                View view = tab.getCustomView();
                TextView title = view.findViewById(R.id.tab_title);
                TextView content = view.findViewById(R.id.tab_content);
                // The unselected state uses different colours for the title and the subtitle.
                title.setTextColor(getResources().getColor(R.color.baseTextColor));
                content.setTextColor(getResources().getColor(R.color.more_text_color));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onTabReselected( TabLayout.Tab tab) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from another screen rebinds the current operator
        // state.
        refreshMessageNum();
    }

    public void refreshMessageNum() {
        // rebind the operator state so the message count in the layout updates
        dataBinding.setVariable(BR.userInfo, OperatorHelper.getInstance());
        dataBinding.executePendingBindings();
    }
}
