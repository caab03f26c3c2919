/*
 * Checks logout from the settings screen in two ways: the session state it clears and keeps, and
 * the mine tab's nickname falling back to the guest text. Both tests sign in, build a
 * SettingActivity, tap the logout button and then the positive button of the latest AlertDialog.
 * The confirm dialog must therefore be the last dialog shown before that tap.
 */
package com.jallano.kangaroogoodcar.mvvm.mine.view;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.common.operator.OperatorHelper;
import com.jallano.kangaroogoodcar.login.LoginActivity;
import com.lzy.okgo.OkGo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.User;

/** A8: logging out from the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Test
    public void logoutDropsTheSessionAndOpensLogin() throws Exception {
        User user = signIn();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings.findViewById(R.id.out_log_btn));
        click(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));

        // Logout both starts LoginActivity, read from the intents recorded on the settings
        // activity, and finishes the settings screen itself.
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
        // After logout the operator id and the stored token are empty strings, and OkGo's shared
        // headers no longer carry a token key.
        assertEquals("", OperatorHelper.getInstance().getId());
        assertNull(OkGo.getInstance().getCommonHeaders().get("token"));
        assertEquals("", SPUtils.getInstance().getString("token"));
        // The stored username keeps the user's mobile through logout.
        assertEquals(user.mobile, SPUtils.getInstance().getString("username"));
    }

    @Test
    public void theMineTabShowsAGuestAfterLogout() throws Exception {
        User user = signIn();
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        MineFragment mine = new MineFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        TextView nick = mine.requireView().findViewById(R.id.mine_nick);
        // The nickname must first show the signed-in user's name, or the guest text checked at the
        // end would prove nothing.
        until(() -> user.nickName.equals(nick.getText().toString()));
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings.findViewById(R.id.out_log_btn));
        click(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Only a pause and resume of the host follows the logout, so the assertion expects the
        // fragment to redraw the nickname on that cycle.
        host.pause().resume();
        assertEquals("请登录", nick.getText().toString());
    }
}
