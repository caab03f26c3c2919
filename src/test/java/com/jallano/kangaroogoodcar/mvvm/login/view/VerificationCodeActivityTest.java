/*
 * Checks the two SMS-code password flows reached from account security against the test backend.
 * open creates the backend and the signed-in user at most once per test instance, then taps the
 * given row and builds VerificationCodeActivity from the started intent. Each flow enters the code
 * last sent to the user's mobile and a new password, and resultMessage reads the text of the
 * custom toast dialog. Changing the login password must make the new one valid. Setting the
 * payment password must leave the login password untouched, and the reopened screen must then be
 * titled for changing it.
 */
package com.jallano.kangaroogoodcar.mvvm.login.view;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.account_security.view.AccountSecurityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import backend.User;

/** A5 (change the login password with an SMS code) and A6 (set the payment password), from account security. */
@RunWith(RobolectricTestRunner.class)
public class VerificationCodeActivityTest {

    /**
     * Shared between calls to open within one test. JUnit builds a new instance for each test, so
     * each test starts with its own backend and user.
     */
    private BackendServer s;
    private User user;

    /** Opens account security and taps one of its rows; returns the started code screen. */
    private VerificationCodeActivity open(int row) throws Exception {
        // The second open in setPaymentPassword reuses the same backend and user, so the payment
        // password it just set is still seen.
        if (user == null) {
            s = backend();
            user = signIn();
        }
        AccountSecurityActivity security = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        TextView password = security.findViewById(R.id.tv_password);
        // The row is tapped only after the password text has loaded, so the screen has its data.
        until(() -> password.getText().length() > 0);
        click(security.findViewById(row));
        Intent intent = shadowOf(security).getNextStartedActivity();
        return Robolectric.buildActivity(VerificationCodeActivity.class, intent).setup().get();
    }

    private static void enterCodeAndPassword(VerificationCodeActivity screen, String code, String password) {
        ((TextView) screen.findViewById(R.id.verification_code_input)).setText(code);
        ((TextView) screen.findViewById(R.id.verification_password_input)).setText(password);
        ((TextView) screen.findViewById(R.id.verification_confirm_password_input)).setText(password);
        // The same password goes into both password fields before the button is pressed.
        click(screen.findViewById(R.id.verification_password_btn));
    }

    private static String resultMessage() throws Exception {
        // Waiting also for custom_toast_window_tv means a latest dialog without that text view
        // does not end the wait.
        until(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.custom_toast_window_tv) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(R.id.custom_toast_window_tv)).getText().toString();
    }

    @Test
    public void changeLoginPassword() throws Exception {
        VerificationCodeActivity screen = open(R.id.login_psd_view);
        assertEquals(user.mobile, ((TextView) screen.findViewById(R.id.verification_phone_input)).getText().toString());
        // For the login password, the first press of this button leads to the code step; the
        // payment flow below asks for the code through verification_code_down instead.
        click(screen.findViewById(R.id.verification_password_btn));
        View codeStep = screen.findViewById(R.id.verification_code_background);
        until(codeStep::isShown);
        enterCodeAndPassword(screen, s.store().lastCode(user.mobile), "newpass1");
        assertEquals("修改成功", resultMessage());
        assertTrue(user.checkPassword("newpass1"));
    }

    @Test
    public void setPaymentPassword() throws Exception {
        VerificationCodeActivity screen = open(R.id.pay_psd_view);
        assertEquals("设置支付密码", ((TextView) screen.findViewById(R.id.veridication_title)).getText().toString());
        click(screen.findViewById(R.id.verification_code_down));
        // Waits until the backend store holds a code for the mobile before that code is typed in.
        until(() -> s.store().lastCode(user.mobile) != null);
        enterCodeAndPassword(screen, s.store().lastCode(user.mobile), "123456");
        assertEquals("修改成功", resultMessage());
        assertTrue(user.checkPaymentPassword("123456"));
        assertFalse(user.checkPassword("123456"));
        // set now: the account screen offers to change it
        assertEquals("修改支付密码", ((TextView) open(R.id.pay_psd_view).findViewById(R.id.veridication_title)).getText().toString());
    }
}
