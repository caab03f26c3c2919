package com.jallano.kangaroogoodcar.mvvm.order_all.view;

import static com.jallano.kangaroogoodcar.mvvm.station_gas.FuelRig.backend;
import static com.jallano.kangaroogoodcar.mvvm.station_gas.FuelRig.call;
import static com.jallano.kangaroogoodcar.mvvm.station_gas.FuelRig.layout;
import static com.jallano.kangaroogoodcar.mvvm.station_gas.FuelRig.login;
import static com.jallano.kangaroogoodcar.mvvm.station_gas.FuelRig.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.jallano.kangaroogoodcar.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** C5: the web-payment fuel orders: one is recorded when the station screen opens a gun's cashier page (C3). */
@RunWith(RobolectricTestRunner.class)
public class OIlOrderActivityTest {

    @Test
    public void showsTheWebPaymentOrdersOfTheUser() throws Exception {
        backend();
        login();
        call("/v1/app/newGasStation/getPayCodeUrl", "gasId=G1003&gunNo=2");
        OIlOrderActivity screen = Robolectric.setupActivity(OIlOrderActivity.class);
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        assertTrue(until(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1));
        layout(screen);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("壳牌武侯祠加油站", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("2号油枪-92#  0.00升", ((TextView) row.findViewById(R.id.tv_oil_fueling)).getText().toString());
    }
}
