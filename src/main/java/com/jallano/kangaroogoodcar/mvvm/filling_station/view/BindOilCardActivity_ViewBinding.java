/*
 * Finds the tip and card number views under a root view, stores them in the activity's fields, and
 * clears those fields again on unbind.
 */
package com.jallano.kangaroogoodcar.mvvm.filling_station.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

public class BindOilCardActivity_ViewBinding implements Unbinder {
  private BindOilCardActivity target;

  public BindOilCardActivity_ViewBinding(BindOilCardActivity target) {
    // Without a given root, the search runs over the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BindOilCardActivity_ViewBinding(BindOilCardActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the view is missing or has the wrong type.
    target.tip_text = Utils.findRequiredViewAsType(source, R.id.tip_text, "field 'tip_text'", TextView.class);
    target.card_num_edit = Utils.findRequiredViewAsType(source, R.id.card_num_edit, "field 'card_num_edit'", EditText.class);
  }

  @Override
  public void unbind() {
    BindOilCardActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tip_text = null;
    target.card_num_edit = null;
  }
}
