/* Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), not served by the registry: the bottom dialog of a
 * picker: a bar with cancel and confirm, above a row of wheels. show(v) remembers the view it is shown for;
 * confirm hands the selection to the subclass's returnData and closes the dialog, cancel only closes it. */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.view.WheelView;

public abstract class BasePickerView {
    protected final Context context;
    private final Dialog dialog;
    private final LinearLayout wheelRow;
    private View clickView;

    protected BasePickerView(Context context) {
        this.context = context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.addView(barButton("取消", v -> dismiss()),
                new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(barButton("确定", v -> {
            returnData(clickView);
            dismiss();
        }), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        ((TextView) bar.getChildAt(1)).setGravity(Gravity.END);
        root.addView(bar);
        wheelRow = new LinearLayout(context);
        root.addView(wheelRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private TextView barButton(String text, View.OnClickListener listener) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int padding = (int) (context.getResources().getDisplayMetrics().density * 15);
        button.setPadding(padding, padding, padding, padding);
        button.setOnClickListener(listener);
        return button;
    }

    protected WheelView addWheel() {
        WheelView wheel = new WheelView(context);
        wheel.setCyclic(false);
        wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** Reports the wheels' selection for the view the picker was shown for. */
    protected abstract void returnData(View clickView);

    public void show(View v) {
        clickView = v;
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
