package com.jallano.kangaroogoodcar.mvvm.home.view;

import static com.jallano.kangaroogoodcar.mvvm.station_gas.FuelRig.backend;
import static com.jallano.kangaroogoodcar.mvvm.station_gas.FuelRig.home;
import static com.jallano.kangaroogoodcar.mvvm.station_gas.FuelRig.login;
import static com.jallano.kangaroogoodcar.mvvm.station_gas.FuelRig.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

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

/** B3: a partner page from the home grid in the web screen, and its JS bridge opening app screens. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void aGridPartnerPageLoadsWithTheUserAndItsBridgeOpensAStation() throws Exception {
        backend();
        User user = login();
        MainNewActivity main = home();
        tap(main.findViewById(R.id.home_navigation_item), 6); // the exchange-code page
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(user.id, intent.getStringExtra("userId"));

        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView view = webView(web.getWindow().getDecorView());
        assertEquals(intent.getStringExtra("url") + "?token=" + SPUtils.getInstance().getString("token") + "&type=app",
                shadowOf(view).getLastLoadedUrl());
        WebActivity.AndroidInterface bridge = (WebActivity.AndroidInterface) shadowOf(view).getJavascriptInterface("android");
        bridge.toStationDetails("G1001");
        Intent station = shadowOf(web).getNextStartedActivity();
        assertEquals(OilActivityNew.class.getName(), station.getComponent().getClassName());
        assertEquals("G1001", ((StationItemModel) station.getSerializableExtra("data")).getGasId());
        bridge.backPageAction("{\"page\":0}");
        assertTrue(web.isFinishing());
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
