/*
 * Binds the cart screen's views to ShopCarActivity's fields and routes taps on the select-all
 * text, pay button and delete button to its onClick. unbind then undoes all of that. Each lookup
 * is required, so a missing view or a wrong type fails at bind time with a message naming the
 * field. The three clickable views are kept in fields so that unbind can detach their listeners.
 */
package com.jallano.kangaroogoodcar.mvvm.shop_car.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

public class ShopCarActivity_ViewBinding implements Unbinder {
    private ShopCarActivity target;

    private View view7f090083;
    private View view7f090504;
    private View view7f090181;

    /**
     * Uses the window's decor view as the root, so it must run after the activity's content view
     * is set.
     */
    public ShopCarActivity_ViewBinding(ShopCarActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShopCarActivity_ViewBinding(final ShopCarActivity target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.totalNumberText = Utils.findRequiredViewAsType(source, R.id.total_number_text, "field 'totalNumberText'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.priceView = Utils.findRequiredViewAsType(source, R.id.price_view, "field 'priceView'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.all_check_text, "field 'allCheckText' and method 'onClick'");
        target.allCheckText = Utils.castView(view, R.id.all_check_text, "field 'allCheckText'", TextView.class);
        view7f090083 = view;
        // The debouncing listener ignores a tap that arrives before the previous one has been
        // handled. This way a quick double tap does not flip select-all twice or start two
        // checkouts.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.totalPriceText = Utils.findRequiredViewAsType(source, R.id.total_price_text, "field 'totalPriceText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.pay_btn, "field 'payBtn' and method 'onClick'");
        target.payBtn = Utils.castView(view, R.id.pay_btn, "field 'payBtn'", Button.class);
        view7f090504 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_btn, "field 'deleteBtn' and method 'onClick'");
        target.deleteBtn = Utils.castView(view, R.id.delete_btn, "field 'deleteBtn'", Button.class);
        view7f090181 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Clears every reference so the activity's views are no longer held. A second call throws
        // IllegalStateException because target is already null.
        ShopCarActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.totalNumberText = null;
        target.recyclerView = null;
        target.priceView = null;
        target.allCheckText = null;
        target.totalPriceText = null;
        target.payBtn = null;
        target.deleteBtn = null;

        // Listeners are removed before the fields are dropped, so these views no longer call back
        // into the activity.
        view7f090083.setOnClickListener(null);
        view7f090083 = null;
        view7f090504.setOnClickListener(null);
        view7f090504 = null;
        view7f090181.setOnClickListener(null);
        view7f090181 = null;
    }
}
