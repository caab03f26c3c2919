/*
 * Follows a red packet through its whole life. Sharing order 7 through the share dialog adds one
 * packet to the user's wallet, and a second share of the same order is refused with a toast. The
 * packet list screen is then opened for fuel orders of different prices. The test registers on
 * EventBus only around the last tap, so its @Subscribe method records the MessageEvent posted when
 * a packet is chosen.
 */
package com.jallano.kangaroogoodcar.mvvm.redpackge.view;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import backend.User;
import backend.Wallet;
import com.cdbhe.plib.router.PRouter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MessageEvent;
import com.jallano.kangaroogoodcar.mvvm.redpackge.model.RedpackgeModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.view.dialog.DialogShareRedPackge;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** G9 red packets: sharing a paid order earns one (once per order), then it is offered at checkout. */
@RunWith(RobolectricTestRunner.class)
public class RedpackgeActivityTest {

    /**
     * The last event received by on(), read after the checkout row is tapped.
     */
    private MessageEvent<?> chosen;

    @Test
    public void aShareEarnsARedPacketWhichPaysAnAmountAboveIt() throws Exception {
        User user = login();
        List<?> packets = Wallet.of(store(), user).redPackets;
        // Within this test the activity serves only as the host of the two share dialogs.
        RedpackgeActivity host = open("0");
        share(host, "7");
        until(() -> packets.size() == 1);
        // Sharing order 7 again must leave the count at one and show the refusal toast.
        share(host, "7");
        until(() -> "该订单已领取过分享红包".equals(toast()));
        assertEquals(1, packets.size());

        // A price of 1.5 is below the packet's 2, so the tap is refused with a toast and the
        // screen stays open.
        RedpackgeActivity tooSmall = open("1.5");
        RecyclerView list = tooSmall.findViewById(R.id.mRecyclerView);
        until(() -> items(list) == 1);
        assertEquals("2", ((TextView) row(list, 0).findViewById(R.id.tv_money)).getText().toString());
        row(list, 0).performClick();
        assertEquals("加油金额不得低于红包金额", toast());
        assertFalse(tooSmall.isFinishing());

        // A price of 100 covers the packet of 2, so the tap selects it, posts the choice and
        // finishes the screen.
        RedpackgeActivity checkout = open("100");
        RecyclerView offered = checkout.findViewById(R.id.mRecyclerView);
        until(() -> items(offered) == 1);
        // Registered only around the tap, so chosen holds the event posted by that click.
        EventBus.getDefault().register(this);
        row(offered, 0).performClick();
        EventBus.getDefault().unregister(this);
        assertEquals(2.0, ((RedpackgeModel) chosen.getData()).getMoney(), 0.001);
        assertTrue(checkout.isFinishing());
    }

    @Subscribe
    public void on(MessageEvent<?> event) {
        chosen = event;
    }

    /** The red packets of a fuel order of this amount, as the fuel screen opens them. */
    private static RedpackgeActivity open(String price) throws Exception {
        // Opens the screen the same way the fuel screen does; next() then picks up the activity
        // from the started intent.
        PRouter.getInstance().withString("price", price).withDouble("priceRed", 0)
                .navigation(RuntimeEnvironment.getApplication(), RedpackgeActivity.class);
        return next(RedpackgeActivity.class);
    }

    /** The share dialog after paying an order, tapped. */
    private static void share(RedpackgeActivity host, String orderId) throws Exception {
        // The callback does nothing; the result is read from the wallet and the toast instead.
        DialogShareRedPackge dialog = DialogShareRedPackge.newInstance("", orderId, 1, host, money -> { });
        dialog.show(host.getSupportFragmentManager(), "share");
        // requireView throws while the dialog has no view, so this waits until its view exists.
        until(() -> dialog.getView() != null);
        dialog.requireView().findViewById(R.id.img).performClick();
    }
}
