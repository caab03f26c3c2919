/*
 * Checks the earnings screen reached from the balance screen. The user's invitee pays two fuel
 * orders, of 500 and 250. The screen must show the year's totals, a month row that expands into
 * its members, and a member's detail screen with records.
 */
package com.jallano.kangaroogoodcar.mvvm.oil_card_earnings.view;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.User;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.balance.view.BalanceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** G4 earnings: the year's commission on the team's spending (an invitee's two paid fuel orders) by month and member,
 * then one member's records. */
@RunWith(RobolectricTestRunner.class)
public class OilCardEarningsActivityTest {

    @Test
    public void earningsOfTheYearByMonthThenAMembersDetail() throws Exception {
        // The invitee's two paid orders come to 500 + 250 = 750 of team spending.
        User invitee = inviteePays(login(), 500, 250);

        BalanceActivity balance = Robolectric.setupActivity(BalanceActivity.class);
        balance.findViewById(R.id.profit_record).performClick();
        OilCardEarningsActivity earnings = next(OilCardEarningsActivity.class);
        TextView income = earnings.findViewById(R.id.tv_totalIncome);
        // The commission shown is 15.00 on 750.00 of spending, which is 2%.
        until(() -> "15.00".equals(income.getText().toString()));
        assertEquals("750.00", ((TextView) earnings.findViewById(R.id.tv_totalPrice)).getText().toString());

        RecyclerView months = earnings.findViewById(R.id.recyclerView);
        // Tapping the month row expands the member list inside that same row, so the list is read
        // from the row itself.
        row(months, 0).performClick();
        RecyclerView members = row(months, 0).findViewById(R.id.ear_item);
        // Only the invitee spent anything, so the month lists a single member.
        assertEquals(1, members.getAdapter().getItemCount());
        row(members, 0).performClick();
        EarningsDetailActivity detail = next(EarningsDetailActivity.class);
        RecyclerView records = detail.findViewById(R.id.recyclerView);
        until(() -> items(records) > 0);   // the loading row counts as an item until the answer comes
        // The detail screen is titled with the member's mobile.
        assertEquals(invitee.mobile, ((TextView) detail.findViewById(R.id.detail_name)).getText().toString());
    }
}
