/*
 * Wires an AlertActivity to its views and click handlers. The constructor looks up each required
 * view in the given root and stores it in the activity's fields. It also attaches debounced click
 * listeners that both call the activity's click method. The cancel text and the OK button are kept
 * here so unbind can detach their listeners later. unbind works once and clears the activity's
 * view fields and both listeners.
 */
package com.jallano.kangaroogoodcar.mvvm.update.view;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

public class AlertActivity_ViewBinding implements Unbinder {
    private AlertActivity target;
    private View btnOkView;
    private View textCancelView;

    /**
     * Uses the window's decor view as the root, so the content view must already be set. A missing
     * id makes the lookup throw.
     */
    public AlertActivity_ViewBinding(AlertActivity alertActivity) {
        this(alertActivity, alertActivity.getWindow().getDecorView());
    }

    public AlertActivity_ViewBinding(AlertActivity alertActivity, View view) {
        this.target = alertActivity;
        alertActivity.alert_content = Utils.findRequiredViewAsType(view, R.id.alert_content, "field 'alert_content'", TextView.class);
        // text_cancel is both a bound field and a click target, so one lookup serves both the cast
        // and the listener.
        View findRequiredView = Utils.findRequiredView(view, R.id.text_cancel, "field 'text_cancel' and method 'click'");
        alertActivity.text_cancel = Utils.castView(findRequiredView, R.id.text_cancel, "field 'text_cancel'", TextView.class);
        this.textCancelView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                alertActivity.click(view2);
            }
        });
        alertActivity.scroll_view = Utils.findRequiredViewAsType(view, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.btn_ok, "method 'click'");
        this.btnOkView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                alertActivity.click(view2);
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        AlertActivity alertActivity = this.target;
        // A second unbind finds target null and throws instead of clearing twice.
        if (alertActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        alertActivity.alert_content = null;
        alertActivity.text_cancel = null;
        alertActivity.scroll_view = null;
        this.textCancelView.setOnClickListener(null);
        this.textCancelView = null;
        this.btnOkView.setOnClickListener(null);
        this.btnOkView = null;
    }
}
