/*
 * Binds a fuel-station row from its HomeStationEntity: name, address, distance, struck-through
 * national price, brand logo with label, and the price line with any activity tag. The logo branch
 * depends on platform and gasType. One branch loads a remote logo at 110 by 80 with no background
 * or brand label; the other shows a bundled brand drawable at 50 by 50 on the home_icon_background
 * drawable with a text label. The activity branch picks between half the official price and
 * getPriceYfq, and hides the national price whenever a tag is shown. Taps on the distance text
 * reach the adapter listener with id 1.
 */
package com.jallano.kangaroogoodcar.home.holder;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.home.HomeRequestManager;
import com.jallano.kangaroogoodcar.home.entity.HomeEntity;
import com.jallano.kangaroogoodcar.home.station.entity.HomeStationEntity;
import com.jallano.kangaroogoodcar.utils.DecimalFormatUtils;
import com.jallano.kangaroogoodcar.utils.GlideEngine;

/**
 * 加油站Holder
 */
public class HomeOilHolder extends HomeBaseHolder {

    private ImageView logoImageView; //油站的logo

    private TextView nameTextView; //油站的名字

    private TextView addressTextView; //油站的地址

    private TextView locationTextView; //油站距离当前位置的距离

    private TextView activityTextView; //油站活动标记，如,新用户半价、新用户折扣

    private TextView moneyTextView; //油站优惠后的油价

    private TextView gbTextView; //国标价，默认显示，如果有活动后隐藏

    private LinearLayout activityBackground; //活动标记的背景

    private TextView bTextView; //油站的标记
    /**
     * 类型：
     * 中石油（gasType：1），
     * 中石化（gasType：2），
     * 壳牌（gasType：3），
     * 其他为民营
     */
    private LinearLayout iconBackground; //油站logo 上面的背景

    public HomeOilHolder(View view) {
        super(view);
        logoImageView = view.findViewById(R.id.home_oil_holder_logo);
        nameTextView = view.findViewById(R.id.home_oil_holder_name);
        addressTextView = view.findViewById(R.id.home_oil_holder_address);
        locationTextView = view.findViewById(R.id.home_oil_holder_location);
        activityTextView = view.findViewById(R.id.home_oil_activity);
        moneyTextView = view.findViewById(R.id.home_oil_holder_money);
        gbTextView = mContextView.findViewById(R.id.home_oil_holder_gb);
        bTextView = mContextView.findViewById(R.id.home_oil_holder_b);

        activityBackground = mContextView.findViewById(R.id.home_oil_activity_background);

        iconBackground = mContextView.findViewById(R.id.home_icon_background);
    }

    /**
     * The strike-through flag is OR-ed into the paint flags, so repeating it on each bind changes
     * nothing. The activity tag, national price and brand label each have their visibility set in
     * both branches of every choice, so a recycled holder does not carry over the previous
     * station's state.
     */
    @Override
    public void onLayouts(int position, HomeEntity entity) {
        //国标价字体加删除线
        gbTextView.getPaint().setFlags(gbTextView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        //赋值
        HomeStationEntity stationEntity = entity.getStationEntity();
        //油站名
        nameTextView.setText(stationEntity.getGasName());
        //油站地址
        addressTextView.setText(stationEntity.getGasAddress());
        //油站距离定位点距离
        locationTextView.setText(stationEntity.getDistance() + "km");
        //油站国标价
        gbTextView.setText("国标价：¥" + DecimalFormatUtils.decimalFormat3(stationEntity.getPriceOfficial()));
        //是否显示活动背景
        activityBackground.setVisibility(stationEntity.getPlatform() == 4 ? View.GONE : View.VISIBLE);
        // Filled from the logo's current params below; both branches change that same object and
        // reassign it so the new size takes effect.
        ViewGroup.LayoutParams layoutParams;
        //不同油站显示
        if (stationEntity.getPlatform() == 6) {
            //platform 为 6 时按中石油logo显示
            stationEntity.setGasType(1);
        }
        // Because setGasType(1) above writes into the station entity itself, a platform-6 station
        // keeps gasType 1 on later binds. It fails every test in the next condition, so it always
        // lands in the else branch and shows station_sy with its label.
        layoutParams = logoImageView.getLayoutParams();
        // Example: platform 1 with gasType 3 takes this branch, while platform 2 with gasType 3
        // falls to the else branch and shows the station_k drawable.
        if (stationEntity.getPlatform() == 5 || stationEntity.getGasType() == 4 || (stationEntity.getPlatform() == 1 && stationEntity.getGasType() == 3)) {
            iconBackground.setBackground(null);
            layoutParams.width = HomeRequestManager.getInstance().dip2px(mContextView.getContext(), 110.0F);
            layoutParams.height = HomeRequestManager.getInstance().dip2px(mContextView.getContext(), 80.0F);
            logoImageView.setLayoutParams(layoutParams);

            // The remote logo from getGasLogoSmall is loaded only in this branch, and the brand
            // label is hidden here.
            GlideEngine.loadImageStationDefault(
                    mContextView.getContext(), stationEntity.getGasLogoSmall(), logoImageView
            );
            bTextView.setVisibility(View.GONE);
        } else {
            // The background is only set when the adapter holds a context.
            if (mAdapter.getmContext() != null) {
                iconBackground.setBackground(mAdapter.getmContext().getResources().getDrawable(R.drawable.home_icon_background));
            }
            layoutParams.width = HomeRequestManager.getInstance().dip2px(mContextView.getContext(), 50.0F);
            layoutParams.height = HomeRequestManager.getInstance().dip2px(mContextView.getContext(), 50.0F);
            logoImageView.setLayoutParams(layoutParams);

            bTextView.setVisibility(View.VISIBLE);
            //配置默认Logo（中石油、中石化、壳牌、民营）
            switch (stationEntity.getGasType()) {
                case 1:
                    logoImageView.setImageResource(R.drawable.station_sy);
                    bTextView.setText("中国石油");
                    break;
                case 2:
                    logoImageView.setImageResource(R.drawable.station_sh);
                    bTextView.setText("中国石化");
                    break;
                case 3:
                    logoImageView.setImageResource(R.drawable.station_k);
                    bTextView.setText("壳牌");
                    break;
                // Reached for any gasType other than 1 to 4, since 4 always goes to the first
                // branch.
                default:
                    logoImageView.setImageResource(R.drawable.station_self);
                    bTextView.setText("民营");
                    break;
            }
        }
        //配置是否有活动标记
        if (!TextUtils.isEmpty(stationEntity.getActivityPartaker())) {
            // A non-empty activityPartaker swaps the national price line for the tag text;
            // moneyTextView then shows half the official price when activityTag is "1", otherwise
            // getPriceYfq.
            gbTextView.setVisibility(View.GONE);
            activityTextView.setVisibility(View.VISIBLE);
            //判断是新用户还是老用户显示折扣
            if (stationEntity.getActivityPartaker().equals("1")) {
                //新用户
                if (stationEntity.getActivityTag().equals("1")) {
                    //半价
                    activityTextView.setText("新用户半价");
                    // Half price is computed from getPriceOfficial, not getPriceYfq: an official
                    // price of 7.50 gives 3.75 before formatting.
                    moneyTextView.setText("" +
                            DecimalFormatUtils.decimalFormat3(stationEntity.getPriceOfficial() / 2));
                } else {
                    //折扣
                    activityTextView.setText("新用户折扣");
                    // Any activityTag other than "1" counts as a discount and shows getPriceYfq
                    // unchanged.
                    moneyTextView.setText("" + DecimalFormatUtils.decimalFormat3(stationEntity.getPriceYfq()));
                }

            } else if (stationEntity.getActivityPartaker().equals("2")) {
                //老用户
                if (stationEntity.getActivityTag().equals("1")) {
                    //半价
                    activityTextView.setText("老用户半价");
                    moneyTextView.setText("" +
                            DecimalFormatUtils.decimalFormat3(stationEntity.getPriceOfficial() / 2));
                } else {
                    //折扣
                    activityTextView.setText("老用户折扣");
                    moneyTextView.setText("" + DecimalFormatUtils.decimalFormat3(stationEntity.getPriceYfq()));
                }
            } else {
                //所有用户
                if (stationEntity.getActivityTag().equals("1")) {
                    //半价
                    activityTextView.setText("半价");
                    // Reached for any non-empty activityPartaker other than "1" and "2", so such
                    // values get the plain half-price or discount tag.
                    moneyTextView.setText("" +
                            DecimalFormatUtils.decimalFormat3(stationEntity.getPriceOfficial() / 2));
                } else {
                    activityTextView.setText("折扣");
                    moneyTextView.setText("" + DecimalFormatUtils.decimalFormat3(stationEntity.getPriceYfq()));
                }
            }
        } else {
            //没有活动标识
            activityTextView.setVisibility(View.GONE);
            // Without an activity, the struck-through national price stays visible next to the
            // getPriceYfq price, so both prices show.
            gbTextView.setVisibility(View.VISIBLE);
            moneyTextView.setText("" + DecimalFormatUtils.decimalFormat3(stationEntity.getPriceYfq()));
        }
        // Only the distance text reports a click here, with id 1; HomeAdapter sets the row-wide
        // click with id -1.
        if (mAdapter.getAdapterListener() != null) {
            //点击油站距离回调
            locationTextView.setOnClickListener(v -> mAdapter.getAdapterListener().onItemClick(1, position, entity)
            );
        }

    }

}
