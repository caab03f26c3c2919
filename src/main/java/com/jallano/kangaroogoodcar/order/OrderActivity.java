/*
 * Order list screen with four tabs, each an order fragment given a different order type: -1, 0, 1
 * and 6. initView builds the fragments, reusing any the FragmentManager restored, and keeps titles
 * and fragments in two parallel lists in the same order. It then attaches the pager adapter and a
 * MagicIndicator tab bar bound to the pager. It opens on the tab index from the "position" intent
 * extra and, for tabs other than the first, also passes that tab's type through setCurrency.
 */
package com.jallano.kangaroogoodcar.order;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.custom.ColorFlipPagerTitleView;
import com.jallano.kangaroogoodcar.order.entity.FragmentEntity;
import com.jallano.kangaroogoodcar.order.fragment.OrderItemFragment;
import com.jallano.kangaroogoodcar.statusBar.BaseActivity;
import com.jallano.kangaroogoodcar.statusBar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class OrderActivity extends BaseActivity {
    private static final String TAG = "OrderActivity";

    private MagicIndicator tabLayout;
    private ViewPager viewPager;

    /**
     * Start tab index read from the intent, expected to be 0 to 3.
     */
    private int position;

    private FragmentAdapter mAdapter;
    private List<String> tabList = new ArrayList<>();
    private List<FragmentEntity> fragmentEntities = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_activity;
    }

    @Override
    protected void initView() {
        tabLayout = (MagicIndicator) findViewById(R.id.order_tab);
        // Must be found before findOrCreateFragment, which reads the pager's id.
        viewPager = (ViewPager) findViewById(R.id.order_pager);

        // Defaults to 0, the first tab; values above 3 would make the lookup below throw.
        position = getIntent().getIntExtra("position", 0);
        // Indexes 0 to 3 must match the order the entities are added, since they double as pager
        // positions in the fragment tags.
        OrderItemFragment allFragment = findOrCreateFragment(0);
        allFragment.setOrderType(-1);
        fragmentEntities.add(new FragmentEntity(getString(R.string.order_tab_all), allFragment));
        tabList.add(getString(R.string.order_tab_all));

        OrderItemFragment payFragment = findOrCreateFragment(1);
        payFragment.setOrderType(0);
        fragmentEntities.add(new FragmentEntity(getString(R.string.order_tab_payment), payFragment));
        tabList.add(getString(R.string.order_tab_payment));

        OrderItemFragment completeFragment = findOrCreateFragment(2);
        completeFragment.setOrderType(1);
        fragmentEntities.add(new FragmentEntity(getString(R.string.order_tab_complete), completeFragment));
        tabList.add(getString(R.string.order_tab_complete));

        OrderItemFragment cancelFragment = findOrCreateFragment(3);
        cancelFragment.setOrderType(6);
        fragmentEntities.add(new FragmentEntity(getString(R.string.order_tab_cancel), cancelFragment));
        tabList.add(getString(R.string.order_tab_cancel));

        mAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentEntities);
        viewPager.setAdapter(mAdapter);
        // A limit equal to the page count (4) keeps every page alive once created, so tabs don't
        // reload when switched.
        viewPager.setOffscreenPageLimit(fragmentEntities.size());

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode lets the four titles share the bar width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorFlipPagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(OrderActivity.this);
                simplePagerTitleView.setText(tabList.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#303133"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FF8C19"));
                // index is the tab's own position, so a tap selects the matching page.
                simplePagerTitleView.setOnClickListener(view -> viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(OrderActivity.this);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#FF8C19"));
                return indicator;
            }
        });
        tabLayout.setNavigator(commonNavigator);
        // Binding makes pager swipes and scrolls drive the tab bar.
        ViewPagerHelper.bind(tabLayout, viewPager);

        viewPager.setCurrentItem(position);
        // setCurrentItem reports no page change when the index is already current, as with the
        // default 0, so the tab bar is told directly.
        tabLayout.onPageSelected(position);

        // Example: position 2 fetches the third fragment and passes 1, the same value its
        // setOrderType got; tab 0 gets no call.
        if (position != 0) {
            OrderItemFragment fragment = (OrderItemFragment) fragmentEntities.get(position).getFragment();
            if (fragment != null) {
                switch (position) {
                    case 1 :
                        fragment.setCurrency(0);
                        break;
                    case 2 :
                        fragment.setCurrency(1);
                        break;
                    case 3 :
                        fragment.setCurrency(6);
                        break;
                }
            }
        }
    }

    /**
     * Returns the fragment the FragmentManager restored for this pager position, or a new one.
     */
    private OrderItemFragment findOrCreateFragment(int position) {
        // FragmentPagerAdapter tags its fragments with this container-id and position pattern, so
        // after recreation the lookup finds the restored page.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(
                "android:switcher:" + viewPager.getId() + ":" + position);
        // Null on a first launch, or any other fragment type, yields a new instance.
        return fragment instanceof OrderItemFragment ? (OrderItemFragment) fragment : new OrderItemFragment();
    }

    /**
     * Serves fragments and titles from the shared entity list by position.
     */
    static class FragmentAdapter extends FragmentPagerAdapter {
        private List<FragmentEntity> dataSource;

        public FragmentAdapter(FragmentManager fm, List<FragmentEntity> dataSource) {
            super(fm);
            this.dataSource = dataSource;
        }

        @Override

        public int getCount() {
            // A null list reports zero pages.
            return dataSource == null ? 0 : dataSource.size();
        }

        @Override
        public Fragment getItem(int position) {
            return dataSource.get(position).getFragment();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return dataSource.get(position).getTitle();
        }

        /**
         * POSITION_NONE makes the pager destroy and re-instantiate every page whenever
         * notifyDataSetChanged is called.
         */
        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }
    }
}
