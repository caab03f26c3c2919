/*
 * Robolectric tests drive the main screen's home tab against the test backend that the shared
 * support helpers prepare. loginWithLocation signs in with a position, and home() starts the main
 * screen. The tests then read the banner pager, the service grid, the order ticker and the station
 * or wash rows, tap items, and check which activity was started.
 * shadowOf(...).getNextStartedActivity() consumes the most recent started intent, so each tap is
 * checked before the next one. The banner helper finds a carousel page by its adapter position
 * through ViewPager's private page info. Pictures are taken at a fixed 360x720dp xhdpi size with
 * native graphics.
 */
package com.jallano.kangaroogoodcar.home;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cdbhe.plib.router.PRouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.common.operator.OperatorHelper;
import com.jallano.kangaroogoodcar.component.bgabanner.BGABanner;
import com.jallano.kangaroogoodcar.home.adapter.HomeAdapter;
import com.jallano.kangaroogoodcar.home.station.HomeOilStationListActivity;
import com.jallano.kangaroogoodcar.mvvm.home.view.WebActivity;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.StationItemModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.view.OilActivityNew;
import com.jallano.kangaroogoodcar.mvvm.station_gas.view.OilActivityNew2;
import com.jallano.kangaroogoodcar.mvvm.user_info.model.UserInfoModel;

import com.lzy.okgo.OkGo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** B1 and the home rules: the home tab of the main screen, its banner routing and its login gate. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class HomeFragmentTest {

    /** B1: banner, service grid, order ticker, the five nearest stations, then the car washes with the city price. */
    @Test
    public void theHomeTabShowsItsContentAndTheNearestStationsAndWashes() throws Exception {
        // Login and location are set before home() builds the screen, because the rows asserted
        // below come from what the screen loads at start.
        loginWithLocation();
        MainNewActivity main = home();
        RecyclerView rows = main.findViewById(R.id.home_item);
        ViewPager banner = ((BGABanner) main.findViewById(R.id.home_navigation_banner)).getViewPager();
        // The banner's page count follows the pictures in the catalogue's top carousel group; the
        // empty-group test below checks that it drops to 0.
        assertEquals(4, banner.getAdapter().getCount());
        // Polls until the first page's image view has a drawable, that is, until its picture has
        // loaded asynchronously.
        until(() -> ((ImageView) ((ViewGroup) banner.getChildAt(0)).getChildAt(0)).getDrawable() != null); // the stand-in's picture
        assertEquals(8, ((RecyclerView) main.findViewById(R.id.home_navigation_item)).getAdapter().getItemCount());
        // The ticker is not home_notify itself but the first RecyclerView found inside it by the
        // predicate search.
        RecyclerView ticker = first(main.findViewById(R.id.home_notify), v -> v instanceof RecyclerView);
        until(() -> ticker.getAdapter().getItemCount() == 3);
        assertEquals(6, rows.getAdapter().getItemCount()); // five stations and the "more" row
        // Measures and lays out the window at the configured size, so that
        // findViewHolderForAdapterPosition in text() finds a bound row instead of null.
        layout(main);
        assertEquals("中石化盐市口加油站", text(rows, 0, R.id.home_oil_holder_name));
        // its price block shows its activity and that price
        View price = inRow(rows, 0, R.id.home_oil_activity_background);
        assertEquals("新用户半价 3.83", ((TextView) price.findViewById(R.id.home_oil_activity)).getText() + " "
                + ((TextView) price.findViewById(R.id.home_oil_holder_money)).getText());
        picture(main, "B1-home");
        // isShown is true only if the block and all its ancestors are visible, so a hidden parent
        // also fails this check.
        assertTrue(price.isShown());

        tap(rows, 0); // platform 3 orders in the app
        // The intent is consumed here, so later checks only see starts made after this tap.
        Intent station = shadowOf(main).getNextStartedActivity();
        assertEquals(OilActivityNew.class.getName(), station.getComponent().getClassName());
        // The station travels as a serializable "data" extra, and G1002 is the id of the first
        // row's station.
        assertEquals("G1002", ((StationItemModel) station.getSerializableExtra("data")).getGasId());

        // Switching to the tab at index 1 refills the same rows list, so the wait below watches
        // the adapter rather than a new view.
        tap(main.findViewById(R.id.home_tab), 1);
        HomeAdapter adapter = (HomeAdapter) rows.getAdapter();
        // Waits for view type 10 at row 0 and a loaded money entity; until both hold, the list can
        // still hold the previous tab's rows.
        until(() -> adapter.getItemCount() == 6 && adapter.getItemViewType(0) == 10 && adapter.getMoneyEntity() != null);
        layout(main);
        assertEquals("亮车坊(天府广场店)", text(rows, 0, R.id.home_cat_holder_name));
        // inRow searches only inside row 0's item view.
        assertFalse(inRow(rows, 0, R.id.home_cat_holder_close).isShown()); // open
        // first searches the whole view tree of the list, so it finds the visible veil in
        // whichever laid-out row shows it.
        View closed = first(rows, v -> v.getId() == R.id.home_cat_holder_close && v.isShown()); // D1: on holiday, a grey veil
        assertTrue(closed.getWidth() > 0 && closed.getHeight() > 0);
        // Maps the veil back to its row: findContainingItemView climbs to the row view, and
        // getChildAdapterPosition gives that row's adapter index.
        int holiday = rows.getChildAdapterPosition(rows.findContainingItemView(closed));
        assertEquals("车之美洗车(春熙路店)", text(rows, holiday, R.id.home_cat_holder_name));
        picture(main, "D1-home-merchant-on-holiday"); // lays the page out at the phone's size, then scrolls its row into view
        ScrollView page = first(main.findViewById(R.id.home_refresh_layout), v -> v instanceof ScrollView);
        Rect row = new Rect();
        // The empty rect starts at the row's origin, so after the offset its top is the row's top
        // in the scroll view's coordinates, and scrollTo puts that row at the top of the page.
        page.offsetDescendantRectToMyCoords(rows.findContainingItemView(closed), row);
        page.scrollTo(0, row.top);
        picture(main, "D1-home-merchant-on-holiday");
        // Scrolling to position 5 binds the "more" row before tap(rows, 5) looks it up.
        rows.scrollToPosition(5); // with their pictures the washes fill the screen
        layout(main);
        tap(rows, 5); // more
        assertEquals("com.jallano.kangaroogoodcar.home.washCar.HomeWashCarListActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Banners open the screen of their type (a guest sees a station's detail); a guest's taps on login-gated entries open nothing. */
    @Test
    public void aBannerOpensTheScreenOfItsTypeAndGatedTapsWaitForLogin() throws Exception {
        loginWithLocation();
        MainNewActivity main = home();
        settle();
        // The signed-in user's id is kept so that a signed-in operator can be restored later in
        // this test.
        String user = OperatorHelper.getInstance().getId();
        OperatorHelper.setOperator(new UserInfoModel()); // a guest
        // Clearing the token in OkGo's shared headers sends the guest's requests without the
        // user's token.
        OkGo.getInstance().getCommonHeaders().put("token", "");
        RecyclerView grid = main.findViewById(R.id.home_navigation_item);
        RecyclerView rows = main.findViewById(R.id.home_item);

        banner(main, 1); // a web page, for users only
        tap(grid, 0); // fuel
        tap(rows, 0); // a station
        // A single null check covers all three gated taps, since any start from them would still
        // be queued.
        assertNull(shadowOf(main).getNextStartedActivity());

        banner(main, 0); // a station's detail
        Intent station = shadowOf(main).getNextStartedActivity();
        assertEquals(OilActivityNew2.class.getName(), station.getComponent().getClassName());
        assertEquals("G1001", ((StationItemModel) station.getSerializableExtra("data")).getGasId());
        // Building the detail screen from the banner's own intent checks that the extra is enough
        // for it to show the station's name.
        TextView name = Robolectric.buildActivity(OilActivityNew2.class, station).setup().get().findViewById(R.id.station_name);
        until(() -> name.getText().toString().equals("袋鼠好车加油站(春熙路站)"));
        banner(main, 3); // the station list
        assertEquals(HomeOilStationListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The new operator carries only the saved id; the token header stays empty from the guest
        // step.
        UserInfoModel operator = new UserInfoModel();
        operator.setId(user);
        OperatorHelper.setOperator(operator);
        banner(main, 1);
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The web URL is read from PRouter's stored extras rather than from the intent.
        assertEquals("http://h5.carservice.example/activity/spring.html", PRouter.getString("url"));
        tap(grid, 0);
        assertEquals(HomeOilStationListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** With no pictures in the top carousel group the home tab still shows its stations, under an empty carousel. */
    @Test
    public void anEmptyTopCarouselLeavesTheHomeTabWorking() throws Exception {
        loginWithLocation();
        // The top carousel is the catalogue's advert group whose position is 1; if several groups
        // match, the last one wins.
        JsonObject top = null;
        for (JsonElement group : store().catalogue().getAsJsonObject("home").getAsJsonArray("advert")) {
            if (group.getAsJsonObject().get("position").getAsInt() == 1) top = group.getAsJsonObject();
        }
        // The shared catalogue is edited in place, so the pictures are saved and put back in the
        // finally block even when an assertion fails.
        JsonElement pictures = top.remove("children");
        top.add("children", new JsonArray());
        try {
            MainNewActivity main = home();
            ViewPager banner = ((BGABanner) main.findViewById(R.id.home_navigation_banner)).getViewPager();
            assertEquals(0, banner.getAdapter().getCount());
            assertEquals(6, ((RecyclerView) main.findViewById(R.id.home_item)).getAdapter().getItemCount());
        } finally {
            // add replaces the empty array under the same key with the saved pictures.
            top.add("children", pictures);
        }
    }

    /** Shows the banner's page and taps it. */
    private static void banner(MainNewActivity main, int position) throws Exception {
        // BGABanner wraps a ViewPager, and the page lookup and the taps go to that inner pager.
        ViewPager pager = ((BGABanner) main.findViewById(R.id.home_navigation_banner)).getViewPager();
        // Passing false skips the scroll animation, so the page is current before layout runs.
        pager.setCurrentItem(position, false);
        layout(main);
        // ViewPager keeps each page's adapter position only in private item info, which
        // infoForChild returns for a child view.
        Method infoForChild = ViewPager.class.getDeclaredMethod("infoForChild", View.class);
        infoForChild.setAccessible(true);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            Object info = infoForChild.invoke(pager, page);
            // The position field of that info object is read through reflection as well.
            Field at = info.getClass().getDeclaredField("position");
            at.setAccessible(true);
            // Child order in the pager does not follow adapter position, so every child is
            // checked; a position that the pager has not kept as a child ends in the error below.
            if (at.getInt(info) == position) {
                page.performClick();
                return;
            }
        }
        throw new AssertionError("no banner page " + position);
    }

    private static String text(RecyclerView list, int position, int id) {
        // Expects the row at that position to be bound, for example after layout(); otherwise
        // findViewHolderForAdapterPosition returns null and this throws NullPointerException.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }
}
