/*
 * Robolectric tests of the car wash flow run against the test backend. The first test picks a
 * store from the wash list, opens its detail and confirms, which places an order and opens the
 * cashier. There an Alipay attempt is cancelled, and the 30-minute pay window runs out and closes
 * the cashier. The order is then settled on the backend side, and the ticket screen shows the
 * code. The second test makes the location fail through a system property and checks that the list
 * shows its error state. Orders and tickets are read straight from the backend store to compare
 * with the screens.
 */
package com.jallano.kangaroogoodcar.home.washCar;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.CarWashRoutes;
import backend.Payments;
import backend.User;
import com.google.gson.JsonObject;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.car_wash.view.CarWashPayActivity;
import com.kennyc.view.MultiStateView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Car wash, jobs.md D1: a city-wide wash ticket from the home list, paid; its tickets once the payment is settled. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class HomeWashCarTest {

    @Test
    public void buyACityTicketAndPay() throws Exception {
        // login() returns the backend user whose orders and tickets are read below.
        User user = login();
        grant(Manifest.permission.ACCESS_COARSE_LOCATION);

        HomeWashCarListActivity list = Robolectric.setupActivity(HomeWashCarListActivity.class);
        settle();
        layout(list);
        RecyclerView stores = list.findViewById(R.id.home_wash_car_list_item);
        assertTrue(stores.getAdapter().getItemCount() > 0);
        click(stores.getChildAt(1));   // row 0 is the header

        HomeWashCarDetailActivity shop = next(HomeWashCarDetailActivity.class);
        settle();
        // 电话 asks before it calls
        click(shop.findViewById(R.id.home_wash_car_detail_phone));
        // getLatestDialog returns the dialog shown most recently, here the one opened by the phone
        // tap.
        Dialog call = ShadowDialog.getLatestDialog();
        picture(call, "D1-merchant-call");
        assertNotNull(text(call.getWindow().getDecorView(), "是否拨打电话？"));
        // Cancel closes the dialog without calling, and the buy button is tapped next.
        click(call.findViewById(R.id.station_pay_window_cancel));
        click(shop.findViewById(R.id.home_station_detail_button));

        HomeWashCarConfirmActivity confirm = next(HomeWashCarConfirmActivity.class);
        settle();
        click(confirm.findViewById(R.id.home_wash_car_button));
        settle();
        // The user's first order is taken to be the one just placed; status 0 means it is not yet
        // paid.
        JsonObject order = CarWashRoutes.ordersOf(store(), user).get(0);
        assertEquals(0, order.get("status").getAsInt());
        // The payable text on the confirm screen is parsed as a double and must match the
        // backend's real price within 0.001.
        assertEquals(Double.parseDouble(((TextView) confirm.findViewById(R.id.home_wash_car_payable)).getText().toString()),
                order.get("realPrice").getAsDouble(), 0.001);

        Intent pay = started(CarWashPayActivity.class);
        CarWashPayActivity cashier = Robolectric.buildActivity(CarWashPayActivity.class, pay).setup().get();
        settle();
        click(cashier.findViewById(R.id.rl_aliPay));
        click(cashier.findViewById(R.id.confirm_btn));
        settle();
        // toast() gives the latest toast text; after the cancelled payment the order status is
        // still 0.
        assertEquals("支付取消", toast());
        assertEquals(0, order.get("status").getAsInt());
        // when the 30 pay minutes run out, the cashier says so and closes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
        Dialog expired = ShadowDialog.getLatestDialog();
        picture(expired, "D1-pay-time-out");
        assertNotNull(text(expired.getWindow().getDecorView(), "支付时间已到，该订单已无法在此支付"));
        click(text(expired.getWindow().getDecorView(), "关闭"));
        // Tapping the close button finishes the cashier.
        assertTrue(cashier.isFinishing());

        // Settles the order on the backend side instead of through the app; true means the payment
        // was accepted.
        assertTrue(Payments.pay(backend(), 10, order.get("id").getAsString()));
        HomeWashCarPayDetailActivity tickets = Robolectric.buildActivity(HomeWashCarPayDetailActivity.class,
                new Intent().putExtra("orderId", order.get("id").getAsString())).setup().get();
        settle();
        String code = CarWashRoutes.tickets(store(), user).get(0).get("yzm").getAsString();
        assertEquals(code, ((TextView) tickets.findViewById(R.id.home_wash_Car_pay_detail_num)).getText().toString()
                .replace("\u3000", ""));
        ImageView qr = tickets.findViewById(R.id.order_ticket_holder_image);
        // The QR image is set asynchronously, so the test polls until it has a drawable.
        until(() -> qr.getDrawable() != null);
        picture(tickets, "D1-wash-tickets");
        TextView time = tickets.findViewById(R.id.home_wash_Car_pay_detail_time);
        // getGlobalVisibleRect is true only when some part of the time view is visible on screen.
        assertTrue(time.getText().toString().startsWith("有效期") && time.getGlobalVisibleRect(new Rect()));
        click(text(tickets.getWindow().getDecorView(), "去洗车"));
        // started() checks that "去洗车" opens the wash list again.
        started(HomeWashCarListActivity.class);
    }

    /** A fix that fails on the network (AMap error 4, no address code) shows the error page; the list does not crash. */
    @Test
    public void aLocationFailingOnTheNetworkShowsTheErrorPage() throws Exception {
        login();
        grant(Manifest.permission.ACCESS_COARSE_LOCATION);
        // The property is set before the list starts and is cleared in finally, so later tests get
        // a normal location.
        System.setProperty("amap.errorCode", "4");
        try {
            HomeWashCarListActivity list = Robolectric.setupActivity(HomeWashCarListActivity.class);
            settle();
            MultiStateView state = list.findViewById(R.id.home_wash_car_list_transition);
            // The list's MultiStateView must be in its error state rather than the content or
            // loading state.
            assertEquals(MultiStateView.VIEW_STATE_ERROR, state.getViewState());
        } finally {
            System.clearProperty("amap.errorCode");
        }
    }
}
