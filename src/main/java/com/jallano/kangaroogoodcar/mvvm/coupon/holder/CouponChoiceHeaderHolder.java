/*
 * Header row of the choice list, showing a check image that reflects the adapter's choice flag.
 * The adapter calls setChoice, which stores the flag and swaps the image at once. onLayouts
 * redraws the image from the stored flag and ignores its arguments.
 */
package com.jallano.kangaroogoodcar.mvvm.coupon.holder;

import android.view.View;
import android.widget.ImageView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.coupon.model.CouponModel;

/**
 * CouponChoiceHeaderHolder
 */

public class CouponChoiceHeaderHolder extends CouponChoiceBaseHolder {
    private boolean choice;
    ImageView imageView;

    public CouponChoiceHeaderHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.img_triangle);
    }

    @Override
    public void onLayouts(int position, final CouponModel item) {
        imageView.setImageResource(choice ? R.drawable.ic_triangle_check_true : R.drawable.ic_triangle_check_false);
    }

    public void setChoice(boolean choice){
        this.choice = choice;
        imageView.setImageResource(choice ? R.drawable.ic_triangle_check_true : R.drawable.ic_triangle_check_false);
    }
}
