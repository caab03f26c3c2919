/*
 * Connects a UserInfoActivity to its layout views: the constructor looks up the state view and the
 * identity-name text view and stores them in the activity's fields. It then attaches click
 * listeners to five views, and all of them forward to the activity's single onClick. Each
 * clickable view is kept in a field so unbind can detach its listener later. unbind must run once,
 * after construction; a second call throws.
 */
package com.jallano.kangaroogoodcar.mvvm.user_info.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;
import com.kennyc.view.MultiStateView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  private View view7f090568;

  private View view7f090474;

  private View view7f0905b0;

  private View view7f09059a;

  private View view7f090775;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups below fail.
   */
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    // Required lookups throw if the id is absent from the layout or the view has another type; the
    // quoted string only names the binding in that error message.
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'mMultiStateView'", MultiStateView.class);
    target.tv_identityName = Utils.findRequiredViewAsType(source, R.id.tv_identityName, "field 'tv_identityName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.qr_code_view, "method 'onClick'");
    view7f090568 = view;
    // All five listeners route to the same target.onClick, which tells them apart by the clicked
    // view; the debouncing base class drops clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.name_view, "method 'onClick'");
    view7f090474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nickname, "method 'onClick'");
    view7f0905b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_avatar, "method 'onClick'");
    view7f09059a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_back, "method 'onClick'");
    view7f090775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads and nulls target first, so a second unbind finds null and throws instead of touching
    // fields that are already cleared.
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMultiStateView = null;
    target.tv_identityName = null;

    // Removing each listener drops the anonymous listener's hold on the activity, and nulling the
    // field releases the view.
    view7f090568.setOnClickListener(null);
    view7f090568 = null;
    view7f090474.setOnClickListener(null);
    view7f090474 = null;
    view7f0905b0.setOnClickListener(null);
    view7f0905b0 = null;
    view7f09059a.setOnClickListener(null);
    view7f09059a = null;
    view7f090775.setOnClickListener(null);
    view7f090775 = null;
  }
}
