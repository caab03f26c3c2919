/*
 * Walks the car-wash screens: merchant list, store packages, order confirmation with a coupon
 * event, order detail with cancel and ticket pages, cashier, and ticket lists. Tests seed backend
 * state through Wallet, washOrder and Payments.pay. They then check what the screens show and what
 * CarWashRoutes holds afterwards. Screens reached by a click are picked up with next(), and
 * screens that are only launched are checked with started(). settle() runs pending work before
 * views are read. The touch and onScreen helpers check that controls are reachable on a laid-out
 * screen, not merely present.
 */
package com.jallano.kangaroogoodcar.mvvm.car_wash.view;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.CarWashRoutes;
import backend.Payments;
import backend.User;
import backend.Wallet;
import com.cdbhe.plib.router.PRouter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.TestSupport;
import com.jallano.kangaroogoodcar.base.MessageEvent;
import com.jallano.kangaroogoodcar.component.bgabanner.BGABanner;
import com.jallano.kangaroogoodcar.home.washCar.HomeWashCarPayDetailActivity;
import com.jallano.kangaroogoodcar.mvvm.car_wash.model.PayModel;
import com.jallano.kangaroogoodcar.mvvm.coupon.model.CouponModel;
import com.jallano.kangaroogoodcar.mvvm.coupon.view.CouponActivity;
import com.jallano.kangaroogoodcar.utils.EventBusUtils;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Car wash, jobs.md D2-D4: the merchant route with a coupon, the order detail, paying, the service tickets. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class CarWashTest {

    /**
     * The logged-in user; wallet coupons, orders and tickets are all looked up under this user.
     */
    private User user;

    /**
     * Each test starts logged in, with coarse location granted before any screen is built.
     */
    @Before
    public void setUp() {
        user = login();
        grant(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** D3: the nearest merchant, its 3-wash small-car package picked by its name and price, a 10 yuan coupon; the order
     * costs the city price less 10 and is placed with the 确定 on screen; each price line says what it is. A merchant on
     * holiday shows its closed mark over its picture. */
    @Test
    public void merchantPackageWithCouponCostsThePriceLessTheCoupon() throws Exception {
        // A coupon worth 10 with a 50 threshold. isUse starts at 1, and the order below is
        // expected to set it to 2.
        JsonObject coupon = new Gson().fromJson("{id:7,usedAmount:10,withAmount:50,type:1,discount:1,used:2,isUse:1,isTodayUse:1}",
                JsonObject.class);
        Wallet.of(store(), user).coupons.add(coupon);

        BusinessListActivity list = Robolectric.setupActivity(BusinessListActivity.class);
        settle();
        RecyclerView stores = list.findViewById(R.id.recycler_View);
        // The list is laid out before getChildAt, since unlaid rows are not children yet.
        layout(list);
        assertTrue(stores.getAdapter().getItemCount() > 0);
        // Row 0 is the nearest merchant.
        click(stores.getChildAt(0).findViewById(R.id.rl_item));

        StoreDetailsActivity store = next(StoreDetailsActivity.class);
        settle();
        RecyclerView packages = store.findViewById(R.id.recycler_View);
        assertEquals(8, packages.getAdapter().getItemCount());
        picture(store, "D3-merchant");
        // The row is matched by both name and price. The parent check keeps the match to direct
        // rows of the list rather than views nested inside them.
        View row = first(packages, v -> TestSupport.text(v, "小车洗车3次卡") != null && TestSupport.text(v, "69.0") != null && v.getParent() == packages);
        assertTrue(onScreen(row.findViewById(R.id.btn_buy)));
        click(row.findViewById(R.id.btn_buy));

        OrderConfirmActivity confirm = next(OrderConfirmActivity.class);
        settle();
        // With no coupon chosen, the real price equals the package price.
        assertEquals("69.0", text(confirm, R.id.tv_real_price));
        picture(confirm, "D3-confirm");
        assertTrue(onScreen(confirm.findViewById(R.id.confirm_btn)));
        for (String label : new String[]{"套餐价格", "优惠金额", "实付金额", "合计"}) {
            assertTrue(label, onScreen(TestSupport.text(confirm.getWindow().getDecorView(), label)));
        }
        // Posts the event the coupon screen sends on choosing, with the JSON coupon turned into a
        // CouponModel. The confirm screen subtracts its usedAmount: 69.0 − 10 = 59.0.
        EventBusUtils.post(new MessageEvent<>(CouponActivity.class.getSimpleName(), new Gson().fromJson(coupon, CouponModel.class)));
        assertEquals("59.0", text(confirm, R.id.tv_real_price));
        click(confirm.findViewById(R.id.confirm_btn));
        settle();

        // The placed order keeps both prices, 69 before and 59 after the coupon, and spending
        // marks the coupon isUse 2.
        JsonObject order = CarWashRoutes.ordersOf(store(), user).get(0);
        assertEquals(69.0, order.get("amountPrice").getAsDouble(), 0.001);
        assertEquals(59.0, order.get("realPrice").getAsDouble(), 0.001);
        assertEquals(2, coupon.get("isUse").getAsInt());
        // The cashier is started with a PayModel under "data" carrying the discounted 59.0.
        Intent pay = started(CarWashPayActivity.class);
        assertEquals("59.0", ((PayModel) pay.getExtras().getSerializable("data")).getRealPrice());

        // Back on the merchant list, which is laid out again before a shown closed mark is
        // searched for.
        layout(list);
        View closed = first(stores, v -> v.getId() == R.id.car_wash_close && v.isShown());
        assertTrue(closed.getWidth() > 0 && closed.getHeight() > 0);
        // Scrolls to the row holding the mark, then checks that it is within the display after
        // picture() lays the screen out.
        stores.scrollToPosition(stores.getChildAdapterPosition(stores.findContainingItemView(closed)));
        picture(list, "D3-merchant-on-holiday");
        assertTrue(onScreen(first(stores, v -> v.getId() == R.id.car_wash_close && v.isShown())));
    }

    /** D2: an unpaid order counts down, offers 取消 and 去支付 and can be cancelled; a paid one shows its tickets, no
     * 取消 or 去支付, and leads to the merchants. */
    @Test
    public void orderDetailCancelsAnUnpaidOrderAndShowsThePaidOnesTickets() throws Exception {
        // open() builds the detail screen for an order id and settles its load.
        String unpaid = washOrder("103");
        CarWashOrderDetatilsActivity detail = open(unpaid);
        assertEquals("等待付款", text(detail, R.id.tv_state));
        picture(detail, "D2-unpaid");
        assertTrue(onScreen(TestSupport.text(detail.getWindow().getDecorView(), "取消")));
        assertTrue(onScreen(TestSupport.text(detail.getWindow().getDecorView(), "去支付")));
        // Cancelling asks for confirmation in a dialog fragment tagged AlertDialogCommen. Its
        // btn_sure sends the cancel, after which the server status is 6.
        click(detail.findViewById(R.id.btn_cancel));
        settle();
        click(((androidx.fragment.app.DialogFragment) detail.getSupportFragmentManager()
                .findFragmentByTag("AlertDialogCommen")).getView().findViewById(R.id.btn_sure));
        settle();
        assertEquals("已取消", text(detail, R.id.tv_state));
        assertEquals(6, CarWashRoutes.ordersOf(store(), user).get(0).get("status").getAsInt());

        String paid = washOrder("203");
        // Payments.pay returns true when the payment notice is accepted; the paid order then holds
        // three tickets.
        assertTrue(Payments.pay(backend(), 10, paid));
        detail = open(paid);
        List<JsonObject> tickets = CarWashRoutes.tickets(store(), user);
        assertEquals(3, tickets.size());
        String shown = text(detail, R.id.tv_yzm);
        // The code shown on page 0 must be one of the order's tickets.
        assertTrue(shown, tickets.stream().anyMatch(ticket -> ticket.get("yzm").getAsString().equals(shown)));
        BGABanner banner = detail.findViewById(R.id.banner);
        // The first page of the banner's pager holds the QR image as its first child, and its
        // drawable arrives asynchronously.
        ImageView qr = (ImageView) ((ViewGroup) banner.getViewPager().getChildAt(0)).getChildAt(0);
        until(() -> qr.getDrawable() != null);
        picture(detail, "D2-paid");
        assertTrue(onScreen(detail.findViewById(R.id.tv_yzm)));
        RectF code = new RectF(qr.getDrawable().getBounds());   // the whole QR code is drawn within its page
        // Maps the drawable bounds through the image matrix into view coordinates. A half-pixel
        // tolerance on each edge absorbs rounding.
        qr.getImageMatrix().mapRect(code);
        assertTrue(code.toString(), code.left > -0.5f && code.top > -0.5f && code.right < qr.getWidth() + 0.5f
                && code.bottom < qr.getHeight() + 0.5f && onScreen(qr));
        // The 下一张 and 上一张 controls move the banner, and the code text follows the page.
        click(TestSupport.text(detail.getWindow().getDecorView(), "下一张"));
        assertEquals(1, banner.getCurrentItem());
        assertFalse(shown.equals(text(detail, R.id.tv_yzm)));
        click(TestSupport.text(detail.getWindow().getDecorView(), "上一张"));
        assertEquals(0, banner.getCurrentItem());
        assertEquals(shown, text(detail, R.id.tv_yzm));
        // text() returns null when no view carries the words, so a paid order has neither button.
        assertEquals(null, TestSupport.text(detail.getWindow().getDecorView(), "取消"));
        assertEquals(null, TestSupport.text(detail.getWindow().getDecorView(), "去支付"));
        click(detail.findViewById(R.id.btn_wash));   // "go wash": the merchants (D3)
        started(BusinessListActivity.class);
    }

    /** Paying twice: the second payment notice is refused, the cashier asks no second payment, no tickets are added. */
    @Test
    public void aPaidOrderIsNotPaidTwice() throws Exception {
        // A second notice for the same order returns false, and the ticket count stays at 1.
        String id = washOrder("101");
        assertTrue(Payments.pay(backend(), 10, id));
        assertFalse(Payments.pay(backend(), 10, id));
        assertEquals(1, CarWashRoutes.tickets(store(), user).size());

        // The cashier reads its PayModel from the PRouter bundle under "data", so the bundle is
        // set before the activity is built.
        PayModel model = new PayModel();
        model.setOrderId(id);
        model.setType(10);
        model.setRealPrice("25.0");
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", model);
        PRouter.getInstance().withBundle(bundle);
        CarWashPayActivity cashier = Robolectric.setupActivity(CarWashPayActivity.class);
        settle();
        click(cashier.findViewById(R.id.confirm_btn));
        settle();
        // The cashier refuses with a toast mentioning 支付, and no ticket is added.
        assertTrue(toast(), toast().contains("支付"));
        assertEquals(1, CarWashRoutes.tickets(store(), user).size());
    }

    /** D4: valid tickets in the service-ticket tab, overdue ones in their own list; a wash ticket opens its QR page; the
     * order's ticket page (as the pay result opens it) turns with a finger on the words 下一张 and 上一张. */
    @Test
    public void serviceTicketsCurrentAndOverdue() throws Exception {
        String id = washOrder("203");
        assertTrue(Payments.pay(backend(), 10, id));
        // A past dateOutTime makes ticket 0 overdue, leaving two of the three valid.
        CarWashRoutes.tickets(store(), user).get(0).addProperty("dateOutTime", "2020-01-01 00:00:00");

        // the service-ticket tab of the coupon screen, as the mine tab opens it
        PRouter.getInstance().withInt("index", 1).navigation(org.robolectric.RuntimeEnvironment.getApplication(), CouponActivity.class);
        CouponActivity host = next(CouponActivity.class);
        settle();
        Fragment tab = null;
        // The ticket tab is found among the fragments by its type.
        for (Fragment f : host.getSupportFragmentManager().getFragments()) if (f instanceof CarWashTicketFragment) tab = f;
        RecyclerView current = tab.requireView().findViewById(R.id.coupon_fragment_rv);
        // Two valid tickets plus one more adapter item; the overdue ticket is not listed.
        assertEquals(2 + 1, current.getAdapter().getItemCount());
        assertTrue(current.getChildAt(0).getHeight() > 0);
        // A wash ticket opens the ticket page screen.
        click(current.getChildAt(0));
        started(HomeWashCarPayDetailActivity.class);

        TicketOverdueActivity overdue = Robolectric.setupActivity(TicketOverdueActivity.class);
        settle();
        // The overdue screen lists only the ticket dated in the past.
        assertEquals(1, ((RecyclerView) overdue.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount());

        // The ticket page screen gets the order id as the pay result passes it.
        HomeWashCarPayDetailActivity pages = Robolectric.buildActivity(HomeWashCarPayDetailActivity.class,
                new Intent().putExtra("orderId", id)).setup().get();
        settle();
        ViewPager pager = pages.findViewById(R.id.order_detail_ticket_pager);
        picture(pages, "D4-ticket-pages");
        // touch() goes through the root view, so the page turns only if nothing covers the words.
        touch(TestSupport.text(pages.getWindow().getDecorView(), "下一张"));
        assertEquals(1, pager.getCurrentItem());
        touch(TestSupport.text(pages.getWindow().getDecorView(), "上一张"));
        assertEquals(0, pager.getCurrentItem());
    }

    /**
     * Builds and resumes the detail screen for the given order id, then settles so its data is
     * shown before the caller reads views.
     */
    private CarWashOrderDetatilsActivity open(String orderId) throws InterruptedException {
        CarWashOrderDetatilsActivity detail = Robolectric.buildActivity(CarWashOrderDetatilsActivity.class,
                new Intent().putExtra("orderId", orderId)).setup().get();
        settle();
        return detail;
    }

    /** A finger on the middle of this view: the screen hands the touch to whatever lies there on top. */
    private static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre of the view in window coordinates; for example, a view at (100, 600) sized
        // 80×40 is touched at (140, 620).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart make a tap for whatever view lies on top
        // there.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling the main looper runs the click handlers the tap queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Shown and within the display, after picture() laid the screen out at the display's size. */
    private static boolean onScreen(View view) {
        Rect seen = new Rect();
        // The display rectangle in pixels, from the resources' display metrics.
        Rect display = new Rect(0, 0, view.getResources().getDisplayMetrics().widthPixels, view.getResources().getDisplayMetrics().heightPixels);
        // getGlobalVisibleRect is false when the view is fully clipped. contains() then requires
        // the visible part to lie wholly inside the display.
        return view.isShown() && view.getGlobalVisibleRect(seen) && display.contains(seen);
    }

    /**
     * Reads a TextView's text by id; the id must name a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
