/*
 * Covers how the app starts. The first test runs as a fresh install: it pages through the
 * three-page guide, confirms, checks that the main screen builds its four tab fragments, and
 * checks that the mine tab leads to login while nobody is logged in. The second stores a user's
 * token where SPUtils and OkGo read it, with one unread message, and checks that the splash goes
 * straight to the main screen. That screen must then load the user, the message count and the
 * saved user info.
 */
package com.jallano.kangaroogoodcar.mvvm.splash.view;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import backend.User;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.common.operator.OperatorHelper;
import com.jallano.kangaroogoodcar.home.HomeFragment;
import com.jallano.kangaroogoodcar.home.MainNewActivity;
import com.jallano.kangaroogoodcar.login.LoginActivity;
import com.jallano.kangaroogoodcar.mvvm.car.view.CarFragment;
import com.jallano.kangaroogoodcar.mvvm.car.view.ShopMallFragment;
import com.jallano.kangaroogoodcar.mvvm.mine.view.MineFragment;
import com.jallano.kangaroogoodcar.mvvm.update.view.AdNewActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start (jobs.md 0): the guide on a first start, then the main screen with its four tabs. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** A fresh install: SPUtils and OkGo keep their state in statics, which outlive the application of a test. */
    @Before
    public void freshInstall() {
        backend();
        reset();
    }

    @Test
    public void firstStartShowsTheGuideAndConfirmOpensTheFourTabs() throws Exception {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // The guide's pages live in a ViewPager somewhere inside the banner, found by type.
        ViewPager pages = first(splash.banner, v -> v instanceof ViewPager);
        assertEquals(3, pages.getAdapter().getCount());
        // On page index 2, the last of three, the step text is hidden and the confirm button
        // shows.
        pages.setCurrentItem(2);
        assertEquals(View.GONE, splash.tv_step.getVisibility());
        assertEquals(View.VISIBLE, splash.confirmBtn.getVisibility());

        splash.confirmBtn.performClick();
        // getBoolean defaults to true here, so false proves the flag was written.
        assertFalse(SPUtils.getInstance().getBoolean("firstUse", true));
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainNewActivity.class.getName(), next.getComponent().getClassName());

        MainNewActivity main = Robolectric.buildActivity(MainNewActivity.class, next).setup().get();
        settle();
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) ((ViewPager) main.findViewById(R.id.main_new_pager)).getAdapter();
        Class<?>[] expected = {HomeFragment.class, ShopMallFragment.class, CarFragment.class, MineFragment.class};
        assertEquals(expected.length, tabs.getCount());
        for (int i = 0; i < expected.length; i++) {
            // The message names the tab whose fragment has no view if the check fails.
            assertEquals(expected[i], tabs.getItem(i).getClass());
            assertTrue(expected[i].getSimpleName(), tabs.getItem(i).getView() != null);
        }

        // Clears the activities started while the main screen was set up, so the next read returns
        // only the one started by the tap.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.main_new_mine).performClick();
        // No token was stored in this test, so the mine tab sends the user to login.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void laterStartsGoStraightToTheMainScreenWhichLoadsTheUserAndShowsTheNotice() throws Exception {
        User user = store().createUser("13800000001", null);
        JsonObject unread = new JsonObject();
        // A message with isShowPreview false counts as unread, giving a message count of 1 below.
        unread.addProperty("isShowPreview", false);
        user.messages.add(unread);
        String token = store().issueToken(user);
        // firstUse false skips the guide, and the token is put both in SPUtils and in OkGo's
        // common headers, as a logged-in earlier start would leave them.
        SPUtils.getInstance().put("firstUse", false);
        SPUtils.getInstance().put("token", token);
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", token);
        OkGo.getInstance().addCommonHeaders(headers);

        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Without the guide, the splash finishes immediately on setup.
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainNewActivity.class.getName(), next.getComponent().getClassName());

        MainNewActivity main = Robolectric.buildActivity(MainNewActivity.class, next).setup().get();
        settle();
        // The main screen has loaded this user into OperatorHelper and stored their info, which
        // includes their recommend value.
        assertEquals(user.id, OperatorHelper.getInstance().getId());
        assertEquals(1, OperatorHelper.getInstance().getMessageNum());
        assertTrue(SPUtils.getInstance().getString("userInfo").contains(user.recommend));
        // the installed build is the newest one, so the start-up notice follows the version check
        assertEquals(AdNewActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
