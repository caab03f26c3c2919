/*
 * Connects ShopMallSubFragment's two view fields to its layout and later clears them. The
 * constructor finds the refresh layout and the recycler view by id inside the source view. It
 * fails if either is missing or has the wrong type. unbind nulls both fields and may succeed only
 * once.
 */
package com.jallano.kangaroogoodcar.mvvm.car.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopMallSubFragment_ViewBinding implements Unbinder {
    private ShopMallSubFragment target;

    public ShopMallSubFragment_ViewBinding(ShopMallSubFragment target, View source) {
        this.target = target;

        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rcv_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ShopMallSubFragment target = this.target;
        // A second unbind throws, because the first one has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;
    }
}
