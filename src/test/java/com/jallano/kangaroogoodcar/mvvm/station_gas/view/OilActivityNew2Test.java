package com.jallano.kangaroogoodcar.mvvm.station_gas.view;

import static com.jallano.kangaroogoodcar.mvvm.station_gas.FuelRig.backend;
import static com.jallano.kangaroogoodcar.mvvm.station_gas.FuelRig.click;
import static com.jallano.kangaroogoodcar.mvvm.station_gas.FuelRig.layout;
import static com.jallano.kangaroogoodcar.mvvm.station_gas.FuelRig.login;
import static com.jallano.kangaroogoodcar.mvvm.station_gas.FuelRig.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.cdbhe.plib.router.PRouter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.home.view.WebActivity;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.StationItemModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** C3: at a station that is paid on a web page, the chosen gun's cashier page opens in the app. */
@RunWith(RobolectricTestRunner.class)
public class OilActivityNew2Test {

    @Test
    public void aChosenGunOpensTheStationsCashierPage() throws Exception {
        backend();
        login();
        StationItemModel station = new StationItemModel();
        station.setGasId("G1003");
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", station);
        PRouter.getInstance().withBundle(bundle);
        OilActivityNew2 screen = Robolectric.setupActivity(OilActivityNew2.class);
        assertTrue(until(() -> screen.oilGunView.getAdapter() != null && screen.oilGunView.getAdapter().getItemCount() == 2));
        assertEquals("92#", screen.oil_num.getText().toString()); // its first oil number and gun 1 are chosen

        layout(screen);
        click(screen.oilGunView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.home_station_gun_item_iv));
        click(screen.findViewById(R.id.station_next));
        assertTrue(until(() -> shadowOf(screen).peekNextStartedActivity() != null));
        Intent web = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://pay.partner-oil.example/h5/cashier?gasId=G1003&gunNo=2", web.getStringExtra("url"));
        assertEquals("1", web.getStringExtra("OIL"));
    }
}
