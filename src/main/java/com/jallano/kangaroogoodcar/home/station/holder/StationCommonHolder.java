/*
 * Fills one fuel-station row with the name, address, distance, a struck-out official price, a logo
 * and an activity label with the paying price. onLayouts runs on every bind of a possibly recycled
 * holder, so each choice sets its views in every branch. The gas type is adjusted first because
 * the logo choice depends on it. The context and click listener both come from the adapter passed
 * through setAdapter.
 */
package com.jallano.kangaroogoodcar.home.station.holder;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.home.HomeRequestManager;
import com.jallano.kangaroogoodcar.home.station.entity.HomeStationEntity;
import com.jallano.kangaroogoodcar.utils.GlideEngine;

public class StationCommonHolder extends StationBaseHolder {
    private static final String TAG = "StationCommonHolder";

    private TextView nameTextView; //门店名字
    private TextView addressTextView; // 门店地址
    private TextView locationTextView; // 定位

    private TextView activityTextView; // 活动类型
    private TextView moneyTextView; // 钱

    /**
     * Shows the official price; it is hidden whenever an activity label takes its place.
     */
    private TextView gbTextView; // 国标价：

    private ImageView logoImageView; // 加油站logo
    private LinearLayout activityBackground; // 活动背景

    private TextView bTextView; // 品牌
    private LinearLayout iconBackground; // 图片背景

    public StationCommonHolder(@NonNull View itemView) {
        super(itemView);
        nameTextView = itemView.findViewById(R.id.home_oil_holder_name);
        addressTextView = itemView.findViewById(R.id.home_oil_holder_address);
        locationTextView = itemView.findViewById(R.id.home_oil_holder_location);

        activityTextView = itemView.findViewById(R.id.home_oil_activity);
        moneyTextView = itemView.findViewById(R.id.home_oil_holder_money);

        gbTextView = itemView.findViewById(R.id.home_oil_holder_gb);

        logoImageView = itemView.findViewById(R.id.home_oil_holder_logo);
        activityBackground = itemView.findViewById(R.id.home_oil_activity_background);

        bTextView = itemView.findViewById(R.id.home_oil_holder_b);
        // Looked up through mContextView, which the base constructor set to this same itemView.
        iconBackground = mContextView.findViewById(R.id.home_icon_background);
    }

    @Override
    public void onLayouts(int poistion, HomeStationEntity entity) {

        // Adds strike-through to the paint flags, so the official price always shows crossed
        // out next to the paying price.
        gbTextView.getPaint().setFlags(gbTextView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        nameTextView.setText(entity.getGasName()); // 名字
        addressTextView.setText(entity.getGasAddress()); // 地址
        locationTextView.setText(entity.getDistance() + "km"); // 定位
        gbTextView.setText("国标价：¥" + entity.getPriceOfficial()); // 国标价
        // Reset on every bind: it is hidden for platform 4 and shown for every other platform.
        activityBackground.setVisibility(entity.getPlatform() == 4 ? View.GONE : View.VISIBLE); // 特价背景隐藏

        // Writes into the entity itself, so later readers also see gas type 1. Platform 6 then
        // fails every test in the next condition and always lands in the brand-icon branch.
        if (entity.getPlatform() == 6) {
            entity.setGasType(1);
        }

        ViewGroup.LayoutParams layoutParams = logoImageView.getLayoutParams();
        // The station's own logo is used for platform 5, for gas type 4, or for platform 1 with
        // gas type 3. For example, platform 1 with gas type 2 fails all three tests and gets a
        // brand icon.
        if (entity.getPlatform() == 5 || entity.getGasType() == 4 || (entity.getPlatform() == 1 && entity.getGasType() == 3)) {
            // 使用站点自己的logo图片展示
            iconBackground.setBackground(null);
            // Both branches set width and height, so a recycled holder never keeps the other
            // branch's size. dip2px converts these dp values to pixels for the current screen.
            layoutParams.width = HomeRequestManager.getInstance().dip2px(mContextView.getContext(), 110);
            layoutParams.height = HomeRequestManager.getInstance().dip2px(mContextView.getContext(), 80);
            logoImageView.setLayoutParams(layoutParams);
            GlideEngine.loadImageStationDefault(mContextView.getContext(), entity.getGasLogoSmall(), logoImageView);

            bTextView.setVisibility(View.GONE);
        } else {
            // 使用品牌图标展示
            if (mAdapter.getmContext() != null) {
                iconBackground.setBackground(mAdapter.getmContext().getResources().getDrawable(R.drawable.home_icon_background));
            }

            layoutParams.width = HomeRequestManager.getInstance().dip2px(mContextView.getContext(), 50);
            layoutParams.height = HomeRequestManager.getInstance().dip2px(mContextView.getContext(), 50);
            logoImageView.setLayoutParams(layoutParams);

            bTextView.setVisibility(View.VISIBLE);

            // Gas type 4 is taken by the branch above, so the default case covers every value
            // other than 1 to 3.
            switch (entity.getGasType()) {
                case 1:
                    logoImageView.setImageResource(R.drawable.station_sy); // 中国石油
                    bTextView.setText("中国石油");
                    break;
                case 2:
                    logoImageView.setImageResource(R.drawable.station_sh); // 中国石化
                    bTextView.setText("中国石化");
                    break;
                case 3:
                    logoImageView.setImageResource(R.drawable.station_k); // 壳牌
                    bTextView.setText("壳牌");
                    break;
                default:
                    logoImageView.setImageResource(R.drawable.station_self); // 默认
                    bTextView.setText("民营");
                    break;
            }
        }

        // A non-empty partaker replaces the official price with an activity label. Partakers "1"
        // and "2" get their own label pair, and any other value gets the plain pair.
        if (!TextUtils.isEmpty(entity.getActivityPartaker())) {
            gbTextView.setVisibility(View.GONE);
            activityTextView.setVisibility(View.VISIBLE);

            if (entity.getActivityPartaker().equals("1")) {
                // Tag "1" shows half the official price as a double: an official price of 8 gives
                // "4.0". Any other tag shows priceYfq.
                if (entity.getActivityTag().equals("1")) {
                    activityTextView.setText("新用户半价");
                    moneyTextView.setText(entity.getPriceOfficial() / 2.0 + "");
                } else {
                    activityTextView.setText("新用户折扣");
                    moneyTextView.setText(entity.getPriceYfq() + "");
                }
            } else if (entity.getActivityPartaker().equals("2")) {
                if (entity.getActivityTag().equals("1")) {
                    activityTextView.setText("老用户半价");
                    moneyTextView.setText(entity.getPriceOfficial() / 2.0 + "");
                } else {
                    activityTextView.setText("老用户折扣");
                    moneyTextView.setText(entity.getPriceYfq() + "");
                }
            } else {
                if (entity.getActivityTag().equals("1")) {
                    activityTextView.setText("半价");
                    moneyTextView.setText(entity.getPriceOfficial() / 2.0 + "");
                } else {
                    activityTextView.setText("折扣");
                    moneyTextView.setText(entity.getPriceYfq() + "");
                }
            }
        } else {
            // With no activity, the official price comes back and the paying price is priceYfq.
            activityTextView.setVisibility(View.GONE);
            gbTextView.setVisibility(View.VISIBLE);

            moneyTextView.setText(entity.getPriceYfq() + "");
        }

        // Only the distance text gets a listener. It reports -1 instead of the bound position,
        // together with this entity.
        if (mAdapter.getAdapterListener() != null) {
            locationTextView.setOnClickListener(v -> mAdapter.getAdapterListener().onItemClick(-1, entity));
        }
    }
}
