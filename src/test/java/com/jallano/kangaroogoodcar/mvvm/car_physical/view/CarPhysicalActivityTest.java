/*
 * Checks the health-check screen and its fault-code list. The test gives the first OBD car one new
 * and one old fault code, then opens the check screen. It waits for the 12-cell reading grid and
 * checks the update-time line built from the box's current_time. It then follows the fault-code
 * link and expects both codes listed.
 */
package com.jallano.kangaroogoodcar.mvvm.car_physical.view;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertEquals;

import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jallano.kangaroogoodcar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** F5: the health check shows the box's readings and their time, then the fault codes (new and old). */
@RunWith(RobolectricTestRunner.class)
public class CarPhysicalActivityTest {

    @Test
    public void checkUpThenFaultCodes() throws Exception {
        obdCar();
        JsonObject code = new JsonObject();
        code.addProperty("code", "P0300");
        code.addProperty("content", "随机/多缸失火");
        garage().cars.get(0).newFaultCodes.add(code);
        // deepCopy keeps the old entry a separate object, so adding "old" to it leaves the new
        // code unchanged.
        JsonObject old = code.deepCopy();
        old.addProperty("old", 1);
        garage().cars.get(0).oldFaultCodes.add(old);
        CarPhysicalActivity check = Robolectric.buildActivity(CarPhysicalActivity.class).setup().get();
        GridView grid = check.findViewById(R.id.grid_view);
        // The grid is ready once it holds 12 readings.
        until(() -> grid.getAdapter().getCount() == 12);
        // The label is a fixed prefix joined directly to the obd current_time string, with no
        // separator.
        assertEquals("当前读取的数据更新与" + garage().cars.get(0).obd.get("current_time").getAsString(),
                ((TextView) check.findViewById(R.id.update_time_text)).getText().toString());

        check.findViewById(R.id.error_code_text).performClick();
        ErrorCodeActivity codes = next(ErrorCodeActivity.class);
        RecyclerView list = codes.findViewById(R.id.recycler_view);
        // Two rows: the new code and the old one, both P0300.
        until(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("P0300", ((TextView) row(list, 0).findViewById(R.id.error_code_text)).getText().toString());
    }
}
