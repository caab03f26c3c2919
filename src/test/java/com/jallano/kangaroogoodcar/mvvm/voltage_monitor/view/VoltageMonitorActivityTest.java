package com.jallano.kangaroogoodcar.mvvm.voltage_monitor.view;

import static com.jallano.kangaroogoodcar.mvvm.car_manage.CarBackend.until;

import android.widget.Switch;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.car_manage.CarBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** F8: the battery voltage screen turns the low-voltage alert on. */
@RunWith(RobolectricTestRunner.class)
public class VoltageMonitorActivityTest {

    private CarBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = CarBackend.withObdBox();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void alertOn() throws Exception {
        VoltageMonitorActivity monitor = Robolectric.buildActivity(VoltageMonitorActivity.class).setup().get();
        Switch alert = monitor.findViewById(R.id.unusual_switch);
        alert.performClick();
        until(() -> backend.garage().cars.get(0).voltageAbnormal == 1);
    }
}
