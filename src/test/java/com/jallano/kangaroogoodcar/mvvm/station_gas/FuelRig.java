package com.jallano.kangaroogoodcar.mvvm.station_gas;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import backend.User;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.common.operator.OperatorHelper;
import com.jallano.kangaroogoodcar.home.MainNewActivity;
import com.jallano.kangaroogoodcar.login.LoginTestSupport;
import com.jallano.kangaroogoodcar.utils.LocationUtils;
import com.jallano.kangaroogoodcar.mvvm.user_info.model.UserInfoModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** What the home and fuel tests share: one backend stand-in for the run, a logged-in user who allows location, the
 * app's main screen on its home tab, and waiting. */
public final class FuelRig {

    public static BackendServer server;
    private static String token;

    /** The backend of the test JVM (DSHCServer keeps the first base URL it sees), with the app pointed at it. */
    public static BackendServer backend() throws Exception {
        server = LoginTestSupport.backend(); // the one DSHCServer's copied URLs lead to
        // ButterKnife takes one click per main-loop turn; a turn an earlier test left unrun would swallow this test's clicks
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // the app's location helper outlives a test; its client would ask an earlier test's application for permission
        Utils.init(RuntimeEnvironment.getApplication());
        LocationUtils.getInstance().destroy();
        return server;
    }

    /** Taps a view after the main loop has run, as a user's taps come (ButterKnife takes one click per turn). */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** A new user, logged in as the app would be after login, with location permission granted. */
    public static User login() {
        User user = server.store().createUser(LoginTestSupport.newMobile(), null);
        token = server.store().issueToken(user);
        SPUtils.getInstance().put("token", token);
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", token);
        OkGo.getInstance().addCommonHeaders(headers);
        OperatorHelper.setOperator(new Gson().fromJson("{\"id\":\"" + user.id + "\"}", UserInfoModel.class));
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(LOCATION);
        return user;
    }

    private static final String[] LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE};

    /** The main screen after the splash; on its first start the user allows the location it asks for. */
    public static MainNewActivity startMain() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(LOCATION);
        MainNewActivity main;
        synchronized (server.store()) {
            // answers come once the screen is up, as on a phone: the backend waits for the store meanwhile
            main = Robolectric.buildActivity(MainNewActivity.class).setup().get();
        }
        layout(main);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the permission ask
        }
        shadowOf(app).grantPermissions(LOCATION);
        main.onRequestPermissionsResult(10, LOCATION, new int[LOCATION.length]);
        return main;
    }

    /** The main screen on its home tab, once the home tab's lists have loaded; the start-up notice was seen before,
     * so nothing else opens. */
    public static MainNewActivity home() throws InterruptedException {
        SPUtils.getInstance().put("adId", server.store().catalogue().getAsJsonObject("home").getAsJsonObject("notice").get("id").getAsString());
        MainNewActivity main = startMain();
        RecyclerView grid = main.findViewById(R.id.home_navigation_item);
        RecyclerView rows = main.findViewById(R.id.home_item);
        until(() -> grid.getAdapter().getItemCount() > 0 && rows.getAdapter().getItemCount() > 1);
        settle();
        layout(main);
        return main;
    }

    /** Taps a row of a list after the debounce time of the app's taps (ClickUtil, one second) has passed. */
    public static void tap(RecyclerView list, int position) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Thread.sleep(1100);
        layout(list.getRootView());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Posts a form to the backend as the logged-in user and answers the reply's data (failing on another code). */
    public static JsonObject call(String path, String form) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(server.url() + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("token", token);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        http.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        try (Reader reply = new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)) {
            JsonObject answer = JsonParser.parseReader(reply).getAsJsonObject();
            if (answer.get("code").getAsInt() != 200) throw new IllegalStateException(answer.toString());
            return answer.get("data").isJsonObject() ? answer.getAsJsonObject("data") : answer;
        }
    }

    /** A fuel order at G1001's gun 1 (92#: 7.45 at the gun, 7.12 in the app) with these fields, made as the app makes it;
     * its id. */
    public static String fuelOrder(String fields) throws IOException {
        return call("/v1/app/newGasStation/createOrder2", "gasId=G1001&oilName=92%23&gunNo=1&priceGun=7.45&priceUnit=7.12&"
                + fields).get("orderId").getAsString();
    }

    /** Runs the main looper, where the backend's answers arrive, until done holds (at most ten seconds). */
    public static boolean until(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        return done.getAsBoolean();
    }

    /** Runs the main looper for two seconds of app time, for answers that change nothing visible. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** Lays the screen out at phone size, so list rows exist and can be tapped. */
    public static void layout(Activity screen) {
        layout(screen.getWindow().getDecorView());
    }

    public static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2160, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2160);
    }

    private FuelRig() {
    }
}
