/*
 * Tests binding and unbinding a bank card from the balance screen for a user whose real name
 * passed review. The backend's card list is held from the start, and the asserts read it directly
 * after each step. A number failing the check digit is refused while the screen stays open; a
 * valid one closes the screen, and the card settings list shows it masked above its add row.
 * Unbinding goes through a confirmation dialog whose layout is also checked.
 */
package com.jallano.kangaroogoodcar.mvvm.balance.view;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.User;
import backend.WalletRoutes;
import com.jallano.kangaroogoodcar.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** G2 bank cards, from the balance screen once the real name passed review: bind (the number must pass the check
 * digit), then listed, unbind. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class BindBankCardActivityTest {

    @Test
    public void bindChecksTheNumberThenTheCardIsListedAndCanBeUnbound() throws Exception {
        User user = login();
        realName();
        // The same list object is read again later, so each assert sees the backend's current
        // cards.
        List<?> cards = WalletRoutes.account(store(), user).bankCards;
        BalanceActivity balance = Robolectric.setupActivity(BalanceActivity.class);
        balance.findViewById(R.id.balance_card).performClick();
        AccountSettingActivity settings = next(AccountSettingActivity.class);
        RecyclerView list = settings.findViewById(R.id.recycler_view);
        // With no cards bound, the first row is the add entry.
        row(list, 0).performClick();
        BindBankCardActivity bind = next(BindBankCardActivity.class);
        Spinner banks = bind.findViewById(R.id.card_type_spinner);
        // The bank spinner fills asynchronously; six banks must be loaded before one is chosen.
        until(() -> banks.getAdapter() != null && banks.getAdapter().getCount() == 6);
        ((EditText) bind.findViewById(R.id.name_edit)).setText("张三");
        ((EditText) bind.findViewById(R.id.phone_edit)).setText("13900000009");
        EditText number = bind.findViewById(R.id.card_number_edit);
        number.setText("6222021234567890");
        banks.setSelection(2);
        // The selection listener is called directly so the chosen bank counts at once and the
        // confirm button can become enabled.
        banks.getOnItemSelectedListener().onItemSelected(banks, null, 2, 2);
        assertTrue(bind.findViewById(R.id.confirm_btn).isEnabled());

        // This number fails the check digit: the error toast appears, the screen stays and no card
        // is added.
        bind.findViewById(R.id.confirm_btn).performClick();
        until(() -> "银行卡号有误".equals(toast()));
        assertFalse(bind.isFinishing());
        assertTrue(cards.isEmpty());

        // Changing only the last digit to 4 makes the number pass, and the card is stored.
        number.setText("6222021234567894");
        bind.findViewById(R.id.confirm_btn).performClick();
        until(bind::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        assertEquals(1, cards.size());

        // After the result, the list holds the new card plus the add row; bank position 2 is the
        // construction bank, and the number is masked to its last four digits.
        shadowOf(settings).receiveResult(bind.getIntent(), Activity.RESULT_OK, null);
        until(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("中国建设银行", ((TextView) row(list, 0).findViewById(R.id.bank_name_text)).getText().toString());
        assertEquals("****7894", ((TextView) row(list, 0).findViewById(R.id.card_number_text)).getText().toString());

        row(list, 0).performClick();
        ManagerBankCardActivity manage = next(ManagerBankCardActivity.class);
        manage.findViewById(R.id.delete_btn).performClick();
        Dialog unbind = ShadowDialog.getLatestDialog();
        picture(unbind, "G2-unbind-card");
        // its title, then its question above its buttons
        TextView question = text(unbind.getWindow().getDecorView(), "确定解绑该银行卡吗");
        // The title must show, and the question must sit above the buttons, judged by its top edge
        // against the cancel button's.
        assertTrue(unbind.findViewById(R.id.order_window_title).isShown() && question.getTop() < unbind.findViewById(R.id.order_window_cancel).getTop());
        // Confirming the unbind closes the manage screen and empties the backend's card list.
        unbind.findViewById(R.id.order_window_confirm).performClick();
        until(manage::isFinishing);
        assertTrue(cards.isEmpty());
    }
}
