/*
 * One Robolectric test walks the purchase of an electronic fuel voucher at coupon station G1004.
 * An amount is chosen and the confirm screen is reached. The order is placed on the backend, and
 * the cashier is paid through a simulated gateway notice. After that the voucher code screen and
 * the Sichuan station screen are checked. Robolectric does not start activities on its own, so
 * each screen is built by hand from the intent the previous screen queued. The backend's order is
 * read back with call() to compare its status, price and ticket code.
 */
package com.jallano.kangaroogoodcar.home.station;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.cdbhe.plib.router.PRouter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.home.station.entity.HomeStationEntity;
import com.jallano.kangaroogoodcar.home.view.HomeCouponsMoneyView;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.PayModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.view.StationPayActivity;
import com.jallano.kangaroogoodcar.mvvm.station_gas.view.dialog.DialogShareOrder;
import com.jallano.kangaroogoodcar.order.OrderDetailActivity;
import com.jallano.kangaroogoodcar.voucher.ElectronicVoucherResultActivity;
import com.lzy.okgo.OkGo;

import java.util.stream.Stream;

import okhttp3.Dispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** C4: buy an electronic fuel voucher at a coupon station; its code shows once the payment is in, and its station screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class HomeCouponsStationActivityTest {

    @Test
    public void aChosenVoucherIsOrderedAtItsDiscountAndShowsItsCodeWhenPaid() throws Exception {
        loginWithLocation();
        JsonObject station = null;
        // Finds the G1004 entry in the catalogue's home station list and turns it with Gson into
        // the entity that the coupon screen expects as its extra.
        for (JsonElement e : store().catalogue().getAsJsonObject("home").getAsJsonArray("stations")) {
            if (e.getAsJsonObject().get("gasId").getAsString().equals("G1004")) station = e.getAsJsonObject();
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeCouponsStationActivity.class)
                .putExtra(HomeCouponsStationActivity.HOME_COUPONS_KEY, new Gson().fromJson(station, HomeStationEntity.class));
        HomeCouponsStationActivity screen = Robolectric.buildActivity(HomeCouponsStationActivity.class, intent).setup().get();
        HomeCouponsMoneyView amounts = screen.findViewById(R.id.home_coupons_money);
        // Waits until the three amounts have loaded before taking the first one.
        until(() -> amounts.getAdapter().getItemCount() == 3);
        settle();
        layout(screen);
        // Taps the image of the first amount row, after layout has bound it.
        click(amounts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.home_station_gun_item_iv));
        // text() finds, inside the bottom bar, the view that shows exactly this label.
        click(text(screen.findViewById(R.id.home_coupons_bottom), "下一步"));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(HomeCouponsConfirmActivity.class.getName(), next.getComponent().getClassName());

        HomeCouponsConfirmActivity confirm;
        // The lock is released when the block ends, and only then can the backend answer the
        // pending config request.
        synchronized (store()) {
            // the backend waits for the store, so the payment config hasn't come: this tap on 确定 does nothing
            confirm = Robolectric.buildActivity(HomeCouponsConfirmActivity.class, next).setup().get();
            click(confirm.findViewById(R.id.home_coupons_confirm_button));
        }
        // The payable amount is already on the confirm screen while the config is still pending.
        assertEquals("95.00", ((TextView) confirm.findViewById(R.id.home_coupons_confirm_payable)).getText().toString());
        // OkHttp's dispatcher lists the calls that are in flight or still queued on the app's
        // shared client.
        Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        // once the config's answer is in, a new tap orders (the early one did not block it)
        until(() -> Stream.concat(calls.runningCalls().stream(), calls.queuedCalls().stream())
                .noneMatch(call -> call.request().url().encodedPath().equals("/v1/app/config/getConfig")));
        // settle() lets the main thread handle the config answer before the second tap.
        settle();
        click(confirm.findViewById(R.id.home_coupons_confirm_button));
        // started() takes the cashier's intent; its extras are read from PRouter's bundle below.
        Intent cashier = started(StationPayActivity.class);
        assertTrue(PRouter.getBundle().getBoolean("electronic"));
        String orderId = ((PayModel) PRouter.getBundle().getSerializable("data")).getOrderId();
        JsonObject order = call("/v1/app/coupon/getOrderDetail", "orderId=" + orderId);
        // Status 0 means the order is placed but not yet paid, and its real price matches the
        // 95.00 shown on the confirm screen.
        assertEquals(0, order.get("orderStatus").getAsInt());
        assertEquals(95, order.get("realPrice").getAsDouble(), 0.001);

        // the cashier shows only its pay panel; 确定 prepares WeChat Pay, which can't pay here
        org.robolectric.android.controller.ActivityController<StationPayActivity> payScreen = Robolectric.buildActivity(StationPayActivity.class, cashier).setup();
        StationPayActivity pay = payScreen.get();
        View paid = pay.findViewById(R.id.station_pay_success);
        until(() -> ((TextView) pay.findViewById(R.id.pay_detail_payable)).getText().length() > 0);
        // Before paying, neither success panel nor the js_background view may be visible.
        assertFalse(paid.isShown() || pay.findViewById(R.id.sl_pay_successd).isShown() || pay.findViewById(R.id.js_background).isShown());
        click(pay.findViewById(R.id.confirm_button));
        settle();
        // the gateway's "paid" notice and WeChat's answer screen, which only a test can give here
        paidByWeChat(payScreen, 11, orderId);
        until(paid::isShown);
        picture(pay, "C4-voucher-paid");
        // The cashier shows the amount with one decimal, unlike the confirm screen's 95.00.
        assertEquals("95.0", ((TextView) pay.findViewById(R.id.station_pay_money)).getText().toString());
        assertEquals("支付方式：微信支付", ((TextView) pay.findViewById(R.id.station_pay_type)).getText().toString());
        assertFalse(pay.findViewById(R.id.ll_pay).isShown() || pay.findViewById(R.id.sl_pay_successd).isShown());
        // a Sichuan station's voucher (G1004 is in 510000) opens on its own screen
        Intent sichuanScreen = shadowOf(pay).getNextStartedActivity();
        assertEquals(HomeSiChuanStationActivity.class.getName(), sichuanScreen.getComponent().getClassName());
        click(text(paid, "查看"));
        assertEquals(OrderDetailActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        // its share icon opens the order's poster
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(pay.findViewById(R.id.img_share));
        until(() -> pay.getSupportFragmentManager().findFragmentByTag("DialogShareOrder") instanceof DialogShareOrder);
        settle();
        // The picture is taken of the dialog window itself, not of the cashier behind it.
        picture(((DialogShareOrder) pay.getSupportFragmentManager().findFragmentByTag("DialogShareOrder")).getDialog(), "C4-share-poster");
        Intent result = new Intent(RuntimeEnvironment.getApplication(), ElectronicVoucherResultActivity.class).putExtra("orderId", orderId);
        ElectronicVoucherResultActivity voucher = Robolectric.buildActivity(ElectronicVoucherResultActivity.class, result).setup().get();
        // The ticket code is read from the backend only now, once the order is paid.
        String code = call("/v1/app/coupon/getOrderDetail", "orderId=" + orderId).get("ticketNum").getAsString();
        TextView shown = voucher.findViewById(R.id.electronic_voucher_result_no);
        // Spaces are removed before matching, so any grouping of the code on screen does not
        // matter.
        until(() -> shown.getText().toString().replace(" ", "").contains(code));

        // the Sichuan voucher screen: its use control and order link
        HomeSiChuanStationActivity sichuan = Robolectric.buildActivity(HomeSiChuanStationActivity.class, sichuanScreen).setup().get();
        TextView name = sichuan.findViewById(R.id.sichuan_station_name);
        until(() -> name.getText().length() > 0);
        picture(sichuan, "C4-sichuan-voucher");
        assertNotNull(text(sichuan.findViewById(R.id.sichuan_station_use), "立即使用"));
        click(text(sichuan.findViewById(R.id.sichuan_station_order), "查看订单"));
        assertEquals(OrderDetailActivity.class.getName(), shadowOf(sichuan).getNextStartedActivity().getComponent().getClassName());
    }
}
