/*
 * Wires a FillingStationFragment to its views. The constructor looks up three required views under
 * the given root, stores them in the fragment's fields, and routes clicks on two more views to the
 * fragment's onClick. unbind reverses all of this and may run only once per binding.
 */
package com.jallano.kangaroogoodcar.mvvm.filling_station.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FillingStationFragment_ViewBinding implements Unbinder {
  private FillingStationFragment target;

  /**
   * Kept so that unbind can detach this view's click listener.
   */
  private View view7f0903b1;

  private View view7f090297;

  public FillingStationFragment_ViewBinding(final FillingStationFragment target, View source) {
    this.target = target;

    View view;
    target.refresh_layout = Utils.findRequiredViewAsType(source, 2131297665, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.title_view = Utils.findRequiredViewAsType(source, 2131297965, "field 'title_view'", LinearLayout.class);
    target.recyclerViewShop = Utils.findRequiredViewAsType(source, 2131297660, "field 'recyclerViewShop'", RecyclerView.class);
    // findRequiredView throws when the view is absent, so every bound view must exist in the
    // layout.
    view = Utils.findRequiredView(source, R.id.rl_menu, "method 'onClick'");
    view7f0903b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call the fragment's single onClick, which has to tell them apart by
        // the view passed in.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_view, "method 'onClick'");
    view7f090297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FillingStationFragment target = this.target;
    // target is cleared first, so a second unbind fails here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_layout = null;
    target.title_view = null;
    target.recyclerViewShop = null;

    // Removing the listeners drops the views' references to the anonymous classes, which point
    // back at the fragment.
    view7f0903b1.setOnClickListener(null);
    view7f0903b1 = null;
    view7f090297.setOnClickListener(null);
    view7f090297 = null;
  }
}
