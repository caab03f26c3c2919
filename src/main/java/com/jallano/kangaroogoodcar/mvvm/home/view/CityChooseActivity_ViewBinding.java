/*
 * Connects CityChooseActivity's five @BindView fields to views found by id, and routes clicks on
 * positioning_city_text to its onClick through a DebouncingOnClickListener. unbind reverses this
 * by nulling those fields and clearing the listener. The required-view lookups fail at once if the
 * layout lacks one of the ids.
 */
package com.jallano.kangaroogoodcar.mvvm.home.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.component.indexlib.indexbar.widget.IndexBar;
import com.kennyc.view.MultiStateView;

public class CityChooseActivity_ViewBinding implements Unbinder {
  private CityChooseActivity target;

  /**
   * Keeps the click-bound view so that unbind can remove its listener after target has been
   * cleared.
   */
  private View view7f09052a;

  public CityChooseActivity_ViewBinding(CityChooseActivity target) {
    // With no source given, ids are searched from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CityChooseActivity_ViewBinding(final CityChooseActivity target, View source) {
    this.target = target;

    View view;
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multi_state_view, "field 'mMultiStateView'", MultiStateView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.positioning_city_text, "field 'positioning_city_text' and method 'onClick'");
    target.positioning_city_text = Utils.castView(view, R.id.positioning_city_text, "field 'positioning_city_text'", TextView.class);
    view7f09052a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
    target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tv_sidebar_hint, "field 'tvSideBarHint'", TextView.class);
  }

  @Override
  public void unbind() {
    CityChooseActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMultiStateView = null;
    target.recyclerView = null;
    target.positioning_city_text = null;
    target.indexBar = null;
    target.tvSideBarHint = null;

    view7f09052a.setOnClickListener(null);
    view7f09052a = null;
  }
}
