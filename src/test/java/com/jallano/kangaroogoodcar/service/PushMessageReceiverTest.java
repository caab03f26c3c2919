package com.jallano.kangaroogoodcar.service;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.jallano.kangaroogoodcar.mvvm.goods_detail.view.GoodsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.MessageRoutes;
import backend.User;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.service.JPushMessageReceiver;

/** I3: tapping a pushed notification about a message fetches the message and opens what it points at. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageReceiverTest {

    @Test
    public void openedMessageNotificationOpensItsTarget() throws Exception {
        User user = signIn();
        JsonObject message = MessageRoutes.send(user, 2, "上新", "新品上架", "7", 2);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();

        Intent opened = new Intent(JPushMessageReceiver.ACTION_RECEIVE_MESSAGE);
        opened.addCategory(app.getPackageName());
        opened.setPackage(app.getPackageName());
        opened.putExtra(JPushMessageReceiver.EXTRA_KIND, JPushMessageReceiver.KIND_OPENED);
        opened.putExtra(JPushInterface.EXTRA_EXTRA, "{\"obj_type\":2,\"obj_id\":\"" + message.get("id").getAsString() + "\"}");
        app.sendBroadcast(opened);

        until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(message.get("isShowPreview").getAsBoolean());
    }
}
