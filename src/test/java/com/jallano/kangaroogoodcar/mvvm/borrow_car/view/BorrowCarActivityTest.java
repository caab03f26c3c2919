/*
 * Sets up a logged-in user with one car and a control box, plus a second registered user. The car
 * is lent through BorrowCarActivity and the lending is ended from a new instance of the same
 * activity. The car picker is never run; its intent is answered directly. The lending record is
 * read from garage().empowers and watched until its active flag turns false.
 */
package com.jallano.kangaroogoodcar.mvvm.borrow_car.view;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jallano.kangaroogoodcar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** F16: lend a car with a control box to a registered friend, then end the lending. */
@RunWith(RobolectricTestRunner.class)
public class BorrowCarActivityTest {

    @Test
    public void lendAndEnd() throws Exception {
        login();
        addCar("A12345");
        controlBox();
        store().createUser("13900000002", null);
        BorrowCarActivity lend = Robolectric.buildActivity(BorrowCarActivity.class).setup().get();
        lend.findViewById(R.id.car_text).performClick();
        Intent choose = shadowOf(lend).getNextStartedActivity();
        // The picker's intent is answered with result code 9529, the car's id and its display
        // name; the screen must then show that name in car_text.
        shadowOf(lend).receiveResult(choose, 9529, new Intent().putExtra("carId", garage().cars.get(0).id).putExtra("carName", "奥迪-京A12345"));
        assertEquals("奥迪-京A12345", ((TextView) lend.findViewById(R.id.car_text)).getText().toString());

        ((EditText) lend.findViewById(R.id.phone_edit)).setText("13900000003");
        lend.findViewById(R.id.confirm_btn).performClick();
        until(() -> "该手机号未注册".equals(String.valueOf(toast())));
        ((EditText) lend.findViewById(R.id.phone_edit)).setText("13900000002");
        lend.findViewById(R.id.confirm_btn).performClick();
        until(lend::isFinishing);
        // record is the live JsonObject held in the garage, so the later wait sees its active flag
        // change without fetching it again.
        JsonObject record = garage().empowers.get(0);
        assertEquals("13900000002", record.get("mobile").getAsString());

        // A new instance is built because the first one has finished; this one loads the list of
        // current lendings, including the record just made.
        BorrowCarActivity lent = Robolectric.buildActivity(BorrowCarActivity.class).setup().get();
        RecyclerView list = lent.findViewById(R.id.recycler_view);
        until(() -> list.findViewHolderForAdapterPosition(0) != null
                && list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.relieve_btn) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.relieve_btn).performClick();
        until(() -> !record.get("active").getAsBoolean());
        assertFalse(record.get("active").getAsBoolean());
    }
}
