/*
 * Connects SearchActivity's fields to views found by id under the given root and routes taps on
 * three views to the activity's onClick. The constructor fills nine fields and keeps the three
 * clickable views, so unbind can later detach their listeners after nulling the fields. unbind may
 * run only once. Each listener is a DebouncingOnClickListener, which ignores quick repeated taps.
 */
package com.jallano.kangaroogoodcar.mvvm.search.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds the views of SearchActivity and sends the cancel, back and clear-history taps to onClick.
 */
public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it and uses that to reject a second call.
   */
  private SearchActivity target;
  private View cancelTextView;
  private View backImgView;
  private View ivSearchDeleteView;

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in the message, so the layout and fields must match.
    target.search_edit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'search_edit'", EditText.class);
    target.hot_flow_layout = Utils.findRequiredViewAsType(source, R.id.hot_flow_layout, "field 'hot_flow_layout'", TagFlowLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.keywordsRecyclerView = Utils.findRequiredViewAsType(source, R.id.keywords_recycler_view, "field 'keywordsRecyclerView'", RecyclerView.class);
    target.ll_serach = Utils.findRequiredViewAsType(source, R.id.ll_serach, "field 'll_serach'", LinearLayout.class);
    target.flowView = Utils.findRequiredViewAsType(source, R.id.flow_view, "field 'flowView'", LinearLayout.class);
    target.history_flow_layout = Utils.findRequiredViewAsType(source, R.id.history_flow_layout, "field 'history_flow_layout'", TagFlowLayout.class);
    target.history_flow_view = Utils.findRequiredViewAsType(source, R.id.history_flow_view, "field 'history_flow_view'", LinearLayout.class);
    // back_img is bound here as a field and again below as a click source.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    // Clickable views get their own fields because unbind needs them to remove listeners.
    view = Utils.findRequiredView(source, R.id.cancel_text, "method 'onClick'");
    cancelTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three listeners call the same onClick, so the activity tells them apart by the
        // clicked view's id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onClick'");
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_delete, "method 'onClick'");
    ivSearchDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, which marks this binding as released for the check above.
    this.target = null;

    target.search_edit = null;
    target.hot_flow_layout = null;
    target.recyclerView = null;
    target.keywordsRecyclerView = null;
    target.ll_serach = null;
    target.flowView = null;
    target.history_flow_layout = null;
    target.history_flow_view = null;
    target.backImg = null;

    // The listeners capture target, so removing them stops the views from keeping the activity
    // reachable.
    cancelTextView.setOnClickListener(null);
    cancelTextView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
    ivSearchDeleteView.setOnClickListener(null);
    ivSearchDeleteView = null;
  }
}
