/*
 * Binds OilRechargeActivity's annotated view fields to views found by id and sends clicks on five
 * views to its single onClick method. A constructor looks up every view and attaches the
 * listeners. unbind clears the fields and listeners once, and a second call throws.
 */
package com.jallano.kangaroogoodcar.mvvm.filling_station.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cdbhe.plib.widget.NoScrollGridView;
import com.jallano.kangaroogoodcar.R;
import com.kennyc.view.MultiStateView;

public class OilRechargeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks this binding as released.
     */
    private OilRechargeActivity target;

    /**
     * These keep each clicked view so unbind can detach its listener after the target's fields are
     * cleared.
     */
    private View view7f090153;
    private View view7f09011e;
    private View view7f09007e;
    private View view7f090537;
    private View view7f0903c6;

    public OilRechargeActivity_ViewBinding(OilRechargeActivity target) {
        // Searches from the window's decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView throws if an id is absent from the layout, and castView throws if the view
     * has a different type. A missing or changed view therefore fails here, at bind time.
     */
    public OilRechargeActivity_ViewBinding(final OilRechargeActivity target, View source) {
        this.target = target;

        View view;
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.mMultiStateView, "field 'mMultiStateView'", MultiStateView.class);
        target.addOilCardView = Utils.findRequiredViewAsType(source, R.id.add_oil_card_view, "field 'addOilCardView'", CardView.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", RelativeLayout.class);
        target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", NoScrollGridView.class);
        // agreeImg and confirmBtn are both fields and click sources, so each is looked up once and
        // used for both.
        view = Utils.findRequiredView(source, R.id.agree_img, "field 'agreeImg' and method 'onClick'");
        target.agreeImg = Utils.castView(view, R.id.agree_img, "field 'agreeImg'", ImageView.class);
        view7f09007e = view;
        // DebouncingOnClickListener drops quick repeated clicks. Each listener forwards the view,
        // and the target's onClick branches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onClick'");
        target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
        view7f090153 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recharge_text = Utils.findRequiredViewAsType(source, R.id.recharge_text, "field 'recharge_text'", TextView.class);
        target.server_price_text = Utils.findRequiredViewAsType(source, R.id.server_price_text, "field 'server_price_text'", TextView.class);
        target.tip_text = Utils.findRequiredViewAsType(source, R.id.tip_text, "field 'tip_text'", TextView.class);
        target.img_oil_bg = Utils.findRequiredViewAsType(source, R.id.img_oil_bg, "field 'img_oil_bg'", ImageView.class);
        // protocol_text, card_layout and lost_card_text have only click handling and no field.
        view = Utils.findRequiredView(source, R.id.protocol_text, "method 'onClick'");
        view7f090537 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.card_layout, "method 'onClick'");
        view7f09011e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lost_card_text, "method 'onClick'");
        view7f0903c6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OilRechargeActivity target = this.target;
        // The target is read and cleared first, so a repeated unbind fails instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMultiStateView = null;
        target.addOilCardView = null;
        target.cardView = null;
        target.gridView = null;
        target.agreeImg = null;
        target.confirmBtn = null;
        target.recharge_text = null;
        target.server_price_text = null;
        target.tip_text = null;
        target.img_oil_bg = null;

        view7f09007e.setOnClickListener(null);
        view7f09007e = null;
        view7f090153.setOnClickListener(null);
        view7f090153 = null;
        view7f090537.setOnClickListener(null);
        view7f090537 = null;
        view7f09011e.setOnClickListener(null);
        view7f09011e = null;
        view7f0903c6.setOnClickListener(null);
        view7f0903c6 = null;
    }
}
