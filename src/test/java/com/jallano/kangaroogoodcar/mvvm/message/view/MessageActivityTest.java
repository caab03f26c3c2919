/*
 * Seeds the test backend for a logged-in user with one device message, one operator notice, a shop
 * order sent to a saved address and a fuel order that is then cancelled. The message centre must
 * show red dots for the lists holding unread messages, and OperatorHelper must report 5 unread.
 * Each of the five rows opens its list screen, whose recycler must reach its expected count; the
 * notice row opens a goods detail. Resuming the centre afterwards must hide every dot and bring
 * the unread count to 0.
 */
package com.jallano.kangaroogoodcar.mvvm.message.view;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.common.operator.OperatorHelper;
import com.jallano.kangaroogoodcar.mvvm.goods_detail.view.GoodsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import backend.MessageRoutes;
import backend.User;

/** I2: the newer message centre with its five typed lists (the device's and the operator's messages, those of a shop
 * order made and of a fuel order made and cancelled); reading the lists clears the red dots and the unread count. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class MessageActivityTest {

    @Test
    public void theFiveListsShowTheirMessagesAndReadingThemLowersTheUnreadCount() throws Exception {
        User user = login();
        MessageRoutes.send(user, 1, "设备", "OBD 已上线", "", 0);
        MessageRoutes.send(user, 2, "系统通知", "新品上架", "7", 2);
        call("/v1/app/user/address/save", "province=四川省&city=成都市&county=武侯区&address=天府大道1号&consignee=张三"
                + "&mobile=13800000001");
        JsonObject address = call("/v1/app/user/address/getList", "").getAsJsonArray("data").get(0).getAsJsonObject();
        // The goods parameter is a URL-encoded JSON array with one spec and its quantity, bought
        // to the address just read back.
        call("/v1/app/shop/buy", "goods=%5B%7B%22specId%22%3A%22p301%22%2C%22num%22%3A1%7D%5D&address="
                + address.get("id").getAsString());
        // The order made by fuelOrder is cancelled at once, and its list later expects two
        // messages for it.
        call("/v1/app/newGasStation/cancelOrder", "orderId=" + fuelOrder("amountGun=100&realPrice=95.57&discountType=1"));

        ActivityController<MessageActivity> controller = Robolectric.buildActivity(MessageActivity.class).setup();
        MessageActivity centre = controller.get();
        View[] dots = {centre.findViewById(R.id.tv_red_circle1), centre.findViewById(R.id.tv_red_circle2),
                centre.findViewById(R.id.tv_red_circle3), centre.findViewById(R.id.tv_red_circle4),
                centre.findViewById(R.id.tv_red_circle5)};
        // Dots 1 and 2 visible and dot 3 gone: the device and operator lists hold unread messages,
        // while the logistics list holds none.
        until(() -> dots[0].getVisibility() == View.VISIBLE && dots[2].getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, dots[1].getVisibility());
        // A width above 0 means the fifth dot has been laid out before the picture is taken.
        until(() -> dots[4].isShown() && dots[4].getWidth() > 0);
        until(() -> OperatorHelper.getInstance().getMessageNum() == 5);
        picture(centre, "I2-message-centre");
        assertTrue(text(centre.findViewById(R.id.order_view), "订单消息") != null);

        int[] rows = {R.id.smart_device_view, R.id.notice_view, R.id.logistics_notice_view, R.id.shop_view, R.id.order_view};
        Class<?>[] screens = {SmartDeviceActivity.class, NoticeActivity.class, LogisticsMessageActivity.class,
                ShopMessageActivity.class, OiOrderMessageActivity.class};
        // Expected rows per list, in the order of rows and screens: 1 + 1 + 0 + 1 + 2 = 5, the
        // same as the unread total above.
        int[] counts = {1, 1, 0, 1, 2};
        for (int i = 0; i < rows.length; i++) {
            click(centre.findViewById(rows[i]));
            Intent next = shadowOf(centre).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // The cast is unchecked; every entry of screens is an Activity subclass.
            android.app.Activity list = Robolectric.buildActivity((Class<? extends android.app.Activity>) screens[i], next).setup().get();
            RecyclerView recycler = list.findViewById(R.id.recycler_view);
            int expected = counts[i];
            until(() -> items(recycler) == expected);
            // Only the notice list is tapped, to check that its row starts the goods detail.
            if (screens[i] == NoticeActivity.class) {
                click(row(recycler, 0));
                assertEquals(GoodsDetailActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
            }
        }

        // Pausing and resuming makes the centre refresh, and after every list has been opened it
        // must find nothing unread.
        controller.pause().resume();
        until(() -> OperatorHelper.getInstance().getMessageNum() == 0 && dots[0].getVisibility() == View.GONE);
        for (View dot : dots) assertEquals(View.GONE, dot.getVisibility());
    }
}
