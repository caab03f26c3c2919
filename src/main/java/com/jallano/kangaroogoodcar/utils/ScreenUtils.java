package com.jallano.kangaroogoodcar.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

/**
 * 屏幕尺寸、状态栏高度、刘海屏判断，以及 Android 8.0 透明/浮动窗口的方向问题。
 */
public class ScreenUtils {

    /** The activity last checked by isTranslucentOrFloating, which fixOrientation works on. */
    private static WeakReference<Activity> sCheckedActivity;

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * @return the status bar height in pixels, 0 if the system does not say
     */
    public static int getStatusHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * The height the view takes when nothing limits it.
     */
    public static int getMeasureHeight(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    /**
     * Whether the screen has a notch (display cutout); false before Android 9 or before the
     * window is attached.
     */
    public static boolean hasNotchScreen(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }

    /**
     * Whether the activity's theme makes its window translucent or floating.
     */
    public static boolean isTranslucentOrFloating(Activity activity) {
        sCheckedActivity = new WeakReference<>(activity);
        // Attribute ids in ascending order, as obtainStyledAttributes expects.
        TypedArray a = activity.getTheme().obtainStyledAttributes(
                new int[]{android.R.attr.windowIsFloating, android.R.attr.windowIsTranslucent});
        boolean result = a.getBoolean(0, false) || a.getBoolean(1, false);
        a.recycle();
        return result;
    }

    /**
     * On Android 8.0 a translucent or floating activity with a fixed orientation crashes in
     * onCreate; this clears the orientation of the activity last passed to
     * isTranslucentOrFloating.
     */
    public static void fixOrientation() {
        Activity activity = sCheckedActivity == null ? null : sCheckedActivity.get();
        if (activity == null) {
            return;
        }
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo info = (ActivityInfo) field.get(activity);
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
