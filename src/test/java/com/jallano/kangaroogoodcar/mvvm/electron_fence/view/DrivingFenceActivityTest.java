package com.jallano.kangaroogoodcar.mvvm.electron_fence.view;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Dialog;
import android.widget.EditText;

import backend.CarRoutes;
import com.amap.api.maps.MapView;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.fuel_efficient_experts.view.FuelEfficientExpertsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** F11: the driving fence opens on the car's position; the fuel-saving expert opens with its layout. */
@RunWith(RobolectricTestRunner.class)
public class DrivingFenceActivityTest {

    @Test
    public void open() throws Exception {
        openFence();
        Robolectric.buildActivity(FuelEfficientExpertsActivity.class).setup();
    }

    /** Opens the OBD car's driving fence, once the map shows the car. */
    private static DrivingFenceActivity openFence() throws Exception {
        obdCar();
        grant(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DrivingFenceActivity fence = Robolectric.buildActivity(DrivingFenceActivity.class).setup().get();
        MapView map = fence.findViewById(R.id.map_view);
        until(() -> !map.getMap().getMapScreenMarkers().isEmpty());
        return fence;
    }

    /** A driving fence of 500 m set in the dialog is turned on with that radius. */
    @Test
    public void confirmTurnsTheFenceOnWithTheRadius() throws Exception {
        DrivingFenceActivity fence = openFence();

        click(fence.findViewById(R.id.confirm_text));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.content_edit)).setText("500");
        click(dialog.findViewById(R.id.confirm_btn));
        CarRoutes.Car car = garage().cars.get(0);
        until(() -> car.isDriveFence == 1);
        assertEquals(500, car.driveFence, 1e-9);
    }
}
