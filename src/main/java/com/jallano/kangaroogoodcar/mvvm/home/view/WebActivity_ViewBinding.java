/*
 * Connects WebActivity to its layout, which Butter Knife does through this class. The constructor
 * finds the layout container, title text, close text and share image in the given source view and
 * stores them in the activity's fields. It also routes clicks on the close, share and back views
 * to the activity's one onClick method. unbind reverses both steps, and it may be called only
 * once.
 */
package com.jallano.kangaroogoodcar.mvvm.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

public class WebActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value here means the bindings are already cleared.
   */
  private WebActivity target;

  /**
   * The clickable views are kept here so that unbind can take their listeners off again.
   */
  private View view2131296621;

  private View view2131296940;

  private View view2131296933;

  public WebActivity_ViewBinding(WebActivity target) {
    // With no source view given, the search covers the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'textView'", TextView.class);
    // The view is looked up once and then used for both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.close_text, "field 'close_text' and method 'onClick'");
    target.close_text = Utils.castView(view, R.id.close_text, "field 'close_text'", TextView.class);
    view2131296621 = view;
    // The debouncing listener drops fast repeat clicks, so a double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share, "field 'img_share' and method 'onClick'");
    target.img_share = Utils.castView(view, R.id.img_share, "field 'img_share'", ImageView.class);
    view2131296940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back_img has no field in the activity, so the view is held only here, for its listener.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onClick'");
    view2131296933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    // target is cleared right after this check, so a second call to unbind always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.textView = null;
    target.close_text = null;
    target.img_share = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // anonymous listeners.
    view2131296621.setOnClickListener(null);
    view2131296621 = null;
    view2131296940.setOnClickListener(null);
    view2131296940 = null;
    view2131296933.setOnClickListener(null);
    view2131296933 = null;
  }
}
