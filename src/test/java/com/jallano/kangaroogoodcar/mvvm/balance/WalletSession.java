package com.jallano.kangaroogoodcar.mvvm.balance;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import backend.User;
import com.jallano.kangaroogoodcar.common.operator.OperatorHelper;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.user_info.model.UserInfoModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** The wallet tests' backend and signed-in user: one backend per test class, a fresh user per test. */
public final class WalletSession {

    public static BackendServer server;
    private static int users;
    private static String token;

    public static void start() throws Exception {
        server = BackendServer.start(0);
        UrlConstant.BASE_URL = server.url();
    }

    /** A new user (invited by inviter, may be null), signed in; auth 2 = real name verified. */
    public static User signIn(User inviter, int auth) {
        User user = server.store().createUser(String.format("139%08d", ++users), inviter);
        user.auth = auth;
        token = server.store().issueToken(user);
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", token);
        OkGo.getInstance().addCommonHeaders(headers);
        UserInfoModel info = new UserInfoModel();
        info.setId(user.id);
        info.setAuth(auth);
        OperatorHelper.setOperator(info);
        return user;
    }

    /** A POST of the signed-in user to the backend, as the app sends it; returns the answer's text. */
    public static String post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("token", token);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Runs the main looper until the condition holds (the backend's answers arrive there). */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Starts the screen that was started last (by an activity or through PRouter), with its intent. */
    public static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(intent), intent != null && type.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The shown row of a list at an adapter position (the list is laid out first, as on a 360 x 2000 dp screen). */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private WalletSession() {
    }
}
