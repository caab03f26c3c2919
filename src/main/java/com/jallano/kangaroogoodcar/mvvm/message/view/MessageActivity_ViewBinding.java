/*
 * Binds MessageActivity's five red-dot TextViews and attaches one click listener per category row,
 * each forwarding to MessageActivity.onClick. The constructor finds every view in the source view
 * and keeps the clickable ones in fields, so unbind can detach their listeners and clear the
 * activity's references. unbind may run once only; a second call throws.
 */
package com.jallano.kangaroogoodcar.mvvm.message.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  /**
   * These five fields hold the clickable rows only so unbind can remove their listeners.
   */
  private View view7f090633;

  private View view7f09048d;

  private View view7f0903c3;

  private View view7f090601;

  private View view7f0904e8;

  public MessageActivity_ViewBinding(MessageActivity target) {
    // With no source given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing or is not a TextView, so the layout must keep all
    // five dots.
    target.tv_red_circle1 = Utils.findRequiredViewAsType(source, R.id.tv_red_circle1, "field 'tv_red_circle1'", TextView.class);
    target.tv_red_circle2 = Utils.findRequiredViewAsType(source, R.id.tv_red_circle2, "field 'tv_red_circle2'", TextView.class);
    target.tv_red_circle3 = Utils.findRequiredViewAsType(source, R.id.tv_red_circle3, "field 'tv_red_circle3'", TextView.class);
    target.tv_red_circle4 = Utils.findRequiredViewAsType(source, R.id.tv_red_circle4, "field 'tv_red_circle4'", TextView.class);
    target.tv_red_circle5 = Utils.findRequiredViewAsType(source, R.id.tv_red_circle5, "field 'tv_red_circle5'", TextView.class);
    // The same onClick handles all rows; it tells them apart by view id, so the ids bound here
    // must match its switch cases.
    view = Utils.findRequiredView(source, R.id.smart_device_view, "method 'onClick'");
    view7f090633 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not open a screen
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_view, "method 'onClick'");
    view7f09048d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.logistics_notice_view, "method 'onClick'");
    view7f0903c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_view, "method 'onClick'");
    view7f090601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_view, "method 'onClick'");
    view7f0904e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // Guards against a second unbind, after which target and the held views are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_red_circle1 = null;
    target.tv_red_circle2 = null;
    target.tv_red_circle3 = null;
    target.tv_red_circle4 = null;
    target.tv_red_circle5 = null;

    // Listeners are removed before the references are dropped, so the rows no longer call back
    // into the activity.
    view7f090633.setOnClickListener(null);
    view7f090633 = null;
    view7f09048d.setOnClickListener(null);
    view7f09048d = null;
    view7f0903c3.setOnClickListener(null);
    view7f0903c3 = null;
    view7f090601.setOnClickListener(null);
    view7f090601 = null;
    view7f0904e8.setOnClickListener(null);
    view7f0904e8 = null;
  }
}
