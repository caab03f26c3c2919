/*
 * Drives the password reset that starts from the login screen's forget-password link, against a
 * backend whose store the test also reads and writes directly. A user with a known old password is
 * created first; the intent the login screen records is then used to build the reset screen. One
 * button on that screen does three jobs in turn: it refuses an empty number, sends a code, and
 * finally submits the code with the new password. The test passes when the stored user accepts the
 * new password.
 */
package com.jallano.kangaroogoodcar.login;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jallano.kangaroogoodcar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.User;

/** A4: resetting the login password with an SMS code from the login screen's "忘记密码". */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {

    @Test
    public void resetPasswordWithSmsCode() throws Exception {
        BackendServer s = backend();
        User user = s.store().createUser(newMobile(), null);
        user.setPassword("oldpass1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Robolectric records started activities instead of launching them, so the captured intent
        // is used to build the reset screen with whatever extras the login screen put in it.
        click(login.findViewById(R.id.forget_password_text));
        Intent intent = shadowOf(login).getNextStartedActivity();
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class, intent).setup().get();

        View button = forget.findViewById(R.id.forget_password_button);
        // With the phone field still empty, the first tap must stop at the prompt toast.
        click(button);
        assertEquals("请输入手机号", toast());

        ((TextView) forget.findViewById(R.id.forget_password_phone_input)).setText(user.mobile);
        // With a number filled in, the same button asks for a code; the code field becoming
        // visible marks the request as done, and only then is the code stored for this number
        // read.
        click(button);
        View codeInput = forget.findViewById(R.id.forget_password_code_input);
        until(codeInput::isShown);
        ((TextView) codeInput).setText(s.store().lastCode(user.mobile));
        ((TextView) forget.findViewById(R.id.forget_password_password_input)).setText("newpass1");
        // The third tap submits the code and new password; the screen finishing marks success, and
        // the user object confirms the backend stored the new password.
        click(button);
        until(forget::isFinishing);
        assertTrue(user.checkPassword("newpass1"));
    }
}
