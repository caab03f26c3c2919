/*
 * Tests the balance, withdrawal and withdrawal records, with each test starting from a logged-in
 * user who passed real-name review, has a 20-yuan balance and has one bound card. Withdrawals are
 * checked both on screen and in the backend wallet account, which the test reads directly: the
 * amount moves from balance to frozen balance. A separate test types into the amount field to
 * check its two-decimal limit. Another checks that withdrawing without a real name opens
 * certification, and the last one lists a withdrawal and opens its detail.
 */
package com.jallano.kangaroogoodcar.mvvm.balance.view;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.User;
import backend.WalletRoutes;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.account_security.view.CertificationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** G1 balance and withdraw, G3 withdrawal records. The balance is the commission on an invitee's paid 1000-yuan fuel
 * order (2%); the user's real name passed review. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class BalanceActivityTest {

    /**
     * User logged in by the setup, and the owner of the wallet below.
     */
    private User user;
    /**
     * Backend wallet of that user; its balances are read after each withdrawal.
     */
    private WalletRoutes.Account account;

    @Before
    public void userWithTwentyYuanAndACard() throws Exception {
        // A paid 1000-yuan order by an invitee earns 2% commission, so the balance starts at
        // 20.00.
        user = login();
        realName();
        inviteePays(user, 1000);
        post("/v1/app/user/bank/bind", "cardholder=张三&bankCard=6222021234567894&bankId=1&mobile=13900000000");
        // The card is bound through the API before any screen opens, so the withdraw screen finds
        // it.
        account = WalletRoutes.account(store(), user);
    }

    @Test
    public void withdrawLowersTheBalanceButNotBeyondIt() throws Exception {
        mine().requireView().findViewById(R.id.mine_order_account).performClick();
        BalanceActivity balance = next(BalanceActivity.class);
        TextView shown = balance.findViewById(R.id.balance_balance);
        until(() -> "20.00".equals(shown.getText().toString()));
        View page = balance.getWindow().getDecorView();
        picture(balance, "G1-balance");
        assertTrue(text(page, "余额") != null && text(page, "累计收入") != null && text(page, "冻结余额") != null);

        // Withdraw first shows an agreement dialog, and only confirming it starts the withdraw
        // screen.
        balance.findViewById(R.id.confirm_btn).performClick();
        Dialog agreement = ShadowDialog.getLatestDialog();
        agreement.findViewById(R.id.confirm_btn).performClick();
        WithdrawDepositActivity withdraw = next(WithdrawDepositActivity.class);
        // The card section shows only once the bound card is loaded, after which the available
        // balance reads 20.00.
        until(() -> withdraw.findViewById(R.id.bank_view).getVisibility() == View.VISIBLE);
        assertEquals("可提现余额 ¥ 20.00", ((TextView) withdraw.findViewById(R.id.balance_use_money)).getText().toString());

        EditText money = withdraw.findViewById(R.id.money_edit);
        picture(withdraw, "G1-withdraw");
        assertEquals("请输入提现金额", money.getHint().toString());
        // 25 exceeds the 20 available, so the request is refused and the wallet is unchanged.
        money.setText("25");
        withdraw.findViewById(R.id.confirm_btn).performClick();
        until(() -> "可提现余额不足".equals(toast()));
        assertFalse(withdraw.isFinishing());
        assertEquals(20.0, account.balance, 0.001);

        // Withdrawing 15 leaves 20 - 15 = 5 in the balance and moves 15 into the frozen balance.
        money.setText("15");
        withdraw.findViewById(R.id.confirm_btn).performClick();
        until(withdraw::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(withdraw).getResultCode());
        assertEquals(5.0, account.balance, 0.001);
        assertEquals(15.0, account.freezeBalance, 0.001);

        // Feeding RESULT_OK back to the balance screen makes it refresh to 5.00.
        shadowOf(balance).receiveResult(withdraw.getIntent(), Activity.RESULT_OK, null);
        until(() -> "5.00".equals(shown.getText().toString()));
    }

    @Test
    public void anAmountWithTwoDecimalsCanBeTypedOverButNotPastTheCents() {
        WithdrawDepositActivity withdraw = Robolectric.setupActivity(WithdrawDepositActivity.class);
        EditText money = withdraw.findViewById(R.id.money_edit);
        money.setText("12.34");
        // Inserting after the cents, at index 5 of "12.34", is rejected, while a digit before the
        // point is accepted: "12.34" becomes "125.34".
        money.getText().insert(5, "5");
        assertEquals("12.34", money.getText().toString());
        money.getText().insert(2, "5");
        assertEquals("125.34", money.getText().toString());
        // all selected, typed over
        money.getText().replace(0, money.length(), "15");
        assertEquals("15", money.getText().toString());
    }

    @Test
    public void withdrawWithoutRealNameOpensCertification() throws Exception {
        // This login replaces the setup's user with one who has no real name, so withdraw leads to
        // certification.
        login();
        BalanceActivity balance = Robolectric.setupActivity(BalanceActivity.class);
        balance.findViewById(R.id.confirm_btn).performClick();
        started(CertificationActivity.class);
    }

    @Test
    public void recordsShowTheWithdrawalOfTheMonthAndItsDetail() throws Exception {
        // The withdrawal is made through the API with the id of the card bound in setup.
        post("/v1/app/user/cashOut", "cashBalance=10&bankCardId=" + account.bankCards.get(0).get("id").getAsString());

        Robolectric.setupActivity(BalanceActivity.class).findViewById(R.id.balance_record).performClick();
        WithdrawRecordActivity records = next(WithdrawRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.recycler_view);
        until(() -> list.getAdapter().getItemCount() == 1);
        View row = row(list, 0);
        assertEquals("审核中", ((TextView) row.findViewById(R.id.withdraw_item_title)).getText().toString());
        assertEquals("10.00", ((TextView) row.findViewById(R.id.withdraw_item_balance)).getText().toString());
        // The actual amount is 9.94, 0.06 below the requested 10.00, and the row shows the pending
        // status.
        assertEquals("(实际到账：9.94)", ((TextView) row.findViewById(R.id.withdraw_item_money)).getText().toString());

        row.performClick();
        WithdrawDetailActivity detail = next(WithdrawDetailActivity.class);
        // The detail names the bank of bankId 1 and shows the last four digits of
        // 6222021234567894.
        assertEquals("中国工商银行(7894)", ((TextView) detail.findViewById(R.id.withdraw_detail_card)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.withdraw_detail_time)).getText().length() > 0);
    }
}
