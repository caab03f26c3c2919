/*
 * Tests, under Robolectric, that a tapped push notification starts the screen for the object it
 * names. Each test first builds its backend state, then calls open(). open() sends the app a JPush
 * "opened" broadcast, waits for the receiver to start an activity and returns that intent. Type 2
 * with a message id must lead to GoodsDetailActivity. Type 3 with a paid car-wash order id must
 * lead to a detail screen whose code matches one of the user's tickets.
 */
package com.jallano.kangaroogoodcar.service;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.car_wash.view.CarWashOrderDetatilsActivity;
import com.jallano.kangaroogoodcar.mvvm.goods_detail.view.GoodsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.CarWashRoutes;
import backend.MessageRoutes;
import backend.Payments;
import backend.User;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.service.JPushMessageReceiver;

/** I3: tapping a pushed notification opens what it is about (a message's target, a car-wash order). */
@RunWith(RobolectricTestRunner.class)
public class PushMessageReceiverTest {

    @Test
    public void openedMessageNotificationOpensItsTarget() throws Exception {
        User user = signIn();
        // The message is created in the backend first so that the notification can carry its real
        // id as obj_id.
        JsonObject message = MessageRoutes.send(user, 2, "上新", "新品上架", "7", 2);
        Intent next = open(2, message.get("id").getAsString());
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(message.get("isShowPreview").getAsBoolean());
    }

    /** D2 from a push: a paid car-wash order's notification opens its detail, which shows its tickets. */
    @Test
    public void openedCarWashNotificationOpensTheOrderWithItsTickets() throws Exception {
        User user = login();
        String id = washOrder("203");
        // The order is paid before the notification is opened, so the detail screen has tickets to
        // show; a refused payment fails the test here.
        assertTrue(Payments.pay(backend(), 10, id));
        Intent next = open(3, id);
        // The intent returned by open() is handed to buildActivity, so the detail screen gets
        // exactly the extras the receiver put on it.
        TextView code = Robolectric.buildActivity(CarWashOrderDetatilsActivity.class, next).setup().get().findViewById(R.id.tv_yzm);
        // The verification code fills in only after the screen has loaded, so the test waits for
        // it to be non-empty before comparing.
        until(() -> code.getText().length() > 0);
        // The code shown must equal the yzm of at least one ticket the backend lists for this
        // user.
        assertTrue(CarWashRoutes.tickets(store(), user).stream().anyMatch(t -> t.get("yzm").getAsString().equals(code.getText().toString())));
    }

    /** Delivers a tapped notification about an object (obj_type, obj_id) and answers the screen it starts. */
    private static Intent open(int type, String id) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Drops activities started earlier, so the one returned below can only be the one this
        // broadcast started.
        shadowOf(app).clearNextStartedActivities();
        Intent opened = new Intent(JPushMessageReceiver.ACTION_RECEIVE_MESSAGE);
        // Category and package both name this app; setPackage limits delivery to receivers inside
        // it.
        opened.addCategory(app.getPackageName());
        opened.setPackage(app.getPackageName());
        opened.putExtra(JPushMessageReceiver.EXTRA_KIND, JPushMessageReceiver.KIND_OPENED);
        // For example, open(3, "42") sends the extra {"obj_type":3,"obj_id":"42"}.
        opened.putExtra(JPushInterface.EXTRA_EXTRA, "{\"obj_type\":" + type + ",\"obj_id\":\"" + id + "\"}");
        app.sendBroadcast(opened);
        // Broadcast delivery and the start it causes are not immediate, so this polls until a
        // started activity is recorded.
        until(() -> shadowOf(app).peekNextStartedActivity() != null);
        // peek only looked; get also removes the intent from the queue.
        return shadowOf(app).getNextStartedActivity();
    }
}
