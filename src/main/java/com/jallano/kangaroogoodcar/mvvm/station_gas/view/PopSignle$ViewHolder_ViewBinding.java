/*
 * Fills the three view fields of a PopSignle.ViewHolder from its item view and clears them again
 * on unbind. The constructor looks up each id in the given view and casts it to the declared
 * widget type, and it throws if any required view is missing.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

public class PopSignle$ViewHolder_ViewBinding implements Unbinder {
  private PopSignle.ViewHolder target;

  public PopSignle$ViewHolder_ViewBinding(PopSignle.ViewHolder target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.img_check = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'img_check'", ImageView.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PopSignle.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.img_check = null;
    target.ll_item = null;
  }
}
