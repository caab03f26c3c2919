/*
 * Walks a logged-in user with a location through the oil-card recharge flow against the test
 * backend. With no card bound, the recharge screen offers 添加油卡. The bind screen refuses a
 * four-digit number and binds a 19-digit one. The recharge screen then lists that card's two
 * amounts; picking the second fills in the amount and the fee, and the agreement toggle gates
 * confirm. The records screen must show one order in progress. A second card, picked through
 * MyOilCardActivity, then replaces the amounts, so confirm asks for an amount until one is chosen
 * again, and a second order follows.
 */
package com.jallano.kangaroogoodcar.mvvm.filling_station.view;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.filling_station.model.RechargePriceModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** G8: bind an oil card, top it up (WeChat is asked, nothing pays it), and the top-up shows in the records; then a card
 * of the other type, chosen on the recharge screen, is topped up with its own amounts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class OilRechargeActivityTest {

    @Test
    public void aBoundCardIsToppedUpAndItsOrderListed() throws Exception {
        loginWithLocation();
        OilRechargeActivity noCard = Robolectric.setupActivity(OilRechargeActivity.class);
        until(() -> noCard.addOilCardView.getVisibility() == View.VISIBLE);
        assertTrue(text(noCard.addOilCardView, "添加油卡") != null);

        BindOilCardActivity bind = Robolectric.setupActivity(BindOilCardActivity.class);
        bind.card_num_edit.setText("1234");
        bind.clickMore(null);
        settle();
        // A number of 4 digits is refused: after settle the bind screen is still open.
        assertTrue(!bind.isFinishing());
        bind.card_num_edit.setText("9030123456789012345");
        bind.clickMore(null);
        until(bind::isFinishing);

        OilRechargeActivity recharge = Robolectric.setupActivity(OilRechargeActivity.class);
        until(() -> recharge.gridView.getAdapter().getCount() == 2); // the card's amounts have come
        assertEquals(View.VISIBLE, recharge.cardView.getVisibility());
        assertTrue(text(recharge.findViewById(R.id.card_layout), "9030 1234 5678 9012 345") != null); // the card, where a tap picks another
        // Position 1 is the second amount in the grid, and the test expects it to fill in 1000.0
        // as the amount and 5.85元 as the fee.
        recharge.onItemClick(null, null, 1, 1);
        assertEquals("1000.0", recharge.recharge_text.getText().toString());
        assertEquals("5.85元", recharge.server_price_text.getText().toString());
        // The agreement starts selected, so confirm is enabled. Two taps turn it off and back on,
        // and confirm is disabled in between.
        assertTrue(recharge.agreeImg.isSelected());
        assertTrue(recharge.confirmBtn.isEnabled());
        click(recharge.agreeImg);
        assertFalse(recharge.confirmBtn.isEnabled());
        click(recharge.agreeImg);
        click(recharge.confirmBtn);
        // settle lets the order request finish before the records link is tapped.
        settle();

        click(text(recharge.getWindow().getDecorView(), "充值记录"));
        RechargeRecordActivity records = next(RechargeRecordActivity.class);
        until(() -> items(records.recyclerView) == 1);
        picture(records, "G8-recharge-records");
        View record = row(records.recyclerView, 0);
        // Each expected word is passed as the assertion message, so a missing one is named in the
        // failure.
        for (String word : new String[]{"中国石油加油卡充值", "9030 1234 5678 9012 345", "¥1000"}) assertNotNull(word, text(record, word));
        TextView status = text(record, "充值中");
        // The in-progress status must be drawn in color_FFAD01.
        assertEquals(records.getResources().getColor(R.color.color_FFAD01), status.getCurrentTextColor());

        // a Sinopec card, chosen on the recharge screen: the amount chosen for the first card is not its own
        BindOilCardActivity sinopec = Robolectric.setupActivity(BindOilCardActivity.class);
        sinopec.card_num_edit.setText("1000111234567890123");
        sinopec.clickMore(null);
        until(sinopec::isFinishing);
        click(recharge.findViewById(R.id.card_layout));
        Intent pick = shadowOf(recharge).getNextStartedActivity();
        MyOilCardActivity cards = Robolectric.buildActivity(MyOilCardActivity.class, pick).setup().get();
        until(() -> cards.recyclerView.getAdapter().getItemCount() == 3);
        // The item at position 1 of the three-card list is picked. Its result code and intent are
        // then handed back to the recharge screen by hand through receiveResult.
        cards.onItemClick(null, null, 1);
        shadowOf(recharge).receiveResult(pick, shadowOf(cards).getResultCode(), shadowOf(cards).getResultIntent());
        // A type id of 2 on the first amount shows that the new card's prices have replaced the
        // old ones. The earlier amount is no longer chosen, so confirm must answer with the
        // 请选择充值金额! toast.
        until(() -> "2".equals(((RechargePriceModel) recharge.gridView.getAdapter().getItem(0)).getTypeId()));
        click(recharge.confirmBtn);
        assertEquals("请选择充值金额!", toast());
        recharge.onItemClick(null, null, 0, 0);
        click(recharge.confirmBtn);
        // A freshly built records screen must list both orders.
        RechargeRecordActivity both = Robolectric.setupActivity(RechargeRecordActivity.class);
        until(() -> ((BaseQuickAdapter) both.recyclerView.getAdapter()).getData().size() == 2);
    }
}
