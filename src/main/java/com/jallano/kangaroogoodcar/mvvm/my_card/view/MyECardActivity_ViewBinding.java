/*
 * Looks up three required views and sends each one's debounced clicks to the activity's onClick.
 * It keeps the views so that unbind can detach all three listeners. A missing view id makes
 * construction throw rather than leave a click unwired.
 */
package com.jallano.kangaroogoodcar.mvvm.my_card.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

/**
 * Clicks on img_back, ll_status and tv_right all go to one onClick, which must tell them apart
 * by the view it receives.
 */
public final class MyECardActivity_ViewBinding implements Unbinder {
  private MyECardActivity target;

  /**
   * The fields follow the binding order: img_back, ll_status, tv_right.
   */
  private View clickView1;
  private View clickView2;
  private View clickView3;

  public MyECardActivity_ViewBinding(MyECardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyECardActivity_ViewBinding(final MyECardActivity target, View source) {
    this.target = target;

    // One local is reused for each lookup. The field assignment right after each find is what
    // unbind relies on.
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    clickView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_status, "method 'onClick'");
    clickView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    clickView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    clickView1.setOnClickListener(null);
    clickView1 = null;
    clickView2.setOnClickListener(null);
    clickView2 = null;
    clickView3.setOnClickListener(null);
    clickView3 = null;
  }
}
