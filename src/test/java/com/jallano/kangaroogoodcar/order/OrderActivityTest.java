/*
 * Opens my orders on its first tab (position 0), with orders seeded in the backend before the
 * screen is built, and checks what each row offers. The first test seeds one unpaid and one paid
 * fuel order and recreates the activity. It then checks that the rebuilt first tab lists both and
 * that only the unpaid row offers 取消 and 去支付. The second seeds an e-voucher order and then a
 * car-wash order, cancels the older one and follows the wash order to its cashier and its detail.
 */
package com.jallano.kangaroogoodcar.order;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.User;
import backend.VoucherRoutes;
import com.cdbhe.plib.router.PRouter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.car_wash.model.PayModel;
import com.jallano.kangaroogoodcar.mvvm.car_wash.view.CarWashPayActivity;
import com.jallano.kangaroogoodcar.order.entity.OrderEntity;
import com.jallano.kangaroogoodcar.order.fragment.OrderItemFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** E8: my orders from Mine - car-wash and e-voucher orders in the "all" tab; cancel one, pay the other, open its detail. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class OrderActivityTest {

    /** E8: of two fuel orders, the unpaid one's row offers 取消 and 去支付, the paid one's neither, nor does its detail. */
    @Test
    public void onlyTheUnpaidFuelOrderOffersCancelAndPay() throws Exception {
        login();
        // Two fuel orders: 95.57 unpaid and 191.14 paid; rows are told apart later by these
        // amounts.
        fuelOrder("discountType=1&amountGun=100&realPrice=95.57");
        fuelOrderPaid("discountType=1&amountGun=200&realPrice=191.14");
        ActivityController<OrderActivity> shown = Robolectric.buildActivity(OrderActivity.class,
                new Intent(Robolectric.setupActivity(Activity.class), OrderActivity.class).putExtra("position", 0)).setup();
        until(() -> ((RecyclerView) shown.get().findViewById(R.id.order_item_rv)).getAdapter().getItemCount() == 2);
        settle();
        // turned sideways, the screen is built again and its first tab still lists all orders
        shown.recreate();
        OrderActivity orders = shown.get();
        OrderItemFragment all = (OrderItemFragment) ((FragmentPagerAdapter) ((ViewPager) orders.findViewById(R.id.order_pager)).getAdapter()).getItem(0);
        RecyclerView list = all.getView().findViewById(R.id.order_item_rv);
        // The row at index 1 must also exist, not just the count, before the rows are searched.
        until(() -> list.getAdapter().getItemCount() == 2 && row(list, 1) != null);
        picture(orders, "E8-fuel-orders");

        // A row is a view whose parent is the list itself and that holds the amount, so nested
        // views with the same text are not taken as rows.
        View unpaid = first(list, v -> v.getParent() == list && text(v, "¥95.57") != null);
        View paid = first(list, v -> v.getParent() == list && text(v, "¥191.14") != null);
        assertNotNull(text(unpaid, "取消"));
        assertNotNull(text(unpaid, "去支付"));
        assertNull(text(paid, "取消"));
        assertNull(text(paid, "去支付"));

        click(paid);
        // The paid row opens OrderDetailActivity, which is built from the intent it started.
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        until(() -> text(detail.getWindow().getDecorView(), "实付款") != null);
        picture(detail, "E8-paid-fuel-detail");
        assertNull(text(detail.getWindow().getDecorView(), "去支付"));
    }

    @Test
    public void listsMyOrdersCancelsPaysAndOpensOne() throws Exception {
        User user = login();
        // The e-voucher order is submitted before the wash order, so it is the older one and sits
        // at row 1.
        post("/v1/app/coupon/submitOrder", "gasId=G1004&eId=E100&realPrice=95.0&source=1&newCouponId=");
        String wash = washOrder("101");
        Activity mine = Robolectric.setupActivity(Activity.class);
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class,
                new Intent(mine, OrderActivity.class).putExtra("position", 0)).setup().get();
        ViewPager pager = orders.findViewById(R.id.order_pager);
        OrderItemFragment all = (OrderItemFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        RecyclerView list = all.getView().findViewById(R.id.order_item_rv);
        until(() -> list.getAdapter().getItemCount() == 2 && row(list, 1) != null);

        // The older order, the e-voucher, is cancelled: its row goes.
        click(row(list, 1).findViewById(R.id.order_item_payment_cancel));
        picture(ShadowDialog.getLatestDialog(), "E8-order-cancel");
        // it asks, above its buttons, whether to cancel the order
        TextView question = text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定取消该订单吗？");
        // The question has to lie above the cancel button, so its top is smaller.
        assertTrue(question.getTop() < ShadowDialog.getLatestDialog().findViewById(R.id.order_window_cancel).getTop());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.order_window_confirm));
        until(() -> list.getAdapter().getItemCount() == 1);
        // After the cancel, the voucher order's orderStatus is 2 and its row leaves the list.
        assertEquals(2, VoucherRoutes.ordersOf(store(), user).get(0).get("orderStatus").getAsInt());

        // The car-wash order goes to the wash cashier, and opens its detail.
        picture(orders, "E8-orders");
        click(text(row(list, 0), "去支付"));
        assertEquals(CarWashPayActivity.class.getName(), shadowOf(orders).getNextStartedActivity().getComponent().getClassName());
        // The wash cashier gets its order through PRouter's bundle, not the intent, so the order
        // id is read from there.
        assertEquals(wash, ((PayModel) PRouter.getBundle().getSerializable("data")).getOrderId());
        click(row(list, 0));
        Intent detail = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the OrderEntity under order_data, and a wash order has type
        // 10.
        assertEquals(10, ((OrderEntity) detail.getSerializableExtra("order_data")).getType());
        OrderDetailActivity shown = Robolectric.buildActivity(OrderDetailActivity.class, detail).setup().get();
        TextView due = shown.findViewById(R.id.order_detail_payment_money);
        // Only the start of the amount is checked: it begins with 25.
        until(() -> due.getText().toString().startsWith("25"));   // a one-wash small-car ticket, unpaid
        assertEquals("去支付", text(shown.getWindow().getDecorView(), "去支付").getText().toString());
    }
}
