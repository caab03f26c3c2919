/*
 * Integer codes that tell event kinds apart: a general refresh, a home-page refresh and a
 * notification request.
 */
package com.jallano.kangaroogoodcar.event;

public class EventCode {

    public static final int UPDATE               = 0;  //刷新
    public static final int UPDATE_HOME          = 1;  //刷新首页
    public static final int REQUEST_NOTIFY       = 2;  //请求通知

}
