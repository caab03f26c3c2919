package com.jallano.kangaroogoodcar.sign;

import static com.jallano.kangaroogoodcar.login.LoginTestSupport.await;
import static com.jallano.kangaroogoodcar.login.LoginTestSupport.backend;
import static com.jallano.kangaroogoodcar.login.LoginTestSupport.click;
import static com.jallano.kangaroogoodcar.login.LoginTestSupport.lastToast;
import static com.jallano.kangaroogoodcar.login.LoginTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.mine.view.MineFragment;
import com.jallano.kangaroogoodcar.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicInteger;

import backend.SignRoutes;
import backend.User;

/** H1: the daily sign-in from the Mine tab, its points record and the poster shared to WeChat Moments (L1); a second
 * sign-in on one day. */
@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {

    private static SignInActivity open() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment mine = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        click(mine.requireView().findViewById(R.id.mine_sign));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SignInActivity.class, next).setup().get();
    }

    private static Dialog poster() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.sign_share_window_btn) != null) return dialog;
        }
        return null;
    }

    private static String text(SignInActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void signInAddsTheDayRewardShowsItInTheRecordAndOffersThePoster() throws Exception {
        User user = signIn();
        SignInActivity screen = open();
        Button button = screen.findViewById(R.id.sign_in_button);
        await("sign-in state", () -> text(screen, R.id.sign_in_lx).equals("累计签到0天"));
        assertEquals("签到", button.getText().toString());

        click(button);
        await("signed", () -> text(screen, R.id.sign_in_lx).equals("累计签到1天"));
        assertEquals("分享", button.getText().toString());
        assertEquals("10", text(screen, R.id.sign_in_oil));
        assertEquals(10, SignRoutes.of(backend().store(), user).total, 0);

        // the points record, first tab: what was earned
        click(screen.findViewById(R.id.sign_in_detail));
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(SignInDetailActivity.class.getName(), detail.getComponent().getClassName());
        SignInDetailActivity records = Robolectric.buildActivity(SignInDetailActivity.class, detail).setup().get();
        RecyclerView rows = records.findViewById(R.id.sign_in_detail_item);
        await("record row", () -> rows.getAdapter().getItemCount() == 1);

        // the poster goes to WeChat Moments; WeChat is not installed here, so the share fails and earns no bonus
        click(button);
        await("poster dialog", () -> poster() != null);
        click(poster().findViewById(R.id.sign_share_window_btn));
        await("share failed", () -> " 分享失败".equals(lastToast()));
        assertEquals(10, SignRoutes.of(backend().store(), user).total, 0);
    }

    /** A phone with WeChat: its package with WeChat's signing certificate, which the WeChat SDK checks. */
    public static void installWeChat() throws Exception {
        Field certificate = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        certificate.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature((String) certificate.get(null))};
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = weChat.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** What WeChat does once the user has posted: answers the share request to the app's WXEntryActivity. */
    private static void weChatAnswersShared() {
        Application app = RuntimeEnvironment.getApplication();
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = bundle;
        args.content = "weixin://sendresp?appid=test";
        MMessageActV2.send(app, args);
        Intent intent;
        do {
            intent = shadowOf(app).getNextStartedActivity();
        } while (!WXEntryActivity.class.getName().equals(intent.getComponent().getClassName()));
        Robolectric.buildActivity(WXEntryActivity.class, intent).setup();
    }

    @Test
    public void sharingThePosterToMomentsEarnsTheShareBonus() throws Exception {
        User user = signIn();
        installWeChat();
        SignInActivity screen = open();
        await("sign-in state", () -> text(screen, R.id.sign_in_lx).equals("累计签到0天"));
        click(screen.findViewById(R.id.sign_in_button));
        await("signed", () -> text(screen, R.id.sign_in_lx).equals("累计签到1天"));

        click(screen.findViewById(R.id.sign_in_button));
        await("poster dialog", () -> poster() != null);
        click(poster().findViewById(R.id.sign_share_window_btn));
        weChatAnswersShared();
        await("share bonus", () -> text(screen, R.id.sign_in_oil).equals("20"));
        assertEquals(20, SignRoutes.of(backend().store(), user).total, 0);
    }

    @Test
    public void aSecondSignInOnTheSameDayIsRefused() throws Exception {
        User user = signIn();
        SignInActivity screen = open();
        await("sign-in state", () -> text(screen, R.id.sign_in_lx).equals("累计签到0天"));
        click(screen.findViewById(R.id.sign_in_button));
        await("signed", () -> text(screen, R.id.sign_in_lx).equals("累计签到1天"));

        AtomicInteger code = new AtomicInteger();
        SignManagerKit.getInstance().sign(code::set);
        await("second answer", () -> code.get() != 0);
        assertEquals(400, code.get());
        assertEquals(10, SignRoutes.of(backend().store(), user).total, 0);

        SignInActivity again = open();
        await("reloaded", () -> text(again, R.id.sign_in_lx).equals("累计签到1天"));
        assertEquals("分享", ((Button) again.findViewById(R.id.sign_in_button)).getText().toString());
        assertTrue(text(again, R.id.sign_in_oil).equals("10"));
    }
}
