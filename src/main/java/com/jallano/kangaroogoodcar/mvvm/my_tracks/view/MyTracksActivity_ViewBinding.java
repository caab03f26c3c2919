/*
 * Connects MyTracksActivity's annotated fields to views in its layout and routes delete-button
 * clicks to its onClick. The constructor looks up each view by id and casts it to the field's
 * type, failing if the view is missing. unbind reverses this once: it clears the fields and the
 * click listener, and a second call throws.
 */
package com.jallano.kangaroogoodcar.mvvm.my_tracks.view;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

public class MyTracksActivity_ViewBinding implements Unbinder {
  private MyTracksActivity target;

  /**
   * Kept so that unbind can detach the click listener it set.
   */
  private View deleteBtnView;

  public MyTracksActivity_ViewBinding(MyTracksActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyTracksActivity_ViewBinding(final MyTracksActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.delete_btn, "field 'deleteBtn' and method 'onClick'");
    target.deleteBtn = Utils.castView(view, R.id.delete_btn, "field 'deleteBtn'", Button.class);
    deleteBtnView = view;
    // The debouncing listener passes a click on to onClick, which has to accept the clicked View.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyTracksActivity target = this.target;
    // A binding can be cleared only once; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.deleteBtn = null;

    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
  }
}
