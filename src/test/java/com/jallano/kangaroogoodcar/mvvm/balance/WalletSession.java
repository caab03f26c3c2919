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
import backend.Payments;
import backend.User;
import butterknife.internal.DebouncingOnClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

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

    /** A new user, signed in. */
    public static User signIn() {
        // ButterKnife's click debounce is static; a re-enable still queued when the last test ended was dropped with
        // its looper, and would swallow this test's first click.
        try {
            Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
            debounce.setAccessible(true);
            debounce.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        User user = server.store().createUser(String.format("139%08d", ++users), null);
        token = server.store().issueToken(user);
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", token);
        OkGo.getInstance().addCommonHeaders(headers);
        UserInfoModel info = new UserInfoModel();
        info.setId(user.id);
        OperatorHelper.setOperator(info);
        return user;
    }

    /** The signed-in user sends a valid real name as CertificationActivity does; the app then reads the review's auth. */
    public static void realName(User user) throws Exception {
        RequestBody photo = RequestBody.create(MediaType.parse("image/jpeg"), new byte[]{1});
        MultipartBody form = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("realName", "张三")
                .addFormDataPart("idCard", "11010519491231002X").addFormDataPart("main", "a.jpg", photo)
                .addFormDataPart("back", "b.jpg", photo).build();
        Request request = new Request.Builder().url(server.url() + "/v1/app/user/setRealName").header("token", token)
                .post(form).build();
        new OkHttpClient().newCall(request).execute().close();
        OperatorHelper.getInstance().setAuth(user.auth);
    }

    /** A fuel order of the signed-in user at G1001's gun 1 (92#) with these fields (amounts, discount), made by the
     * app's request, then paid through the gateway. */
    public static void fuelOrderPaid(String fields) throws Exception {
        fuelOrderPaid(token, fields);
    }

    private static void fuelOrderPaid(String token, String fields) throws Exception {
        String order = send(token, "/v1/app/newGasStation/createOrder2", "gasId=G1001&oilName=92%23&gunNo=1&priceGun=7.45"
                + "&priceUnit=7.12&" + fields);
        JsonObject data = JsonParser.parseString(order).getAsJsonObject().getAsJsonObject("data");
        assertTrue(Payments.pay(server, 7, data.get("orderId").getAsString()));
    }

    /** Someone registers with the inviter's referral code and pays fuel orders of these amounts (the app's requests, the
     * gateway's payment); the new user. */
    public static User inviteePays(User inviter, int... amounts) throws Exception {
        String mobile = String.format("137%08d", ++users);
        send("", "/v1/app/user/getVerify", "type=1&mobile=" + mobile);
        String answer = send("", "/v1/app/user/register", "source=1&password=secret1&mobile=" + mobile + "&code="
                + server.store().lastCode(mobile) + "&recommend=" + inviter.recommend);
        String invitee = JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
        for (int amount : amounts) fuelOrderPaid(invitee, "discountType=1&amountGun=" + amount + "&realPrice=" + amount);
        return server.store().user(mobile);
    }

    /** A POST of the signed-in user to the backend, as the app sends it; returns the answer's text. */
    public static String post(String path, String form) throws Exception {
        return send(token, path, form);
    }

    private static String send(String token, String path, String form) throws Exception {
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
