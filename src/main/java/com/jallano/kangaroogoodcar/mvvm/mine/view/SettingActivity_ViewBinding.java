/*
 * Connects SettingActivity's layout views to the activity: the constructor finds each required
 * view in the source, fills outLoginBtn, and gives every clickable view a debouncing listener that
 * forwards to target.onClick. Each view is also kept in a field of this class so that unbind can
 * remove its listener later. unbind clears everything it set, and a second call throws
 * IllegalStateException.
 */
package com.jallano.kangaroogoodcar.mvvm.mine.view;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the bindings as cleared.
     */
    private SettingActivity target;

    /**
     * Each of these eight fields holds one clickable view so that unbind can detach its listener.
     */
    private View view2131297518;
    private View view2131296326;
    private View view2131296287;
    private View view2131296751;
    private View view2131297720;
    private View view2131297694;
    private View view2131296556;
    private View view2131297781;

    public SettingActivity_ViewBinding(SettingActivity target) {
        // Uses the window's decor view as the source, so the search covers the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing; the text names the field and method for
        // that error message.
        view = Utils.findRequiredView(source, R.id.out_log_btn, "field 'outLoginBtn' and method 'onClick'");
        // castView makes sure the view is a Button before it is stored in the activity field.
        target.outLoginBtn = Utils.castView(view, R.id.out_log_btn, "field 'outLoginBtn'", Button.class);
        view2131297518 = view;
        // The debouncing listener drops a second click that comes before the first has been
        // handled, so one tap runs onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The other views are only wired for clicks; the activity gets no field for them.
        view = Utils.findRequiredView(source, R.id.account_security_view, "method 'onClick'");
        view2131296326 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.about_us_view, "method 'onClick'");
        view2131296287 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.feedback_view, "method 'onClick'");
        view2131296751 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_phone, "method 'onClick'");
        view2131297720 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_check_version, "method 'onClick'");
        view2131297694 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.certification_view, "method 'onClick'");
        view2131296556 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_back, "method 'onClick'");
        view2131297781 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later unbind call hits the guard above.
        this.target = null;

        target.outLoginBtn = null;

        // Removing each listener drops the anonymous class's hold on the activity before the view
        // field is cleared.
        view2131297518.setOnClickListener(null);
        view2131297518 = null;
        view2131296326.setOnClickListener(null);
        view2131296326 = null;
        view2131296287.setOnClickListener(null);
        view2131296287 = null;
        view2131296751.setOnClickListener(null);
        view2131296751 = null;
        view2131297720.setOnClickListener(null);
        view2131297720 = null;
        view2131297694.setOnClickListener(null);
        view2131297694 = null;
        view2131296556.setOnClickListener(null);
        view2131296556 = null;
        view2131297781.setOnClickListener(null);
        view2131297781 = null;
    }
}
