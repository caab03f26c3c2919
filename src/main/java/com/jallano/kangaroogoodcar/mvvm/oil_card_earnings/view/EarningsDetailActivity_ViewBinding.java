/*
 * Connects EarningsDetailActivity's annotated fields and onClick to the views of its layout. The
 * one-argument constructor searches from the window's decor view. The constructor assigns each
 * required view by id and forwards taps on month_view and earnings_img_back to target.onClick.
 * unbind nulls those fields and removes both listeners; a second call throws IllegalStateException
 * because target is already null.
 */
package com.jallano.kangaroogoodcar.mvvm.oil_card_earnings.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;
import com.kennyc.view.MultiStateView;

public class EarningsDetailActivity_ViewBinding implements Unbinder {
  private EarningsDetailActivity target;

  /**
   * Holds the month_view view so unbind can detach its listener.
   */
  private View view2131297368;

  /**
   * Holds the earnings_img_back view for the same purpose.
   */
  private View view2131296676;

  public EarningsDetailActivity_ViewBinding(EarningsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EarningsDetailActivity_ViewBinding(final EarningsDetailActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws if the id is absent; the quoted text goes into
    // that error message.
    target.month_text = Utils.findRequiredViewAsType(source, R.id.month_text, "field 'month_text'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.pictureImageView = Utils.findRequiredViewAsType(source, R.id.detail_picture, "field 'pictureImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.detail_name, "field 'nameTextView'", TextView.class);
    target.yearTextView = Utils.findRequiredViewAsType(source, R.id.year_text, "field 'yearTextView'", TextView.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.ear_status, "field 'multiStateView'", MultiStateView.class);
    view = Utils.findRequiredView(source, R.id.month_view, "method 'onClick'");
    view2131297368 = view;
    // DebouncingOnClickListener drops rapid repeat taps before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.earnings_img_back, "method 'onClick'");
    view2131296676 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EarningsDetailActivity target = this.target;
    // target is cleared below, so this check turns a repeated unbind into an explicit error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.month_text = null;
    target.recyclerView = null;
    target.pictureImageView = null;
    target.nameTextView = null;
    target.yearTextView = null;
    target.multiStateView = null;

    view2131297368.setOnClickListener(null);
    view2131297368 = null;
    view2131296676.setOnClickListener(null);
    view2131296676 = null;
  }
}
