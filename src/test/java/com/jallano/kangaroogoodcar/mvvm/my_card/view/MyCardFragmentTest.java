/*
 * Follows the privilege-card tab inside CouponActivity from a freshly issued 200-yuan E-card to
 * its activation. It then pays a fuel order partly with that card, activates a second 100-yuan
 * card from the E-card screen and opens the spending record and its detail. Each balance is
 * checked against the arithmetic of these steps, on screen and in the backend wallet. Screenshots
 * are taken at each stage with native graphics at a fixed screen size.
 */
package com.jallano.kangaroogoodcar.mvvm.my_card.view;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.User;
import backend.Wallet;
import backend.WalletRoutes;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.coupon.view.CouponActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** G7 the privilege card tab (no company main card here), activating an E-card, its balance and the spending record of
 * a fuel order paid partly with it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class MyCardFragmentTest {

    @Test
    public void activatingAnECardPutsItsMoneyIntoTheECardBalance() throws Exception {
        User user = login();
        // The card is issued before the tab opens, so the first load lists exactly one card.
        WalletRoutes.issueECard(store(), user, 200, "城南加油站");

        mine().requireView().findViewById(R.id.mine_card_background).performClick();
        CouponActivity coupons = next(CouponActivity.class);
        Fragment tab = null;
        // The tab is found among the activity's fragments by type. If several match, the last one
        // wins.
        for (Fragment f : coupons.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyCardFragment) tab = f;
        }
        View page = tab.requireView();
        // tab is reassigned in the loop, so the lambdas below need this effectively final copy.
        Fragment cardTab = tab;
        RecyclerView cards = page.findViewById(R.id.recycler_view);
        until(() -> items(cards) == 1);
        // the E-card tab's pager page has height and shows the card
        until(() -> cards.findViewHolderForAdapterPosition(0) != null && cards.findViewHolderForAdapterPosition(0).itemView.getHeight() > 0);
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_no_company).getVisibility());
        picture(coupons, "my-card");
        assertNotNull(text(page, "暂无企业主卡"));
        assertFalse(page.findViewById(R.id.tv_banlance).isShown());   // the main card's balance goes with its card
        // The amount is shown with one decimal place, so 200 appears as "200.0".
        assertEquals("200.0元加油E卡", ((TextView) row(cards, 0).findViewById(R.id.tv_money)).getText().toString());

        row(cards, 0).findViewById(R.id.btn_activate).performClick();
        // The activation dialog is a child DialogFragment of the card tab. The test waits for it
        // to be added before tapping its confirm button.
        until(() -> !cardTab.getChildFragmentManager().getFragments().isEmpty());
        ((DialogFragment) cardTab.getChildFragmentManager().getFragments().get(0)).requireView().findViewById(R.id.btn_sure).performClick();
        // Activation moves the card's 200 into the wallet's eCardMoney on the backend.
        until(() -> Wallet.of(store(), user).eCardMoney == 200);
        until(() -> "已激活,金额已放入E卡余额".equals(((TextView) row(cards, 0).findViewById(R.id.btn_activate)).getText().toString()));
        // a 200-yuan fuel order, 50 of it paid from the E-card, the rest through the gateway
        fuelOrderPaid("discountType=2&amountGun=200&cardDeductionMoney=50&realPrice=150");

        // The second card is issued after the payment and is left unactivated, so it is not
        // counted in the balance below yet.
        WalletRoutes.issueECard(store(), user, 100, "城南加油站");
        page.findViewById(R.id.rl_my_card).performClick();
        MyECardActivity eCards = next(MyECardActivity.class);
        TextView balance = eCards.findViewById(R.id.tv_banlance);
        // 150.00 is the 200 activated minus the 50 deducted by the fuel order. The unactivated 100
        // is not included.
        until(() -> "150.00".equals(balance.getText().toString()));
        assertNull(text(eCards.getWindow().getDecorView(), "充值"));   // nothing handled it
        picture(eCards, "G7-my-e-card");
        // the new card is activated here too: the dialog says what activating does
        RecyclerView list = eCards.findViewById(R.id.recycler_view);
        // The list holds two cards: the activated 200 card and the new 100 card.
        until(() -> items(list) == 2);
        click(text(list, "激活"));
        Dialog activate = ShadowDialog.getLatestDialog();
        picture(activate, "G7-activate-e-card");
        assertNotNull(text(activate.getWindow().getDecorView(), "店铺E卡激活后,E卡金额将会自动存入E卡余额。"));
        click(text(activate.getWindow().getDecorView(), "立即激活"));
        // Activating the second card raises the balance to 150 + 100 = 250.00.
        until(() -> "250.00".equals(balance.getText().toString()));

        eCards.findViewById(R.id.tv_right).performClick();
        ECardItemActivity records = next(ECardItemActivity.class);
        RecyclerView spending = records.findViewById(R.id.recycler_view);
        // There is exactly one spending record, the 50 deducted from the E-card.
        until(() -> items(spending) == 1);
        for (String word : new String[]{"袋鼠好车加油站(春熙路站)", "-50.0元"}) assertNotNull(word, text(row(spending, 0), word));
        picture(records, "G7-e-card-records");
        row(spending, 0).performClick();
        ECardOrderDetailsActivity detail = next(ECardOrderDetailsActivity.class);
        TextView gasName = detail.findViewById(R.id.tv_gasName);
        until(() -> "袋鼠好车加油站(春熙路站)".equals(gasName.getText().toString()));
        // The detail shows the deduction in the same "-50.0元" form as the record row.
        assertEquals("-50.0元", ((TextView) detail.findViewById(R.id.tv_cardDeductionMoney)).getText().toString());
        picture(detail, "G7-e-card-record");
        // each value has its word beside it
        for (String word : new String[]{"卡余额", "卡抵扣", "加油站", "订单编号", "油品", "实付金额", "时间"}) {
            assertNotNull(word, text(detail.getWindow().getDecorView(), word));
        }
    }
}
