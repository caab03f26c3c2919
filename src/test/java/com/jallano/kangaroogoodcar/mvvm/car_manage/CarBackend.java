/* Test support for the car tab: the in-process backend with one logged-in user, and waiting for its answers. */
package com.jallano.kangaroogoodcar.mvvm.car_manage;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import backend.BackendServer;
import backend.CarRoutes;
import backend.User;
import butterknife.internal.DebouncingOnClickListener;
import com.jallano.kangaroogoodcar.common.operator.OperatorHelper;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.user_info.model.UserInfoModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

public final class CarBackend {

    public static final String PASSWORD = "secret1";

    public final BackendServer server;
    public final User user;
    private final String token;

    /** The backend with a signed-in user whose car A12345 has the OBD box OBD20240001 bound. */
    public static CarBackend withObdBox() throws Exception {
        CarBackend backend = new CarBackend();
        backend.addCar("A12345");
        backend.post("/v1/app/car/bindDevice", "carId=" + backend.garage().cars.get(0).id + "&deviceNumber=OBD20240001");
        return backend;
    }

    /** Starts the backend and logs a new user in (token header, operator id). */
    public CarBackend() throws Exception {
        server = BackendServer.start(0);
        UrlConstant.BASE_URL = server.url();
        user = server.store().createUser("13800000001", null);
        user.setPassword(PASSWORD);
        token = server.store().issueToken(user);
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", token);
        OkGo.getInstance().addCommonHeaders(headers);
        UserInfoModel operator = new UserInfoModel();
        operator.setId(user.id);
        OperatorHelper.setOperator(operator);
        // ButterKnife ignores clicks until the main looper re-enables them; a test that ended right after a click
        // (its looper then reset) would leave them off for the next test of this sandbox.
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
    }

    public CarRoutes.Garage garage() {
        return CarRoutes.garages(server).get(user);
    }

    /** A request of the user's own, e.g. to set up a car: post("/v1/app/car/bindDevice", "carId=1&deviceNumber=..."). */
    public void post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("token", token);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(body, body.startsWith("{\"code\":200"));
    }

    /** A car 京<plate> (Audi A4L); the first one added is the current car. */
    public void addCar(String plate) throws Exception {
        post("/v1/app/car/addCar", "licenseRegion=1&licenseNum=" + plate + "&brandId=1&seriesId=11&modelId=111");
    }

    /** Runs the main looper until the condition holds (the backend answers on its own thread). */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 750 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The screen that the given one started last, created and resumed. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no " + type.getSimpleName() + " started", intent != null && intent.getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public void stop() {
        server.stop();
    }
}
