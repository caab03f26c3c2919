package com.jallano.kangaroogoodcar.mvvm.my_tracks.view;

import static com.jallano.kangaroogoodcar.mvvm.car_manage.CarBackend.next;
import static com.jallano.kangaroogoodcar.mvvm.car_manage.CarBackend.until;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.car_manage.CarBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** F7: a trip of the OBD box is listed, drawn from start to end on the map, and deleted. */
@RunWith(RobolectricTestRunner.class)
public class MyTracksActivityTest {

    private CarBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = CarBackend.withObdBox();
        JsonObject trip = JsonParser.parseString("{stop_id:'1', start_time:'2024-05-01 08:00:00', stop_time:'2024-05-01 08:30:00',"
                + " start_location:'天府广场', stop_location:'春熙路', grade:1, points:[{latitude:30.657, longitude:104.066},"
                + " {latitude:30.654, longitude:104.078}]}").getAsJsonObject();
        backend.garage().cars.get(0).trails.add(trip);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void listDrawAndDelete() throws Exception {
        MyTracksActivity tracks = Robolectric.buildActivity(MyTracksActivity.class).setup().get();
        RecyclerView list = tracks.findViewById(R.id.recycler_view);
        until(() -> list.findViewHolderForAdapterPosition(0) != null
                && list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.content) != null);
        View row = list.findViewHolderForAdapterPosition(0).itemView;

        row.findViewById(R.id.content).performClick();
        TrackDetailActivity detail = next(tracks, TrackDetailActivity.class);
        MapView map = detail.findViewById(R.id.map_view);
        until(() -> map.getMap().getMapScreenMarkers().size() == 2);

        row.findViewById(R.id.right).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> backend.garage().cars.get(0).trails.isEmpty());
    }
}
