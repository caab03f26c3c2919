/*
 * ButterKnife binding for SplashActivity: finds the banner, confirm button and step text in the
 * given root view, then wires both clickable views to the activity's onClick. unbind nulls the
 * activity's fields and removes the listeners.
 */
package com.jallano.kangaroogoodcar.mvvm.splash.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.component.bgabanner.BGABanner;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View confirmBtnView;

  private View tvStepView;

  public SplashActivity_ViewBinding(SplashActivity target) {
    // Uses the window's decor view as the root, so every bound id is searched in the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
    // findRequiredView throws if the id is absent from the layout, so a missing view fails at bind
    // time rather than later.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onClick'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
    // The view is kept so unbind can detach its listener.
    confirmBtnView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so navigation
    // is not triggered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_step, "field 'tv_step' and method 'onClick'");
    target.tv_step = Utils.castView(view, R.id.tv_step, "field 'tv_step'", TextView.class);
    tvStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.confirmBtn = null;
    target.tv_step = null;

    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    tvStepView.setOnClickListener(null);
    tvStepView = null;
  }
}
