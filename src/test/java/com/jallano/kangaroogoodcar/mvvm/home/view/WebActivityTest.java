/*
 * Opens the home screen for a logged-in user with a location, taps item 6 of the home navigation
 * grid and checks that the WebActivity intent carries the user's id. The web screen must load the
 * given url with the stored token and type=app appended. It must fill more than half the display
 * height and register an android JavaScript interface. Calling the bridge's station method starts
 * OilActivityNew for gas id G1001, and backPageAction with page 0 finishes the screen.
 */
package com.jallano.kangaroogoodcar.mvvm.home.view;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import backend.User;
import com.blankj.utilcode.util.SPUtils;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.home.MainNewActivity;
import com.jallano.kangaroogoodcar.mvvm.station_gas.model.StationItemModel;
import com.jallano.kangaroogoodcar.mvvm.station_gas.view.OilActivityNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** B3: a partner page from the home grid in the web screen (the page takes the screen below the title), and its JS
 * bridge opening app screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class WebActivityTest {

    @Test
    public void aGridPartnerPageLoadsWithTheUserAndItsBridgeOpensAStation() throws Exception {
        User user = loginWithLocation();
        MainNewActivity main = home();
        tap(main.findViewById(R.id.home_navigation_item), 6); // the exchange-code page
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        // The user's id travels in the intent extra userId.
        assertEquals(user.id, intent.getStringExtra("userId"));

        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView view = first(web.getWindow().getDecorView(), v -> v instanceof WebView);
        assertEquals(intent.getStringExtra("url") + "?token=" + SPUtils.getInstance().getString("token") + "&type=app",
                shadowOf(view).getLastLoadedUrl());
        picture(web, "web-page");
        // With the 720dp-high qualifier at xhdpi the display is 1440 px high, so the layout must
        // be taller than 720 px.
        assertTrue(web.findViewById(R.id.layout).getHeight() > web.getResources().getDisplayMetrics().heightPixels / 2);
        // The bridge is taken from the shadow WebView under the name android and called directly,
        // since Robolectric runs no page script.
        WebActivity.AndroidInterface bridge = (WebActivity.AndroidInterface) shadowOf(view).getJavascriptInterface("android");
        bridge.toStationDetails("G1001");
        Intent station = shadowOf(web).getNextStartedActivity();
        assertEquals(OilActivityNew.class.getName(), station.getComponent().getClassName());
        assertEquals("G1001", ((StationItemModel) station.getSerializableExtra("data")).getGasId());
        bridge.backPageAction("{\"page\":0}");
        assertTrue(web.isFinishing());
    }
}
