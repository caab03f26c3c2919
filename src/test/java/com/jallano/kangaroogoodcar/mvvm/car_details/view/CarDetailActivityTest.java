package com.jallano.kangaroogoodcar.mvvm.car_details.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import com.cdbhe.plib.router.PRouter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.login.LoginTestSupport;
import com.jallano.kangaroogoodcar.mvvm.shop.ShopTestKit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** E2: a car for sale - its detail and configuration, calling the dealer, sharing. */
@RunWith(RobolectricTestRunner.class)
public class CarDetailActivityTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = ShopTestKit.backend();
    }

    @Test
    public void showsTheCarCallsTheDealerAndShares() throws Exception {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity shop = Robolectric.setupActivity(Activity.class);
        PRouter.getInstance().withString("id", "c1").navigation(shop, CarDetailActivity.class);
        CarDetailActivity car = Robolectric.buildActivity(CarDetailActivity.class, shadowOf(shop).getNextStartedActivity()).setup().get();
        ShopTestKit.await(() -> ShopTestKit.text(car.getWindow().getDecorView(), "2023款 轩逸 1.6L CVT 舒享版") != null);

        ShopTestKit.click(car.findViewById(R.id.ll_phone));
        ShopTestKit.click(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Intent call = shadowOf(car).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4000000000", call.getDataString());

        ShopTestKit.click(car.findViewById(R.id.img_share));
        ShopTestKit.await(() -> shareDialog(car) != null);
        RecyclerView targets = shareDialog(car).getView().findViewById(R.id.recyclerView);
        ShopTestKit.await(() -> targets.getChildCount() == 2); // both targets on screen: WeChat, then Moments
        assertTrue(targets.getChildAt(1).getRight() <= targets.getWidth() && targets.getChildAt(1).getHeight() > 0);
        ShopTestKit.click(targets.getChildAt(1));
        ShopTestKit.await(() -> String.valueOf(LoginTestSupport.lastToast()).contains("WEIXIN_CIRCLE"));

        ShopTestKit.click(car.findViewById(R.id.rl_more_deploy));
        CarDeployActivity deploy = Robolectric.buildActivity(CarDeployActivity.class, shadowOf(car).getNextStartedActivity()).setup().get();
        assertNotNull(ShopTestKit.text(deploy.getWindow().getDecorView(), "三厢车"));
    }

    private static DialogFragment shareDialog(CarDetailActivity car) {
        for (Fragment fragment : car.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) return (DialogFragment) fragment;
        }
        return null;
    }
}
