/*
 * Keeps a shared list of live activities in the order they were added; activities add and drop
 * themselves, and finishActivity closes every open one of a class.
 */
package com.jallano.kangaroogoodcar.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 打开着的页面栈：页面创建时加入、销毁时移除，可按类关闭页面（支付完成后关掉下单流程的页面）。
 */
public class ActivityManagerKit {

    private static ActivityManagerKit instance;
    private final List<Activity> activities = new ArrayList<>();

    /**
     * Created on the first call; every later call returns the same object.
     */
    public static ActivityManagerKit getInstance() {
        if (instance == null) {
            synchronized (ActivityManagerKit.class) {
                if (instance == null) {
                    instance = new ActivityManagerKit();
                }
            }
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * Forgets the activity; called from its onDestroy.
     */
    public void destroyActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every open activity of this class.
     */
    public void finishActivity(Class<?> cls) {
        Iterator<Activity> iterator = activities.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            // Exact class match only, so a subclass of cls stays open.
            if (activity.getClass().equals(cls)) {
                // Removing through the iterator avoids a ConcurrentModificationException during
                // the loop.
                iterator.remove();
                activity.finish();
            }
        }
    }
}
