/*
 * Shows a popup with two wheels for picking a year and a month. Both wheels are filled from
 * string-array resources, and each starts on the entry that contains the current year or month.
 * The fields year and month hold the picked values with the 年 and 月 suffixes removed; they are set
 * here and updated by each wheel's selection listener. Confirm dismisses the popup and then passes
 * both values to the caller's WithdrawWindowListener; cancel only dismisses.
 */
package com.jallano.kangaroogoodcar.mvvm.balance.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.utils.DimensUtils;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * @describe 提现日期选择
 */

public class WithdrawWindow extends BasePopupWindow {

    private static final String TAG = "WithdrawWindow";

    private Context mContext;
    private WheelView yWheelView;
    private WheelView mWheeView;

    private String year, month;

    public WithdrawWindow(Context context, WithdrawWindowListener listener) {
        super(context);

        this.mContext = context;

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The later call replaces the WRAP_CONTENT height with 260dp converted to pixels, so the
        // popup always has that fixed height.
        setHeight(DimensUtils.dipToPx(mContext, 260));

        setAdjustInputMethod(false);
        setAlignBackground(true);

        yWheelView = findViewById(R.id.balance_withdraw_y);
        mWheeView = findViewById(R.id.balance_withdraw_m);
        TextView cancel = findViewById(R.id.balance_withdraw_cancel);
        TextView confirm = findViewById(R.id.balance_withdraw_confirm);

        yWheelView.setDividerColor(mContext.getResources().getColor(R.color.white));
        yWheelView.setTextColorCenter(mContext.getResources().getColor(R.color.theme_black));
        yWheelView.setTextColorOut(mContext.getResources().getColor(R.color.theme_hint));
        mWheeView.setDividerColor(mContext.getResources().getColor(R.color.white));
        mWheeView.setTextColorCenter(mContext.getResources().getColor(R.color.theme_black));
        mWheeView.setTextColorOut(mContext.getResources().getColor(R.color.theme_hint));

        List<String> YList = Arrays.asList(mContext.getResources().getStringArray(R.array.whee_year));
        List<String> mList = Arrays.asList(mContext.getResources().getStringArray(R.array.whee_month));

        // The single "M" gives the month without a leading zero, so March formats as 3 and ys[1]
        // can match a plain month label; ys[0] is the four-digit year.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-dd");
        String date = sdf.format(new Date(System.currentTimeMillis()));
        String[] ys = date.split("-");

        // Takes the first array entry that contains the current year; if none does, year stays
        // null until the wheel is scrolled.
        for (int i = 0; i < YList.size(); i++) {
            String y = YList.get(i);
            if (y.contains(ys[0])) {
                year = y.replace("年", "");
                yWheelView.setCurrentItem(i);
                break;
            }
        }

        String m = ys[1];

        // The loop variable shadows the field, hence this.month below. Matching uses contains and
        // stops at the first hit, so entry order decides: a month of 1 matches the first entry
        // whose text contains 1.
        for (int i = 0; i < mList.size(); i++) {
            String month = mList.get(i);
            if (month.contains(m)) {
                this.month = month.replace("月", "");
                mWheeView.setCurrentItem(i);
                break;
            }
        }

        cancel.setOnClickListener(v -> dismiss());

        // Dismisses before calling back, so the listener gets year and month as last set, which
        // may be null if no entry matched and no wheel moved.
        confirm.setOnClickListener(v -> {
            dismiss();
            listener.onCall(year, month);
        });

        yWheelView.setAdapter(new ArrayWheelAdapter<>(YList));
        yWheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                year = YList.get(index).replace("年", "");
            }
        });
        mWheeView.setAdapter(new ArrayWheelAdapter<>(mList));
        mWheeView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                month = mList.get(index).replace("月", "");
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.balance_withdraw_window);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Vertical translate from -1 to 0 over 250 ms; the dismiss animation runs the reverse, 0
        // to -1.
        return getTranslateVerticalAnimation(-1, 0, 250);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, -1, 250);
    }

    public interface WithdrawWindowListener {
        void onCall(String y, String m);
    }
}
