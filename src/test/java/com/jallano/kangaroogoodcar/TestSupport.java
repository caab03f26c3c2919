package com.jallano.kangaroogoodcar;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import backend.CarRoutes;
import backend.Payments;
import backend.Store;
import backend.User;
import butterknife.internal.DebouncingOnClickListener;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.cdbhe.plib.router.PRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jallano.kangaroogoodcar.common.operator.OperatorHelper;
import com.jallano.kangaroogoodcar.home.DSHCServer;
import com.jallano.kangaroogoodcar.home.MainNewActivity;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.login.LoginActivity;
import com.jallano.kangaroogoodcar.mvvm.mine.view.MineFragment;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.StationItemModel;
import com.jallano.kangaroogoodcar.mvvm.user_info.model.UserInfoModel;
import com.jallano.kangaroogoodcar.utils.LocationUtils;
import com.jallano.kangaroogoodcar.wxapi.WXEntryActivity;
import com.lzy.okgo.OkGo;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** What the tests share: one backend stand-in per test JVM, a signed-in user, waiting on the main looper, taps,
 * finding views, and small setups of the areas (fuel, car, car wash). */
public final class TestSupport {

    public static final String PASSWORD = "secret1";
    private static final String[] LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE};

    private static BackendServer server;
    private static int mobiles;
    private static User user;
    private static String token;

    private TestSupport() {
    }

    /** The backend the app talks to, one for the test JVM. DSHCServer copies BASE_URL when it loads: if an earlier
     * test loaded it with another backend, the one on that port serves. */
    public static synchronized BackendServer backend() {
        try {
            if (server == null || BackendServer.running(port(server.url())) != server) {
                server = BackendServer.start(0);
                UrlConstant.BASE_URL = server.url();
                int copied = port(DSHCServer.USER_INFO);
                if (copied != port(server.url())) {
                    server.stop();
                    BackendServer earlier = BackendServer.running(copied);
                    server = earlier != null ? earlier : BackendServer.start(copied);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        UrlConstant.BASE_URL = server.url();
        return server;
    }

    private static int port(String url) {
        return URI.create(url).getPort();
    }

    public static Store store() {
        return backend().store();
    }

    /** A mobile number no other test used. */
    public static synchronized String newMobile() {
        return String.format("139%08d", (System.nanoTime() / 1000 % 100000) * 1000 + ++mobiles);
    }

    /** What a new process starts without: SPUtils' cached preferences, OkGo's token header, the operator, and
     * ButterKnife's click gate (a test that ended right after a click leaves it shut). */
    public static void reset() {
        reopenGate();
        SPUtils.getInstance().clear();
        OkGo.getInstance().getCommonHeaders().put("token", "");
        OperatorHelper.setOperator(null);
    }

    /** A new user with PASSWORD, held by the app as after a login. */
    public static User login() {
        reset();
        user = store().createUser(newMobile(), null);
        user.setPassword(PASSWORD);
        token = store().issueToken(user);
        SPUtils.getInstance().put("token", token);
        OkGo.getInstance().getCommonHeaders().put("token", token);
        UserInfoModel info = new UserInfoModel();
        info.setId(user.id);
        OperatorHelper.setOperator(info);
        return user;
    }

    /** The logged-in user submits a valid real name (张三) as CertificationActivity sends it; the app then holds the
     * review's result. */
    public static void realName() throws IOException {
        RequestBody photo = RequestBody.create(MediaType.parse("image/jpeg"), new byte[]{1});
        MultipartBody form = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("realName", "张三")
                .addFormDataPart("idCard", "11010519491231002X").addFormDataPart("main", "a.jpg", photo)
                .addFormDataPart("back", "b.jpg", photo).build();
        new OkHttpClient().newCall(new Request.Builder().url(backend().url() + "/v1/app/user/setRealName")
                .header("token", token).post(form).build()).execute().close();
        OperatorHelper.getInstance().setAuth(user.auth);
    }

    /** Someone registers with the inviter's referral code and pays fuel orders of these amounts (the app's requests,
     * the gateway's payment); the new user. The logged-in user stays logged in. */
    public static User inviteePays(User inviter, int... amounts) throws IOException {
        String mobile = newMobile();
        String own = token;
        call("/v1/app/user/getVerify", "type=1&mobile=" + mobile);
        token = call("/v1/app/user/register", "source=1&password=" + PASSWORD + "&mobile=" + mobile + "&code="
                + store().lastCode(mobile) + "&recommend=" + inviter.recommend).get("token").getAsString();
        try {
            for (int amount : amounts) fuelOrderPaid("discountType=1&amountGun=" + amount + "&realPrice=" + amount);
        } finally {
            token = own;
        }
        return store().user(mobile);
    }

    /** The user of the last login. */
    public static User user() {
        return user;
    }

    /** Logs a new user in with the password through LoginActivity; afterwards the app holds the session. */
    public static User signIn() throws Exception {
        reset();
        user = store().createUser(newMobile(), null);
        user.setPassword(PASSWORD);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.login_type_text));
        ((TextView) login.findViewById(R.id.phone_num_edit)).setText(user.mobile);
        ((TextView) login.findViewById(R.id.password_edit)).setText(PASSWORD);
        click(login.findViewById(R.id.login_btn));
        until(login::isFinishing);
        return user;
    }

    /** The backend's answer to a form posted as the logged-in user, e.g. what another screen would have sent. */
    public static JsonObject post(String path, String form) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(backend().url() + path).openConnection();
        http.setRequestMethod("POST");
        http.setRequestProperty("token", token);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Like post, failing on another code than 200; the answer's data (or the answer, if its data is no object). */
    public static JsonObject call(String path, String form) throws IOException {
        JsonObject answer = post(path, form);
        assertTrue(answer.toString(), answer.get("code").getAsInt() == 200);
        return answer.get("data").isJsonObject() ? answer.getAsJsonObject("data") : answer;
    }

    /** Runs the main looper (where the backend's answers arrive) until the condition holds, at most 15 s. */
    public static void until(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.call());
    }

    /** The user allows these permissions. */
    public static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** Runs the main looper for two seconds of app time, for answers that change nothing to wait for. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** A tap as a user's taps come: past ButterKnife's gate (one click per main-loop turn), then the looper runs. */
    public static void click(View view) {
        reopenGate();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void reopenGate() {
        try {
            Field gate = DebouncingOnClickListener.class.getDeclaredField("enabled");
            gate.setAccessible(true);
            gate.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Text of the latest toast, also of toasts with their own layout (the app's and utilcode's). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        TextView text = toast.getView() == null ? null : first(toast.getView(), v -> v instanceof TextView);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** The first view under root (root included) that passes the test, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T first(View root, Predicate<View> test) {
        if (test.test(root)) return (T) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = first(((ViewGroup) root).getChildAt(i), test);
            if (found != null) return found;
        }
        return null;
    }

    /** The first shown TextView under root whose text is the given one, or null. */
    public static TextView text(View root, CharSequence text) {
        return first(root, v -> v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contentEquals(text));
    }

    /** Lays the screen out at the display's size (a test class with @GraphicsMode(NATIVE) and the qualifiers of a
     * phone draws it as a user sees it), draws it and saves the picture as png, to be looked at. */
    public static File picture(Activity screen, File png) throws IOException {
        return picture(screen.getWindow().getDecorView(), png);
    }

    /** picture of a dialog's window, drawn at the display's size as a screen's. */
    public static File picture(Dialog dialog, String name) throws IOException {
        return picture(dialog.getWindow().getDecorView(), new File("target/pictures/" + name + ".png"));
    }

    private static File picture(View root, File png) throws IOException {
        int width = root.getResources().getDisplayMetrics().widthPixels;
        int height = root.getResources().getDisplayMetrics().heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    /** picture(screen, target/pictures/name.png) */
    public static File picture(Activity screen, String name) throws IOException {
        return picture(screen, new File("target/pictures/" + name + ".png"));
    }

    /** Lays the screen out at phone width, tall enough that list rows exist and can be tapped. */
    public static void layout(Activity screen) {
        layout(screen.getWindow().getDecorView());
    }

    public static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 6000);
    }

    /** The row of a list at an adapter position once the list is laid out, or null. */
    public static View row(RecyclerView list, int position) {
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The view of this id in the row of a list at an adapter position (the list laid out), or null: also while the
     * list shows its empty view. */
    public static <T extends View> T inRow(RecyclerView list, int position, int id) {
        View row = row(list, position);
        return row == null ? null : row.findViewById(id);
    }

    /** The items a list holds (its header, footer and empty views not counted). */
    public static int items(RecyclerView list) {
        return list.getAdapter() == null ? -1 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The intent of the screen that was started last (by an activity or through PRouter; waiting for one, as it may be
     * started on an answer); it must be of this type. */
    public static Intent started(Class<? extends Activity> type) throws Exception {
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(intent), intent != null && type.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }

    /** Starts the screen that was started last, with its intent. */
    public static <T extends Activity> T next(Class<T> type) throws Exception {
        return Robolectric.buildActivity(type, started(type)).setup().get();
    }

    /** The mine tab (MineFragment) as the signed-in user sees it, in a screen of its own. */
    public static MineFragment mine() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment mine = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        return mine;
    }

    /** Types a new number on a code screen, asks for the SMS code and types it in; the number. */
    public static String typeCode(Activity screen) throws Exception {
        String mobile = newMobile();
        ((TextView) screen.findViewById(R.id.phone_num_edit)).setText(mobile);
        click(screen.findViewById(R.id.cdb_get_btn));
        until(() -> store().lastCode(mobile) != null);
        ((TextView) screen.findViewById(R.id.verification_code_edit)).setText(store().lastCode(mobile));
        return mobile;
    }

    /** A phone with WeChat: its package with WeChat's signing certificate, which the WeChat SDK checks. */
    public static void installWeChat() throws Exception {
        Field certificate = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        certificate.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature((String) certificate.get(null))};
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = weChat.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** What WeChat does with the user's answer: sends it through the SDK to the app's WXEntryActivity, started. */
    public static WXEntryActivity weChatAnswers(BaseResp answer) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        answer.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = bundle;
        args.content = "weixin://sendresp?appid=test";
        MMessageActV2.send(app, args);
        Intent intent;
        do {
            intent = shadowOf(app).getNextStartedActivity();
        } while (!WXEntryActivity.class.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
    }

    /** Fuel: a logged-in user who allows location; the app's location helper (it outlives a test) starts anew. */
    public static User loginWithLocation() {
        Utils.init(RuntimeEnvironment.getApplication());
        LocationUtils.getInstance().destroy();
        User user = login();
        grant(LOCATION);
        return user;
    }

    /** A fuel order at G1001's gun 1 (92#: 7.45 at the gun, 7.12 in the app) with these fields (amounts, discount),
     * made as the app makes it; its id. */
    public static String fuelOrder(String fields) throws IOException {
        return call("/v1/app/newGasStation/createOrder2", "gasId=G1001&oilName=92%23&gunNo=1&priceGun=7.45&priceUnit=7.12&"
                + fields).get("orderId").getAsString();
    }

    /** A fuel order (fuelOrder) paid through the gateway. */
    public static void fuelOrderPaid(String fields) throws IOException {
        assertTrue(Payments.pay(backend(), 7, fuelOrder(fields)));
    }

    /** What the outside parties of a WeChat payment do: the gateway's "paid" notice for the order, then WeChat's answer
     * screen (payResult 0) as the app comes back to the screen that paid. */
    public static void paidByWeChat(org.robolectric.android.controller.ActivityController<?> screen, int type, String orderId) {
        assertTrue(Payments.pay(backend(), type, orderId));
        PRouter.getInstance().withInt("payResult", 0);
        screen.pause().resume();
    }

    /** A station's screen as the station lists open it (the station goes in PRouter's bundle). */
    public static <T extends Activity> T station(Class<T> screen, String gasId) throws Exception {
        StationItemModel station = new StationItemModel();
        station.setGasId(gasId);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", station);
        PRouter.getInstance().withBundle(bundle).navigation(RuntimeEnvironment.getApplication(), screen);
        return next(screen);
    }

    /** The main screen after the splash; on its first start the user allows the location it asks for. */
    public static MainNewActivity startMain() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(LOCATION);
        MainNewActivity main;
        synchronized (store()) {
            // answers come once the screen is up, as on a phone: the backend waits for the store meanwhile
            main = Robolectric.buildActivity(MainNewActivity.class).setup().get();
        }
        layout(main);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the permission ask
        }
        grant(LOCATION);
        main.onRequestPermissionsResult(10, LOCATION, new int[LOCATION.length]);
        return main;
    }

    /** The main screen on its home tab, once the home tab's lists have loaded; the start-up notice was seen before,
     * so nothing else opens. */
    public static MainNewActivity home() throws Exception {
        SPUtils.getInstance().put("adId", store().catalogue().getAsJsonObject("home").getAsJsonObject("notice").get("id").getAsString());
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

    /** Car: the logged-in user's cars, boxes and settings. */
    public static CarRoutes.Garage garage() {
        return CarRoutes.garages(backend()).get(user);
    }

    /** A car 京plate (Audi A4L); the first one added is the current car. */
    public static void addCar(String plate) throws IOException {
        call("/v1/app/car/addCar", "licenseRegion=1&licenseNum=" + plate + "&brandId=1&seriesId=11&modelId=111");
    }

    /** A logged-in user whose car A12345 has an OBD box bound. */
    public static void obdCar() throws IOException {
        login();
        addCar("A12345");
        obdBox();
    }

    /** Binds an OBD box of a number no other car has to the first car; the number. */
    public static String obdBox() throws IOException {
        String number = "OBD" + user.mobile;
        call("/v1/app/car/bindDevice", "carId=" + garage().cars.get(0).id + "&deviceNumber=" + number);
        return number;
    }

    /** Binds a control box of a number no other car has to the first car; the number. */
    public static String controlBox() throws IOException {
        String number = "CKL" + user.mobile;
        call("/v1/app/controlLink/bindCarDevice", "carId=" + garage().cars.get(0).id + "&deviceNum=" + number);
        return number;
    }

    /** Car wash: creates an order of the package in Chengdu's price table as the order screens do; its id. */
    public static String washOrder(String packageId) throws IOException {
        JsonObject pack = null;
        for (Object p : store().catalogue().getAsJsonObject("carWash").getAsJsonArray("packages")) {
            if (((JsonObject) p).get("packageId").getAsString().equals(packageId)) pack = (JsonObject) p;
        }
        JsonObject prices = store().catalogue().getAsJsonObject("home").getAsJsonObject("washPrices").getAsJsonObject("510100");
        String[] names = {"", "one", "", "three", "", "", "six", "", "", "", "", "", "twelve"};
        String key = names[pack.get("packageNum").getAsInt()] + (pack.get("carType").getAsString().contains("小车") ? "" : "Big") + "TimePrice";
        String form = "packageId=" + packageId + "&amountPrice=" + prices.get(key).getAsDouble() + "&ctpId=" + prices.get("id").getAsInt();
        return call("/v1/app/cdd/getCarWashTicket", form).get("orderId").getAsString();
    }
}
