/*
 * Finds ParkFenceActivity's annotated views under a root view, assigns them to its fields, and
 * routes clicks on the park switch and on the confirm button to the Activity's single onClick,
 * which tells them apart by view id. The one-argument constructor uses the window's decor view as
 * the root. unbind nulls all six fields, removes both click listeners and throws if it is called a
 * second time.
 */
package com.jallano.kangaroogoodcar.mvvm.electron_fence.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

public class ParkFenceActivity_ViewBinding implements Unbinder {
  private ParkFenceActivity target;

  /**
   * The switch view, stored so that unbind can remove its click listener.
   */
  private View view2131297529;

  /**
   * The confirm button view, stored for the same reason.
   */
  private View view2131296595;

  public ParkFenceActivity_ViewBinding(ParkFenceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ParkFenceActivity_ViewBinding(final ParkFenceActivity target, View source) {
    this.target = target;

    View view;
    target.settingView = Utils.findRequiredViewAsType(source, R.id.setting_view, "field 'settingView'", LinearLayout.class);
    target.infoView = Utils.findRequiredViewAsType(source, R.id.info_view, "field 'infoView'", RelativeLayout.class);
    target.infoText = Utils.findRequiredViewAsType(source, R.id.info_text, "field 'infoText'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
    // The switch is bound as a click target, so toggling it by touch reaches onClick, while
    // setChecked calls made in code do not.
    view = Utils.findRequiredView(source, R.id.park_switch, "field 'aSwitch' and method 'onClick'");
    target.aSwitch = Utils.castView(view, R.id.park_switch, "field 'aSwitch'", Switch.class);
    view2131297529 = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onClick'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
    view2131296595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ParkFenceActivity target = this.target;
    // The target is cleared before the fields, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingView = null;
    target.infoView = null;
    target.infoText = null;
    target.seekBar = null;
    target.aSwitch = null;
    target.confirmBtn = null;

    // The listeners are removed through the stored views because the Activity's fields were
    // already cleared above.
    view2131297529.setOnClickListener(null);
    view2131297529 = null;
    view2131296595.setOnClickListener(null);
    view2131296595 = null;
  }
}
