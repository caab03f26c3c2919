package com.jallano.kangaroogoodcar.message;

import static com.jallano.kangaroogoodcar.login.LoginTestSupport.await;
import static com.jallano.kangaroogoodcar.login.LoginTestSupport.click;
import static com.jallano.kangaroogoodcar.mvvm.station_gas.FuelRig.backend;
import static com.jallano.kangaroogoodcar.mvvm.station_gas.FuelRig.call;
import static com.jallano.kangaroogoodcar.mvvm.station_gas.FuelRig.fuelOrder;
import static com.jallano.kangaroogoodcar.mvvm.station_gas.FuelRig.login;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.mine.view.MineFragment;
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

    /** The first row of a list, laid out. */
    public static View firstRow(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0);
    }

    @Test
    public void orderMessageOpensItsOrder() throws Exception {
        backend();
        login();
        String id = fuelOrder("amountGun=100&realPrice=95.57&discountType=1");
        call("/v1/app/newGasStation/cancelOrder", "orderId=" + id);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment mine = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        click(mine.requireView().findViewById(R.id.mine_message));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), next.getComponent().getClassName());
        MessageActivity centre = Robolectric.buildActivity(MessageActivity.class, next).setup().get();
        TextView order = centre.findViewById(R.id.home_message_order_tv);
        TextView hardware = centre.findViewById(R.id.home_message_hardware_tv);
        await("rows", () -> order.getText().toString().equals("您有未读信息") && hardware.getText().toString().equals("暂无消息"));

        click(centre.findViewById(R.id.home_message_order));
        Intent list = shadowOf(centre).getNextStartedActivity();
        assertEquals(MessageContentActivity.MESSAGE_ORDER, list.getIntExtra(MessageContentActivity.MESSAGE_YPE, 0));
        MessageContentActivity content = Robolectric.buildActivity(MessageContentActivity.class, list).setup().get();
        RecyclerView rows = content.findViewById(R.id.message_content_item);
        await("message rows", () -> rows.getAdapter().getItemCount() == 2);

        click(firstRow(rows));
        Intent detail = shadowOf(content).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(id, ((OrderEntity) detail.getSerializableExtra("order_data")).getId());
    }
}
