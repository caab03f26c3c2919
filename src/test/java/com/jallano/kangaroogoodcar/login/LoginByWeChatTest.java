/*
 * Tests WeChat login with no WeChat app present: the login button only asks for the app, so the
 * test delivers WeChat's SendAuth answer itself through the app's entry activity. An unknown
 * WeChat account makes the login screen open phone registration for result 9527; registering there
 * logs in and returns result 1, which closes the login screen. A second login screen given the
 * same WeChat code then logs straight in as the same phone user.
 */
package com.jallano.kangaroogoodcar.login;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.blankj.utilcode.util.SPUtils;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.login.view.RegisterByWeChatActivity;
import com.jallano.kangaroogoodcar.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import backend.BackendServer;

/** A2 (WeChat login; without the WeChat app the button only asks to install it) and A3b (registering the WeChat account with a phone after code 1005). */
@RunWith(RobolectricTestRunner.class)
public class LoginByWeChatTest {

    /** What WeChat does after the user agreed: its SendAuth answer reaches the app's WXEntryActivity, which finishes. */
    private static void weChatLogsIn(String authCode) {
        // The answer carries the WeChat code and the state "login", and the entry activity must
        // finish after handing it on.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = authCode;
        resp.state = "login";
        assertTrue(weChatAnswers(resp).isFinishing());
    }

    @Test
    public void unknownWeChatAccountRegistersWithPhoneThenLogsIn() throws Exception {
        BackendServer s = backend();
        // Prefixing a fresh mobile number gives a WeChat code the backend has not seen, so the
        // first login always takes the unknown-account path.
        String authCode = "wx" + newMobile();
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        click(login.findViewById(R.id.wechat_login_img));
        assertEquals("请先安装微信", toast());
        weChatLogsIn(authCode);
        // Returning from WeChat is modelled by pausing and resuming the login screen; the test
        // then waits for the login screen to react.
        controller.pause().resume();

        // code 1005: the phone registration for the WeChat account opens for result 9527
        until(() -> shadowOf(login).peekNextStartedActivityForResult() != null
                && shadowOf(login).peekNextStartedActivityForResult().requestCode == 9527);
        ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(RegisterByWeChatActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(9527, started.requestCode);

        RegisterByWeChatActivity register = Robolectric.buildActivity(RegisterByWeChatActivity.class, started.intent).setup().get();
        // The helper types a phone number and its code into the registration screen and returns
        // the number used.
        String mobile = typeCode(register);
        click(register.findViewById(R.id.login_btn));
        until(register::isFinishing);
        assertEquals(1, shadowOf(register).getResultCode());
        assertEquals(mobile, s.store().userByToken(SPUtils.getInstance().getString("token")).mobile);
        // Handing result 1 back to the login screen is what closes it.
        shadowOf(login).receiveResult(started.intent, 1, null);
        assertTrue(login.isFinishing());

        // the linked WeChat account now logs straight in
        SPUtils.getInstance().put("token", "");
        ActivityController<LoginActivity> again = Robolectric.buildActivity(LoginActivity.class).setup();
        weChatLogsIn(authCode);
        again.pause().resume();
        until(again.get()::isFinishing);
        assertEquals(mobile, s.store().userByToken(SPUtils.getInstance().getString("token")).mobile);
    }
}
