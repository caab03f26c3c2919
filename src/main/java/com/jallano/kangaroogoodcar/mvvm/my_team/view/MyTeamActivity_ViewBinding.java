/*
 * Attaches MyTeamActivity's three view fields and its two click targets by id, and unbind detaches
 * them again. Both back_view and close_img route to the activity's onClick through a debouncing
 * listener.
 */
package com.jallano.kangaroogoodcar.mvvm.my_team.view;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

public class MyTeamActivity_ViewBinding implements Unbinder {
  private MyTeamActivity target;

  /**
   * These view fields are held only so that unbind can clear their listeners.
   */
  private View view7f080050;

  private View view7f080054;

  /**
   * Uses the window's decor view as the root searched for every id.
   */
  public MyTeamActivity_ViewBinding(MyTeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyTeamActivity_ViewBinding(final MyTeamActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or its view has another type, so a layout
    // change fails here, at binding time.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", RelativeLayout.class);
    view7f080050 = Utils.findRequiredView(source, R.id.back_view, "method 'onClick'");
    view7f080050.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f080054 = Utils.findRequiredView(source, R.id.close_img, "method 'onClick'");
    view7f080054.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyTeamActivity target = this.target;
    // A second unbind call fails because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.titleView = null;

    view7f080050.setOnClickListener(null);
    view7f080050 = null;
    view7f080054.setOnClickListener(null);
    view7f080054 = null;
  }
}
