package com.jallano.kangaroogoodcar.login;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.home.DSHCServer;
import com.jallano.kangaroogoodcar.http.UrlConstant;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.URI;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.User;

/** Shared by the login and account tests: one backend for the test JVM, waiting, clicks, toasts and signing in. */
public final class LoginTestSupport {

    private static BackendServer server;
    private static int mobiles;

    private LoginTestSupport() {
    }

    /**
     * The backend every screen talks to; started once. Static state outlives a test class here, and DSHCServer copies
     * BASE_URL when it loads: if an earlier test loaded it with its own backend, the login tests use that one too.
     */
    public static synchronized BackendServer backend() throws IOException {
        if (server == null) {
            server = BackendServer.start(0);
            UrlConstant.BASE_URL = server.url();
        }
        URI base = URI.create(DSHCServer.USER_INFO);
        URI ours = URI.create(server.url());
        if (base.getHost().equals(ours.getHost()) && base.getPort() != ours.getPort()) {
            BackendServer earlier = BackendServer.running(base.getPort());
            server = earlier != null ? earlier : BackendServer.start(base.getPort());
        }
        UrlConstant.BASE_URL = server.url();
        return server;
    }

    /** A mobile number no other test used. */
    public static synchronized String newMobile() {
        return String.format("139%08d", (System.nanoTime() / 1000 % 100000) * 1000 + ++mobiles);
    }

    /** Runs the main looper until the condition holds (OkGo answers arrive there). */
    public static void await(String what, BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Text of the latest toast, also of toasts with their own layout (the app's and utilcode's). */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        TextView text = firstText(toast.getView());
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    private static TextView firstText(View view) {
        if (view instanceof TextView) return (TextView) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            TextView text = firstText(((ViewGroup) view).getChildAt(i));
            if (text != null) return text;
        }
        return null;
    }

    /** Logs a new user with a password in through LoginActivity; afterwards the app holds the session. */
    public static User signIn() throws Exception {
        BackendServer s = backend();
        User user = s.store().createUser(newMobile(), null);
        user.setPassword("secret1");
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        click(login.findViewById(R.id.login_type_text));
        ((TextView) login.findViewById(R.id.phone_num_edit)).setText(user.mobile);
        ((TextView) login.findViewById(R.id.password_edit)).setText("secret1");
        click(login.findViewById(R.id.login_btn));
        await("password login", login::isFinishing);
        return user;
    }
}
