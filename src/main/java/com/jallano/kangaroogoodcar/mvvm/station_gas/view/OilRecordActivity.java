/*
 * Shows a three-page pager of OilRecordFragment instances under a tab strip, with three summary
 * text views above. Each fragment gets a different state argument. initView does the setup in
 * order: it registers for events, builds the fragments and adapter, builds the tab strip, and then
 * jumps to the page index read through PRouter under "type". The summary values arrive over the
 * event bus as a MessageEvent tagged with OilRecordFragment's simple name. That event carries an
 * OilRecordTopModel whose count and two prices fill the text views.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cdbhe.plib.router.PRouter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MessageEvent;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.custom.ColorFlipPagerTitleView;
import com.jallano.kangaroogoodcar.mvvm.station_gas.adapter.PagerAdapter;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.OilRecordTopModel;
import com.jallano.kangaroogoodcar.utils.EventBusUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OilRecordActivity extends MyBaseActivity {
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_realPrice)
    TextView tv_realPrice;
    @BindView(R.id.tv_discountPrice)
    TextView tv_discountPrice;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    /**
     * Tab titles, whose order must match tabFragments because the tab strip and the pager share
     * positions 0 to 2.
     */
    private String[] titles = {"已完成","异常订单","全部订单"};
    /**
     * Arrays.asList wraps titles as a fixed-size list; its size sets the number of tabs.
     */
    private List<String> mDataList = Arrays.asList(titles);
    private List<Fragment> tabFragments;
    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("加油记录");
        // Registration has to be in place before a fragment posts its summary event, or
        // onReceiveEvent never sees it.
        EventBusUtils.register(this);
        tabFragments = new ArrayList<>();
        // Page order: index 0 gets state 1, index 1 state 5, index 2 state 7, each stored under
        // "state" in that fragment's arguments.
        tabFragments.add(newInstance(1));
        tabFragments.add(newInstance(5));
        tabFragments.add(newInstance(7));
        pagerAdapter = new PagerAdapter(getSupportFragmentManager(), tabFragments);
        viewPager.setAdapter(pagerAdapter);
        initMagicIndicator();
        // Runs after the indicator is bound so the tab strip follows the jump; ViewPager clamps an
        // out-of-range value to the nearest page, so 9 would land on page 2.
        viewPager.setCurrentItem(PRouter.getInt("type"));
    }


    /**
     * Passing the state through setArguments keeps it in the bundle the fragment manager restores
     * when it recreates the fragment.
     */
    private OilRecordFragment newInstance(int state) {
        Bundle bundle = new Bundle();
        bundle.putInt("state", state);
        OilRecordFragment oilRecordFragment = new OilRecordFragment();
        oilRecordFragment.setArguments(bundle);
        return oilRecordFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_oil_record;
    }

    /**
     * MAIN thread mode delivers on the UI thread, so the text views can be set directly whichever
     * thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(MessageEvent event) {
        // Only events tagged with OilRecordFragment's simple name are handled; any other
        // MessageEvent is ignored. The cast assumes such an event carries an OilRecordTopModel.
        if (event.isTagWith(OilRecordFragment.class.getSimpleName())) {
            OilRecordTopModel oilWallet = (OilRecordTopModel) event.getData();
            tv_count.setText(""+oilWallet.getCount());
            // getPrice() must be non-null for both price lines.
            tv_realPrice.setText(""+oilWallet.getPrice().getRealPrice());
            tv_discountPrice.setText(""+oilWallet.getPrice().getDiscountPrice());

        }
    }


    public int index = 0;

    @OnClick({ })
    public void onClick(View view) {
        view.getId();

    }

    /**
     * Builds the tab strip with one title per mDataList entry; adjust mode spreads the titles
     * evenly across the width.
     */
    private void initMagicIndicator() {
        MagicIndicator magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        magicIndicator.setBackgroundColor(Color.parseColor("#FFFFFF"));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#353535"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#24A3E5"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewPager.setCurrentItem(index);

                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The underline is sized to the title text. Its accelerating start edge and
                // decelerating end edge make the line stretch and then catch up while a page
                // scrolls. Its color matches the selected title color.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#24A3E5"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's page-change callbacks to the indicator, so swipes move the
        // underline and the selected title.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }
}
