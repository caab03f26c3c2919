/*
 * Opens CarDetailActivity the way the shop does: a plain host activity navigates through PRouter
 * with id c1, and the intent it started is built into the activity. After the title loads, three
 * actions are checked. The phone button's confirmation leads to an ACTION_CALL intent for the
 * dealer's number. The share button opens a dialog fragment whose second target is tapped. The
 * configuration row starts CarDeployActivity, whose body-structure row is checked. Calling and
 * storage permissions are granted first.
 */
package com.jallano.kangaroogoodcar.mvvm.car_details.view;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cdbhe.plib.router.PRouter;
import com.jallano.kangaroogoodcar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** E2: a car for sale - its detail and configuration, calling the dealer, sharing. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class CarDetailActivityTest {

    @Test
    public void showsTheCarCallsTheDealerAndShares() throws Exception {
        backend();
        grant(Manifest.permission.CALL_PHONE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity shop = Robolectric.setupActivity(Activity.class);
        // PRouter stores the id and starts the detail screen from shop. Robolectric does not
        // launch it, so the started intent is built into the activity by hand.
        PRouter.getInstance().withString("id", "c1").navigation(shop, CarDetailActivity.class);
        CarDetailActivity car = Robolectric.buildActivity(CarDetailActivity.class, shadowOf(shop).getNextStartedActivity()).setup().get();
        until(() -> text(car.getWindow().getDecorView(), "2023款 轩逸 1.6L CVT 舒享版") != null);

        click(car.findViewById(R.id.ll_phone));
        // The positive button of the newest alert dialog confirms the call.
        click(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Intent call = shadowOf(car).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4000000000", call.getDataString());

        click(car.findViewById(R.id.img_share));
        until(() -> shareDialog(car) != null);
        RecyclerView targets = shareDialog(car).getView().findViewById(R.id.recyclerView);
        until(() -> targets.getChildCount() == 2); // both targets on screen: WeChat, then Moments
        // The second target must lie within the list's width and have a height, so it is visible
        // and can be tapped.
        assertTrue(targets.getChildAt(1).getRight() <= targets.getWidth() && targets.getChildAt(1).getHeight() > 0);
        click(targets.getChildAt(1));
        // The share result is checked through a toast that must name WEIXIN_CIRCLE for the second
        // target.
        until(() -> String.valueOf(toast()).contains("WEIXIN_CIRCLE"));

        click(car.findViewById(R.id.rl_more_deploy));
        CarDeployActivity deploy = Robolectric.buildActivity(CarDeployActivity.class, shadowOf(car).getNextStartedActivity()).setup().get();
        until(() -> text(deploy.getWindow().getDecorView(), "三厢车").getHeight() > 0);
        picture(deploy, "E2-car-configuration");
        // The parent of the value holds the whole row, whose first child must be the 车身结构 label.
        ViewGroup body = (ViewGroup) text(deploy.getWindow().getDecorView(), "三厢车").getParent();
        assertEquals("车身结构", ((TextView) body.getChildAt(0)).getText().toString());
        assertNotNull(text(deploy.getWindow().getDecorView(), "4652×1815×1445mm"));   // 长宽高
    }

    /**
     * Returns the first DialogFragment that has a live dialog, or null while none is shown, so the
     * wait can poll.
     */
    private static DialogFragment shareDialog(CarDetailActivity car) {
        for (Fragment fragment : car.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) return (DialogFragment) fragment;
        }
        return null;
    }
}
