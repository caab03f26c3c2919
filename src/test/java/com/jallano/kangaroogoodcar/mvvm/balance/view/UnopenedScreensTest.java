/*
 * Logs in, seeds an income with inviteePays, then opens four wallet activities directly with
 * Robolectric and checks what each one shows on first load: the income list's row count, the team
 * and transfer-record adapter sizes, and the transfer screen's disabled button and balance text.
 * Everything runs in one method, so the login and the seeded payment serve every screen that
 * follows.
 */
package com.jallano.kangaroogoodcar.mvvm.balance.view;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.my_team.view.MyTeamActivity;
import com.jallano.kangaroogoodcar.mvvm.transfer_accounts.view.TransferAccountsActivity;
import com.jallano.kangaroogoodcar.mvvm.transfer_accounts.view.TransferRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The wallet screens that nothing opens (income, my team, transfer and its records) open with their layouts. */
@RunWith(RobolectricTestRunner.class)
public class UnopenedScreensTest {

    @Test
    public void theyOpenWithTheirLayouts() throws Exception {
        inviteePays(login(), 100);
        // setupActivity takes the activity through create, start and resume, so loading starts
        // here. The list fills asynchronously, which is why the next line polls instead of
        // asserting at once.
        IncomeActivity income = Robolectric.setupActivity(IncomeActivity.class);
        RecyclerView incomes = income.findViewById(R.id.list_rv);
        until(() -> items(incomes) == 1);   // the loading row alone would count as one

        MyTeamActivity team = Robolectric.setupActivity(MyTeamActivity.class);
        assertEquals(4, ((RecyclerView) team.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        TransferAccountsActivity transfer = Robolectric.setupActivity(TransferAccountsActivity.class);
        // With no amount typed yet, the transfer button must start disabled.
        assertFalse(transfer.findViewById(R.id.transfer_btn).isEnabled());
        assertEquals("当前账户余额666.6元", ((TextView) transfer.findViewById(R.id.all_money_text)).getText().toString());

        TransferRecordActivity records = Robolectric.setupActivity(TransferRecordActivity.class);
        assertEquals(4, ((RecyclerView) records.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
