/*
 * Drives the parking-fence screen against the first car of the test backend. Turning the fence on
 * must be refused while the radius seek bar is outside 1-10. Once the radius is set, the fence
 * must be saved with the car's OBD position. A saved fence must still be switchable off after its
 * radius is moved away and back. Both tests wait on loaded before touching any control.
 */
package com.jallano.kangaroogoodcar.mvvm.electron_fence.view;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.SeekBar;
import android.widget.Switch;

import com.jallano.kangaroogoodcar.R;

import backend.CarRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** F10: the parking fence is switched on around the car's position; its radius must be 1-10. */
@RunWith(RobolectricTestRunner.class)
public class ParkFenceActivityTest {

    @Test
    public void switchOnWithRadius() throws Exception {
        obdCar();
        ParkFenceActivity fence = Robolectric.buildActivity(ParkFenceActivity.class).setup().get();
        Switch on = fence.findViewById(R.id.park_switch);
        SeekBar radius = fence.findViewById(R.id.seek_bar);
        CarRoutes.Car car = garage().cars.get(0);
        // Controls are used only after loaded reports a parking latitude, so the clicks act on a
        // screen that already holds its data.
        until(() -> loaded(fence));

        click(on);
        click(fence.findViewById(R.id.confirm_btn));
        // Confirming with the seek bar as the screen set it must bring the 1-10 toast and leave
        // isParkFence at 0.
        until(() -> "围栏半径须为1-10".equals(String.valueOf(toast())));
        assertEquals(0, car.isParkFence);

        // Progress 5 lies within 1-10, so the same confirm now saves. The fence turns on with
        // radius 5, centred on the longitude and latitude copied from the OBD data.
        radius.setProgress(5);
        click(fence.findViewById(R.id.confirm_btn));
        until(() -> car.isParkFence == 1);
        assertEquals(5, car.parkFence);
        assertEquals(car.obd.get("longitude").getAsDouble(), car.parkLongitude, 1e-9);
        assertEquals(car.obd.get("latitude").getAsDouble(), car.parkLatitude, 1e-9);
    }

    /** A saved fence is switched off; the radius moved away and back to the saved one still lets 确定 save it. */
    @Test
    public void switchOffAfterMovingTheRadiusBack() throws Exception {
        obdCar();
        CarRoutes.Car car = garage().cars.get(0);
        // The fence is marked as saved with radius 5 before the screen opens, so the screen starts
        // from a fence that is on.
        car.isParkFence = 1;
        car.parkFence = 5;
        ParkFenceActivity fence = Robolectric.buildActivity(ParkFenceActivity.class).setup().get();
        until(() -> loaded(fence));

        click(fence.findViewById(R.id.park_switch));
        SeekBar radius = fence.findViewById(R.id.seek_bar);
        // Moving the radius to 6 and back to the saved 5 must leave confirm enabled, and the click
        // after the switch tap turns the fence off.
        radius.setProgress(6);
        radius.setProgress(5);
        assertTrue(fence.findViewById(R.id.confirm_btn).isEnabled());
        click(fence.findViewById(R.id.confirm_btn));
        until(() -> car.isParkFence == 0);
    }

    /**
     * A NullPointerException from getParkFenceLatitude counts as not loaded yet, so until goes on
     * waiting instead of the test failing.
     */
    private static boolean loaded(ParkFenceActivity fence) {
        try {
            return fence.getParkFenceLatitude() != null;
        } catch (NullPointerException notYet) {
            return false;
        }
    }
}
