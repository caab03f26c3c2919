/*
 * Robolectric tests cover what the main screen opens after it starts: the forced update prompt,
 * the one-time start-up notice, and the home list when location is already granted. Each test gets
 * a fresh backend server on a free port, points UrlConstant.BASE_URL at it and calls reset(), then
 * marks first use as done. start() builds the activity and waits for the backend. opened() drains
 * the started intents into a list, and find() picks one out by screen class.
 */
package com.jallano.kangaroogoodcar.home;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.update.view.AdNewActivity;
import com.jallano.kangaroogoodcar.mvvm.update.view.AlertActivity;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The update check and the start-up notice that follow the start of the main screen (jobs.md, main screen). */
@RunWith(RobolectricTestRunner.class)
public class MainNewActivityTest {

    private BackendServer server;

    @Before
    public void freshInstall() throws Exception {
        // Port 0 lets the system choose a free port, and url() gives the address actually used.
        server = BackendServer.start(0);
        UrlConstant.BASE_URL = server.url();
        reset();
        SPUtils.getInstance().put("firstUse", false);
    }

    @After
    public void stopBackend() {
        // Runs after every test, including failing ones, so no server is left running.
        server.stop();
    }

    @Test
    public void aNewerBuildOffersTheUpdateInsteadOfTheNotice() throws Exception {
        // deepCopy lets the copy be edited while the catalogue entry stays unchanged.
        JsonObject version = server.store().catalogue().get("androidVersion").getAsJsonObject().deepCopy();
        // One above the catalogue's version code makes the served build newer than the app, and
        // mustUpdate 1 is what isMustUpdate checks below.
        version.addProperty("versionCode", version.get("versionCode").getAsInt() + 1);
        version.addProperty("mustUpdate", 1);
        // The route answers every version request in this test with the edited copy.
        server.route("/v1/app/other/getAndroidVersion", call -> version);

        List<Intent> started = opened(start());
        Intent alert = find(started, AlertActivity.class);
        assertTrue(alert.getBooleanExtra("isMustUpdate", false));
        assertEquals("MainActivity", alert.getStringExtra("from"));
        assertEquals(null, find(started, AdNewActivity.class));
    }

    /** For a signed-in user: a guest's profile request answers 1003, which clears the stored notice id with the rest. */
    @Test
    public void theNoticeShowsOnlyOnce() throws Exception {
        // Creates a user with this phone number, issues a token for that user, and puts the token
        // both in the stored preferences and in OkGo's shared headers.
        String token = server.store().issueToken(server.store().createUser("13800000002", null));
        SPUtils.getInstance().put("token", token);
        OkGo.getInstance().getCommonHeaders().put("token", token);

        // The second start in the same test must open no notice, because the notice id stored by
        // the first start is still there.
        assertTrue(find(opened(start()), AdNewActivity.class) != null);
        assertEquals(null, find(opened(start()), AdNewActivity.class));
        // The stored notice id stays set after the second start.
        assertFalse(SPUtils.getInstance().getString("adId").isEmpty());
    }

    /** A start after the location was allowed on an earlier one: the home tab lists the stations near by. */
    @Test
    public void withTheLocationAllowedTheHomeTabListsTheNearStations() throws Exception {
        grant(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE);
        MainNewActivity main = start();
        assertTrue(((RecyclerView) main.findViewById(R.id.home_item)).getAdapter().getItemCount() > 0);
    }

    /** Starts the main screen and lets the backend answer. */
    private static MainNewActivity start() throws InterruptedException {
        // setup() runs the activity through create, start and resume before settle() waits for the
        // backend's answers.
        MainNewActivity main = Robolectric.buildActivity(MainNewActivity.class).setup().get();
        settle();
        return main;
    }

    /** The screens opened so far, oldest first. */
    private static List<Intent> opened(MainNewActivity main) {
        List<Intent> started = new ArrayList<>();
        // getNextStartedActivity gives the newest intent first, so inserting each one at index 0
        // puts the list in oldest-first order; the loop ends when it returns null.
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            started.add(0, next);
        }
        return started;
    }

    private static Intent find(List<Intent> started, Class<?> screen) {
        for (Intent intent : started) {
            // Intents without a component, such as implicit ones, are skipped instead of causing a
            // NullPointerException.
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(screen.getName())) {
                return intent;
            }
        }
        return null;
    }
}
