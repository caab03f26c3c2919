/*
 * Fills a ticket-style station row with the name, address, distance and a logo, using the same
 * logo rules as the common row but no prices or activity labels. The gas type is adjusted before
 * the logo choice. Both logo branches reset size, background and label visibility, so a recycled
 * holder shows the right state. A tap on the distance goes to the adapter's listener.
 */
package com.jallano.kangaroogoodcar.home.station.holder;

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

public class StationTicketHolder extends StationBaseHolder {

    private TextView nameTextView, addressTextView, locationTextView;
    private ImageView logoImageView;
    private TextView bTextView;
    private LinearLayout iconBackground;

    public StationTicketHolder(@NonNull View itemView) {
        super(itemView);
        nameTextView = itemView.findViewById(R.id.home_oil_ticket_holder_name);
        addressTextView = itemView.findViewById(R.id.home_oil_ticket_holder_address);
        locationTextView = itemView.findViewById(R.id.home_oil_ticket_holder_location);
        logoImageView = itemView.findViewById(R.id.home_oil_ticket_holder_logo);
        bTextView = itemView.findViewById(R.id.home_oil_ticket_holder_b);
        iconBackground = mContextView.findViewById(R.id.icon_bg);
    }

    @Override
    public void onLayouts(int poistion, HomeStationEntity entity) {

        // Changes the entity in place: platform 6 becomes gas type 1, which always leads to the
        // brand branch below.
        if (entity.getPlatform() == 6) {
            entity.setGasType(1);
        }

        ViewGroup.LayoutParams layoutParams = logoImageView.getLayoutParams();
        // The station's own logo is shown at 110 by 80 dp for platform 5, gas type 4, or platform
        // 1 with gas type 3. Every other pair gets a 50 dp square brand icon with its label shown.
        if (entity.getPlatform() == 5 || entity.getGasType() == 4 || (entity.getPlatform() == 1 && entity.getGasType() == 3)) {
            // 使用站点自己的logo图片展示
            iconBackground.setBackground(null);
            layoutParams.width = HomeRequestManager.getInstance().dip2px(mContextView.getContext(), 110);
            layoutParams.height = HomeRequestManager.getInstance().dip2px(mContextView.getContext(), 80);
            logoImageView.setLayoutParams(layoutParams);
            GlideEngine.loadImageStationDefault(mContextView.getContext(), entity.getGasLogoSmall(), logoImageView);

            bTextView.setVisibility(View.GONE);
        } else {
            // 使用品牌图标展示
            if (mAdapter.getmContext() != null) {
                // Applied only when the adapter holds a context; mAdapter itself must already be
                // set through setAdapter.
                iconBackground.setBackground(mAdapter.getmContext().getResources().getDrawable(R.drawable.home_icon_background));
            }

            layoutParams.width = HomeRequestManager.getInstance().dip2px(mContextView.getContext(), 50);
            layoutParams.height = HomeRequestManager.getInstance().dip2px(mContextView.getContext(), 50);
            logoImageView.setLayoutParams(layoutParams);

            bTextView.setVisibility(View.VISIBLE);

            // Gas type 4 is handled above, so the default case covers every value other than 1 to
            // 3.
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

        nameTextView.setText(entity.getGasName()); // 名字
        addressTextView.setText(entity.getGasAddress()); // 地址
        locationTextView.setText(entity.getDistance() + "km"); // 定位

        // Only the distance view is clickable here. It reports -1 as the position, together with
        // the entity.
        if (mAdapter.getAdapterListener() != null) {
            locationTextView.setOnClickListener(view -> mAdapter.getAdapterListener().onItemClick(-1, entity));
        }
    }
}
