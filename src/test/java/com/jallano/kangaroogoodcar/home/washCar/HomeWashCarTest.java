package com.jallano.kangaroogoodcar.home.washCar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import backend.CarWashRoutes;
import backend.Payments;
import backend.User;
import com.google.gson.JsonObject;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.car_wash.view.CarWashPayActivity;
import com.jallano.kangaroogoodcar.mvvm.shop.ShopTestKit;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Car wash, jobs.md D1: a city-wide wash ticket from the home list, paid; its tickets once the payment is settled. */
@RunWith(RobolectricTestRunner.class)
public class HomeWashCarTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = ShopTestKit.backend();
    }

    @Test
    public void buyACityTicketAndPay() throws Exception {
        User user = ShopTestKit.login(server);
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);

        HomeWashCarListActivity list = Robolectric.setupActivity(HomeWashCarListActivity.class);
        settle();
        layout(list);
        RecyclerView stores = list.findViewById(R.id.home_wash_car_list_item);
        assertTrue(stores.getAdapter().getItemCount() > 0);
        ShopTestKit.click(stores.getChildAt(1));   // row 0 is the header

        HomeWashCarDetailActivity shop = Robolectric.buildActivity(HomeWashCarDetailActivity.class, next(list)).setup().get();
        settle();
        ShopTestKit.click(shop.findViewById(R.id.home_station_detail_button));

        HomeWashCarConfirmActivity confirm = Robolectric.buildActivity(HomeWashCarConfirmActivity.class, next(shop)).setup().get();
        settle();
        ShopTestKit.click(confirm.findViewById(R.id.home_wash_car_button));
        settle();
        JsonObject order = CarWashRoutes.ordersOf(server.store(), user).get(0);
        assertEquals(0, order.get("status").getAsInt());
        assertEquals(Double.parseDouble(((TextView) confirm.findViewById(R.id.home_wash_car_payable)).getText().toString()),
                order.get("realPrice").getAsDouble(), 0.001);

        Intent pay = next(confirm);
        assertEquals(CarWashPayActivity.class.getName(), pay.getComponent().getClassName());
        CarWashPayActivity cashier = Robolectric.buildActivity(CarWashPayActivity.class, pay).setup().get();
        settle();
        ShopTestKit.click(cashier.findViewById(R.id.rl_aliPay));
        ShopTestKit.click(cashier.findViewById(R.id.confirm_btn));
        settle();
        assertEquals("支付取消", toast());
        assertEquals(0, order.get("status").getAsInt());

        assertTrue(Payments.pay(server, 10, order.get("id").getAsString()));
        HomeWashCarPayDetailActivity tickets = Robolectric.buildActivity(HomeWashCarPayDetailActivity.class,
                new Intent().putExtra("orderId", order.get("id").getAsString())).setup().get();
        settle();
        String code = CarWashRoutes.tickets(server.store(), user).get(0).get("yzm").getAsString();
        assertEquals(code, ((TextView) tickets.findViewById(R.id.home_wash_Car_pay_detail_num)).getText().toString()
                .replace("\u3000", ""));
    }

    /** The text of the latest toast; the app's toasts carry it in their own view. */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message)).getText().toString();
    }

    private static Intent next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}
