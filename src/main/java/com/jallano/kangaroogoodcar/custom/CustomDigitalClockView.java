package com.jallano.kangaroogoodcar.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.jallano.kangaroogoodcar.utils.CustomDigitalClockUtils;

/**
 * The countdown clock of the layouts (a TextView): the project's {@link CustomDigitalClockUtils}
 * under the name the layouts and screens use, with the end time readable as well.
 */
public class CustomDigitalClockView extends CustomDigitalClockUtils {

    private long endTime;

    public CustomDigitalClockView(Context context) {
        super(context);
    }

    public CustomDigitalClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setEndTime(long endTime) {
        this.endTime = endTime;
        super.setEndTime(endTime);
    }

    public long getEndTime() {
        return endTime;
    }

    /**
     * The countdown callbacks, named after this view.
     */
    public interface ClockListener extends CustomDigitalClockUtils.ClockListener {
    }
}
