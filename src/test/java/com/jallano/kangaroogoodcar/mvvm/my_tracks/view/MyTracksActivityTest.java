/*
 * Drives MyTracksActivity over three trips added straight to the first car's stored trails. Each
 * trip has a start and an end place, from pairs of the places array. In manage mode the test ticks
 * and unticks rows, checks the counter on the delete button and deletes one trip on the backend.
 * It then opens a remaining trip on the map and deletes another through its own delete action. The
 * test assumes that row i shows trails[i], so every index below names both a row and a stored
 * trip.
 */
package com.jallano.kangaroogoodcar.mvvm.my_tracks.view;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.google.gson.JsonObject;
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

/** F7: trips of the OBD box are listed, ticked and deleted in manage mode, one is drawn from start to end on the map, and
 * one is deleted by its own 删除. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class MyTracksActivityTest {

    @Test
    public void listDrawAndDelete() throws Exception {
        obdCar();
        String[] places = {"天府广场", "春熙路", "宽窄巷子", "锦里", "杜甫草堂", "武侯祠"};
        // Trip i runs from places[2i] to places[2i+1] on day i+1. Trip 0 is 天府广场 - 春熙路, trip 1 is
        // 宽窄巷子 - 锦里 and trip 2 is 杜甫草堂 - 武侯祠. Gson's lenient parsing accepts the single quotes and
        // unquoted keys.
        for (int i = 0; i < 3; i++) {
            garage().cars.get(0).trails.add(JsonParser.parseString("{stop_id:'" + (i + 1) + "', start_time:'2024-05-0" + (i + 1)
                    + " 08:00:00', stop_time:'2024-05-0" + (i + 1) + " 08:30:00', start_location:'" + places[2 * i] + "', stop_location:'"
                    + places[2 * i + 1] + "', current_mileage:'3.2', grade:1,"
                    + " points:[{latitude:30.657, longitude:104.066}, {latitude:30.654, longitude:104.078}]}").getAsJsonObject());
        }
        // The first trip is held by reference for the final check that it is gone from the server.
        JsonObject trip = garage().cars.get(0).trails.get(0);
        grant(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MyTracksActivity tracks = Robolectric.buildActivity(MyTracksActivity.class).setup().get();
        RecyclerView list = tracks.findViewById(R.id.recycler_view);
        // Waiting for the third row means all three trips have loaded.
        until(() -> inRow(list, 2, R.id.content) != null);
        click(text(tracks.getWindow().getDecorView(), "管理"));
        TextView delete = tracks.findViewById(R.id.delete_btn);
        assertEquals("删 除(0)", delete.getText().toString());
        // Ticking rows 1 and 2 raises the counter to 2.
        click(inRow(list, 1, R.id.check_box));
        click(inRow(list, 2, R.id.check_box));
        assertTrue(inRow(list, 1, R.id.check_box).isSelected() && inRow(list, 2, R.id.check_box).isSelected());
        assertEquals("删 除(2)", delete.getText().toString());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());   // a tick opens no detail
        picture(tracks, "F7-my-tracks-manage");
        // Unticking row 1 leaves only row 2, trip 2, ticked, so the counter falls to 1.
        click(inRow(list, 1, R.id.check_box));
        assertFalse(inRow(list, 1, R.id.check_box).isSelected());
        assertEquals("删 除(1)", delete.getText().toString());
        JsonObject ticked = garage().cars.get(0).trails.get(2);
        click(delete);
        // After the delete the list holds two rows, trips 0 and 1.
        until(() -> items(list) == 2);
        assertFalse(garage().cars.get(0).trails.contains(ticked));   // deleted on the server, not only on screen
        assertEquals("删 除(0)", delete.getText().toString());
        View row = row(list, 0);
        // Trip 2's row is gone and trip 1's row remains.
        assertNull(text(list, "杜甫草堂 - 武侯祠"));
        assertNotNull(text(list, "宽窄巷子 - 锦里"));
        // Manage mode stays on after a delete: the check box and the delete button are still
        // visible.
        assertEquals(View.VISIBLE, row.findViewById(R.id.check_box).getVisibility());
        assertEquals(View.VISIBLE, delete.getVisibility());
        TextView address = text(row.findViewById(R.id.content), "天府广场 - 春熙路");
        assertTrue(address.getGlobalVisibleRect(new Rect()));   // not pushed off the screen by the grade picture
        assertNotNull(text(row.findViewById(R.id.right), "删除"));

        // Row 0 is trip 0, and tapping its content opens the map detail.
        row.findViewById(R.id.content).performClick();
        TrackDetailActivity detail = next(TrackDetailActivity.class);
        MapView map = detail.findViewById(R.id.map_view);
        // The trip's two points are drawn as two markers, one at the start and one at the end.
        until(() -> map.getMap().getMapScreenMarkers().size() == 2);
        picture(detail, "F7-track-detail");
        click(text(detail.getWindow().getDecorView(), "收起"));
        assertNull(text(detail.getWindow().getDecorView(), "天府广场"));   // the summary folds away

        row.findViewById(R.id.right).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Confirming the row's own delete removes trip 0 from the stored trails.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> !garage().cars.get(0).trails.contains(trip));
    }
}
