/*
 * Wires GoodsClassifyActivity's view fields and click handlers to its layout, and undoes that in
 * unbind. The one-argument constructor binds against the window's decor view. findRequiredView and
 * findRequiredViewAsType look up each id. Clicks on search_img and back_img reach onSearch and
 * back through DebouncingOnClickListener.
 */
package com.jallano.kangaroogoodcar.mvvm.goods_classify.view;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

public class GoodsClassifyActivity_ViewBinding implements Unbinder {
  private GoodsClassifyActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View view2131297766;

  private View view2131296419;

  @UiThread
  public GoodsClassifyActivity_ViewBinding(GoodsClassifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsClassifyActivity_ViewBinding(final GoodsClassifyActivity target, View source) {
    this.target = target;

    View view;
    target.leftRecyclerView = Utils.findRequiredViewAsType(source, R.id.left_recycler_view, "field 'leftRecyclerView'", RecyclerView.class);
    target.rightRecyclerView = Utils.findRequiredViewAsType(source, R.id.right_recycler_view, "field 'rightRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.search_img, "method 'onSearch'");
    view2131297766 = view;
    // DebouncingOnClickListener ignores clicks that arrive right after a handled one, so a double
    // tap reaches onSearch once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_img, "method 'back'");
    view2131296419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    GoodsClassifyActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first. After unbind, the
    // activity's fields and both click listeners are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftRecyclerView = null;
    target.rightRecyclerView = null;

    view2131297766.setOnClickListener(null);
    view2131297766 = null;
    view2131296419.setOnClickListener(null);
    view2131296419 = null;
  }
}
