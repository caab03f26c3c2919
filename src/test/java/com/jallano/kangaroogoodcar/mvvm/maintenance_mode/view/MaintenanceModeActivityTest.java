package com.jallano.kangaroogoodcar.mvvm.maintenance_mode.view;

import static com.jallano.kangaroogoodcar.mvvm.car_manage.CarBackend.until;

import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.car_manage.CarBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** F17: a car with a box is put into maintenance mode and taken out again. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceModeActivityTest {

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
    public void repairOnAndOff() throws Exception {
        MaintenanceModeActivity repair = Robolectric.buildActivity(MaintenanceModeActivity.class).setup().get();
        RecyclerView list = repair.findViewById(R.id.recycler_view);
        until(() -> list.findViewHolderForAdapterPosition(0) != null);
        Switch on = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.default_switch);
        on.performClick();
        until(() -> backend.garage().cars.get(0).repair == 1);
        on.performClick();
        until(() -> backend.garage().cars.get(0).repair == 0);
    }
}
