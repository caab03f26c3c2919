/*
 * Connects QRCodeActivity to its layout. The constructor fills the four annotated view fields from
 * the root view. It gives the close, share and save views debounced listeners that all call
 * onClick, which then branches on the view id. The three clickable views are kept only so unbind
 * can remove their listeners. unbind is single-use and clears both the fields and the listeners.
 */
package com.jallano.kangaroogoodcar.mvvm.user_info.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallano.kangaroogoodcar.R;
import com.kennyc.view.MultiStateView;

public class QRCodeActivity_ViewBinding implements Unbinder {
    private QRCodeActivity target;
    private View closeView;
    private View wxView;
    private View photoView;

    /**
     * Roots the lookups at the window's decor view, so setContentView must have run first.
     */
    public QRCodeActivity_ViewBinding(QRCodeActivity qRCodeActivity) {
        this(qRCodeActivity, qRCodeActivity.getWindow().getDecorView());
    }

    public QRCodeActivity_ViewBinding(QRCodeActivity qRCodeActivity, View view) {
        this.target = qRCodeActivity;
        // Each lookup throws if the id is missing or the view has a different type; the quoted
        // text names the field in that error.
        qRCodeActivity.qr_code_img = Utils.findRequiredViewAsType(view, R.id.qr_code_img, "field 'qr_code_img'", ImageView.class);
        qRCodeActivity.mMultiStateView = Utils.findRequiredViewAsType(view, R.id.stateView, "field 'mMultiStateView'", MultiStateView.class);
        qRCodeActivity.codeBackground = Utils.findRequiredViewAsType(view, R.id.qr_code_background, "field 'codeBackground'", LinearLayout.class);
        qRCodeActivity.nestedScrollView = Utils.findRequiredViewAsType(view, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.close_view, "method 'onClick'");
        this.closeView = findRequiredView;
        // DebouncingOnClickListener ignores clicks that arrive right after one has been handled,
        // so rapid taps do not trigger two shares or saves.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                qRCodeActivity.onClick(view2);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.qr_code_wx, "method 'onClick'");
        this.wxView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                qRCodeActivity.onClick(view2);
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, R.id.qr_code_photo, "method 'onClick'");
        this.photoView = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                qRCodeActivity.onClick(view2);
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        QRCodeActivity qRCodeActivity = this.target;
        // Calling unbind twice throws rather than silently doing nothing.
        if (qRCodeActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so any later unbind sees the cleared state.
        this.target = null;
        qRCodeActivity.qr_code_img = null;
        qRCodeActivity.mMultiStateView = null;
        qRCodeActivity.codeBackground = null;
        qRCodeActivity.nestedScrollView = null;
        this.closeView.setOnClickListener(null);
        this.closeView = null;
        this.wxView.setOnClickListener(null);
        this.wxView = null;
        this.photoView.setOnClickListener(null);
        this.photoView = null;
    }
}
