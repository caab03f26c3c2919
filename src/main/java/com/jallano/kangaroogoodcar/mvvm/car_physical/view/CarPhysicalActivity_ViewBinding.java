/*
 * Looks up CarPhysicalActivity's bound views by id and assigns them to its fields. It also
 * attaches a debounced click listener on error_code_text that forwards to the activity's onClick.
 * unbind nulls every field and detaches that listener, and a second unbind throws. The constructor
 * must run after the activity's content view exists, or the required lookups fail.
 */
package com.jallano.kangaroogoodcar.mvvm.car_physical.view;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cdbhe.plib.widget.BounceScrollView;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.custom.OtherLayout;

public class CarPhysicalActivity_ViewBinding implements Unbinder {
  private CarPhysicalActivity target;

  /**
   * Keeps the clicked view so that unbind can remove its listener after the activity's own field
   * has been nulled.
   */
  private View view7f0901e4;

  @UiThread
  public CarPhysicalActivity_ViewBinding(CarPhysicalActivity target) {
    // Uses the window's decor view as the root to search, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarPhysicalActivity_ViewBinding(final CarPhysicalActivity target, View source) {
    this.target = target;

    View view;
    target.animView = Utils.findRequiredViewAsType(source, R.id.anim_view, "field 'animView'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.finishView = Utils.findRequiredViewAsType(source, R.id.finish_view, "field 'finishView'", BounceScrollView.class);
    target.carPhysicalImg = Utils.findRequiredViewAsType(source, R.id.car_physical_img, "field 'carPhysicalImg'", ImageView.class);
    target.physicalLineView = Utils.findRequiredView(source, R.id.physical_line_view, "field 'physicalLineView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressText = Utils.findRequiredViewAsType(source, R.id.progress_text, "field 'progressText'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", GridView.class);
    target.updateTimeText = Utils.findRequiredViewAsType(source, R.id.update_time_text, "field 'updateTimeText'", TextView.class);
    // A single lookup serves both the errorCodeText field and the click binding. The description
    // string names both so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.error_code_text, "field 'errorCodeText' and method 'onClick'");
    target.errorCodeText = Utils.castView(view, R.id.error_code_text, "field 'errorCodeText'", TextView.class);
    view7f0901e4 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap opens ErrorCodeActivity
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", OtherLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarPhysicalActivity target = this.target;
    // Clearing target first makes unbind single-use. A second call finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.animView = null;
    target.refreshLayout = null;
    target.finishView = null;
    target.carPhysicalImg = null;
    target.physicalLineView = null;
    target.recyclerView = null;
    target.progressText = null;
    target.gridView = null;
    target.updateTimeText = null;
    target.errorCodeText = null;
    target.layout = null;

    view7f0901e4.setOnClickListener(null);
    view7f0901e4 = null;
  }
}
