package com.jallano.kangaroogoodcar.login;

import static com.jallano.kangaroogoodcar.login.LoginTestSupport.await;
import static com.jallano.kangaroogoodcar.login.LoginTestSupport.backend;
import static com.jallano.kangaroogoodcar.login.LoginTestSupport.click;
import static com.jallano.kangaroogoodcar.login.LoginTestSupport.lastToast;
import static com.jallano.kangaroogoodcar.login.LoginTestSupport.newMobile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.SPUtils;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.login.view.RegisterByWeChatActivity;
import com.jallano.kangaroogoodcar.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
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

    /** What WeChat does after the user agreed: sends SendAuth.Resp to the app's WXEntryActivity through the SDK. */
    private static void weChatAnswers(String authCode) {
        Application app = RuntimeEnvironment.getApplication();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = authCode;
        resp.state = "login";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = bundle;
        args.content = "weixin://sendresp?appid=test";
        MMessageActV2.send(app, args);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), intent.getComponent().getClassName());
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
        assertTrue(entry.isFinishing());
    }

    @Test
    public void unknownWeChatAccountRegistersWithPhoneThenLogsIn() throws Exception {
        BackendServer s = backend();
        String authCode = "wx" + newMobile();
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        click(login.findViewById(R.id.wechat_login_img));
        assertEquals("请先安装微信", lastToast());
        weChatAnswers(authCode);
        controller.pause().resume();

        // code 1005: the phone registration for the WeChat account opens for result 9527
        await("registration opened", () -> shadowOf(login).peekNextStartedActivityForResult() != null
                && shadowOf(login).peekNextStartedActivityForResult().requestCode == 9527);
        ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(RegisterByWeChatActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(9527, started.requestCode);

        RegisterByWeChatActivity register = Robolectric.buildActivity(RegisterByWeChatActivity.class, started.intent).setup().get();
        String mobile = newMobile();
        ((TextView) register.findViewById(R.id.phone_num_edit)).setText(mobile);
        click(register.findViewById(R.id.cdb_get_btn));
        await("code sent", () -> s.store().lastCode(mobile) != null);
        ((TextView) register.findViewById(R.id.verification_code_edit)).setText(s.store().lastCode(mobile));
        click(register.findViewById(R.id.login_btn));
        await("registered", register::isFinishing);
        assertEquals(1, shadowOf(register).getResultCode());
        assertEquals(mobile, s.store().userByToken(SPUtils.getInstance().getString("token")).mobile);
        shadowOf(login).receiveResult(started.intent, 1, null);
        assertTrue(login.isFinishing());

        // the linked WeChat account now logs straight in
        SPUtils.getInstance().put("token", "");
        ActivityController<LoginActivity> again = Robolectric.buildActivity(LoginActivity.class).setup();
        weChatAnswers(authCode);
        again.pause().resume();
        await("WeChat login finished", again.get()::isFinishing);
        assertEquals(mobile, s.store().userByToken(SPUtils.getInstance().getString("token")).mobile);
    }
}
