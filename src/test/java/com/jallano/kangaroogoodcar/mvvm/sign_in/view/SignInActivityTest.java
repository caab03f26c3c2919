/*
 * Follows one user through the sign-in screen. Signing in raises the day count and turns the
 * button into a share button; the poster dialog is opened and its share attempted; the point
 * detail screen lists the earned record; and finally the activity is recreated with the poster
 * open. The server total from SignRoutes is checked after the sign-in and after the failed share,
 * to show that only the sign-in added points. The ActivityController is kept so the same screen
 * can be recreated at the end.
 */
package com.jallano.kangaroogoodcar.mvvm.sign_in.view;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.sign_in.view.dialog.DialogShareSign;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.SignRoutes;
import backend.User;

/** H2: the newer sign-in page - sign in, the cycle of days, the poster share dialog (closed when the page is rebuilt), the
 * oil-point detail tabs. */
@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {

    @Test
    public void signInThenPosterAndPointDetail() throws Exception {
        // The returned user is the key for reading their point total from the store below.
        User user = signIn();
        ActivityController<SignInActivity> shown = Robolectric.buildActivity(SignInActivity.class).setup();
        SignInActivity screen = shown.get();
        TextView days = screen.findViewById(R.id.sign_in_lx);
        Button button = screen.findViewById(R.id.sign_in_button);
        // Before signing in the count is 0 and the button reads 签到.
        until(() -> days.getText().toString().equals("累计签到0天"));
        assertEquals("签到", button.getText().toString());

        click(button);
        until(() -> days.getText().toString().equals("累计签到1天"));
        assertEquals("分享", button.getText().toString());
        // The cycle of days shows seven entries.
        assertEquals(7, ((RecyclerView) screen.findViewById(R.id.sign_in_si)).getAdapter().getItemCount());
        // One sign-in gives a total of 10, compared with a delta of 0.
        assertEquals(10, SignRoutes.of(backend().store(), user).total, 0);

        click(button);
        until(() -> screen.getSupportFragmentManager().findFragmentByTag("DialogShareSign") != null);
        // The poster is found by the tag DialogShareSign, which the wait above polls for.
        DialogShareSign poster = (DialogShareSign) screen.getSupportFragmentManager().findFragmentByTag("DialogShareSign");
        click(poster.requireView().findViewById(R.id.btn_sign));
        // WeChat is not installed here: the share fails and the share bonus is not granted
        until(() -> " 分享失败".equals(toast()));
        // The total is still 10, so the failed share added nothing.
        assertEquals(10, SignRoutes.of(backend().store(), user).total, 0);

        click(screen.findViewById(R.id.sign_in_detail));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SignInfoActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen is built from the intent the button started.
        SignInfoActivity info = Robolectric.buildActivity(SignInfoActivity.class, next).setup().get();
        // The first fragment is the earned tab, which has type 1.
        SignInfoFragment earned = (SignInfoFragment) info.getSupportFragmentManager().getFragments().get(0);
        until(() -> earned.getDataList() != null && earned.getDataList().size() == 1);
        assertEquals(1, earned.getType());
        RecyclerView records = earned.requireView().findViewById(R.id.mRecyclerView);
        // A row with a non-zero height has been measured and laid out, not just bound.
        until(() -> records.findViewHolderForAdapterPosition(0) != null
                && records.findViewHolderForAdapterPosition(0).itemView.getHeight() > 0);

        // turned sideways with the poster open, the rebuilt poster, which has lost its share callback, closes
        click(button);
        until(() -> screen.getSupportFragmentManager().findFragmentByTag("DialogShareSign") != null);
        // recreate replaces the activity, so the check must use shown.get(), not the old screen.
        shown.recreate();
        settle();
        // After the rebuild, the fragment manager no longer holds the poster.
        assertNull(shown.get().getSupportFragmentManager().findFragmentByTag("DialogShareSign"));
    }
}
