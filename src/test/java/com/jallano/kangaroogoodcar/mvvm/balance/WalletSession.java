package com.jallano.kangaroogoodcar.mvvm.balance;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import androidx.fragment.app.Fragment;

import backend.BackendServer;
import backend.User;
import butterknife.internal.DebouncingOnClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.common.operator.OperatorHelper;
import com.jallano.kangaroogoodcar.home.MainNewActivity;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.mine.view.MineFragment;
import com.jallano.kangaroogoodcar.mvvm.user_info.model.UserInfoModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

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
        // ButterKnife's click debounce is static; a re-enable still queued when the last test ended was dropped with
        // its looper, and would swallow this test's first click.
        try {
            Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
            debounce.setAccessible(true);
            debounce.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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

    /** The intent of the screen that was started last (by an activity or through PRouter); it must be of this type. */
    public static Intent started(Class<? extends Activity> type) {
        Intent intent = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(intent), intent != null && type.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }

    /** Starts the screen that was started last, with its intent. */
    public static <T extends Activity> T next(Class<T> type) {
        return Robolectric.buildActivity(type, started(type)).setup().get();
    }

    /** The mine tab of the main screen, as the signed-in user opens it; the wallet's entries are there. */
    public static View mineTab() throws InterruptedException {
        MainNewActivity main = Robolectric.buildActivity(MainNewActivity.class).setup().get();
        main.findViewById(R.id.main_new_mine).performClick();
        Fragment[] mine = new Fragment[1];
        until(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MineFragment && f.getView() != null) mine[0] = f;
            }
            return mine[0] != null;
        });
        shadowOf((Application) RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return mine[0].requireView();
    }

    /** The items a list holds (its header, footer and empty views not counted). */
    public static int items(RecyclerView list) {
        return list.getAdapter() == null ? -1 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The shown row of a list at an adapter position (the list is laid out first, as on a 360 x 2000 dp screen). */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the latest toast (the app's toasts are a layout with one text). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() == null) return ShadowToast.getTextOfLatestToast();
        TextView text = toast.getView().findViewById(R.id.tv_message);
        return String.valueOf((text != null ? text : (TextView) toast.getView().findViewById(R.id.custom_toast_window_tv)).getText());
    }

    private WalletSession() {
    }
}
