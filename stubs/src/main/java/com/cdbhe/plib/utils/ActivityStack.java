/* Stand-in for com.cdbhe.plib.utils.ActivityStack (cdbhe's private base library, not published): the
 * stack of open screens; BaseActivity pushes each one in onCreate and the app pops it in onDestroy. */
package com.cdbhe.plib.utils;

import android.app.Activity;

import java.util.Stack;

public class ActivityStack {

    private static final ActivityStack INSTANCE = new ActivityStack();
    private final Stack<Activity> activities = new Stack<>();

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public void pushActivity(Activity activity) {
        activities.push(activity);
    }

    public void popActivity(Activity activity) {
        activities.remove(activity);
    }
}
