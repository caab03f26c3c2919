/*
 * Hosts the shop-mall screen: a title bar with sign-in, search, message and shop_toolbar_packge
 * entries above a five-tab TabLayout kept in step with a ViewPager2. Page 0 is a
 * ShopMallCarFragment and pages 1 to 4 are ShopMallSubFragment instances built from their
 * position. The tabs list filled in the constructor supplies both the tab titles and the page
 * count, so tabs and pages stay the same length. Each resume requests the message count from
 * ShopMallVM when an operator id is present, and setRefreshMessageNum rebinds the user info so the
 * layout shows the result.
 */
package com.jallano.kangaroogoodcar.mvvm.car.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.cdbhe.plib.router.PRouter;
import com.jallano.kangaroogoodcar.BR;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseFragment;
import com.jallano.kangaroogoodcar.common.operator.OperatorHelper;
import com.jallano.kangaroogoodcar.login.LoginActivity;
import com.jallano.kangaroogoodcar.mvvm.car.biz.IShopMall;
import com.jallano.kangaroogoodcar.mvvm.car.vm.ShopMallVM;
import com.jallano.kangaroogoodcar.mvvm.message.view.MessageActivity;
import com.jallano.kangaroogoodcar.mvvm.search.view.SearchActivity;
import com.jallano.kangaroogoodcar.mvvm.sign_in.view.SignInActivity;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class ShopMallFragment extends MyBaseFragment implements IShopMall {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager2 viewPager;
    @BindView(R.id.titlebar)
    LinearLayout titlebar;
    @BindView(R.id.search_view)
    LinearLayout search_view;
    @BindView(R.id.shop_toolbar_packge)
    ImageView packgeImageView;

    private ViewDataBinding dataBinding;
    private List<String> tabs = new ArrayList<>();
    private ShopMallVM vm;

    /**
     * Filling tabs before any view exists lets initTab and the pager adapter read the five titles
     * and the count.
     */
    public ShopMallFragment() {
        tabs.add("新车");
        tabs.add("汽车机油");
        tabs.add("内饰用品");
        tabs.add("保养用品");
        tabs.add("智能硬件");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        dataBinding = getDataBinding();
        setPadding(titlebar);
        initTab();
        // vm is assigned here so that onResume can call requestMessageNum on it.
        vm = new ShopMallVM(this);
        initAdapter();
        // Without an operator id the image opens LoginActivity; with one it opens SignInActivity.
        packgeImageView.setOnClickListener(view ->{
            if (OperatorHelper.getInstance().getId().isEmpty()){
                PRouter.getInstance().navigation(getActivity(), LoginActivity.class);
            }else {
                PRouter.getInstance().navigation(getContext(), SignInActivity.class);
            }

        });
    }

    private void initTab() {
        // Tabs are added by fixed index 0 to 4, so tabs must hold at least five entries.
        tabLayout.addTab(tabLayout.newTab().setText(tabs.get(0)));
        tabLayout.addTab(tabLayout.newTab().setText(tabs.get(1)));
        tabLayout.addTab(tabLayout.newTab().setText(tabs.get(2)));
        tabLayout.addTab(tabLayout.newTab().setText(tabs.get(3)));
        tabLayout.addTab(tabLayout.newTab().setText(tabs.get(4)));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab selection moves the pager, and the page callback below moves the tab back,
                // keeping both in step.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    private void initAdapter() {
        viewPager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
            @Override
            public Fragment createFragment(int position) {
                // Positions 1 to 4 each get a ShopMallSubFragment built with that position.
                if (position == 0) {
                    return ShopMallCarFragment.newInstance();
                }
                return ShopMallSubFragment.newInstance(position);
            }

            @Override
            public int getItemCount() {
                return tabs.size();
            }
        });
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // Selecting the tab fires onTabSelected, which asks the pager for the page it has
                // already selected, so the two listeners stop there.
                tabLayout.setScrollPosition(position, 0, false);
                tabLayout.selectTab(tabLayout.getTabAt(position));
            }
        });
        // A limit equal to the tab count (5) keeps neighbouring pages created rather than
        // rebuilding them on each swipe.
        viewPager.setOffscreenPageLimit(tabs.size());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only an operator with a non-empty id triggers the message-count request.
        if (!EmptyUtils.isEmpty(OperatorHelper.getInstance().getId())) {
            vm.requestMessageNum();
        }
    }

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_shop_mall;
    }

    @OnClick({R.id.sign_in_view, R.id.search_edit, R.id.message_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sign_in_view: //签到
                // Sign-in and messages open only when isLogged allows it.
                if (isLogged()) {
                    PRouter.getInstance().navigation(mContext, SignInActivity.class);
                }
                break;
            case R.id.search_edit:  //搜索
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                // On Lollipop and later the search box is shared with SearchActivity under
                // SearchActivity.SERACH_TRANSITION so it animates into the new screen; older
                // versions start the activity without a transition.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ViewCompat.setTransitionName(search_view, SearchActivity.SERACH_TRANSITION);
                    // Create the transition participants required by the shared elements transition.
                    Pair<View, String> pair = new Pair<>(search_view, SearchActivity.SERACH_TRANSITION);
                    ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), pair);
                    ActivityCompat.startActivity(getActivity(), intent, optionsCompat.toBundle());
                } else {
                    startActivity(intent);
                }
                break;
            case R.id.message_view:  //消息页面
                if (isLogged()) {
                    PRouter.getInstance().navigation(mContext, MessageActivity.class);
                }
                break;
        }

    }

    @Override
    public void setRefreshMessageNum() {
        // Setting userInfo to the OperatorHelper instance and executing pending bindings at once
        // updates the bound views now instead of on the next frame.
        dataBinding.setVariable(BR.userInfo, OperatorHelper.getInstance());
        dataBinding.executePendingBindings();
    }

    @Override
    public void toActivity(Object... args) {

    }
}
