/*
 * Exercises login by SMS code and by password against the test backend, checking both the screens
 * and the state a login leaves behind. The token saved in shared preferences must match a backend
 * user, and it must also appear as the global request header and in the operator singleton. A
 * first code login of an unknown number creates the account and then opens the set-password
 * screen. Failure cases check that the screen stays open with the right toast, that the loading
 * dialog closes, and that no account is created.
 */
package com.jallano.kangaroogoodcar.login;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.common.operator.OperatorHelper;
import com.jallano.kangaroogoodcar.mvvm.login.view.ForgetPasswordActivity;
import com.lzy.okgo.OkGo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import backend.User;

/** A1 (code and password login) and A4 (setting the password after a first code login). */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Backend whose store the tests read for codes, users and tokens.
     */
    private BackendServer s;
    /**
     * Fresh login screen built before each test.
     */
    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        s = backend();
        // OkGo's common headers are process-wide, so a token set by an earlier test is removed;
        // otherwise the header assertion could pass on a stale value.
        OkGo.getInstance().getCommonHeaders().remove("token");
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Sets a field's text directly, without simulating key presses.
     */
    private void type(int id, String text) {
        ((TextView) login.findViewById(id)).setText(text);
    }

    /** Switches to password login, types the number and password and taps 登录. */
    private void logInWithPassword(String mobile, String password) {
        // The login screen opens in code mode, so this tap is needed before the password field is
        // used.
        click(login.findViewById(R.id.login_type_text));
        type(R.id.phone_num_edit, mobile);
        type(R.id.password_edit, password);
        click(login.findViewById(R.id.login_btn));
    }

    @Test
    public void codeLoginOfNewNumberLogsInAndAsksForPassword() throws Exception {
        String mobile = newMobile();
        type(R.id.phone_num_edit, mobile);
        // The get-code button turning disabled marks that its countdown started, so the code
        // request has gone through and the store holds a code.
        click(login.findViewById(R.id.cdb_get_btn));
        until(() -> !login.findViewById(R.id.cdb_get_btn).isEnabled());
        type(R.id.verification_code_edit, s.store().lastCode(mobile));
        click(login.findViewById(R.id.login_btn));
        until(login::isFinishing);

        // A successful login must leave the same token in three places: shared preferences, the
        // backend's token map and the OkGo common header; the operator id must match the new user.
        String token = SPUtils.getInstance().getString("token");
        assertEquals(mobile, s.store().userByToken(token).mobile);
        assertEquals(token, OkGo.getInstance().getCommonHeaders().get("token"));
        assertEquals(s.store().user(mobile).id, OperatorHelper.getInstance().getId());

        // A4: the new account gets its password on the set-password screen
        Intent next = shadowOf(login).getNextStartedActivity();
        // The next screen is the mvvm ForgetPasswordActivity, not the one in this package, shown
        // here in its set-password form with a skip action.
        assertEquals(ForgetPasswordActivity.class.getName(), next.getComponent().getClassName());
        ForgetPasswordActivity setPassword = Robolectric.buildActivity(ForgetPasswordActivity.class, next).setup().get();
        assertEquals("跳过", ((TextView) setPassword.findViewById(R.id.tv_right)).getText().toString());
        ((TextView) setPassword.findViewById(R.id.passwordNew)).setText("newpass1");
        ((TextView) setPassword.findViewById(R.id.passwordOld)).setText("newpass1");
        // Both password fields carry the same value; after confirming, the backend user must
        // accept it.
        click(setPassword.findViewById(R.id.confirm_btn));
        until(setPassword::isFinishing);
        assertTrue(s.store().user(mobile).checkPassword("newpass1"));
    }

    @Test
    public void passwordLogin() throws Exception {
        User user = s.store().createUser(newMobile(), null);
        user.setPassword("secret1");
        // The backend user was created with no password and given one directly, so only the
        // password path can log it in.
        logInWithPassword(user.mobile, "secret1");
        until(login::isFinishing);
        assertEquals(user, s.store().userByToken(SPUtils.getInstance().getString("token")));
        assertEquals(user.mobile, OperatorHelper.getInstance().getPhoneNumber());
    }

    @Test
    public void passwordLoginOfUnknownNumberSaysNotRegistered() throws Exception {
        // A fresh number has no account, so password login must fail with the not-registered toast
        // and keep the screen open.
        logInWithPassword(newMobile(), "secret1");
        until(() -> "该手机号未注册!".equals(toast()));
        assertFalse(login.isFinishing());
    }

    @Test
    public void wrongPasswordClosesTheLoadingSoTheUserCanTryAgain() throws Exception {
        User user = s.store().createUser(newMobile(), null);
        user.setPassword("secret1");
        logInWithPassword(user.mobile, "secret2");
        until(() -> "密码错误".equals(toast()));
        // The latest dialog is the one shown during the request; it must be closed after the
        // error, or the user could not try again.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void emptyPhoneAndWrongCodeKeepTheUserOut() throws Exception {
        // An empty number is refused with a toast straight away, before any code is sent.
        type(R.id.phone_num_edit, "");
        click(login.findViewById(R.id.cdb_get_btn));
        assertEquals("请输入手机号", toast());

        String mobile = newMobile();
        type(R.id.phone_num_edit, mobile);
        click(login.findViewById(R.id.cdb_get_btn));
        until(() -> s.store().lastCode(mobile) != null);
        // Chooses a code certain to differ from the real one: "111111" if the stored code is
        // "000000", otherwise "000000".
        String wrong = s.store().lastCode(mobile).equals("000000") ? "111111" : "000000";
        type(R.id.verification_code_edit, wrong);
        click(login.findViewById(R.id.login_btn));
        until(() -> "验证码错误或已过期".equals(toast()));
        assertFalse(login.isFinishing());
        // A rejected code must not create an account for the number.
        assertNull(s.store().user(mobile));
    }
}
