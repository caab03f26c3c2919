/*
 * Opens fuel orders the way their owner does, by tapping the newest row of the order messages, and
 * checks the details screen against the backend. An unpaid order is cancelled through a confirm
 * dialog; a paid one shows its pay method and can be rated. The order being checked has to be the
 * newest message when open() runs, so each order is created just before it is opened. find() and
 * status() look the order up among the user's orders in the store.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.view;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.FuelRoutes;
import backend.Payments;
import backend.User;
import com.google.gson.JsonObject;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.message.view.OiOrderMessageActivity;
import com.jallano.kangaroogoodcar.mvvm.station_gas.view.dialog.DialogStationComment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** C6: a fuel order opened from the order messages (which pass its id as an int): cancel, how it was paid, comment. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class OilOrderDetailsActivityTest {

    /** Opens the order as its owner does: from the order messages (订单信息), whose newest one is about it. */
    private static OilOrderDetailsActivity open(String orderId) throws Exception {
        // Only row 0 is tapped, so the last order created must be the one the newest message is
        // about.
        OiOrderMessageActivity messages = Robolectric.setupActivity(OiOrderMessageActivity.class);
        RecyclerView list = messages.findViewById(R.id.recycler_view);
        until(() -> items(list) > 0);
        click(row(list, 0));
        Intent intent = shadowOf(messages).getNextStartedActivity();
        // The extra is read with get() and String.valueOf, so an int id still compares equal to
        // the String id.
        assertEquals(orderId, String.valueOf(intent.getExtras().get("orderId")));
        return Robolectric.buildActivity(OilOrderDetailsActivity.class, intent).setup().get();
    }

    private static void confirm() {
        // Presses the positive button of the latest AlertDialog, which is the cancel confirmation
        // here.
        click(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void anUnpaidOrderIsCancelledAndAPaidOneCalledAboutAndRated() throws Exception {
        User user = loginWithLocation();
        String unpaid = fuelOrder("amountGun=100&realPrice=95.57&discountType=1");
        OilOrderDetailsActivity screen = open(unpaid);
        until(() -> screen.tv_real_price.getText().toString().equals("¥95.57"));
        click(screen.findViewById(R.id.cancel_btn));
        confirm();
        // Status 6 is the cancelled state, the same value the cashier's 取消支付 leads to.
        until(() -> status(user, unpaid) == 6);

        String paid = fuelOrder("amountGun=100&realPrice=95.57&discountType=1");
        call("/v1/app/payment/wechatPayment", "orderId=" + paid + "&type=7");   // the cashier's WeChat way
        assertTrue(Payments.pay(backend(), 7, paid));   // the gateway's "paid" notice
        OilOrderDetailsActivity done = open(paid);
        until(() -> done.tv_state.getText().toString().equals("已完成"));
        // settle() lets the rest of the detail requests finish before the picture and the checks
        // of pay type and refund rows.
        settle();
        picture(done, "C6-paid");
        assertNotNull(text(done.findViewById(R.id.ll_pay_type), "支付方式"));   // a paid order tells how; no refund rows
        assertEquals("微信", done.tv_pay_type.getText().toString());
        assertNull(text(done.getWindow().getDecorView(), "退款单号"));
        // the hotline button and the refund note belong to refund and exception states only
        assertFalse(done.findViewById(R.id.btn_phone).isShown() || done.findViewById(R.id.tv_refund_successful).isShown());

        click(done.findViewById(R.id.btn_comment));
        // The comment dialog is found by scanning the fragments by type, since it is looked up by
        // class rather than by tag.
        until(() -> comment(done) != null);
        click(comment(done).getView().findViewById(R.id.btn_commit));
        // Committing the comment sets the order's isComment to 1.
        until(() -> find(user, paid).get("isComment").getAsInt() == 1);
    }

    private static DialogStationComment comment(OilOrderDetailsActivity screen) {
        // Returns the first DialogStationComment among the fragments, or null while none is added;
        // the until above waits on that null.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogStationComment) return (DialogStationComment) f;
        }
        return null;
    }

    /**
     * Fails with the order id when the user has no such order, so callers never get null.
     */
    private static JsonObject find(User user, String orderId) {
        for (JsonObject order : FuelRoutes.ordersOf(store(), user)) {
            if (order.get("id").getAsString().equals(orderId)) return order;
        }
        throw new AssertionError(orderId);
    }

    /**
     * Re-reads the order on each call, so polling it in until sees the backend change.
     */
    private static int status(User user, String orderId) {
        return find(user, orderId).get("status").getAsInt();
    }
}
