/* The start: boots the app under Robolectric as the launcher does and shows each screen it reaches.
 *   mvn -o -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * First the backend stand-in starts in-process and UrlConstant.BASE_URL is set to its url; then the application of
 * the manifest (MyApp) and the launcher activity of the manifest (SplashActivity). The user allows the permissions a
 * screen asks for. On the guide the user swipes to the last page and taps "confirm"; on the main screen the user taps
 * the tabs shop, car and mine; every screen opened on the way is shown too. A screen is shown by printing its visible
 * texts (and the latest toast, if any) and by saving its picture as app/target/start/<n>-<Screen>.png. */
package com.jallano.kangaroogoodcar;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.jallano.kangaroogoodcar.component.bgabanner.BGABanner;
import com.jallano.kangaroogoodcar.http.UrlConstant;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {

    @BeforeClass
    public static void startBackend() throws Exception {
        System.out.println("backend: " + backend().url());
        File[] earlier = new File("target/start").listFiles(); // the pictures of an earlier run
        for (int i = 0; earlier != null && i < earlier.length; i++) {
            earlier[i].delete();
        }
    }

    private static int shown;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        Activity splash = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        ViewPager guide = ((BGABanner) splash.findViewById(R.id.banner)).getViewPager();
        while (guide.isShown() && guide.getCurrentItem() < guide.getAdapter().getCount() - 1) {
            System.out.println("swipe");
            guide.setCurrentItem(guide.getCurrentItem() + 1);
            settle();
            show(splash);
        }
        tap(splash, R.id.confirm_btn);
        Activity main = open(shadowOf(splash).getNextStartedActivity());
        openStarted(main);
        for (int tab : new int[]{R.id.main_new_shop, R.id.main_new_car}) {
            tap(main, tab);
            show(main);
        }
        tap(main, R.id.main_new_mine);
        openStarted(main);
    }

    /** Starts the screen of intent as the system does, lets the user allow what it asks for and shows it. */
    private static Activity open(Intent intent) throws Exception {
        Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        settle();
        allow(screen);
        show(screen);
        return screen;
    }

    /** Opens and shows, in the order they were started, the screens started so far and not yet shown. */
    private static void openStarted(Activity from) throws Exception {
        List<Intent> started = new ArrayList<>();
        for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
            started.add(0, next); // the latest comes first
        }
        for (Intent next : started) {
            if (next.getComponent() == null) {
                System.out.println("starts: " + next);
            } else {
                open(next);
            }
        }
    }

    /** The user allows the permissions the screen asked for last. */
    private static void allow(Activity screen) throws InterruptedException {
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        if (asked != null) {
            System.out.println("allow: " + String.join(", ", asked.requestedPermissions));
            shadowOf(screen.getApplication()).grantPermissions(asked.requestedPermissions);
            screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                    new int[asked.requestedPermissions.length]);
            settle();
        }
    }

    private static void tap(Activity screen, int id) throws InterruptedException {
        View view = screen.findViewById(id);
        if (view != null && view.isShown()) {
            System.out.println("tap: " + (view instanceof TextView ? ((TextView) view).getText() : texts(view)));
            view.performClick();
            settle();
        }
    }

    private static void show(Activity screen) throws Exception {
        View root = screen.getWindow().getDecorView();
        String name = screen.getClass().getSimpleName();
        // drawn first: drawing ends a page scroll of a pager, which decides what is visible
        File png = picture(screen, new File("target/start/" + ++shown + "-" + name + ".png"));
        System.out.println("== " + name + (screen.isFinishing() ? " (finishing)" : ""));
        System.out.println("   " + texts(root));
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null) {
            System.out.println("   toast: " + (toast.getView() != null ? texts(toast.getView()) : ShadowToast.getTextOfLatestToast()));
            ShadowToast.reset();
        }
        System.out.println("   picture: " + png.getAbsolutePath());
    }

    /** The texts the user sees in view, " | " between them. */
    private static String texts(View view) {
        StringBuilder texts = new StringBuilder();
        collectTexts(view, texts);
        return texts.toString();
    }

    private static void collectTexts(View view, StringBuilder texts) {
        if (view.isAttachedToWindow() && (!view.isShown() || !view.getGlobalVisibleRect(new Rect()))) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(texts.length() > 0 ? " | " : "").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
