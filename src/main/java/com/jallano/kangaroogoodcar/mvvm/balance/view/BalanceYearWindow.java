/*
 * Shows a popup with a single wheel of years from the whee_year array resource and reports the
 * chosen entry to a WithdrawYearWindowListener. The constructor preselects the first entry that
 * contains the current year. The wheel's selection listener keeps year in step with scrolling.
 * Confirm dismisses the popup and then passes year to onCall, while cancel only dismisses.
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
import com.jallano.kangaroogoodcar.utils.DateTimeUtil;
import com.jallano.kangaroogoodcar.utils.DimensUtils;

import java.util.Arrays;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class BalanceYearWindow extends BasePopupWindow {

    private static final String TAG = "WithdrawWindow";

    private WheelView yWheelView;
    private WithdrawYearWindowListener withdrawYearWindowListener;
    private String year;
    private Context mContext;

    public interface WithdrawYearWindowListener {
        void onCall(String year);
    }

    public BalanceYearWindow(Context context, WithdrawYearWindowListener withdrawYearWindowListener) {
        super(context);
        mContext = context;
        this.withdrawYearWindowListener = withdrawYearWindowListener;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // This second setHeight replaces the WRAP_CONTENT set above, so the popup is a fixed 260
        // dp tall.
        setHeight(DimensUtils.dipToPx(context, 260));
        setAdjustInputMethod(false);
        setAlignBackground(true);
        // These lookups work right after super(context) because the content view already comes
        // from onCreateContentView.
        yWheelView = findViewById(R.id.balance_card_y);
        TextView cancelTextView = findViewById(R.id.balance_card_cancel);
        TextView confirmTextView = findViewById(R.id.balance_card_confirm);
        yWheelView.setCyclic(false);
        yWheelView.setDividerColor(mContext.getResources().getColor(R.color.white));
        yWheelView.setTextColorCenter(mContext.getResources().getColor(R.color.theme_black));
        yWheelView.setTextColorOut(mContext.getResources().getColor(R.color.theme_hint));
        // 设置项
        List<String> yList = Arrays.asList(mContext.getResources().getStringArray(R.array.whee_year));
        // Takes the text before the first '-' of DateTimeUtil.getCurrentTime as the year to match
        // against each entry by substring.
        String[] time = DateTimeUtil.getCurrentTime().split("-");
        for (int i = 0; i < yList.size(); i++) {
            String item = yList.get(i);
            // Stops at the first match; when no entry matches, year stays null until the user
            // scrolls, and confirming then passes null to onCall.
            if (item.contains(time[0])) {
                year = item;
                yWheelView.setCurrentItem(i);
                break;
            }
        }
        cancelTextView.setOnClickListener(v -> dismiss());
        confirmTextView.setOnClickListener(v -> {
            dismiss();
            // Dismisses first, then reports the year the wheel last settled on.
            this.withdrawYearWindowListener.onCall(year);
        });
        yWheelView.setAdapter(new ArrayWheelAdapter<>(yList));
        yWheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Indexes yList, the same list given to the adapter, so the index maps straight to
                // the shown text.
                year = yList.get(index);
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.balance_withdraw_year_window);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(-1, 0, 250);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // Reverses the show animation's 0 and -1, so the popup leaves along the path it came in.
        return getTranslateVerticalAnimation(0, -1, 250);
    }
}
