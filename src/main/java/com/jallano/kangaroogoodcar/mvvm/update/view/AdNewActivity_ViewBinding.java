/*
 * Binds AdNewActivity's lottie_advert view and routes clicks on it and on ll_close to the
 * activity's onClick through debouncing listeners. It keeps both views so unbind can remove the
 * listeners and clear the field.
 */
package com.jallano.kangaroogoodcar.mvvm.update.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.jallano.kangaroogoodcar.R;

public class AdNewActivity_ViewBinding implements Unbinder {
  private AdNewActivity target;

  private View view7f0903c7;

  private View view7f090366;

  @UiThread
  public AdNewActivity_ViewBinding(AdNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdNewActivity_ViewBinding(final AdNewActivity target, View source) {
    this.target = target;

    View view;
    // lottie_advert is both a field and a click source: it is looked up once, cast to
    // LottieAnimationView for the field, and kept for its listener; a missing id or wrong type
    // fails here.
    view = Utils.findRequiredView(source, R.id.lottie_advert, "field 'lottie_advert' and method 'onClick'");
    target.lottie_advert = Utils.castView(view, R.id.lottie_advert, "field 'lottie_advert'", LottieAnimationView.class);
    view7f0903c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_close, "method 'onClick'");
    view7f090366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdNewActivity target = this.target;
    // A second unbind throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lottie_advert = null;

    // Clearing the listeners releases their hold on the activity.
    view7f0903c7.setOnClickListener(null);
    view7f0903c7 = null;
    view7f090366.setOnClickListener(null);
    view7f090366 = null;
  }
}
