/* Stand-in for com.cdbhe.plib.http.retrofit.IBaseBiz (cdbhe's private base library, not published): the
 * view contract every screen's biz interface extends: its activity and a hook to move on to another
 * screen. */
package com.cdbhe.plib.http.retrofit;

import android.app.Activity;

public interface IBaseBiz {

    Activity getActivity();

    void toActivity(Object... args);
}
