/*
 * Checks that the driving-score screen shows the grade held in the OBD car's data. The first car's
 * grade is set to 2 before the screen is built, and the status text must come to read 良.
 */
package com.jallano.kangaroogoodcar.mvvm.drive_evaluating.view;

import static com.jallano.kangaroogoodcar.TestSupport.*;

import android.widget.TextView;

import com.jallano.kangaroogoodcar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** F9: the driving score of the current car's box. */
@RunWith(RobolectricTestRunner.class)
public class DriveEvaluatingActivityTest {

    @Test
    public void showsTheGrade() throws Exception {
        obdCar();
        garage().cars.get(0).obd.getAsJsonObject("grade").addProperty("grade", 2);
        DriveEvaluatingActivity score = Robolectric.buildActivity(DriveEvaluatingActivity.class).setup().get();
        TextView grade = score.findViewById(R.id.status_text);
        until(() -> grade.getText().toString().equals("良"));
    }
}
