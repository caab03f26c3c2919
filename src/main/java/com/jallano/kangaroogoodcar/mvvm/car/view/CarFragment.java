/*
 * Shows a two-page screen: a TabLayout over a ViewPager whose pages are a
 * VehicleControlGroupFragment and a TheCarAtFragment, plus a CarVM created with this fragment as
 * its ICar callback. initView builds the pages, adapter and tabs, then the view model. Every
 * onResume asks the view model for restriction and weather data and rebinds user info. The results
 * arrive through setRestrictionModel and setWeather, which hand them to both pages. The position
 * and hidden fields track the selected page and this fragment's visibility, so the visible page
 * can be told again through onHiddenChanged(false). A toolbar icon opens MessageActivity for
 * logged-in users.
 */
package com.jallano.kangaroogoodcar.mvvm.car.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cdbhe.plib.router.PRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.BR;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseFragment;
import com.jallano.kangaroogoodcar.common.operator.OperatorHelper;
import com.jallano.kangaroogoodcar.mvvm.car.biz.ICar;
import com.jallano.kangaroogoodcar.mvvm.car.model.RestrictionModel;
import com.jallano.kangaroogoodcar.mvvm.car.model.WeatherModel;
import com.jallano.kangaroogoodcar.mvvm.car.vm.CarVM;
import com.jallano.kangaroogoodcar.mvvm.message.view.MessageActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class CarFragment extends MyBaseFragment implements ICar, ViewPager.OnPageChangeListener {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.title_view)
    LinearLayout title_view;
    private VehicleControlGroupFragment vehicleControlGroupFragment;
    private TheCarAtFragment theCarAtFragment;
    /**
     * tabIndicators and tabFragments are parallel lists: index i gives the title and the fragment
     * of page i.
     */
    private List<String> tabIndicators;
    private List<MyBaseFragment> tabFragments;
    private ContentPagerAdapter pagerAdapter;
    private ViewDataBinding dataBinding;// 初始化binding类
    private CarVM vm;
    /**
     * Index of the selected page; it starts at 0 to match setCurrentItem(0) in initTab and is
     * updated only in onPageSelected.
     */
    private int position = 0;
    /**
     * Last value received in onHiddenChanged; it is false until the first call, so data callbacks
     * treat the fragment as visible before then.
     */
    private boolean hidden;


    @Override
    public void initView(Bundle savedInstanceState) {
        className = CarFragment.class.getSimpleName();
        dataBinding = getDataBinding();//获取binding数据
        // initContent must run before initTab, which reads pagerAdapter and needs the adapter set
        // on viewPager for setupWithViewPager to create the tabs.
        initTitleBar();
        initContent();
        initTab();
        // vm is created last; onResume calls it, so a NullPointerException follows if onResume
        // ever runs before initView.
        vm = new CarVM(this);

    }

    private void initTitleBar() {
        setPadding(title_view);
    }

    private void initContent() {
        tabIndicators = new ArrayList<>();
        tabFragments = new ArrayList<>();

        // Each title is added together with its fragment so the two lists stay index-aligned;
        // getCount uses the title list's size.
        tabIndicators.add("车控联");
        vehicleControlGroupFragment = new VehicleControlGroupFragment();
        tabFragments.add(vehicleControlGroupFragment);

        tabIndicators.add("车智联");
        theCarAtFragment = new TheCarAtFragment();
        tabFragments.add(theCarAtFragment);

        // The child fragment manager keeps the pages nested inside this fragment's lifecycle.
        pagerAdapter = new ContentPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void toActivity(Object... objects) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        // The newly selected page's fragment gets a direct onHiddenChanged(false) call, since
        // paging inside a ViewPager does not call that method itself.
        tabFragments.get(position).onHiddenChanged(false);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // This screen shows no list of its own, so the interface's list hooks return null.
        return null;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_car;
    }

    @Override
    public List getDataList() {
        return null;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return null;
    }

    class ContentPagerAdapter extends FragmentPagerAdapter {
        public ContentPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        public View getTabView(int position) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.tab_layout_view, null);
            TextView tabTv = view.findViewById(R.id.tab_title);
            tabTv.setText(tabIndicators.get(position));
            return view;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {

            return tabFragments.get(position);
        }

        @Override
        public int getCount() {
            return tabIndicators.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabIndicators.get(position);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        if (!hidden) {
            // Becoming visible again re-notifies only the current page, not the other one.
            tabFragments.get(position).onHiddenChanged(false);
        }
    }

    private void initTab() {
        tabLayout.setupWithViewPager(viewPager);
        //给定义好的每个Tab进行自定义操作
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            View tabView = pagerAdapter.getTabView(i);
            // Tab 0 is colored by hand because setupWithViewPager already selects it before the
            // listener below is added. The later select() on it therefore counts as a reselection
            // and never reaches onTabSelected.
            if (i == 0) {
                TextView tab_title = tabView.findViewById(R.id.tab_title);
                tab_title.setTextColor(getResources().getColor(R.color.color_FFAD01));
            }
            tabLayout.getTabAt(i).setCustomView(tabView);

        }

        tabLayout.addOnTabSelectedListener(new MyTabSelectedListener());
        // With two pages, a limit of 1 keeps both page fragments created while either is shown.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setCurrentItem(0);
        tabLayout.getTabAt(0).select();
    }

    class MyTabSelectedListener implements TabLayout.OnTabSelectedListener {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The try covers a tab without a custom view, where getCustomView returns null; the
            // error is printed and the color is left as it was.
            try {
                // 选中的tab标题改为高亮色

                TextView tab_title = tab.getCustomView().findViewById(R.id.tab_title);
                tab_title.setTextColor(getResources().getColor(R.color.color_FFAD01));
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

            try {
                // 未选中的tab标题恢复白色

                TextView tab_title = tab.getCustomView().findViewById(R.id.tab_title);
                tab_title.setTextColor(getResources().getColor(R.color.white));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }

    @OnClick({R.id.toolbar_right_icon})
    public void onClick(View v) {
        if (v.getId() == R.id.toolbar_right_icon) {
            // When the user is not logged in, the click does nothing here.
            if (isLogged()) {
                PRouter.getInstance().navigation(getActivity(), MessageActivity.class);
            }
        }
    }

    @Override
    public void setRestrictionModel(RestrictionModel model) {
        try {
            // Re-notifies the visible page before handing over the model. Any exception is printed
            // and swallowed, and one thrown by theCarAtFragment means vehicleControlGroupFragment
            // never receives the model.
            if (!hidden) {
                tabFragments.get(position).onHiddenChanged(false);
            }
            theCarAtFragment.setRestrictionModel(model);
            vehicleControlGroupFragment.setRestrictionModel(model);
        } catch (Exception e) {
            e.printStackTrace();

        }



    }

    @Override
    public void setWeather(WeatherModel model) {
        try{
            // Same order as setRestrictionModel: if theCarAtFragment throws,
            // vehicleControlGroupFragment does not get the weather.
            theCarAtFragment.setWeather(model);
            vehicleControlGroupFragment.setWeather(model);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public String getCityCode() {
        // Read from the OperatorHelper singleton on every call rather than cached here.
        return OperatorHelper.getInstance().getCityCode();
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
    public void onResume() {
        super.onResume();
        // Both requests run on every resume, including a return from MessageActivity, and
        // refreshMessageNum rebinds user info each time.
        vm.restrictionData();
        vm.requestWeather();
        refreshMessageNum();

    }

    public void refreshMessageNum() {
        dataBinding.setVariable(BR.userInfo, OperatorHelper.getInstance());
        // executePendingBindings applies the new userInfo at once instead of on the next frame.
        dataBinding.executePendingBindings();
    }
}
