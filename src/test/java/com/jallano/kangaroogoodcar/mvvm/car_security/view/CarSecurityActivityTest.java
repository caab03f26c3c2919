/*
 * Toggles the power-cut alert switch on the anti-theft screen twice. It waits for the first car's
 * push configuration to read 1 and then 0, and checks that the speeding alert stayed at 0.
 */
package com.jallano.kangaroogoodcar.mvvm.car_security.view;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.jallano.kangaroogoodcar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** F6: an anti-theft alert switch is stored by the server and comes back with the whole configuration. */
@RunWith(RobolectricTestRunner.class)
public class CarSecurityActivityTest {

    @Test
    public void switchPowerCutAlertOn() throws Exception {
        obdCar();
        CarSecurityActivity security = Robolectric.buildActivity(CarSecurityActivity.class).setup().get();
        // Read once before the clicks; the waits poll this same object as the server stores each
        // change.
        JsonObject config = garage().cars.get(0).pushConfig;
        security.findViewById(R.id.outage_remind_switch).performClick();
        until(() -> config.get("powerCut").getAsInt() == 1);
        security.findViewById(R.id.outage_remind_switch).performClick();
        until(() -> config.get("powerCut").getAsInt() == 0);
        // Only the key behind the clicked switch changes; speeding keeps its 0.
        assertEquals(0, config.get("speeding").getAsInt());
    }
}
