/*
 * Binds a car-wash row from the carEntity of its HomeEntity: name, address, distance, sold count,
 * picture, closed badge and the member one-time price. The price comes from the adapter's shared
 * money entity rather than from the row. As a result, all car rows show the same value and hide it
 * until HomeAdapter.setMoneyEntity supplies one. Taps on the distance text go to the adapter
 * listener with id 2.
 */
package com.jallano.kangaroogoodcar.home.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.home.entity.HomeEntity;
import com.jallano.kangaroogoodcar.home.washCar.entity.HomeWashCarEntity;
import com.jallano.kangaroogoodcar.home.washCar.entity.HomeWashCarMoneyEntity;
import com.jallano.kangaroogoodcar.utils.DecimalFormatUtils;
import com.jallano.kangaroogoodcar.utils.GlideEngine;

public class HomeCarHolder extends HomeBaseHolder {

    private ImageView pictureImageView; //洗车图片

    ImageView closeImageView; //洗车点关闭状态

    private TextView nameTextView; //洗车点名字

    private TextView addressTextView; //洗车点地址

    private TextView locationTextView; //洗车点距离

    private TextView soldTextView; //已售多少次

    private TextView moneyTextView; //洗车一次开通会员后

    public HomeCarHolder(View view) {
        super(view);
        pictureImageView = view.findViewById(R.id.home_cat_holder_iv);
        nameTextView = view.findViewById(R.id.home_cat_holder_name);
        addressTextView = view.findViewById(R.id.home_cat_holder_address);
        locationTextView = view.findViewById(R.id.home_cat_holder_location);
        soldTextView = view.findViewById(R.id.home_cat_holder_sold);
        moneyTextView = view.findViewById(R.id.home_cat_holder_money);
        closeImageView = view.findViewById(R.id.home_cat_holder_close);
    }

    @Override
    public void onLayouts(int position, HomeEntity entity) {
        HomeWashCarEntity carEntity = entity.getCarEntity();
        nameTextView.setText(carEntity.getEntname());
        addressTextView.setText(carEntity.getEntaddress());
        // The distance arrives as a string; Double.parseDouble throws NumberFormatException on a
        // non-numeric value and NullPointerException on null, before "km" is appended.
        locationTextView.setText(
                DecimalFormatUtils.decimalFormat2(Double.parseDouble(carEntity.getEntdistance())) + "km");
        soldTextView.setText("已售 " + carEntity.getNorder());

        // Read on every bind, so the rebind from setMoneyEntity switches all car rows from hidden
        // to showing the price.
        HomeWashCarMoneyEntity moneyEntity = mAdapter.getMoneyEntity();
        if (moneyEntity != null) {
            moneyTextView.setVisibility(View.VISIBLE);
            moneyTextView.setText("" +
                    DecimalFormatUtils.decimalFormat3(
                            mAdapter.getMoneyEntity().getOneTimePrice())
            );
        } else {
            moneyTextView.setVisibility(View.GONE);
        }

        // Clearing the drawable when no picture is given stops a recycled holder from showing
        // another store's image.
        if (!TextUtils.isEmpty(carEntity.getEntimg())) {
            GlideEngine.loaderCircle(mContextView.getContext(), carEntity.getEntimg(), pictureImageView, 10);
        } else {
            pictureImageView.setImageDrawable(null);
        }

        //洗车店关闭状态显示
        closeImageView.setVisibility(entity.getCarEntity().getIsVacation() == 1 ? View.VISIBLE : View.GONE);

        // Only the distance text gets a listener here; HomeAdapter sets the whole-row click.
        if (mAdapter.getAdapterListener() != null) {
            //点击洗车店距离回调
            locationTextView.setOnClickListener(v -> mAdapter.getAdapterListener().onItemClick(2, position, entity)
            );
        }
    }
}
