/*
 * Connects a TheCarAtFragment to the views under a given root. The constructor looks up each
 * required view by its layout id and stores it in the matching fragment field. It also hooks three
 * views to the fragment's single onClick(View) method through debouncing listeners. unbind()
 * undoes all of this: it nulls each field and detaches the listeners. It must run only after the
 * constructor has finished, and at most once.
 */
package com.jallano.kangaroogoodcar.mvvm.car.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cdbhe.plib.widget.NoScrollGridView;
import com.jallano.kangaroogoodcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TheCarAtFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(). unbind() nulls it first, so a second call can be
     * detected.
     */
    private TheCarAtFragment target;
    /**
     * Holds click-source views only so that unbind() can remove their listeners later.
     */
    private View view7f0a0235;
    private View view7f0a0155;
    private View view7f0a0580;

    public TheCarAtFragment_ViewBinding(final TheCarAtFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the quoted field, if source lacks the id or the view is not
        // of the given class. The layout must therefore contain every one of these ids with a
        // matching widget type.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'refreshLayout'",
                SmartRefreshLayout.class);
        target.tvWeekdayLimit = Utils.findRequiredViewAsType(source, R.id.tvWeekdayLimit, "field 'tvWeekdayLimit'",
                TextView.class);
        target.weather_img = Utils.findRequiredViewAsType(source, R.id.weather_img, "field 'weather_img'",
                ImageView.class);
        target.gridView1 = Utils.findRequiredViewAsType(source, R.id.smart_hardware1_gv, "field 'gridView1'",
                NoScrollGridView.class);
        target.gridView2 = Utils.findRequiredViewAsType(source, R.id.smart_hardware2_gv, "field 'gridView2'",
                NoScrollGridView.class);
        // Looked up untyped first because this one view both fills a field and gets a click
        // listener. castView then checks its type.
        view = Utils.findRequiredView(source, R.id.binding_status_text, "field 'bindingStatusText' and method 'onClick'");
        target.bindingStatusText = Utils.castView(view, R.id.binding_status_text, "field 'bindingStatusText'",
                TextView.class);
        view7f0a0235 = view;
        // All three listeners call the same target.onClick, so the fragment must tell the views
        // apart by the clicked view's id. The debouncing base drops clicks that arrive before the
        // main thread runs the re-enable it posts after each accepted click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.signal_img = Utils.findRequiredViewAsType(source, R.id.signal_img, "field 'signal_img'",
                ImageView.class);
        view = Utils.findRequiredView(source, R.id.nor_car_view, "field 'norCarView' and method 'onClick'");
        target.norCarView = Utils.castView(view, R.id.nor_car_view, "field 'norCarView'", LinearLayout.class);
        view7f0a0155 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.carInfoView = Utils.findRequiredViewAsType(source, R.id.car_info_view, "field 'carInfoView'",
                LinearLayout.class);
        target.acc_text = Utils.findRequiredViewAsType(source, R.id.acc_text, "field 'acc_text'", TextView.class);
        target.prevention_text = Utils.findRequiredViewAsType(source, R.id.prevention_text, "field 'prevention_text'",
                TextView.class);
        // This view fills no fragment field. It is only a click source, so view7f0a0580 is its
        // sole reference here.
        view = Utils.findRequiredView(source, R.id.address_text, "method 'onClick'");
        view7f0a0580 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        TheCarAtFragment target = this.target;
        // A repeated unbind() throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.tvWeekdayLimit = null;
        target.weather_img = null;
        target.gridView1 = null;
        target.gridView2 = null;
        target.bindingStatusText = null;
        target.signal_img = null;
        target.norCarView = null;
        target.carInfoView = null;
        target.acc_text = null;
        target.prevention_text = null;

        // Each anonymous listener captured target, so leaving it set would keep the fragment
        // reachable from these views.
        view7f0a0235.setOnClickListener(null);
        view7f0a0235 = null;
        view7f0a0155.setOnClickListener(null);
        view7f0a0155 = null;
        view7f0a0580.setOnClickListener(null);
        view7f0a0580 = null;
    }
}
