/*
 * Covers the message centre opened from the Mine tab after a fuel order is made and then cancelled
 * through the backend. The centre's summaries must show unread order messages and no hardware
 * messages. The order category opens a list, flagged with the order type, holding two rows, and
 * tapping a row opens the order detail for the same order id.
 */
package com.jallano.kangaroogoodcar.message;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.order.OrderDetailActivity;
import com.jallano.kangaroogoodcar.order.entity.OrderEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** I1: the older message centre from the Mine tab, a typed list with the messages of a fuel order made and cancelled,
 * and a message opening its order. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    @Test
    public void orderMessageOpensItsOrder() throws Exception {
        login();
        // Making the order and cancelling it produce the two order messages that the list later
        // shows.
        String id = fuelOrder("amountGun=100&realPrice=95.57&discountType=1");
        call("/v1/app/newGasStation/cancelOrder", "orderId=" + id);

        click(mine().requireView().findViewById(R.id.mine_message));
        MessageActivity centre = next(MessageActivity.class);
        TextView order = centre.findViewById(R.id.home_message_order_tv);
        TextView hardware = centre.findViewById(R.id.home_message_hardware_tv);
        // Both summary texts are set only after loading, so the test waits for them rather than
        // reading them at once.
        until(() -> order.getText().toString().equals("您有未读信息") && hardware.getText().toString().equals("暂无消息"));

        click(centre.findViewById(R.id.home_message_order));
        Intent list = shadowOf(centre).getNextStartedActivity();
        // The list screen learns which category to show from this int extra; 0 is the fallback if
        // the extra is missing.
        assertEquals(MessageContentActivity.MESSAGE_ORDER, list.getIntExtra(MessageContentActivity.MESSAGE_YPE, 0));
        MessageContentActivity content = Robolectric.buildActivity(MessageContentActivity.class, list).setup().get();
        RecyclerView rows = content.findViewById(R.id.message_content_item);
        until(() -> rows.getAdapter().getItemCount() == 2);

        // Tapping the first row must start the order detail with the serialized order under
        // "order_data", whose id matches the order made above.
        click(row(rows, 0));
        Intent detail = shadowOf(content).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(id, ((OrderEntity) detail.getSerializableExtra("order_data")).getId());
    }
}
