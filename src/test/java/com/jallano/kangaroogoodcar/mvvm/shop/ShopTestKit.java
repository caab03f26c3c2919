package com.jallano.kangaroogoodcar.mvvm.shop;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;
import backend.User;
import butterknife.internal.DebouncingOnClickListener;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jallano.kangaroogoodcar.common.operator.OperatorHelper;
import com.jallano.kangaroogoodcar.home.DSHCServer;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.Callable;

/** Support for the shop tests: the backend stand-in, a logged-in user, waiting for answers, finding views. */
public final class ShopTestKit {

    private static BackendServer server;
    private static int mobiles;
    private static String token;
    private static User user;

    private ShopTestKit() {
    }

    /** The backend where the app sends its requests, one for the classes that run in this sandbox. DSHCServer copies
     * BASE_URL once, when it is loaded: if an earlier test class loaded it, its backend (or one on its port) serves. */
    public static synchronized BackendServer backend() throws Exception {
        if (server == null || BackendServer.running(port(server.url())) != server) {
            server = BackendServer.start(0);
            UrlConstant.BASE_URL = server.url();
            int captured = port(DSHCServer.ORDER_LIST);
            if (captured != port(server.url())) {
                server.stop();
                BackendServer earlier = BackendServer.running(captured);
                server = earlier != null ? earlier : BackendServer.start(captured);
            }
        }
        UrlConstant.BASE_URL = server.url();
        return server;
    }

    private static int port(String url) throws Exception {
        return new URL(url).getPort();
    }

    /** A new user whose token the app sends and whose id the app holds, as after a login. */
    public static User login(BackendServer server) {
        user = server.store().createUser(String.format("1390000%04d", ++mobiles), null);
        token = server.store().issueToken(user);
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", token);
        OkGo.getInstance().addCommonHeaders(headers);
        OperatorHelper.setOperator(null);
        OperatorHelper.getInstance().setId(user.id);
        return user;
    }

    /** The user of the last login. */
    public static User user() {
        return user;
    }

    /** The backend's answer to a form posted as the logged-in user, e.g. to fill the cart as another screen would. */
    public static JsonObject post(BackendServer server, String path, String form) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server.url() + path).openConnection();
        http.setRequestMethod("POST");
        http.setRequestProperty("token", token);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = http.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** A tap on the view, then the main looper runs. ButterKnife drops a click until the looper has run since the
     * last one, and a test that ended right after a click leaves that state to the next test: a tap comes later. */
    public static void click(View view) throws ReflectiveOperationException {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Creates an order of the package in Chengdu's price table as the order screens do; its id. */
    public static String washOrder(BackendServer server, String packageId) throws Exception {
        JsonObject pack = null;
        for (Object p : server.store().catalogue().getAsJsonObject("carWash").getAsJsonArray("packages")) {
            if (((JsonObject) p).get("packageId").getAsString().equals(packageId)) pack = (JsonObject) p;
        }
        JsonObject prices = server.store().catalogue().getAsJsonObject("home").getAsJsonObject("washPrices").getAsJsonObject("510100");
        String[] names = {"", "one", "", "three", "", "", "six", "", "", "", "", "", "twelve"};
        String key = names[pack.get("packageNum").getAsInt()] + (pack.get("carType").getAsString().contains("小车") ? "" : "Big") + "TimePrice";
        String form = "packageId=" + packageId + "&amountPrice=" + prices.get(key).getAsDouble() + "&ctpId=" + prices.get("id").getAsInt();
        JsonObject answer = ShopTestKit.post(server, "/v1/app/cdd/getCarWashTicket", form);
        if (answer.get("code").getAsInt() != 200) throw new AssertionError(answer);
        return answer.getAsJsonObject("data").get("orderId").getAsString();
    }

    /** Runs the main looper until the condition holds (the backend's answers arrive there), at most 5 s. */
    public static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 250 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (!condition.call()) throw new AssertionError("timed out");
    }

    /** The first shown TextView under root whose text is the given one, or null. */
    public static TextView text(View root, CharSequence text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contentEquals(text) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
