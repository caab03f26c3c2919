/*
 * Robolectric tests of the daily sign-in screen opened from the Mine tab. They draw with native
 * graphics on a fixed 360x720dp xhdpi screen, which the layout checks and the saved picture run
 * against. Each test waits for the "累计签到0天" counter before tapping sign, then checks the counter,
 * the button label, the points shown and the backend's total. With no WeChat, a failed share still
 * adds the bonus. With WeChat installed, a share that a simulated WeChat answers as done adds the
 * bonus. A second sign-in on the same day is refused with 400.
 */
package com.jallano.kangaroogoodcar.sign;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicInteger;

import backend.SignRoutes;
import backend.User;

/** H1: the daily sign-in from the Mine tab, its points record and the poster shared to WeChat Moments (L1); a second
 * sign-in on one day. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class SignInActivityTest {

    private static SignInActivity open() throws Exception {
        // Taps the sign entry in the Mine tab's view; next() then gives back the SignInActivity
        // that the tap started.
        click(mine().requireView().findViewById(R.id.mine_sign));
        return next(SignInActivity.class);
    }

    private static Dialog poster() {
        // Looks at every dialog Robolectric recorded. Only one still showing that holds the share
        // button counts, so dismissed or unrelated dialogs are skipped. It gives null until the
        // poster appears, which the until() calls poll on.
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
        // Waiting for the 0-day counter ensures the user's state has loaded before the tap, so the
        // sign-in reads from a known start.
        until(() -> text(screen, R.id.sign_in_lx).equals("累计签到0天"));
        assertEquals("签到", button.getText().toString());

        click(button);
        // One sign-in turns the counter to 1 and the button to share, and adds 10 points both on
        // screen and in the backend total; delta 0 demands an exact match.
        until(() -> text(screen, R.id.sign_in_lx).equals("累计签到1天"));
        assertEquals("分享", button.getText().toString());
        assertEquals("10", text(screen, R.id.sign_in_oil));
        assertEquals(10, SignRoutes.of(backend().store(), user).total, 0);

        // the points record, first tab: what was earned
        click(screen.findViewById(R.id.sign_in_detail));
        // The record screen is only recorded as started, not run, so it is built by hand from the
        // intent the sign-in screen sent.
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(SignInDetailActivity.class.getName(), detail.getComponent().getClassName());
        ActivityController<SignInDetailActivity> shown = Robolectric.buildActivity(SignInDetailActivity.class, detail).setup();
        // A single row is expected: the one sign-in just made.
        until(() -> ((RecyclerView) shown.get().findViewById(R.id.sign_in_detail_item)).getAdapter().getItemCount() == 1);
        settle();
        // turned sideways, the record is built again and lists the entry again
        shown.recreate();
        SignInDetailActivity records = shown.get();
        // recreate() replaces the activity, so the list is looked up again on the new instance
        // rather than reused.
        RecyclerView rows = records.findViewById(R.id.sign_in_detail_item);
        until(() -> rows.getAdapter().getItemCount() == 1);
        picture(records, "H1-sign-in-records");
        TextView fuel = records.findViewById(R.id.sign_in_detail_left), events = records.findViewById(R.id.sign_in_detail_right);
        assertEquals("加油活动", fuel.getText().toString() + events.getText());
        // The first tab is selected, and both tabs sit on one row with fuel to the left of events.
        assertTrue(fuel.isSelected() && fuel.getTop() == events.getTop() && fuel.getRight() <= events.getLeft());
        // The selected tab's background is a state drawable whose current GradientDrawable is
        // filled with the theme colour.
        assertEquals(records.getColor(R.color.theme_color), ((GradientDrawable) fuel.getBackground().getCurrent()).getColor().getDefaultColor());

        // the poster goes to WeChat Moments; WeChat is not installed here, so the share fails, and the screen
        // counts the failed share as it counts a done one: the share bonus
        click(button);
        // With the button now reading share, the tap opens the poster dialog instead of signing
        // in.
        until(() -> poster() != null);
        click(poster().findViewById(R.id.sign_share_window_btn));
        // The expected toast text starts with a space, so it must match exactly.
        until(() -> " 分享失败".equals(toast()));
        // The share bonus is another 10, so the points go from 10 to 20.
        until(() -> text(screen, R.id.sign_in_oil).equals("20"));
        assertEquals(20, SignRoutes.of(backend().store(), user).total, 0);
    }

    /** What WeChat does once the user has posted: answers the share request to the app's WXEntryActivity. */
    private static void weChatAnswersShared() {
        // An ERR_OK reply stands for a share the user completed; weChatAnswers hands it to the app
        // as WeChat would.
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        weChatAnswers(resp);
    }

    @Test
    public void sharingThePosterToMomentsEarnsTheShareBonus() throws Exception {
        User user = signIn();
        // With WeChat installed, the share goes to WeChat and the bonus waits for its answer.
        installWeChat();
        SignInActivity screen = open();
        until(() -> text(screen, R.id.sign_in_lx).equals("累计签到0天"));
        click(screen.findViewById(R.id.sign_in_button));
        until(() -> text(screen, R.id.sign_in_lx).equals("累计签到1天"));

        click(screen.findViewById(R.id.sign_in_button));
        until(() -> poster() != null);
        click(poster().findViewById(R.id.sign_share_window_btn));
        weChatAnswersShared();
        until(() -> text(screen, R.id.sign_in_oil).equals("20"));
        assertEquals(20, SignRoutes.of(backend().store(), user).total, 0);
    }

    @Test
    public void aSecondSignInOnTheSameDayIsRefused() throws Exception {
        User user = signIn();
        SignInActivity screen = open();
        until(() -> text(screen, R.id.sign_in_lx).equals("累计签到0天"));
        click(screen.findViewById(R.id.sign_in_button));
        until(() -> text(screen, R.id.sign_in_lx).equals("累计签到1天"));

        AtomicInteger code = new AtomicInteger();
        // Signs in again through the manager directly, since the button now offers share; the
        // callback stores the answer code.
        SignManagerKit.getInstance().sign(code::set);
        // Code 0 means no answer yet, so the test polls until one arrives.
        until(() -> code.get() != 0);
        assertEquals(400, code.get());
        // The refusal leaves the total at 10, so no second reward is given.
        assertEquals(10, SignRoutes.of(backend().store(), user).total, 0);

        // A fresh screen reads the state from the backend: 1 day, the share button and 10 points.
        SignInActivity again = open();
        until(() -> text(again, R.id.sign_in_lx).equals("累计签到1天"));
        assertEquals("分享", ((Button) again.findViewById(R.id.sign_in_button)).getText().toString());
        assertTrue(text(again, R.id.sign_in_oil).equals("10"));
    }
}
