/*
 * Turns maintenance mode on and off for the OBD car through the switch in the first row of the
 * list. After each click, the backend's first car must show repair as 1, then back at 0.
 */
package com.jallano.kangaroogoodcar.mvvm.maintenance_mode.view;

import static com.jallano.kangaroogoodcar.TestSupport.*;

import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** F17: a car with a box is put into maintenance mode and taken out again. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceModeActivityTest {

    @Test
    public void repairOnAndOff() throws Exception {
        obdCar();
        MaintenanceModeActivity repair = Robolectric.buildActivity(MaintenanceModeActivity.class).setup().get();
        RecyclerView list = repair.findViewById(R.id.recycler_view);
        // The switch exists only once the list has bound its first row.
        until(() -> inRow(list, 0, R.id.default_switch) != null);
        Switch on = inRow(list, 0, R.id.default_switch);
        on.performClick();
        until(() -> garage().cars.get(0).repair == 1);
        on.performClick();
        until(() -> garage().cars.get(0).repair == 0);
    }
}
