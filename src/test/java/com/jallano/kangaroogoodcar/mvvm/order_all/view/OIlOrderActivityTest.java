package com.jallano.kangaroogoodcar.mvvm.order_all.view;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import com.jallano.kangaroogoodcar.R;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** C5: the web-payment fuel orders: one is recorded when the station screen opens a gun's cashier page (C3); its row
 * offers no 取消 or 支付; they come ten to a page. */
@RunWith(RobolectricTestRunner.class)
public class OIlOrderActivityTest {

    @Test
    public void showsTheWebPaymentOrdersOfTheUser() throws Exception {
        loginWithLocation();
        call("/v1/app/newGasStation/getPayCodeUrl", "gasId=G1003&gunNo=2");
        OIlOrderActivity screen = Robolectric.setupActivity(OIlOrderActivity.class);
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        until(() -> items(list) == 1);
        assertEquals("壳牌武侯祠加油站", ((TextView) inRow(list, 0, R.id.tv_title)).getText().toString());
        assertEquals("2号油枪-92#  0.00升", ((TextView) inRow(list, 0, R.id.tv_oil_fueling)).getText().toString());
        assertNull(text(row(list, 0), "取消"));   // a web-payment order is paid: no 取消 or 支付 on its row
        assertNull(text(row(list, 0), "支付"));
    }

    /** Eleven orders fill a page and the next one, each once. */
    @Test
    public void theNextPageBringsTheOlderOrders() throws Exception {
        loginWithLocation();
        for (int i = 0; i < 11; i++) call("/v1/app/newGasStation/getPayCodeUrl", "gasId=G1003&gunNo=2");
        OIlOrderActivity screen = Robolectric.setupActivity(OIlOrderActivity.class);
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        until(() -> items(list) == 10);
        list.scrollToPosition(10);   // the load-more row
        until(() -> items(list) == 11);
        settle();
        assertEquals(11, items(list));
    }
}
