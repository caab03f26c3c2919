/*
 * Covers a shop order's lifecycle. The backend must accept only the action each status allows, and
 * the detail screen must show the matching buttons and the shipment's logistics. The helpers act
 * on the backend directly: buy places an unpaid order, ship edits the stored order as a seller
 * would, and allowed tries each action and rolls it back. Detail screens are opened through
 * PRouter and then replayed from the recorded intent.
 */
package com.jallano.kangaroogoodcar.mvvm.order.view;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import backend.Payments;
import backend.User;
import com.cdbhe.plib.router.PRouter;
import com.google.gson.JsonObject;
import com.jallano.kangaroogoodcar.databinding.ActivityOrderDetailBinding;
import com.jallano.kangaroogoodcar.mvvm.order.model.LogisticsFlowModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** E9: a shop order's detail - the actions its status allows, and the logistics of a shipped order. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class OrderDetailActivityTest {

    /**
     * The order of this array is the order of the digits in allowed()'s result.
     */
    private static final String[] ACTIONS = {"cancelOrder", "remindShipment", "confirmReceipt", "deleteOrder"};

    @Test
    public void eachStatusAllowsItsOwnActions() throws Exception {
        User user = login();
        // Three separate unpaid orders are placed. Each buy also saves one more address.
        String unpaid = buy(), paid = buy(), shipped = buy();
        assertTrue(Payments.pay(backend(), 1, paid));
        assertTrue(Payments.pay(backend(), 1, shipped));
        ship(user, shipped);
        // unpaid: cancel; paid: remind; shipped: confirm receipt; done or cancelled: delete.
        assertEquals("1000", allowed(unpaid));
        // A paid order accepts only the reminder. A shipped one, which is paid first and then has
        // its status set by ship, accepts only confirm receipt.
        assertEquals("0100", allowed(paid));
        assertEquals("0010", allowed(shipped));
        // These two actions run for real, with no rollback, so both orders reach a final state.
        post("/v1/app/shop/cancelOrder", "orderId=" + unpaid);
        post("/v1/app/shop/confirmReceipt", "orderId=" + shipped);
        // A cancelled order and a received order both accept only delete.
        assertEquals("0001", allowed(unpaid));
        assertEquals("0001", allowed(shipped));
    }

    @Test
    public void detailShowsTheStatusActionsAndLogistics() throws Exception {
        User user = login();
        String orderId = buy();
        OrderDetailActivity detail = open(orderId);
        ActivityOrderDetailBinding page = (ActivityOrderDetailBinding) detail.getViewDataBinding();
        // The status text shows once the detail answer has arrived.
        until(() -> text(page.getRoot(), "待付款") != null);
        String goods = order(user, orderId).getAsJsonArray("info").get(0).getAsJsonObject().get("name").getAsString();
        // The order lists its single goods, shown with the quantity x1.
        until(() -> items(page.recyclerView) == 1);
        picture(detail, "E9-shop-order-detail");
        assertTrue(text(page.recyclerView, goods) != null && text(page.recyclerView, "x1") != null);
        // An unpaid order shows the payment actions, not the goods actions.
        assertEquals(View.VISIBLE, page.forThePaymentView.getVisibility());
        assertEquals(View.GONE, page.forTheGoodsView.getVisibility());
        click(page.cancelBtn);
        click(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        until(() -> text(page.getRoot(), "已取消") != null);
        assertEquals(View.VISIBLE, page.finishView.getVisibility());
        click(page.orderDeleteBtn);
        click(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Deleting the order closes its detail screen.
        until(detail::isFinishing);

        String shippedId = buy();
        // Here the payment's result is not asserted, unlike in the first test.
        Payments.pay(backend(), 1, shippedId);
        ship(user, shippedId);
        OrderDetailActivity shipped = open(shippedId);
        ActivityOrderDetailBinding shippedPage = (ActivityOrderDetailBinding) shipped.getViewDataBinding();
        // a paid order's detail shows at once, below its status image
        until(() -> text(shippedPage.getRoot(), "待收货") != null && text(shippedPage.getRoot(), "待收货").getHeight() > 0);
        assertEquals(View.VISIBLE, shippedPage.forTheGoodsView.getVisibility());
        assertEquals(View.VISIBLE, shippedPage.logisticsView.getVisibility());
        click(shippedPage.checkTheLogisticsBtn);
        // The logistics intent is replayed into a real activity so that it loads its own data.
        LogisticsActivity logistics = Robolectric.buildActivity(LogisticsActivity.class,
                shadowOf(shipped).getNextStartedActivity()).setup().get();
        until(() -> logistics.getDataList().size() == 1);
        // The single logistics entry carries the waybill number that ship() wrote, "SF" + orderId.
        assertTrue(((LogisticsFlowModel) logistics.getDataList().get(0)).getAddress().contains("SF" + shippedId));
        assertTrue(text(logistics.getWindow().getDecorView(), "SF" + shippedId) != null);

        click(shippedPage.confirmTheGoodsBtn);
        click(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        until(() -> text(shippedPage.getRoot(), "已完成") != null);
        // Confirming receipt moves the stored status from the 2 set by ship() to 3.
        assertEquals(3, order(user, shippedId).get("status").getAsInt());
    }

    private static OrderDetailActivity open(String orderId) {
        // A plain activity is used only as the caller, so that the real intent is built by PRouter
        // with orderId in it.
        Activity caller = Robolectric.setupActivity(Activity.class);
        PRouter.getInstance().withString("orderId", orderId).navigation(caller, OrderDetailActivity.class);
        return Robolectric.buildActivity(OrderDetailActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
    }

    /** A new unpaid order of one goods, bought with a new default address. */
    private static String buy() throws Exception {
        // A new address is saved as current before each purchase, so every order has somewhere to
        // ship.
        post("/v1/app/user/address/save",
                "province=四川省&city=成都市&county=武侯区&address=天府大道1号&consignee=张三&mobile=13800000001&current=1");
        // The first address in the returned list is the one used for the order.
        String addressId = post("/v1/app/user/address/getList", "").getAsJsonArray("data")
                .get(0).getAsJsonObject().get("id").getAsString();
        // The goods and the three optional fields are sent form-encoded, and the new id is read
        // from data.orderId.
        return post("/v1/app/shop/buy", "goods=%5B%7B%22specId%22%3A%22p301%22%2C%22num%22%3A1%7D%5D"
                + "&isCoupon=%7B%7D&couponIds=%7B%7D&descriptions=%7B%7D&address=" + addressId)
                .getAsJsonObject("data").get("orderId").getAsString();
    }

    /** What the seller does when sending a paid order: a waybill number and the shipping time. */
    private static void ship(User user, String orderId) {
        // The store's own order object is edited, so the backend sees the order as shipped without
        // any endpoint being called.
        JsonObject order = order(user, orderId);
        order.addProperty("status", 2);
        order.addProperty("invoiceNo", "SF" + orderId);
        order.addProperty("deliveryAt", "2026-01-02 10:00:00");
    }

    private static JsonObject order(User user, String orderId) {
        // The user's shop orders are searched by id. An unknown id fails the test with that id as
        // the message.
        for (JsonObject order : user.shopOrders) {
            if (order.get("orderId").getAsString().equals(orderId)) return order;
        }
        throw new AssertionError(orderId);
    }

    /** Which of cancel, remind, confirm receipt and delete the backend accepts for the order now, as "1"/"0";
     * the accepted one is undone so that each is tried on the same state. */
    private static String allowed(String orderId) throws Exception {
        // The result holds one digit per action: "1" where the backend answered code 200 and "0"
        // otherwise. For an unpaid order, cancel succeeds and is rolled back, and the other three
        // fail, so the result is "1000".
        StringBuilder result = new StringBuilder();
        for (String action : ACTIONS) {
            // A deep copy is taken before each action, so the rollback has the untouched values.
            JsonObject before = order(user(), orderId).deepCopy();
            int code = post("/v1/app/shop/" + action, "orderId=" + orderId).get("code").getAsInt();
            result.append(code == 200 ? '1' : '0');
            JsonObject after = order(user(), orderId);
            // Writing every saved key back onto the live order undoes an accepted action before
            // the next one is tried.
            for (String key : before.keySet()) after.add(key, before.get(key));
        }
        return result.toString();
    }
}
