/*
 * Wires a VehicleControlGroupFragment to the views of a given root. The constructor resolves
 * forty-two required views into fragment fields and attaches debouncing click listeners to nine
 * views. Every one of those listeners forwards to the fragment's single onClick(View). Only
 * bluetooth_img is both a field and a click source; the other eight clickable views are reachable
 * only through the View fields declared here. unbind() must follow a completed constructor and run
 * once: it nulls every fragment field, then strips the listeners so the views no longer hold the
 * fragment.
 */
package com.jallano.kangaroogoodcar.mvvm.car.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cdbhe.plib.widget.NoScrollGridView;
import com.jallano.kangaroogoodcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VehicleControlGroupFragment_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind(). unbind() nulls it before anything else, which is
     * how a repeated call is detected.
     */
    private VehicleControlGroupFragment target;
    /**
     * These nine fields keep the click-source views only so unbind() can detach their listeners.
     * Declaration order differs from binding order: view7f0a0152 is declared second but is bound
     * last, to add_car_img.
     */
    private View view7f0a0669;
    private View view7f0a0152;
    private View view7f0a0602;
    private View view7f0a00d0;
    private View view7f0a00cf;
    private View view7f0a0668;
    private View view7f0a0141;
    private View view7f0a05b0;
    private View view7f0a000d;

    public VehicleControlGroupFragment_ViewBinding(final VehicleControlGroupFragment target, View source) {
        this.target = target;

        View view;
        // Every lookup below throws an IllegalStateException that names the quoted field when
        // source lacks the id or the view is not the stated class. The layout must therefore
        // supply all of these ids with matching widget types.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'refreshLayout'",
                SmartRefreshLayout.class);
        target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'",
                NoScrollGridView.class);
        target.left_top_line = Utils.findRequiredViewAsType(source, R.id.left_top_line, "field 'left_top_line'",
                RelativeLayout.class);
        target.left_bottom_line = Utils.findRequiredViewAsType(source, R.id.left_bottom_line, "field 'left_bottom_line'",
                RelativeLayout.class);
        target.right_top_line = Utils.findRequiredViewAsType(source, R.id.right_top_line, "field 'right_top_line'",
                RelativeLayout.class);
        target.right_bottom_line = Utils.findRequiredViewAsType(source, R.id.right_bottom_line,
                "field 'right_bottom_line'", RelativeLayout.class);
        target.img_left_top_line = Utils.findRequiredViewAsType(source, R.id.img_left_top_line,
                "field 'img_left_top_line'", ImageView.class);
        target.img_left_bottom_line = Utils.findRequiredViewAsType(source, R.id.img_left_bottom_line,
                "field 'img_left_bottom_line'", ImageView.class);
        target.img_right_top_line = Utils.findRequiredViewAsType(source, R.id.img_right_top_line,
                "field 'img_right_top_line'", ImageView.class);
        target.img_right_bottom_line = Utils.findRequiredViewAsType(source, R.id.img_right_bottom_line,
                "field 'img_right_bottom_line'", ImageView.class);
        target.tvWeekdayLimit = Utils.findRequiredViewAsType(source, R.id.tvWeekdayLimit, "field 'tvWeekdayLimit'",
                TextView.class);
        target.weather_img = Utils.findRequiredViewAsType(source, R.id.weather_img, "field 'weather_img'",
                ImageView.class);
        // Looked up untyped because this one view both fills bluetooth_img and becomes a click
        // source. castView then enforces ImageView. It is the only view in this file bound both
        // ways.
        view = Utils.findRequiredView(source, R.id.bluetooth_img, "field 'bluetooth_img' and method 'onClick'");
        target.bluetooth_img = Utils.castView(view, R.id.bluetooth_img, "field 'bluetooth_img'", ImageView.class);
        view7f0a0669 = view;
        // Every listener in this file forwards to the same target.onClick, so the fragment
        // separates the actions by the clicked view's id. The debouncing base ignores any click,
        // even on a different view, that arrives before the main thread runs the re-enable posted
        // by the previous accepted click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.ic_left_front_door_img = Utils.findRequiredViewAsType(source, R.id.ic_left_front_door_img,
                "field 'ic_left_front_door_img'", ImageView.class);
        target.ic_right_front_door_img = Utils.findRequiredViewAsType(source, R.id.ic_right_front_door_img,
                "field 'ic_right_front_door_img'", ImageView.class);
        target.ic_left_back_door_img = Utils.findRequiredViewAsType(source, R.id.ic_left_back_door_img,
                "field 'ic_left_back_door_img'", ImageView.class);
        target.ic_right_back_door_img = Utils.findRequiredViewAsType(source, R.id.ic_right_back_door_img,
                "field 'ic_right_back_door_img'", ImageView.class);
        target.ic_trunk_img = Utils.findRequiredViewAsType(source, R.id.ic_trunk_img, "field 'ic_trunk_img'",
                ImageView.class);
        target.ic_fan_img = Utils.findRequiredViewAsType(source, R.id.ic_fan_img, "field 'ic_fan_img'",
                ImageView.class);
        target.ic_car_lock_img = Utils.findRequiredViewAsType(source, R.id.ic_car_lock_img, "field 'ic_car_lock_img'",
                ImageView.class);
        target.temp_view = Utils.findRequiredViewAsType(source, R.id.temp_view, "field 'temp_view'",
                RelativeLayout.class);
        target.manager_view = Utils.findRequiredViewAsType(source, R.id.manager_view, "field 'manager_view'",
                RelativeLayout.class);
        // Cast to the androidx NestedScrollView, so the layout must use that class, or a subclass,
        // for this id; a framework ScrollView would fail the type check.
        target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'",
                NestedScrollView.class);
        // These image and text fields are bound under their own ids. Clicks for the matching
        // actions are attached to the separate *_view ids further down, not to these views.
        target.set_up_defences_img = Utils.findRequiredViewAsType(source, R.id.set_up_defences_img,
                "field 'set_up_defences_img'", ImageView.class);
        target.cancel_defences_img = Utils.findRequiredViewAsType(source, R.id.cancel_defences_img,
                "field 'cancel_defences_img'", ImageView.class);
        target.trunk_img = Utils.findRequiredViewAsType(source, R.id.trunk_img, "field 'trunk_img'", ImageView.class);
        target.find_car_img = Utils.findRequiredViewAsType(source, R.id.find_car_img, "field 'find_car_img'",
                ImageView.class);
        target.set_up_defences_text = Utils.findRequiredViewAsType(source, R.id.set_up_defences_text,
                "field 'set_up_defences_text'", TextView.class);
        target.cancel_defences_text = Utils.findRequiredViewAsType(source, R.id.cancel_defences_text,
                "field 'cancel_defences_text'", TextView.class);
        target.trunk_text = Utils.findRequiredViewAsType(source, R.id.trunk_text, "field 'trunk_text'",
                TextView.class);
        target.find_car_text = Utils.findRequiredViewAsType(source, R.id.find_car_text, "field 'find_car_text'",
                TextView.class);
        target.acc_open_text = Utils.findRequiredViewAsType(source, R.id.acc_open_text, "field 'acc_open_text'",
                TextView.class);
        target.acc_close_text = Utils.findRequiredViewAsType(source, R.id.acc_close_text, "field 'acc_close_text'",
                TextView.class);
        target.tv_circle = Utils.findRequiredViewAsType(source, R.id.tv_circle, "field 'tv_circle'", TextView.class);
        target.rl_on_off = Utils.findRequiredViewAsType(source, R.id.rl_on_off, "field 'rl_on_off'",
                RelativeLayout.class);
        target.permission_img = Utils.findRequiredViewAsType(source, R.id.permission_img, "field 'permission_img'",
                ImageView.class);
        target.net_type_img = Utils.findRequiredViewAsType(source, R.id.net_type_img, "field 'net_type_img'",
                ImageView.class);
        target.signal_strength_img = Utils.findRequiredViewAsType(source, R.id.signal_strength_img,
                "field 'signal_strength_img'", ImageView.class);
        target.gps_img = Utils.findRequiredViewAsType(source, R.id.gps_img, "field 'gps_img'", ImageView.class);
        target.net_type_text = Utils.findRequiredViewAsType(source, R.id.net_type_text, "field 'net_type_text'",
                TextView.class);
        target.signal_strength_text = Utils.findRequiredViewAsType(source, R.id.signal_strength_text,
                "field 'signal_strength_text'", TextView.class);
        target.gps_text = Utils.findRequiredViewAsType(source, R.id.gps_text, "field 'gps_text'", TextView.class);
        // From here on the views are click sources only, with no fragment field. The View field
        // assigned on the next line is the only reference unbind() has to them.
        view = Utils.findRequiredView(source, R.id.set_up_defences_view, "method 'onClick'");
        view7f0a0602 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_defences_view, "method 'onClick'");
        view7f0a00d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.trunk_view, "method 'onClick'");
        view7f0a00cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.find_car_view, "method 'onClick'");
        view7f0a0668 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // refresh_img reaches the fragment only through onClick. No refresh listener is attached
        // to refreshLayout in these bindings.
        view = Utils.findRequiredView(source, R.id.refresh_img, "method 'onClick'");
        view7f0a0141 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.acc_open_view, "method 'onClick'");
        view7f0a05b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_vehicle_control, "method 'onClick'");
        view7f0a000d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Bound last even though its field is declared second. unbind() also clears it last,
        // matching this binding order.
        view = Utils.findRequiredView(source, R.id.add_car_img, "method 'onClick'");
        view7f0a0152 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        VehicleControlGroupFragment target = this.target;
        // Calling unbind() twice throws, because the first call nulled target. Callers must make
        // sure they unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment holds no views. Any later use of these fields by the fragment
        // sees null and fails with a NullPointerException unless it checks first.
        target.refreshLayout = null;
        target.gridView = null;
        target.left_top_line = null;
        target.left_bottom_line = null;
        target.right_top_line = null;
        target.right_bottom_line = null;
        target.img_left_top_line = null;
        target.img_left_bottom_line = null;
        target.img_right_top_line = null;
        target.img_right_bottom_line = null;
        target.tvWeekdayLimit = null;
        target.weather_img = null;
        target.bluetooth_img = null;
        target.ic_left_front_door_img = null;
        target.ic_right_front_door_img = null;
        target.ic_left_back_door_img = null;
        target.ic_right_back_door_img = null;
        target.ic_trunk_img = null;
        target.ic_fan_img = null;
        target.ic_car_lock_img = null;
        target.temp_view = null;
        target.manager_view = null;
        target.scroll_view = null;
        target.set_up_defences_img = null;
        target.cancel_defences_img = null;
        target.trunk_img = null;
        target.find_car_img = null;
        target.set_up_defences_text = null;
        target.cancel_defences_text = null;
        target.trunk_text = null;
        target.find_car_text = null;
        target.acc_open_text = null;
        target.acc_close_text = null;
        target.tv_circle = null;
        target.rl_on_off = null;
        target.permission_img = null;
        target.net_type_img = null;
        target.signal_strength_img = null;
        target.gps_img = null;
        target.net_type_text = null;
        target.signal_strength_text = null;
        target.gps_text = null;

        // Listeners are removed after the fields are cleared, in the same order they were bound.
        // Each anonymous listener captured target, so leaving one set would keep the fragment
        // reachable from that view.
        view7f0a0669.setOnClickListener(null);
        view7f0a0669 = null;
        view7f0a0602.setOnClickListener(null);
        view7f0a0602 = null;
        view7f0a00d0.setOnClickListener(null);
        view7f0a00d0 = null;
        view7f0a00cf.setOnClickListener(null);
        view7f0a00cf = null;
        view7f0a0668.setOnClickListener(null);
        view7f0a0668 = null;
        view7f0a0141.setOnClickListener(null);
        view7f0a0141 = null;
        view7f0a05b0.setOnClickListener(null);
        view7f0a05b0 = null;
        view7f0a000d.setOnClickListener(null);
        view7f0a000d = null;
        view7f0a0152.setOnClickListener(null);
        view7f0a0152 = null;
    }
}
