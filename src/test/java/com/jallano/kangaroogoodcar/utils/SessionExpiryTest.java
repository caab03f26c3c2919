/*
 * A Robolectric test that signs in and expires the user's tokens in the test backend. It then
 * submits a password change from ForgetPasswordActivity, so the request meets the expired token.
 * The app must open the login screen and show "请重新登录". It must clear the operator id, the token
 * header and the stored token, keep firstUse stored as false and leave the password unchanged.
 */
package com.jallano.kangaroogoodcar.utils;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.cdbhe.plib.router.PRouter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.common.operator.OperatorHelper;
import com.jallano.kangaroogoodcar.login.LoginActivity;
import com.jallano.kangaroogoodcar.mvvm.login.view.ForgetPasswordActivity;
import com.lzy.okgo.OkGo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.User;

/** A9: a request with an expired token (code 1003) ends the session and opens the login screen. */
@RunWith(RobolectricTestRunner.class)
public class SessionExpiryTest {

    @Test
    public void expiredTokenForcesReLogin() throws Exception {
        User user = signIn();
        // Tokens expire only after sign-in, so the client still sends a token that the backend now
        // refuses.
        backend().store().expireTokens(user);

        // Parameters are placed on the PRouter singleton before the activity is built, with empty
        // phone and code.
        PRouter.getInstance().withString("phone", "").withString("code", "").withString("name", "设置密码");
        ForgetPasswordActivity screen = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        ((TextView) screen.findViewById(R.id.passwordNew)).setText("newpass1");
        ((TextView) screen.findViewById(R.id.passwordOld)).setText("newpass1");
        // Confirming sends the password request that meets the expired token.
        click(screen.findViewById(R.id.confirm_btn));
        started(LoginActivity.class);
        assertEquals("请重新登录", toast());
        assertEquals("", OperatorHelper.getInstance().getId());
        assertNull(OkGo.getInstance().getCommonHeaders().get("token"));
        // The stored token reads as an empty string once the session has ended.
        assertEquals("", SPUtils.getInstance().getString("token"));
        // The default passed is true, so false here means the flag is stored as false.
        assertFalse(SPUtils.getInstance().getBoolean("firstUse", true));
        // The refused request never changed the password, so the new one does not match.
        assertFalse(user.checkPassword("newpass1"));
    }
}
