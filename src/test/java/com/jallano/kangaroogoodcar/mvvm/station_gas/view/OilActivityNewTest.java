/*
 * Drives the in-app fuel ordering screen for a signed-in user, from choosing an oil number, a gun
 * and an amount, through the discounts, to the cashier. After each step it checks the backend's
 * order and wallet. setUp keeps the signed-in user; detail() uses it to find the order behind a
 * pay screen's intent among that user's backend orders. Every test opens its station through
 * open(), which waits until the station name and gun list are filled and then settles the
 * follow-up requests. Coupons, red packets and e-card balances are put in the user's wallet before
 * open() is called.
 */
package com.jallano.kangaroogoodcar.mvvm.station_gas.view;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.User;
import backend.Wallet;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jallano.kangaroogoodcar.mvvm.coupon.view.CouponActivity;
import com.jallano.kangaroogoodcar.mvvm.redpackge.view.RedpackgeActivity;
import com.jallano.kangaroogoodcar.mvvm.station_gas.view.dialog.DialogShareRedPackge;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import com.jallano.kangaroogoodcar.R;

/** C2: order fuel at an in-app station and pay; the rules the order rests on. Station G1001: 92# at the gun 7.45, app price 7.12. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class OilActivityNewTest {

    /**
     * Set by setUp for each test; Wallet.of takes it to seed balances, and detail() takes it to
     * read the user's orders from the store.
     */
    private User user;

    /**
     * Runs before every test, so each test starts signed in and gets a fresh user.
     */
    @Before
    public void setUp() throws Exception {
        user = loginWithLocation();
    }

    /**
     * Station G1001 is the one most tests use; only the voucher-code test passes another id.
     */
    private OilActivityNew open() throws Exception {
        return open("G1001");
    }

    private OilActivityNew open(String gasId) throws Exception {
        OilActivityNew screen = station(OilActivityNew.class, gasId);
        // The screen counts as ready once the station name has text and the gun list has an
        // adapter; tap() before that would find no adapter to click through.
        until(() -> screen.gasNameTextView.getText().length() > 0 && screen.recyclerView_gun.getAdapter() != null);
        settle(); // the configuration (pay distance) and the coupon check follow the station
        return screen;
    }

    /**
     * Calls the adapter's item-click listener directly with a null view, so the row does not need
     * to be laid out or on screen; the listener gets only the adapter and the position.
     */
    private static void tap(RecyclerView list, int position) {
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, null, position);
    }

    /**
     * Confirm depends on the amount, not the gun: it turns on as soon as an amount is picked, and
     * with no gun a tap on it only toasts 请选择油枪号.
     */
    @Test
    public void aGunOfTheChosenOilNumberAndAnAmountAreNeededBeforeConfirm() throws Exception {
        OilActivityNew screen = open();
        assertEquals("92#", screen.currencyOilNO.getText().toString());
        // G1001 lists 3 guns for 92#, and 2 after switching to 95# below, so the gun list is
        // rebuilt for each oil number.
        assertEquals(3, screen.recyclerView_gun.getAdapter().getItemCount());
        assertEquals("0.00", screen.tv_price.getText().toString());
        assertFalse(screen.confirm_btn.isEnabled());

        // Position 1 of the oil list is 95#, and position 0 is back to 92#.
        tap(screen.recyclerView_oil, 1);
        assertEquals("95#", screen.currencyOilNO.getText().toString());
        assertEquals(2, screen.recyclerView_gun.getAdapter().getItemCount());
        // recyclerView is the list of preset amounts; picking its first entry is enough to turn
        // confirm on.
        tap(screen.recyclerView, 0);
        assertTrue(screen.confirm_btn.isEnabled());
        click(screen.confirm_btn);
        assertEquals("请选择油枪号", toast());

        // The fifth gun sits at position 1 of the 95# list, so the row reads 5号.
        tap(screen.recyclerView_gun, 1);
        assertEquals("5号", screen.tv_gun.getText().toString());
        screen.edt_price.setText("");
        // The amount is first cleared and then set to "." alone, which holds no number; after
        // switching back to 92#, the price is 0.00 again and confirm is off.
        screen.edt_price.setText(".");
        tap(screen.recyclerView_oil, 0);
        assertEquals("0.00", screen.tv_price.getText().toString());
        assertFalse(screen.confirm_btn.isEnabled());
    }

    @Test
    public void theAmountLessTheStationDiscountCouponAndRedPacketIsWhatTheOrderCosts() throws Exception {
        // usedAmount 10 is the sum the coupon takes off (95.57 - 10 = 85.57 below); isUse starts
        // at 1 for both the coupon and the packet, and the order sets it to 2.
        Wallet wallet = Wallet.of(store(), user);
        wallet.coupons.add(JsonParser.parseString("{id:7,usedAmount:10,withAmount:50,type:1,used:1,isUse:1,isTodayUse:1}").getAsJsonObject());
        // The packet's money of 5 comes off after the coupon: 85.57 - 5 = 80.57.
        wallet.redPackets.add(JsonParser.parseString("{id:3,money:5,isUse:1}").getAsJsonObject());
        OilActivityNew screen = open();
        tap(screen.recyclerView_gun, 0);
        tap(screen.recyclerView, 0);
        // 100 yuan at 7.45 is 13.42 L; 0.33 off each litre leaves 95.57
        assertEquals("95.57", screen.tv_price.getText().toString());
        // the gun row shows the gun picked in place of 请选择油枪
        View gunRow = screen.findViewById(R.id.rl_select_gun);
        assertEquals("1号", ((TextView) gunRow.findViewById(R.id.tv_gun)).getText().toString());
        assertFalse(gunRow.findViewById(R.id.tv_select_gun).isShown());

        // the coupon row opens the coupons that fit the price; the one chosen shows in the row and comes off
        click(screen.findViewById(R.id.rl_coupon));
        CouponActivity coupons = next(CouponActivity.class);
        RecyclerView offered = coupons.findViewById(R.id.mRecyclerView);
        // The coupon list has two rows, and the seeded coupon is picked from row 1 and then
        // confirmed with btn_sure.
        until(() -> offered.getAdapter() != null && offered.getAdapter().getItemCount() == 2);
        row(offered, 1).performClick();
        click(coupons.findViewById(R.id.btn_sure));
        // 95.57 less the coupon's 10.
        assertEquals("85.57", screen.tv_price.getText().toString());
        assertEquals("-10.0元", ((TextView) screen.findViewById(R.id.rl_coupon).findViewById(R.id.tv_coupon_deduction)).getText().toString());

        // so does the red-packet row with the packets
        click(screen.findViewById(R.id.rl_redpackge));
        RedpackgeActivity packets = next(RedpackgeActivity.class);
        RecyclerView usable = packets.findViewById(R.id.mRecyclerView);
        // Exactly one packet is usable, and tapping its row applies it at once, with no confirm
        // button as the coupon list has.
        until(() -> items(usable) == 1);
        row(usable, 0).performClick();
        // 85.57 less the packet's 5.
        assertEquals("80.57", screen.tv_price.getText().toString());
        TextView packet = screen.findViewById(R.id.rl_redpackge).findViewById(R.id.tv_redpackge_deduction);
        assertEquals("-5.0元", packet.getText().toString());
        picture(screen, "C2-coupon-and-red-packet");
        assertTrue(packet.isShown() && screen.findViewById(R.id.tv_coupon_deduction).isShown());

        // Confirming creates the order at the discounted 80.57 with status 0 (unpaid), and it
        // already marks the coupon and the packet with isUse 2 before any payment.
        click(screen.confirm_btn);
        Intent pay = started(StationPayActivity.class);
        JsonObject order = detail(pay);
        assertEquals(80.57, order.get("realPrice").getAsDouble(), 0.001);
        assertEquals(0, order.get("status").getAsInt());
        assertEquals(2, wallet.coupons.get(0).get("isUse").getAsInt());
        assertEquals(2, wallet.redPackets.get(0).get("isUse").getAsInt());
    }

    /**
     * With 150 on the e-card and an order of 100, the card covers all of it: the price shows 0.00,
     * and confirming alone lowers the balance to 150 - 100 = 50 before the cashier opens.
     */
    @Test
    public void anOrderTheECardCoversIsPaidByTheStoreThenRated_anSdkPaymentStaysUnpaid() throws Exception {
        Wallet.of(store(), user).eCardMoney = 150;
        OilActivityNew screen = open();
        // The discount-type dialog is itself the item-click listener; item 1 picks the e-card, so
        // it is called directly with that position.
        click(screen.findViewById(com.jallano.kangaroogoodcar.R.id.rl_discount_type_select));
        until(() -> screen.getSupportFragmentManager().findFragmentByTag("AlertDialogCommen") != null);
        ((BaseQuickAdapter.OnItemClickListener) screen.getSupportFragmentManager().findFragmentByTag("AlertDialogCommen"))
                .onItemClick(null, null, 1);
        // the E-card row with its balance takes the place of the coupon, red-packet and sign-in rows
        View eCard = screen.findViewById(R.id.ll_coupon_type_2);
        assertTrue(eCard.isShown() && text(eCard, "E卡余额") != null);
        assertEquals("150.0元", ((TextView) eCard.findViewById(R.id.tv_e_card_balance)).getText().toString());
        assertFalse(screen.findViewById(R.id.rl_coupon).isShown() || screen.findViewById(R.id.rl_sign).isShown());
        tap(screen.recyclerView_gun, 0);
        tap(screen.recyclerView, 0);
        assertEquals("0.00", screen.tv_price.getText().toString());
        picture(screen, "C2-e-card");
        click(screen.confirm_btn);
        // peekNextStartedActivity leaves the intent queued, so the getNextStartedActivity call
        // that follows takes that same intent.
        until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(50, Wallet.of(store(), user).eCardMoney, 0.001);

        grant(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The cashier is built from the intent OilActivityNew started, so detail(intent) reads the
        // same order the cashier shows.
        StationPayActivity pay = Robolectric.buildActivity(StationPayActivity.class, intent).setup().get();
        until(() -> pay.payableTextView.getText().length() > 0);
        // the unpaid cashier shows its pay panel alone
        assertFalse(pay.sl_pay_successd.isShown() || pay.jsBackground.isShown() || pay.electronicSuccess.isShown());
        picture(pay, "C2-cashier");
        click(pay.confirm_btn);
        // Status goes from 0 to 1 once the cashier's confirm is handled, and only after that is
        // the pay panel hidden.
        until(() -> detail(intent).get("status").getAsInt() == 1);
        until(() -> pay.ll_pay.getVisibility() == View.GONE);
        // the fuel result alone: the station, the price, the rating and its 完成
        assertTrue(pay.sl_pay_successd.isShown() && !pay.jsBackground.isShown() && !pay.electronicSuccess.isShown());
        // The result panel names the station stored on the order.
        assertEquals(pay.tv_name_succesd.getText().toString(), detail(intent).get("gasName").getAsString());
        picture(pay, "C2-paid");
        // a paid order offers its red-packet share
        until(() -> pay.getSupportFragmentManager().findFragmentByTag("DialogShareOrder") instanceof DialogShareRedPackge);
        click(text(pay.sl_pay_successd, "完成"));
        // 完成 on the result panel submits the rating, and the order's isComment turns from 0 to 1.
        until(() -> detail(intent).get("isComment").getAsInt() == 1);

        // a 100-yuan order paid through WeChat: the payment is prepared, the SDK cannot pay, the order stays unpaid
        OilActivityNew again = open();
        tap(again.recyclerView_gun, 0);
        tap(again.recyclerView, 0);
        click(again.confirm_btn);
        until(() -> shadowOf(again).peekNextStartedActivity() != null);
        Intent second = shadowOf(again).getNextStartedActivity();
        StationPayActivity unpaid = Robolectric.buildActivity(StationPayActivity.class, second).setup().get();
        until(() -> unpaid.payableTextView.getText().length() > 0);
        click(unpaid.confirm_btn);
        // settle() lets the payment request finish; the order then stays at status 0 and the pay
        // panel stays visible.
        settle();
        assertEquals(0, detail(second).get("status").getAsInt());
        assertEquals(View.VISIBLE, unpaid.ll_pay.getVisibility());

        // back on the unpaid cashier asks; 确认支付 stays to pay, 取消支付 cancels the order
        unpaid.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog leave = ShadowDialog.getLatestDialog();
        assertTrue(leave.isShowing());
        picture(leave, "C2-leave-cashier");
        // its words lie on a background of its own, not on the cashier behind
        assertNotNull(((View) text(leave.getWindow().getDecorView(), "订单尚未支付，离开将取消订单，是否继续支付？").getParent()).getBackground());
        click(text(leave.getWindow().getDecorView(), "确认支付"));
        // 确认支付 only closes the dialog, and the cashier stays open.
        assertFalse(leave.isShowing() || unpaid.isFinishing());
        unpaid.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The second back is answered through leave, so the same dialog object must show again for
        // its 取消支付 to be found.
        click(text(leave.getWindow().getDecorView(), "取消支付"));
        assertTrue(unpaid.isFinishing());
        // The cashier finishes at once, while status 6 (cancelled) reaches the backend order
        // afterwards.
        until(() -> detail(second).get("status").getAsInt() == 6);
    }

    /**
     * With 50 on the card against an order of 100, 50.00 is left to pay and the discount line
     * stays at 已优惠¥0.00.
     */
    @Test
    public void anECardShortOfTheAmountSavesNothing_theCashierKeepsTheMethodTapped() throws Exception {
        Wallet.of(store(), user).eCardMoney = 50;
        OilActivityNew screen = open();
        click(screen.findViewById(R.id.rl_discount_type_select));
        until(() -> screen.getSupportFragmentManager().findFragmentByTag("AlertDialogCommen") != null);
        ((BaseQuickAdapter.OnItemClickListener) screen.getSupportFragmentManager().findFragmentByTag("AlertDialogCommen"))
                .onItemClick(null, null, 1);
        tap(screen.recyclerView_gun, 0);
        tap(screen.recyclerView, 0);
        // the card pays 50 of the 100 yuan and the rest is paid: paying by card is no saving
        assertEquals("50.00", screen.tv_price.getText().toString());
        assertEquals("已优惠¥0.00", screen.station_discount.getText().toString());

        click(screen.confirm_btn);
        until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        StationPayActivity pay = Robolectric.buildActivity(StationPayActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        until(() -> pay.payableTextView.getText().length() > 0);
        // tapping the method already chosen keeps it chosen
        click(pay.findViewById(R.id.pay_detail_wx));
        assertTrue(pay.wxImageView.isSelected() && !pay.zfbImageView.isSelected());
        click(pay.findViewById(R.id.pay_detail_zfb));
        click(pay.findViewById(R.id.pay_detail_zfb));
        assertTrue(pay.zfbImageView.isSelected() && !pay.wxImageView.isSelected());
    }

    @Test
    public void aVoucherCodeStationsPaidOrderShowsItsCardNumber() throws Exception {
        // from the stand-in's default fix (setUp starts the location helper anew), 2.5 km off, the station says it
        // can't be paid from there and offers the way
        open("G1006");
        Dialog away = ShadowDialog.getLatestDialog();
        picture(away, "C2-out-of-range");
        // With no map app installed, 导航前往 only shows a toast.
        click(text(away.getWindow().getDecorView(), "导航前往"));
        assertEquals("本地未检测到地图应用，请安装地图后再进行该操作!", toast());
        // the user stands at G1006, which takes payment within 500 m only; the station tells so on opening
        System.setProperty("amap.latitude", "30.6791");
        System.setProperty("amap.longitude", "104.0721");
        com.jallano.kangaroogoodcar.utils.LocationUtils.getInstance().destroy();
        OilActivityNew screen;
        try {
            screen = open("G1006");
        } finally {
            System.clearProperty("amap.latitude");
            System.clearProperty("amap.longitude");
        }
        Dialog notice = ShadowDialog.getLatestDialog();
        // Inside the 500 m range, the notice says the order can be paid directly, and 我知道了 closes
        // it.
        assertNotNull(text(notice.getWindow().getDecorView(), "您已在本油站可支付范围内，可直接下单支付"));
        picture(notice, "C2-station-notice");
        click(text(notice.getWindow().getDecorView(), "我知道了"));
        assertFalse(notice.isShowing());
        tap(screen.recyclerView_gun, 0);
        tap(screen.recyclerView, 0);
        click(screen.confirm_btn);
        until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        // The controller is kept, not just the activity, because paidByWeChat needs it to hand
        // WeChat's answer to the cashier.
        org.robolectric.android.controller.ActivityController<StationPayActivity> cashier = Robolectric.buildActivity(StationPayActivity.class, intent).setup();
        StationPayActivity pay = cashier.get();
        until(() -> pay.payableTextView.getText().length() > 0);
        click(pay.confirm_btn);
        settle();
        // the gateway's "paid" notice and WeChat's answer screen, which only a test can give here
        paidByWeChat(cashier, 7, detail(intent).get("id").getAsString());
        until(() -> pay.jsCard.getText().length() > 0);
        assertEquals("下单成功", pay.tv_title.getText().toString());
        // The card number shown is the order's ticketNum, behind the 卡号： prefix.
        assertEquals("卡号：" + detail(intent).get("ticketNum").getAsString(), pay.jsCard.getText().toString());
        // A voucher-code station shows only its jsBackground panel, not the fuel result, the
        // electronic result or the pay panel.
        assertTrue(pay.jsBackground.isShown() && !pay.sl_pay_successd.isShown() && !pay.electronicSuccess.isShown() && !pay.ll_pay.isShown());
        picture(pay, "C2-voucher-code-station-paid");
    }

    /** The order behind a pay screen's intent, as the backend has it. */
    private JsonObject detail(Intent pay) {
        // The pay intent carries a PayModel under "data"; its order id is matched against the ids
        // of the user's backend orders, and if none matches the test fails instead of getting
        // null.
        String orderId = ((com.jallano.kangaroogoodcar.mvvm.station_gas.model.PayModel) pay.getExtras().getSerializable("data")).getOrderId();
        for (JsonObject order : backend.FuelRoutes.ordersOf(store(), user)) {
            if (order.get("id").getAsString().equals(orderId)) return order;
        }
        throw new AssertionError("no order " + orderId);
    }
}
