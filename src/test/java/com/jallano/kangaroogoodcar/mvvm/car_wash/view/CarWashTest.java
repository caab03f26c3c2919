package com.jallano.kangaroogoodcar.mvvm.car_wash.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import backend.CarWashRoutes;
import backend.Payments;
import backend.User;
import backend.Wallet;
import com.cdbhe.plib.router.PRouter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MessageEvent;
import com.jallano.kangaroogoodcar.home.washCar.HomeWashCarPayDetailActivity;
import com.jallano.kangaroogoodcar.mvvm.car_wash.model.PayModel;
import com.jallano.kangaroogoodcar.mvvm.coupon.model.CouponModel;
import com.jallano.kangaroogoodcar.mvvm.coupon.view.CouponActivity;
import com.jallano.kangaroogoodcar.mvvm.shop.ShopTestKit;
import com.jallano.kangaroogoodcar.utils.EventBusUtils;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Car wash, jobs.md D2-D4: the merchant route with a coupon, the order detail, paying, the service tickets. */
@RunWith(RobolectricTestRunner.class)
public class CarWashTest {

    private static BackendServer server;
    private User user;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = ShopTestKit.backend();
    }

    @Before
    public void login() {
        user = ShopTestKit.login(server);
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** D3: the nearest merchant, its 3-wash small-car package, a 10 yuan coupon; the order costs the city price less 10. */
    @Test
    public void merchantPackageWithCouponCostsThePriceLessTheCoupon() throws Exception {
        JsonObject coupon = new Gson().fromJson("{id:7,usedAmount:10,withAmount:50,type:1,discount:1,used:2,isUse:1,isTodayUse:1}",
                JsonObject.class);
        Wallet.of(server.store(), user).coupons.add(coupon);

        BusinessListActivity list = Robolectric.setupActivity(BusinessListActivity.class);
        settle();
        RecyclerView stores = list.findViewById(R.id.recycler_View);
        layout(list);
        assertTrue(stores.getAdapter().getItemCount() > 0);
        ShopTestKit.click(stores.getChildAt(0).findViewById(R.id.rl_item));

        StoreDetailsActivity store = Robolectric.buildActivity(StoreDetailsActivity.class, next(list)).setup().get();
        settle();
        RecyclerView packages = store.findViewById(R.id.recycler_View);
        layout(store);
        assertEquals(8, packages.getAdapter().getItemCount());
        ShopTestKit.click(packages.getChildAt(1).findViewById(R.id.btn_buy));

        OrderConfirmActivity confirm = Robolectric.buildActivity(OrderConfirmActivity.class, next(store)).setup().get();
        settle();
        assertEquals("69.0", text(confirm, R.id.tv_real_price));
        EventBusUtils.post(new MessageEvent<>(CouponActivity.class.getSimpleName(), new Gson().fromJson(coupon, CouponModel.class)));
        assertEquals("59.0", text(confirm, R.id.tv_real_price));
        ShopTestKit.click(confirm.findViewById(R.id.confirm_btn));
        settle();

        JsonObject order = CarWashRoutes.ordersOf(server.store(), user).get(0);
        assertEquals(69.0, order.get("amountPrice").getAsDouble(), 0.001);
        assertEquals(59.0, order.get("realPrice").getAsDouble(), 0.001);
        assertEquals(2, coupon.get("isUse").getAsInt());
        Intent pay = next(confirm);
        assertEquals(CarWashPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("59.0", ((PayModel) pay.getExtras().getSerializable("data")).getRealPrice());
    }

    /** D2: an unpaid order counts down and can be cancelled; a paid one shows its tickets and leads to the merchants. */
    @Test
    public void orderDetailCancelsAnUnpaidOrderAndShowsThePaidOnesTickets() throws Exception {
        String unpaid = ShopTestKit.washOrder(server, "103");
        CarWashOrderDetatilsActivity detail = open(unpaid);
        assertEquals("等待付款", text(detail, R.id.tv_state));
        ShopTestKit.click(detail.findViewById(R.id.btn_cancel));
        settle();
        ShopTestKit.click(((androidx.fragment.app.DialogFragment) detail.getSupportFragmentManager()
                .findFragmentByTag("AlertDialogCommen")).getView().findViewById(R.id.btn_sure));
        settle();
        assertEquals("已取消", text(detail, R.id.tv_state));
        assertEquals(6, CarWashRoutes.ordersOf(server.store(), user).get(0).get("status").getAsInt());

        String paid = ShopTestKit.washOrder(server, "203");
        assertTrue(Payments.pay(server, 10, paid));
        detail = open(paid);
        List<JsonObject> tickets = CarWashRoutes.tickets(server.store(), user);
        assertEquals(3, tickets.size());
        String shown = text(detail, R.id.tv_yzm);
        assertTrue(shown, tickets.stream().anyMatch(ticket -> ticket.get("yzm").getAsString().equals(shown)));
        assertEquals(View.GONE, detail.findViewById(R.id.rl_pay_bottom).getVisibility());
        ShopTestKit.click(detail.findViewById(R.id.btn_wash));   // "go wash": the merchants (D3)
        assertEquals(BusinessListActivity.class.getName(), next(detail).getComponent().getClassName());
    }

    /** Paying twice: the second payment notice is refused, the cashier asks no second payment, no tickets are added. */
    @Test
    public void aPaidOrderIsNotPaidTwice() throws Exception {
        String id = ShopTestKit.washOrder(server, "101");
        assertTrue(Payments.pay(server, 10, id));
        assertFalse(Payments.pay(server, 10, id));
        assertEquals(1, CarWashRoutes.tickets(server.store(), user).size());

        PayModel model = new PayModel();
        model.setOrderId(id);
        model.setType(10);
        model.setRealPrice("25.0");
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", model);
        PRouter.getInstance().withBundle(bundle);
        CarWashPayActivity cashier = Robolectric.setupActivity(CarWashPayActivity.class);
        settle();
        ShopTestKit.click(cashier.findViewById(R.id.confirm_btn));
        settle();
        assertTrue(toast(), toast().contains("支付"));
        assertEquals(1, CarWashRoutes.tickets(server.store(), user).size());
    }

    /** D4: valid tickets in the service-ticket tab, overdue ones in their own list; a wash ticket opens its QR page. */
    @Test
    public void serviceTicketsCurrentAndOverdue() throws Exception {
        String id = ShopTestKit.washOrder(server, "203");
        assertTrue(Payments.pay(server, 10, id));
        CarWashRoutes.tickets(server.store(), user).get(0).addProperty("dateOutTime", "2020-01-01 00:00:00");

        // the service-ticket tab of the coupon screen, as the mine tab opens it
        PRouter.getInstance().withInt("index", 1).navigation(RuntimeEnvironment.getApplication(), CouponActivity.class);
        CouponActivity host = Robolectric.buildActivity(CouponActivity.class,
                shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        settle();
        Fragment tab = null;
        for (Fragment f : host.getSupportFragmentManager().getFragments()) if (f instanceof CarWashTicketFragment) tab = f;
        RecyclerView current = tab.requireView().findViewById(R.id.coupon_fragment_rv);
        assertEquals(2 + 1, current.getAdapter().getItemCount());
        assertTrue(current.getChildAt(0).getHeight() > 0);
        ShopTestKit.click(current.getChildAt(0));
        assertEquals(HomeWashCarPayDetailActivity.class.getName(), next(host).getComponent().getClassName());

        TicketOverdueActivity overdue = Robolectric.setupActivity(TicketOverdueActivity.class);
        settle();
        assertEquals(1, ((RecyclerView) overdue.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount());
    }

    private CarWashOrderDetatilsActivity open(String orderId) throws InterruptedException {
        CarWashOrderDetatilsActivity detail = Robolectric.buildActivity(CarWashOrderDetatilsActivity.class,
                new Intent().putExtra("orderId", orderId)).setup().get();
        settle();
        return detail;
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

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
    }

    /** Lets the backend answer and the main looper run the callbacks. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}
