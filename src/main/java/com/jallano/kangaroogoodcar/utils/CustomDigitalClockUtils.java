/*
 * Turns a TextClock into a countdown. Once attached, it starts a ticker that about once a second
 * shows the time left until endTime as HH:mm:ss and tells the ClockListener at five minutes left
 * and at zero. Detaching stops the ticker and the settings observer. Call setEndTime and
 * setClockListener before attaching, because the first tick runs at once and the listener is
 * called with no null check.
 */
package com.jallano.kangaroogoodcar.utils;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.TextClock;

import java.util.Calendar;

public class CustomDigitalClockUtils extends TextClock {

    private final static String m12 = "h:mm aa";
    private final static String m24 = "k:mm";

    Calendar mCalendar;
    private String mFormat;

    private ClockListener mClockListener;
    private FormatChangeObserver mFormatChangeObserver;

    private Runnable mTicker;
    private Handler mHandler;

    private boolean mTickerStopped = false;

    /**
     * Epoch milliseconds, compared against System.currentTimeMillis on each tick.
     */
    private long endTime;

    public CustomDigitalClockUtils(Context context) {
        super(context);
        initClock(context);
    }

    public CustomDigitalClockUtils(Context context, AttributeSet attrs) {
        super(context, attrs);
        initClock(context);
    }

    private void initClock(Context context) {
        if (mCalendar == null) {
            mCalendar = Calendar.getInstance();
        }
        mFormatChangeObserver = new FormatChangeObserver();
        setFormat();
    }

    @Override
    protected void onAttachedToWindow() {
        // Cleared before the first tick, so a view that is attached again counts down anew.
        mTickerStopped = false;
        super.onAttachedToWindow();
        getContext().getContentResolver().registerContentObserver(
                Settings.System.CONTENT_URI, true, mFormatChangeObserver);
        mHandler = new Handler();
        mTicker = new Runnable() {
            public void run() {
                if (mTickerStopped) return;
                long sysTime = System.currentTimeMillis();
                // Fires only if a tick falls inside that exact second: an endTime of 1,000,300,000
                // ms matches a sysTime from 1,000,000,000 to 1,000,000,999 ms.
                if (sysTime / 1000 == (endTime / 1000 - 300)) {
                    mClockListener.remainFiveMinutes();//剩余五分钟
                }
                // Integer division truncates toward zero, so anything from -999 to 999 ms left
                // counts as zero and ends the countdown. The direct onDetachedFromWindow call sets
                // mTickerStopped, so the tick posted next returns at once.
                if (((endTime - sysTime) / 1000) == 0) {
                    CustomDigitalClockUtils.this.setText("00:00:00");
                    onDetachedFromWindow();
                    mClockListener.timeEnd();//时间结束
                } else if (((endTime - sysTime) / 1000) < 0) {
                    CustomDigitalClockUtils.this.setText("00:00:00");
                } else {
                    CustomDigitalClockUtils.this.setText(dealTime((endTime - sysTime) / 1000));
                }
                invalidate();
                long now = SystemClock.uptimeMillis();
                // Aligns the next tick to the next whole second of uptime: a now of 12,345 gives
                // 13,000.
                long next = now + (1000 - now % 1000);
                mHandler.postAtTime(mTicker, next);
            }
        };
        mTicker.run();
    }

    /**
     * Hours are the remainder within a day; 3725 s gives 01:02:05.
     */
    public static String dealTime(long secondsRemaining) {
        StringBuffer stringBuffer = new StringBuffer();
        long day = secondsRemaining / (24 * 60 * 60);
        long hour = (secondsRemaining % (24 * 60 * 60)) / (60 * 60);
        long min = ((secondsRemaining % (24 * 60 * 60)) % (60 * 60)) / 60;
        long s = ((secondsRemaining % (24 * 60 * 60)) % (60 * 60)) % 60;

        String strDay = String.valueOf(day);
        String strHour = String.valueOf(hour);
        String strMin = String.valueOf(min);
        String strS = String.valueOf(s);
        strHour = timeStrFormat(strHour);
        strMin = timeStrFormat(strMin);
        strS = timeStrFormat(strS);

        stringBuffer.append(strHour + ":" + strMin + ":" + strS);
        return stringBuffer.toString();
    }

    private static String timeStrFormat(String timeStr) {

        return timeStr.length() == 1 ? "0" + timeStr : timeStr;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the ticker and drops any queued tick, so nothing runs after detach.
        mTickerStopped = true;
        if (mHandler != null) {
            mHandler.removeCallbacks(mTicker);
        }
        getContext().getContentResolver().unregisterContentObserver(mFormatChangeObserver);
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    private boolean get24HourMode() {
        return DateFormat.is24HourFormat(getContext());
    }

    /**
     * Picks the 12- or 24-hour pattern from the system setting, and the observer reruns it on any
     * change to system settings.
     */
    private void setFormat() {
        if (get24HourMode()) {
            mFormat = m24;
        } else {
            mFormat = m12;
        }
    }

    private class FormatChangeObserver extends ContentObserver {
        public FormatChangeObserver() {
            super(new Handler());
        }

        @Override
        public void onChange(boolean selfChange) {
            setFormat();
        }
    }

    public void setClockListener(ClockListener clockListener) {
        mClockListener = clockListener;
    }

    public interface ClockListener {
        //剩余五分钟
        void remainFiveMinutes();

        //剩余时间为0
        void timeEnd();
    }
}
