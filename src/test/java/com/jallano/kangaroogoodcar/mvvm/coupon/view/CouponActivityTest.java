package com.jallano.kangaroogoodcar.mvvm.coupon.view;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import backend.User;
import backend.Wallet;
import backend.WalletRoutes;
import com.cdbhe.plib.router.PRouter;
import com.google.gson.JsonObject;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MessageEvent;
import com.jallano.kangaroogoodcar.home.station.HomeOilStationListActivity;
import com.jallano.kangaroogoodcar.home.washCar.HomeWashCarListActivity;
import com.jallano.kangaroogoodcar.mvvm.coupon.model.CouponModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** G5 my coupons (usable, expired/used, "use"), G6 choosing a coupon at checkout and spending it on an order. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class CouponActivityTest {

    private User user;
    private JsonObject fuel50;

    /** Fuel coupons over 50 and 200, a car-wash coupon, a shop coupon over 500, and one already spent. */
    @Before
    public void userWithCoupons() {
        user = login();
        fuel50 = coupon(1, 1, 10, 50);
        coupon(1, 1, 30, 200);
        coupon(1, 2, 5, 0);
        coupon(2, 1, 20, 500);
        Wallet.spend(coupon(1, 1, 8, 0), true);
    }

    @Test
    public void myCouponsListTheUsableOnesAndUseOpensTheStations() throws Exception {
        mine().requireView().findViewById(R.id.mine_coupon_background).performClick();
        CouponActivity coupons = next(CouponActivity.class);
        RecyclerView list = coupons.findViewById(R.id.mRecyclerView);
        until(() -> items(list) == 4);
        // the pager below the tab strip has height, and its list shows the coupons
        until(() -> list.findViewHolderForAdapterPosition(0) != null && list.findViewHolderForAdapterPosition(0).itemView.getHeight() > 0);

        // a coupon's rule opens under 使用规则 and closes again
        View rule = inRow(list, 1, R.id.tv_rule);
        View panel = inRow(list, 1, R.id.rule_background);
        assertEquals(View.GONE, panel.getVisibility());
        click(rule);
        assertTrue(panel.isShown());
        assertEquals("满50元可用", ((TextView) panel.findViewById(R.id.rule_tv)).getText().toString());
        picture(coupons, "G5-coupon-rule");
        Rect shown = new Rect();
        assertTrue(text(rule, "使用规则").getGlobalVisibleRect(shown) && text(panel, "满50元可用").getGlobalVisibleRect(shown));
        click(rule);
        assertEquals(View.GONE, panel.getVisibility());

        // sorted by type, then threshold: the car-wash coupon, the fuel ones over 50 and 200, the shop one
        row(list, 0).performClick();
        started(HomeWashCarListActivity.class);
        row(list, 1).performClick();
        started(HomeOilStationListActivity.class);

        coupons.findViewById(R.id.coupon_fragment_overdue).performClick();
        CouponOverdueActivity overdue = next(CouponOverdueActivity.class);
        RecyclerView spent = overdue.findViewById(R.id.mRecyclerView);
        until(() -> items(spent) == 1);
        assertEquals("8", price(spent, 0));

        // both screens' back controls close them
        click(overdue.findViewById(R.id.imgBack));
        click(coupons.findViewById(R.id.img_back));
        assertTrue(overdue.isFinishing() && coupons.isFinishing());
    }

    @Test
    public void checkoutOffersTheCouponsThatFitTheAmountAndAnOrderUsesTheChosenOneUp() throws Exception {
        CouponActivity choice = checkout();
        RecyclerView list = choice.findViewById(R.id.mRecyclerView);
        // fits 100: the fuel coupon over 50 and the shop coupon (no threshold); not the one over 200, nor car wash
        assertEquals(1 + 2, list.getAdapter().getItemCount());
        assertEquals("10", price(list, 1));
        assertEquals("20", price(list, 2));

        Chosen chosen = new Chosen();
        EventBus.getDefault().register(chosen);
        row(list, 1).performClick();
        choice.findViewById(R.id.btn_sure).performClick();
        EventBus.getDefault().unregister(chosen);
        assertEquals(fuel50.get("id").getAsInt(), ((CouponModel) chosen.event.getData()).getId());
        assertTrue(choice.isFinishing());

        // an e-voucher order of 100 yuan (95 after the station's discount) spends it: 85 to pay
        assertEquals(200, post("/v1/app/coupon/submitOrder", "gasId=G1004&eId=E100&source=1&realPrice=85&newCouponId="
                + fuel50.get("id").getAsString()).get("code").getAsInt());
        CouponActivity again = checkout();
        assertEquals(1 + 1, ((RecyclerView) again.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount());
    }

    /** The coupon choice of a 100 yuan fuel order, as the fuel screens open it. */
    private static CouponActivity checkout() throws Exception {
        PRouter.getInstance().withString("price", "100").withString("type", "1,4,5")
                .navigation(RuntimeEnvironment.getApplication(), CouponActivity.class);
        CouponActivity choice = next(CouponActivity.class);
        RecyclerView list = choice.findViewById(R.id.mRecyclerView);
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        return choice;
    }

    private static String price(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.tv_price)).getText().toString();
    }

    private JsonObject coupon(int type, int used, double usedAmount, double withAmount) {
        JsonObject template = new JsonObject();
        template.addProperty("type", type);
        template.addProperty("used", used);
        template.addProperty("usedAmount", usedAmount);
        template.addProperty("withAmount", withAmount);
        template.addProperty("discount", 1);
        template.addProperty("rule", "满" + (int) withAmount + "元可用");
        return WalletRoutes.issueCoupon(store(), user, template, 30);
    }

    public static class Chosen {
        MessageEvent<?> event;

        @Subscribe
        public void on(MessageEvent<?> event) {
            this.event = event;
        }
    }
}
