/*
 * Walks the mine tab and the settings screen as a user would. It covers the screens each entry
 * opens, the about text and feedback form, the two hotline calls and the version check with its
 * download and install. Robolectric only records started intents, so each test reads the next
 * started intent and, where the screen itself matters, builds that activity from the intent. Every
 * test signs in first. The version test edits the backend's published version in place and puts it
 * back in a finally block.
 */
package com.jallano.kangaroogoodcar.mvvm.mine.view;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.main.Constant;
import com.jallano.kangaroogoodcar.message.MessageActivity;
import com.jallano.kangaroogoodcar.mvvm.account_security.view.AccountSecurityActivity;
import com.jallano.kangaroogoodcar.mvvm.account_security.view.CertificationActivity;
import com.jallano.kangaroogoodcar.mvvm.address.view.AddressManagerActivity;
import com.jallano.kangaroogoodcar.mvvm.balance.view.BalanceActivity;
import com.jallano.kangaroogoodcar.mvvm.coupon.view.CouponActivity;
import com.jallano.kangaroogoodcar.mvvm.shop_car.view.ShopCarActivity;
import com.jallano.kangaroogoodcar.mvvm.user_info.view.UserInfoActivity;
import com.jallano.kangaroogoodcar.order.OrderActivity;
import com.jallano.kangaroogoodcar.sign.SignInActivity;
import com.jallano.kangaroogoodcar.mvvm.update.view.AlertActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.net.InetSocketAddress;
import java.util.List;

import backend.BackendServer;
import backend.ProfileRoutes;
import backend.User;

/** J2 settings, J3 about, J4 feedback, J6 hotline calls and K1 the version check, download and install. */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {

    /**
     * Reaches settings through the mine tab's setting entry, as a user would, and returns the
     * screen that next hands back. Each call goes through mine() again.
     */
    private SettingActivity settings() throws Exception {
        click(mine().requireView().findViewById(R.id.mine_setting));
        return next(SettingActivity.class);
    }

    /** The fragment keeps its own copy of the profile once its getInfo answer has come. */
    private static boolean profileShown(MineFragment mine) {
        try {
            // The private personModel field is read by reflection. If that field is renamed, the
            // lookup fails into the AssertionError below rather than returning false.
            java.lang.reflect.Field person = MineFragment.class.getDeclaredField("personModel");
            // Without setAccessible, reading a private field throws IllegalAccessException.
            person.setAccessible(true);
            return person.get(mine) != null;
        } catch (ReflectiveOperationException e) {
            // ReflectiveOperationException covers both the missing field and the access failure,
            // and rethrowing it as an AssertionError fails the test at this point.
            throw new AssertionError(e);
        }
    }

    /** A user taps each entry of the mine tab where it shows (with a size) and reaches its screen. */
    @Test
    public void theMineTabsEntriesOpenTheirScreens() throws Exception {
        signIn();
        View tab = mine().requireView();
        // Heights are checked below, so layout has to run before any entry is measured.
        settle();
        // entries and screens are parallel lists: entries[i] must open screens.get(i). The coupon,
        // service and card backgrounds all open CouponActivity. A new entry therefore needs an
        // item at the same index in both lists.
        int[] entries = {R.id.mine_info, R.id.mine_sign, R.id.mine_message, R.id.mine_setting, R.id.mine_coupon_background,
                R.id.mine_service_background, R.id.mine_card_background, R.id.mine_all, R.id.mine_order_account,
                R.id.mine_order_shopping, R.id.mine_order_address, R.id.mine_order_about, R.id.mine_order_feedback};
        List<Class<? extends Activity>> screens = List.of(UserInfoActivity.class, SignInActivity.class, MessageActivity.class,
                SettingActivity.class, CouponActivity.class, CouponActivity.class, CouponActivity.class, OrderActivity.class,
                BalanceActivity.class, ShopCarActivity.class, AddressManagerActivity.class, AboutActivity.class, FeedbackActivity.class);
        for (int i = 0; i < entries.length; i++) {
            View entry = tab.findViewById(entries[i]);
            // isShown alone also passes for a view of zero height, so the height check catches an
            // entry that is laid out but collapsed. The message names the screen that was
            // expected.
            assertTrue(screens.get(i).getSimpleName(), entry.isShown() && entry.getHeight() > 0);
            click(entry);
            started(screens.get(i));
        }
    }

    @Test
    public void settingsOpenAboutAndSendFeedback() throws Exception {
        User user = signIn();
        SettingActivity settings = settings();
        // Every listed settings row must be visible with a real height before any of them is
        // tapped.
        int[] rows = {R.id.setting_back, R.id.account_security_view, R.id.certification_view, R.id.about_us_view,
                R.id.feedback_view, R.id.rl_check_version, R.id.rl_phone, R.id.out_log_btn};
        for (int row : rows) assertTrue(settings.findViewById(row).isShown() && settings.findViewById(row).getHeight() > 0);
        click(settings.findViewById(R.id.account_security_view));
        started(AccountSecurityActivity.class);
        // The test waits until auth_text has text before it taps the certification row.
        until(() -> ((TextView) settings.findViewById(R.id.auth_text)).length() > 0);
        click(settings.findViewById(R.id.certification_view));
        started(CertificationActivity.class);

        click(settings.findViewById(R.id.about_us_view));
        Intent about = shadowOf(settings).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        // The recorded about intent is replayed into a real AboutActivity, so the screen gets
        // exactly the extras settings put on it.
        AboutActivity aboutScreen = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        // The about text comes from the backend catalogue's "about" value, and the screen must
        // match it exactly.
        String description = backend().store().catalogue().get("about").getAsString();
        until(() -> ((TextView) aboutScreen.findViewById(R.id.info_text_1)).getText().toString().equals(description));

        click(settings.findViewById(R.id.feedback_view));
        Intent feedback = shadowOf(settings).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        FeedbackActivity form = Robolectric.buildActivity(FeedbackActivity.class, feedback).setup().get();
        ((TextView) form.findViewById(R.id.title_edit)).setText("加油页");
        // This first send has a title but an empty body, so it must be refused with the toast
        // instead of reaching the backend.
        click(form.findViewById(R.id.action_more_tv));
        assertEquals("请输入内容！", toast());
        ((TextView) form.findViewById(R.id.feedback_edit)).setText("油价刷新太慢");
        click(form.findViewById(R.id.action_more_tv));
        // The form finishes itself once the send is accepted, and the feedback is read from the
        // store only after that.
        until(form::isFinishing);
        List<JsonObject> sent = ProfileRoutes.feedback(backend().store());
        // The last entry is taken because the store's list may already hold earlier feedback.
        JsonObject last = sent.get(sent.size() - 1);
        assertEquals(user.id, last.get("user").getAsString());
        assertEquals("油价刷新太慢", last.get("content").getAsString());
        // Feedback from this form is filed with type "3".
        assertEquals("3", last.get("type").getAsString());
        click(settings.findViewById(R.id.setting_back));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void hotlineCallsFromMineAndSettings() throws Exception {
        signIn();
        // CALL_PHONE is granted so that both dialing paths can start ACTION_CALL directly.
        grant(Manifest.permission.CALL_PHONE);
        MineFragment mine = mine();
        String hotline = backend().store().catalogue().get("hotline").getAsString();
        RecyclerView orders = mine.requireView().findViewById(R.id.mine_order_item);
        // the after-sales entry dials the hotline of the profile, once the profile is loaded
        until(() -> profileShown(mine));
        row(orders, 0);
        // The after-sales entry is the fourth child, index 3, of the order-item list.
        click(orders.getChildAt(3));
        Dialog confirm = null; // not always the latest dialog: a later one may have opened over it
        // The loop keeps the last shown dialog that contains the confirm button, so a dialog
        // opened above it does not matter.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.findViewById(R.id.station_pay_window_confirm) != null) confirm = shown;
        }
        // it asks whether to call, on a panel of its own
        assertNotNull(((View) text(confirm.getWindow().getDecorView(), "是否拨打电话？").getParent()).getBackground());
        click(confirm.findViewById(R.id.station_pay_window_confirm));
        Intent call = shadowOf(mine.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number dialed from the mine tab is the catalogue's hotline, so changing that value
        // changes this expectation.
        assertEquals("tel:" + hotline, call.getDataString());

        SettingActivity settings = settings();
        click(settings.findViewById(R.id.rl_phone));
        // The settings row confirms through a standard AlertDialog, not through the custom panel
        // used on the mine tab.
        click(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Intent service = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, service.getAction());
        // The settings row dials a fixed number rather than the catalogue hotline, which is why
        // the two expectations differ.
        assertEquals("tel:4000000000", service.getDataString());
    }

    @Test
    public void versionCheckComparesWithTheInstalledBuildThenDownloadsAndInstalls() throws Exception {
        signIn();
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        BackendServer s = backend();
        // version is the store's own object, so the edits below change what the backend answers.
        // published is a deep copy of it, used for the restore in the finally block.
        JsonObject version = s.store().catalogue().getAsJsonObject("androidVersion");
        JsonObject published = version.deepCopy();
        // These bytes are only a marker, compared with the saved file at the end.
        byte[] apk = "PK-new-build".getBytes("UTF-8");
        // Port 0 lets the system pick a free port on the loopback address. The real port is read
        // back later for versionUrl.
        HttpServer files = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        files.createContext("/app.apk", exchange -> {
            // The declared length equals the byte count, so the client reads the whole body.
            exchange.sendResponseHeaders(200, apk.length);
            exchange.getResponseBody().write(apk);
            exchange.close();
        });
        files.start();
        // Constant's paths are computed once per test JVM; here they must lie in this test's app directory
        Constant.APK_PATH = RuntimeEnvironment.getApplication().getExternalFilesDir("dshc") + File.separator
                + "kangaroogoodcar" + File.separator + "apk";
        try {
            SettingActivity settings = settings();
            // the published build is the installed one (versionCode 1): nothing to do
            click(settings.findViewById(R.id.rl_check_version));
            until(() -> "当前已是最新版本".equals(toast()));
            // When the build is already the newest, nothing is started.
            assertNull(shadowOf(settings).getNextStartedActivity());

            // a newer build: the prompt, then the download and the installer
            version.addProperty("versionCode", 2);
            // versionCode 2 is above the installed 1, so the check prompts this time. versionName
            // 1.0.1 also becomes part of the saved file's name checked below.
            version.addProperty("versionName", "1.0.1");
            version.addProperty("remark", "修复问题");
            version.addProperty("versionUrl", "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":"
                    + files.getAddress().getPort() + "/app.apk");
            click(settings.findViewById(R.id.rl_check_version));
            Intent prompt = started(AlertActivity.class);
            AlertActivity alert = Robolectric.buildActivity(AlertActivity.class, prompt).setup().get();
            assertTrue(((TextView) alert.findViewById(R.id.alert_content)).getText().toString().contains("修复问题"));
            // The cancel text is visible, so the prompt offers a way to decline.
            assertEquals(View.VISIBLE, alert.findViewById(R.id.text_cancel).getVisibility());
            click(alert.findViewById(R.id.btn_ok));

            // The download runs in the background. peek waits for the intent without taking it,
            // and getNextStartedActivity then takes it.
            until(() -> shadowOf(settings).peekNextStartedActivity() != null);
            Intent install = shadowOf(settings).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The file is saved as APP_NAME followed by versionName and ".apk", under APK_PATH.
            // For this test that is APP_NAME + "1.0.1.apk".
            File saved = new File(Constant.APK_PATH, Constant.APP_NAME + "1.0.1.apk");
            assertEquals("PK-new-build", new String(Files.readAllBytes(saved.toPath()), "UTF-8"));
        } finally {
            // The file server stops without any delay, whether the test passed or failed.
            files.stop(0);
            // Every key of the original copy is written back, so later tests see the installed
            // build as the newest again.
            for (String key : published.keySet()) version.add(key, published.get(key));
        }
    }
}
