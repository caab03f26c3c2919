package com.jallano.kangaroogoodcar.mvvm.station_gas.view;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.home.view.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** C3: at a station that is paid on a web page, the chosen gun's cashier page opens in the app. */
@RunWith(RobolectricTestRunner.class)
public class OilActivityNew2Test {

    @Test
    public void aChosenGunOpensTheStationsCashierPage() throws Exception {
        loginWithLocation();
        OilActivityNew2 screen = station(OilActivityNew2.class, "G1003");
        until(() -> screen.oilGunView.getAdapter() != null && screen.oilGunView.getAdapter().getItemCount() == 2);
        assertEquals("92#", screen.oil_num.getText().toString()); // its first oil number and gun 1 are chosen

        layout(screen);
        click(screen.oilGunView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.home_station_gun_item_iv));
        click(screen.findViewById(R.id.station_next));
        Intent web = started(WebActivity.class);
        assertEquals("https://pay.partner-oil.example/h5/cashier?gasId=G1003&gunNo=2", web.getStringExtra("url"));
        assertEquals("1", web.getStringExtra("OIL"));
    }
}
