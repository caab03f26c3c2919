/*
 * Registers a new user from the login screen with an inviter's referral code and checks the result
 * in the backend store. The register screen is built from the intent the login screen started for
 * a result, and typeCode fills in a fresh mobile and its SMS code. After the screen finishes, the
 * new user must point at the inviter, accept the password and own the token kept in SPUtils.
 * Handing the register result back must finish the login screen.
 */
package com.jallano.kangaroogoodcar.mvvm.login.view;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import backend.BackendServer;
import backend.User;

/** A3: registering with phone, SMS code, password and an inviter's referral code, from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Test
    public void registerFromLoginScreenLogsTheNewUserIn() throws Exception {
        BackendServer s = backend();
        // The inviter is created directly in the store so that its recommend code can be typed in.
        User inviter = s.store().createUser(newMobile(), null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.go_register_text));
        ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, started.intent).setup().get();

        String mobile = typeCode(register);
        ((TextView) register.findViewById(R.id.referral_code_edit)).setText(inviter.recommend);
        ((TextView) register.findViewById(R.id.password_edit)).setText("secret1");
        ((TextView) register.findViewById(R.id.password_again_edit)).setText("secret1");
        click(register.findViewById(R.id.login_btn));
        until(register::isFinishing);

        // The user is looked up by the mobile that typeCode returned.
        User user = s.store().user(mobile);
        assertSame(inviter, user.inviter);
        assertTrue(user.checkPassword("secret1"));
        assertEquals(user, s.store().userByToken(SPUtils.getInstance().getString("token")));
        // The register result code is passed back to the login screen by hand through
        // receiveResult.
        shadowOf(login).receiveResult(started.intent, shadowOf(register).getResultCode(), null);
        assertTrue(login.isFinishing());
    }
}
