/*
 * One Robolectric test covers the nearby station list. It loads six rows for a signed-in user with
 * a location and searches by name three times. It checks where a row tap leads for each kind of
 * station, that the navigate button offers a dialog once a map app is installed, and where the map
 * and order bar buttons lead. After each search the test waits for the expected row count and lays
 * out again, so row holders exist before they are read or tapped.
 */
package com.jallano.kangaroogoodcar.home.station;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cdbhe.plib.router.PRouter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.map.MapActivity;
import com.jallano.kangaroogoodcar.mvvm.order_all.view.OIlOrderActivity;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.StationItemModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.view.OilActivityNew;
import com.jallano.kangaroogoodcar.mvvm.station_gas.view.OilActivityNew2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** C1: the nearby stations, the search, and where a row, its navigate button and the bar buttons lead. */
@RunWith(RobolectricTestRunner.class)
public class HomeOilStationListActivityTest {

    @Test
    public void listsTheCitysStationsNearestFirstAndOpensEachPlatformsScreen() throws Exception {
        loginWithLocation();
        HomeOilStationListActivity screen = Robolectric.setupActivity(HomeOilStationListActivity.class);
        RecyclerView list = screen.findViewById(R.id.home_oil_station_list_item);
        until(() -> list.getAdapter().getItemCount() > 0);
        layout(screen);
        // Six rows, with the station nearest the signed-in position first.
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("中石化盐市口加油站", name(list, 0));

        EditText search = screen.findViewById(R.id.home_oil_station_input);
        search.setText("中石化");
        // 3 is EditorInfo.IME_ACTION_SEARCH, so this acts like pressing the keyboard's search key.
        search.onEditorAction(3);
        until(() -> list.getAdapter().getItemCount() == 2);
        layout(screen);
        assertTrue(name(list, 1).contains("中石化"));

        click(list.findViewHolderForAdapterPosition(0).itemView);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(OilActivityNew.class.getName(), next.getComponent().getClassName());
        // The chosen station is read from PRouter's stored bundle, not from the intent's extras.
        assertEquals("G1002", ((StationItemModel) PRouter.getBundle().getSerializable("data")).getGasId());

        search.setText("壳牌");
        search.onEditorAction(3);
        until(() -> list.getAdapter().getItemCount() == 1);
        layout(screen);
        click(list.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(OilActivityNew2.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // navigate: with a map app installed its choice is offered
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        // The shadow package manager now reports this package as installed, which is the case the
        // navigate tap is tested under.
        shadowOf(screen.getPackageManager()).installPackage(amap);
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.home_oil_holder_location));
        // Waits until a fragment tagged AlertDialogCommen has been added to the screen.
        until(() -> screen.getSupportFragmentManager().findFragmentByTag("AlertDialogCommen") != null);

        search.setText("电子券");
        search.onEditorAction(3);
        until(() -> list.getAdapter().getItemCount() == 1);
        layout(screen);
        click(list.findViewHolderForAdapterPosition(0).itemView);
        next = shadowOf(screen).getNextStartedActivity();
        assertEquals(HomeCouponsStationActivity.class.getName(), next.getComponent().getClassName());
        // Only the presence of the coupon extra is checked, not its content.
        assertTrue(next.hasExtra(HomeCouponsStationActivity.HOME_COUPONS_KEY));

        click(screen.findViewById(R.id.station_list_map));
        assertEquals(MapActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        click(screen.findViewById(R.id.home_station_detail_status_order));
        assertEquals(OIlOrderActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    private static String name(RecyclerView list, int position) {
        // Lays out the whole window first so that the row at that position is bound; a missing row
        // or name view gives "" rather than an exception.
        layout(list.getRootView());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        TextView name = row == null ? null : row.itemView.findViewById(R.id.home_oil_holder_name);
        return name == null ? "" : name.getText().toString();
    }
}
