package com.jallano.kangaroogoodcar.mvvm.filling_station.view;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.filling_station.model.RechargeRecordModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** G8: bind an oil card, top it up (WeChat is asked, nothing pays it), and the top-up shows in the records. */
@RunWith(RobolectricTestRunner.class)
public class OilRechargeActivityTest {

    @Test
    public void aBoundCardIsToppedUpAndItsOrderListed() throws Exception {
        loginWithLocation();
        OilRechargeActivity noCard = Robolectric.setupActivity(OilRechargeActivity.class);
        until(() -> noCard.addOilCardView.getVisibility() == View.VISIBLE);

        BindOilCardActivity bind = Robolectric.setupActivity(BindOilCardActivity.class);
        bind.card_num_edit.setText("1234");
        bind.clickMore(null);
        settle();
        assertTrue(!bind.isFinishing());
        bind.card_num_edit.setText("9030123456789012345");
        bind.clickMore(null);
        until(bind::isFinishing);

        OilRechargeActivity recharge = Robolectric.setupActivity(OilRechargeActivity.class);
        until(() -> recharge.cardView.getVisibility() == View.VISIBLE);
        recharge.onItemClick(null, null, 1, 1);
        assertEquals("1000.0", recharge.recharge_text.getText().toString());
        assertEquals("5.85元", recharge.server_price_text.getText().toString());
        assertTrue(recharge.agreeImg.isSelected());
        assertTrue(recharge.confirmBtn.isEnabled());
        click(recharge.agreeImg);
        assertFalse(recharge.confirmBtn.isEnabled());
        click(recharge.agreeImg);
        click(recharge.confirmBtn);
        settle();

        RechargeRecordActivity records = Robolectric.setupActivity(RechargeRecordActivity.class);
        until(() -> items(records.recyclerView) == 1);
        RechargeRecordModel record = (RechargeRecordModel) ((BaseQuickAdapter) records.recyclerView.getAdapter()).getData().get(0);
        assertEquals(R.color.color_FFAD01, record.getStatusColor());
    }
}
