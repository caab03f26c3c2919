/*
 * Declares a push-library service that adds nothing to JCommonService.
 */
package com.jallano.kangaroogoodcar.service;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {

}
