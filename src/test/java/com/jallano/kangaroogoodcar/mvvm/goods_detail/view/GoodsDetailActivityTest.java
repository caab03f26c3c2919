/*
 * Runs the shop purchase flow for a logged-in user who holds two platform shop coupons and has a
 * saved delivery address. The goods detail for g101, opened through PRouter, keeps its spec dialog
 * open until the 4L spec is picked, then adds one item to the cart. Buy now uses the same dialog
 * and starts SubmitOrderActivity. There the coupon dialog dims the coupon with the 500 threshold,
 * marks the 100-threshold coupon once tapped and takes 20 off. The submitted order must be stored
 * with status 0 and a real price of 279. A pay result posted through PRouter then makes the
 * resumed submit screen open the order detail.
 */
package com.jallano.kangaroogoodcar.mvvm.goods_detail.view;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.User;
import backend.WalletRoutes;
import com.cdbhe.plib.router.PRouter;
import com.google.gson.JsonParser;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.order.view.OrderDetailActivity;
import com.jallano.kangaroogoodcar.mvvm.order.view.SubmitOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** E4: goods detail - pick a spec, add to the cart, buy now, submit the order and go to pay it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class GoodsDetailActivityTest {

    @Test
    public void pickASpecAddToCartThenBuyNowAndSubmit() throws Exception {
        User user = login();
        // Threshold 100 with 20 off: the 299.0 order reaches it, which later gives 299 - 20 = 279.
        WalletRoutes.issueCoupon(store(), user, JsonParser.parseString("{name:'商城满100减20', type:1, used:3,"
                + " usedAmount:20, withAmount:100, discount:1}").getAsJsonObject(), 30);   // the platform gives a shop coupon
        WalletRoutes.issueCoupon(store(), user, JsonParser.parseString("{name:'商城满500减50', type:1, used:3,"
                + " usedAmount:50, withAmount:500, discount:1}").getAsJsonObject(), 30);   // and one the order doesn't reach
        // The address is saved through the backend route before any screen opens, so the order
        // screen can fill it in.
        post("/v1/app/user/address/save",
                "province=四川省&city=成都市&county=武侯区&address=天府大道1号&consignee=张三&mobile=13800000001&current=1");
        Activity shop = Robolectric.setupActivity(Activity.class);
        PRouter.getInstance().withString("id", "g101").navigation(shop, GoodsDetailActivity.class);
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class,
                shadowOf(shop).getNextStartedActivity()).setup().get();
        // The goods name appearing shows that the detail has loaded before the cart button is
        // used.
        until(() -> text(detail.getWindow().getDecorView(), "全合成机油 5W-30 4L") != null);

        click(detail.findViewById(R.id.add_shop_car_btn));
        View spec = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        until(() -> text(spec, "4L") != null);
        spec.findViewById(R.id.confirm).performClick();   // no spec chosen yet: the dialog stays
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        click(text(spec, "4L"));
        assertNotNull(text(spec, "299.0"));
        click(spec.findViewById(R.id.confirm));
        // The cart is read back from the backend route, and one entry confirms that the add went
        // through.
        until(() -> post("/v1/app/shop/getShoppingCart", "")
                .getAsJsonArray("data").size() == 1);

        click(detail.findViewById(R.id.buy_btn));
        // No spec is chosen this time, so this step relies on the 4L choice made earlier in the
        // same spec dialog view.
        click(spec.findViewById(R.id.confirm));
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(SubmitOrderActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<SubmitOrderActivity> order = Robolectric.buildActivity(SubmitOrderActivity.class, next).setup();
        View page = order.get().getWindow().getDecorView();
        until(() -> text(page, "张三") != null && text(page, "299.0") != null);
        // the store's coupon choice: 不使用优惠券 and the platform's shop coupons (given above); the one the order reaches
        // looks chosen once tapped and is taken off the order, the one it doesn't reach is greyed
        click(inRow(order.get().findViewById(R.id.recycler_view), 0, R.id.coupon_view));
        Dialog coupons = ShadowDialog.getLatestDialog();
        RecyclerView choice = coupons.findViewById(R.id.recycler_view);
        until(() -> row(choice, 2) != null);
        // Row 1 stays opaque because 299 reaches its 100 threshold; row 2 is dimmed because 299
        // falls short of 500.
        assertTrue(row(choice, 1).getAlpha() == 1 && row(choice, 2).getAlpha() < 1);
        assertNotNull(text(row(choice, 0), "不使用优惠券"));
        assertNotNull(text(row(choice, 1), "商城满100减20"));
        assertNotNull(text(row(choice, 1), "-¥20.0"));
        // The background's current drawable is kept so the test can show that the tap switches it
        // to a different one.
        Drawable unchosen = row(choice, 1).getBackground().getCurrent();
        tap(choice, 1);
        assertNotSame(unchosen, row(choice, 1).getBackground().getCurrent());
        picture(coupons, "E4-coupon-choice");
        click(coupons.findViewById(R.id.submit_btn));
        until(() -> !coupons.isShowing() && text(page, "-¥20.0") != null);

        click(order.get().findViewById(R.id.submit_btn));
        // orderIdOf reads the screen's private orderId field; a non-empty value means the server's
        // answer has reached the screen.
        until(() -> user.shopOrders.size() == 1 && !orderIdOf(order.get()).isEmpty());
        assertEquals(0, user.shopOrders.get(0).get("status").getAsInt());
        // 299 - 20 = 279, so the chosen coupon must be applied to the stored order.
        assertEquals(279.0, user.shopOrders.get(0).get("realPrice").getAsDouble(), 0.001);
        // WeChat Pay cannot complete here; its answer screen posts the result (-2 cancelled) as the app comes back.
        PRouter.getInstance().withInt("payResult", -2);
        order.pause().resume();
        Intent detailScreen = shadowOf(order.get()).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detailScreen.getComponent().getClassName());
        // The detail screen must receive the same orderId as the order stored in the backend.
        assertEquals(user.shopOrders.get(0).get("orderId").getAsString(), detailScreen.getStringExtra("orderId"));
    }

    /** The order id that the submit screen got back from the server (it opens the order detail with it). */
    private static String orderIdOf(SubmitOrderActivity screen) {
        try {
            // A missing or inaccessible field turns into an AssertionError, so the test fails
            // without a checked exception leaking out.
            java.lang.reflect.Field orderId = SubmitOrderActivity.class.getDeclaredField("orderId");
            orderId.setAccessible(true);
            return (String) orderId.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
