/*
 * Every test logs in first. The add test opens the car list and adds a car through AddCarActivity.
 * It answers the brand picker with a prepared CarDetailModel and submits bad, then good, plate and
 * VIN values. It then adds a second car through TestSupport, makes that car current and deletes
 * the first car through the password dialog. The edit test opens a car's details from its row and
 * resubmits the form with a new plate. deleteFirstCar is static and package-visible, and expects a
 * list of exactly two cars.
 */
package com.jallano.kangaroogoodcar.mvvm.car_manage.view;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.car_manage.model.BrandModel;
import com.jallano.kangaroogoodcar.mvvm.car_manage.model.CarDetailModel;
import com.jallano.kangaroogoodcar.mvvm.car_manage.model.SeriesModel;
import com.jallano.kangaroogoodcar.mvvm.car_manage.model.StyleModel;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** F2: add a car (the server checks plate and VIN), list it, make another one current, delete one with the password;
 * edit a car from its details. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class CarManageActivityTest {

    @Before
    public void setUp() throws Exception {
        login();
    }

    @Test
    public void addCarThenSetCurrentAndDelete() throws Exception {
        CarManageActivity manage = Robolectric.buildActivity(CarManageActivity.class).setup().get();
        RecyclerView list = manage.findViewById(R.id.recycler_view);
        manage.getMoreIcon().performClick();
        AddCarActivity add = next(AddCarActivity.class);
        // Submitting waits until the form reports its plate region as "1".
        until(() -> add.getLicenseRegion().equals("1"));

        add.findViewById(R.id.car_brand_view).performClick();
        Intent choose = shadowOf(add).getNextStartedActivity();
        CarDetailModel car = new CarDetailModel();
        car.setBrand(new BrandModel("1", "奥迪", ""));
        car.setSeries(new SeriesModel("11", "奥迪A4L"));
        car.setModel(new StyleModel("111", "2022款 40 TFSI 时尚动感型"));
        // The brand picker is never run. Its result carries a CarDetailModel with brand, series
        // and model ids 1, 11 and 111.
        shadowOf(add).receiveResult(choose, Activity.RESULT_OK, new Intent().putExtra("data", car));

        // Each rejected submit is identified by its toast. The plate AI2345 is refused first. Then
        // the 17-character VIN ending in the letter O is refused, while the same VIN ending in 6
        // passes.
        submit(add, "AI2345", "");
        until(() -> "请输入正确的车牌号码".equals(String.valueOf(toast())));
        submit(add, "A12345", "LSALS8102Z240462S");
        until(() -> "请输入正确的17位车架号".equals(String.valueOf(toast())));
        // The lowercase plate is accepted and stored in upper case, as A12345, as checked below.
        submit(add, "a12345", "LSVAB4184E2123456");
        until(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        // The list does not reload by itself, so onRefresh is needed after the second car is added
        // outside the screen.
        addCar("B54321");
        manage.onRefresh();
        until(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("A12345", garage().cars.get(0).licenseNum);
        // The first car added stays current until another one is chosen.
        assertTrue(garage().cars.get(0).current);

        // Row 1 is B54321. Making it current must clear the flag on the first car.
        row(list, 1).findViewById(R.id.set_current_btn).performClick();
        until(() -> garage().cars.get(1).current && !garage().cars.get(0).current);

        deleteFirstCar(list, "F2-password-dialog");
    }

    /** Deletes the first of two cars through the password dialog's one 确定: empty password asked for, wrong one refused. */
    static void deleteFirstCar(RecyclerView list, String picture) throws Exception {
        // The row's right view opens the password dialog. Exactly one 确定 must exist so the click
        // can't hit the wrong button. Both the empty password and the wrong one are refused with
        // their toasts, and both cars remain.
        row(list, 0).findViewById(R.id.right).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ArrayList<View> confirms = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(confirms, "确定", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, confirms.size());
        picture(dialog, picture);
        click(confirms.get(0));
        until(() -> "请输入登录密码！".equals(String.valueOf(toast())));
        ((EditText) dialog.findViewById(R.id.psd_edit)).setText("wrong");
        click(confirms.get(0));
        until(() -> "密码错误".equals(String.valueOf(toast())));
        assertEquals(2, garage().cars.size());

        // The delete is started again and the newest dialog is used, this time with the real
        // password.
        row(list, 0).findViewById(R.id.right).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.psd_edit)).setText(PASSWORD);
        click(text(dialog.getWindow().getDecorView(), "确定"));
        until(() -> list.getAdapter().getItemCount() == 1);
        // B54321 is left, so the first row was the one deleted.
        assertEquals("B54321", garage().cars.get(0).licenseNum);
    }

    @Test
    public void editCarFromItsDetails() throws Exception {
        addCar("A12345");
        CarManageActivity manage = Robolectric.buildActivity(CarManageActivity.class).setup().get();
        RecyclerView list = manage.findViewById(R.id.recycler_view);
        // The row must have its detail view before the list is photographed and 详情 is tapped.
        until(() -> inRow(list, 0, R.id.detail_text) != null);
        picture(manage, "F2-car-list");
        click(text(row(list, 0), "详情"));
        CarDetailActivity detail = next(CarDetailActivity.class);
        detail.findViewById(R.id.action_more_tv).performClick();
        AddCarActivity edit = next(AddCarActivity.class);
        EditText plate = edit.findViewById(R.id.license_number_edit);
        // The edit form fills the plate from the stored car, so the wait ends when the field shows
        // A12345.
        until(() -> plate.getText().toString().equals("A12345"));

        submit(edit, "A54321", "LSVAB4184E2123456");
        until(edit::isFinishing);
        assertEquals("A54321", garage().cars.get(0).licenseNum);
        assertEquals("LSVAB4184E2123456", garage().cars.get(0).vin);
    }

    private static void submit(AddCarActivity add, String plate, String vin) {
        ((EditText) add.findViewById(R.id.license_number_edit)).setText(plate);
        ((EditText) add.findViewById(R.id.car_code_edit)).setText(vin);
        // Clearing earlier toasts ensures the wait after this submit only sees the toast this
        // submit raises.
        ShadowToast.reset();
        add.findViewById(R.id.action_more_tv).performClick();
    }
}
