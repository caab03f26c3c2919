/*
 * Footer row after the last entry: HomeAdapter binds it with a null entity, and it only wires a
 * click that reports id 3 to the adapter listener, passing that null entity along.
 */
package com.jallano.kangaroogoodcar.home.holder;

import android.view.View;
import android.widget.TextView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.home.entity.HomeEntity;

/**
 * 底部样式
 */
public class HomeFooterHolder extends HomeBaseHolder {

    private TextView textView;

    public HomeFooterHolder(View view) {
        super(view);
        textView = view.findViewById(R.id.home_footer_holder_tv);
    }

    @Override
    public void onLayouts(int position, HomeEntity entity) {
        if (mAdapter.getAdapterListener() != null) {
            itemView.setOnClickListener(v -> mAdapter.getAdapterListener().onItemClick(3, position, entity));
        }
    }

}
