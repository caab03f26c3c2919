/*
 * Lists one car's trips and deletes one as the owner. A trip JSON is put straight into the first
 * car's list in the test garage, the list screen is opened through PRouter with isMaster true, and
 * the test checks the row, the detail screen and the delete confirmation. The final wait reads the
 * garage again, so it proves the deletion reached the backend's data, not only the list.
 */
package com.jallano.kangaroogoodcar.mvvm.smart_car_tracks.view;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cdbhe.plib.router.PRouter;
import com.google.gson.JsonParser;
import com.jallano.kangaroogoodcar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** F15: the control box's trips of the current car are listed; the owner deletes one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class SmartCarTrackActivityTest {

    @Test
    public void listAndDelete() throws Exception {
        login();
        // The car added here is the one that garage().cars.get(0) returns below.
        addCar("A12345");
        // Gson's parseString is lenient, so unquoted keys and single-quoted strings parse. The end
        // time minus the start time is 1800000 ms, which matches the 30分钟 interval.
        garage().cars.get(0).tracts.add(JsonParser.parseString("{ide:'t1', startTime:1714521600000, endTime:1714523400000,"
                + " createTime:1714523400000, startLocation:'天府广场', endLocation:'春熙路', intervalTime:'30分钟', miles:5.2,"
                + " latlngs:['30.657,104.066','30.654,104.078']}").getAsJsonObject());
        // the owner opens the list as VehicleControlGroupFragment does
        PRouter.getInstance().withBoolean("isMaster", true).navigation(RuntimeEnvironment.getApplication(), SmartCarTrackActivity.class);
        SmartCarTrackActivity tracks = next(SmartCarTrackActivity.class);
        RecyclerView list = tracks.findViewById(R.id.recycler_view);
        // Waits until the first row is laid out and holds the end location field.
        until(() -> list.findViewHolderForAdapterPosition(0) != null
                && list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.end_location_text) != null);
        assertEquals("春熙路", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.end_location_text)).getText().toString());
        picture(tracks, "F15-smart-car-tracks");
        // Each row has a content part holding the trip and a right part holding 删除.
        View content = row(list, 0).findViewById(R.id.content);
        assertNotNull(text(content, "天府广场"));
        assertNotNull(text(row(list, 0).findViewById(R.id.right), "删除"));
        click(content);
        // For the owner, the detail screen opened by the content shows its delete button.
        assertTrue(next(SmartCarTracksDetailActivity.class).findViewById(R.id.delete_btn).isShown());

        // Tapping the right part asks for confirmation; the positive button of the latest alert
        // dialog confirms it.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.right).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> garage().cars.get(0).tracts.isEmpty());
    }
}
