package com.jallano.kangaroogoodcar.mvvm.station_gas.view;

import static com.jallano.kangaroogoodcar.mvvm.station_gas.FuelRig.backend;
import static com.jallano.kangaroogoodcar.mvvm.station_gas.FuelRig.click;
import static com.jallano.kangaroogoodcar.mvvm.station_gas.FuelRig.call;
import static com.jallano.kangaroogoodcar.mvvm.station_gas.FuelRig.fuelOrder;
import static com.jallano.kangaroogoodcar.mvvm.station_gas.FuelRig.layout;
import static com.jallano.kangaroogoodcar.mvvm.station_gas.FuelRig.login;
import static com.jallano.kangaroogoodcar.mvvm.station_gas.FuelRig.settle;
import static com.jallano.kangaroogoodcar.mvvm.station_gas.FuelRig.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import backend.FuelRoutes;
import backend.User;
import backend.Wallet;
import com.google.gson.JsonObject;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.message.view.OiOrderMessageActivity;
import com.jallano.kangaroogoodcar.mvvm.station_gas.view.dialog.DialogStationComment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** C6: a fuel order opened from the order messages (which pass its id as an int): cancel, call, comment. */
@RunWith(RobolectricTestRunner.class)
public class OilOrderDetailsActivityTest {

    /** Opens the order as its owner does: from the order messages (订单信息), whose newest one is about it. */
    private static OilOrderDetailsActivity open(String orderId) throws InterruptedException {
        OiOrderMessageActivity messages = Robolectric.setupActivity(OiOrderMessageActivity.class);
        RecyclerView list = messages.findViewById(R.id.recycler_view);
        assertTrue(until(() -> !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty()));
        layout(messages);
        click(list.findViewHolderForAdapterPosition(0).itemView);
        Intent intent = shadowOf(messages).getNextStartedActivity();
        assertEquals(orderId, String.valueOf(intent.getExtras().get("orderId")));
        return Robolectric.buildActivity(OilOrderDetailsActivity.class, intent).setup().get();
    }

    private static void confirm() {
        click(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void anUnpaidOrderIsCancelledAndAPaidOneCalledAboutAndRated() throws Exception {
        BackendServer server = backend();
        User user = login();
        String unpaid = fuelOrder("amountGun=100&realPrice=95.57&discountType=1");
        OilOrderDetailsActivity screen = open(unpaid);
        assertTrue(until(() -> screen.tv_real_price.getText().toString().equals("¥95.57")));
        click(screen.findViewById(R.id.cancel_btn));
        confirm();
        assertTrue(until(() -> status(server, user, unpaid) == 6));

        Wallet.of(server.store(), user).eCardMoney = 100;
        String paid = fuelOrder("amountGun=100&realPrice=0&discountType=2&cardDeductionMoney=100");
        call("/v1/app/payment/dshcPayZero", "orderId=" + paid + "&type=7");
        OilOrderDetailsActivity done = open(paid);
        assertTrue(until(() -> done.tv_real_price.getText().toString().equals("¥0.0")));
        settle();

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        click(done.findViewById(R.id.btn_phone));
        confirm();
        assertTrue(until(() -> shadowOf(done).peekNextStartedActivity() != null));
        Intent dial = shadowOf(done).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:" + server.store().catalogue().get("hotline").getAsString(), dial.getDataString());

        click(done.findViewById(R.id.btn_comment));
        assertTrue(until(() -> comment(done) != null));
        click(comment(done).getView().findViewById(R.id.btn_commit));
        assertTrue(until(() -> find(server, user, paid).get("isComment").getAsInt() == 1));
    }

    private static DialogStationComment comment(OilOrderDetailsActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogStationComment) return (DialogStationComment) f;
        }
        return null;
    }

    private static JsonObject find(BackendServer server, User user, String orderId) {
        for (JsonObject order : FuelRoutes.ordersOf(server.store(), user)) {
            if (order.get("id").getAsString().equals(orderId)) return order;
        }
        throw new AssertionError(orderId);
    }

    private static int status(BackendServer server, User user, String orderId) {
        return find(server, user, orderId).get("status").getAsInt();
    }
}
