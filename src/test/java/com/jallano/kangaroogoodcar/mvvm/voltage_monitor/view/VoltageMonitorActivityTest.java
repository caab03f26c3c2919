/*
 * Sets up a car with obdCar, opens the battery voltage screen and taps unusual_switch; the test
 * passes once the first car in garage() has voltageAbnormal equal to 1.
 */
package com.jallano.kangaroogoodcar.mvvm.voltage_monitor.view;

import static com.jallano.kangaroogoodcar.TestSupport.*;

import android.widget.Switch;

import com.jallano.kangaroogoodcar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** F8: the battery voltage screen turns the low-voltage alert on. */
@RunWith(RobolectricTestRunner.class)
public class VoltageMonitorActivityTest {

    @Test
    public void alertOn() throws Exception {
        obdCar();
        VoltageMonitorActivity monitor = Robolectric.buildActivity(VoltageMonitorActivity.class).setup().get();
        Switch alert = monitor.findViewById(R.id.unusual_switch);
        alert.performClick();
        // The value is polled because the switch's change reaches the backend car asynchronously.
        until(() -> garage().cars.get(0).voltageAbnormal == 1);
    }
}
