/*
 * Tests the cart screen against the test backend. Goods are added to the cart on the server before
 * the screen opens; the test then ticks rows, edits counts, checks out and removes goods,
 * comparing the shown total with the cart saved on the server. The screen's rows are nested: the
 * outer list has one view per shop, and each shop view holds its own list of goods. goods()
 * reaches the goods through the first shop's holder, while cart() and line() read the same cart
 * back from the server.
 */
package com.jallano.kangaroogoodcar.mvvm.shop_car.view;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cdbhe.plib.router.PRouter;
import com.google.gson.JsonArray;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.order.view.SubmitOrderActivity;
import com.jallano.kangaroogoodcar.mvvm.shop_car.model.PreBuyModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** E5: the cart - the total of the checked goods, counts (never below one), checkout and removal. */
@RunWith(RobolectricTestRunner.class)
public class ShopCarActivityTest {

    @Test
    public void checkedGoodsMakeTheTotalCountsStayAboveZeroAndCheckoutTakesTheGoodsInStock() throws Exception {
        login();
        post("/v1/app/shop/addShoppingCart", "specId=p101&num=2");    // 299.0, stock 20
        post("/v1/app/shop/addShoppingCart", "specId=p201&num=1");    // 158.0, stock 15
        post("/v1/app/shop/addShoppingCart", "specId=p202&num=1");    // 158.0, out of stock
        Activity mine = Robolectric.setupActivity(Activity.class);
        // Navigating from a plain activity lets the intent built by PRouter be replayed into the
        // ShopCarActivity built on the next line.
        PRouter.getInstance().navigation(mine, ShopCarActivity.class);
        ShopCarActivity cart = Robolectric.buildActivity(ShopCarActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        TextView total = cart.findViewById(R.id.total_price_text);
        // All three goods belong to one shop; a non-null third row means every goods row is laid
        // out.
        until(() -> cart.getDataList().size() == 1 && goods(cart, 2) != null);
        // Three lines holding four units (2+1+1) show as 3, so the count is of cart lines, not
        // units.
        assertEquals("共有3件商品", ((TextView) cart.findViewById(R.id.total_number_text)).getText().toString());

        click(goods(cart, 0).findViewById(R.id.check_box_img));
        // 299.0 × 2 = 598.00.
        assertEquals("598.00", total.getText().toString());
        click(goods(cart, 1).findViewById(R.id.check_box_img));
        click(goods(cart, 2).findViewById(R.id.check_box_img));
        // 598 + 158 = 756.00, with p202 adding 0.
        assertEquals("756.00", total.getText().toString());   // the goods out of stock add nothing
        assertTrue(cart.findViewById(R.id.pay_btn).isEnabled());

        // The count field sits inside amount_view.
        EditText count = editText(goods(cart, 0).findViewById(R.id.amount_view));
        count.setText("0");
        // A count of 0 is refused and the field keeps 2.
        assertEquals("2", count.getText().toString());
        count.setText("3");
        // 299.0 × 3 + 158 = 1055.00.
        assertEquals("1055.00", total.getText().toString());
        // The new count must also reach the server's first cart line.
        until(() -> "3".equals(line(0).get("num").getAsString()));
        // The server itself refuses a count of 0 with code 400.
        assertEquals(400, post("/v1/app/shop/updateShoppingCart", "specId=p101&num=0").get("code").getAsInt());

        click(cart.findViewById(R.id.pay_btn));
        Intent submit = shadowOf(cart).getNextStartedActivity();
        assertEquals(SubmitOrderActivity.class.getName(), submit.getComponent().getClassName());
        // The checkout data is passed through PRouter's bundle under data.
        PreBuyModel preBuy = (PreBuyModel) PRouter.getBundle().getSerializable("data");
        // Only p101 and p201 go to checkout; the out-of-stock p202 is left out even though it was
        // ticked.
        assertEquals(2, preBuy.getGoods().size());
        assertEquals("p101", preBuy.getGoods().get(0).getSpecId());
        assertEquals(3, preBuy.getGoods().get(0).getNum());

        // The 管理 mode is where delete_btn takes effect.
        click(text(cart.getWindow().getDecorView(), "管理"));
        click(cart.findViewById(R.id.delete_btn));
        click(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // All three ticked lines, including the out-of-stock one, are removed on screen and on the
        // server.
        until(() -> cart.getDataList().isEmpty());
        assertEquals(0, cart().size());
    }

    @Test
    public void removingTheCheckedGoodsClearsTheTotalAndTheSelection() throws Exception {
        login();
        post("/v1/app/shop/addShoppingCart", "specId=p101&num=2");    // 299.0, stock 20
        post("/v1/app/shop/addShoppingCart", "specId=p201&num=1");    // 158.0, stock 15
        Activity mine = Robolectric.setupActivity(Activity.class);
        PRouter.getInstance().navigation(mine, ShopCarActivity.class);
        ShopCarActivity cart = Robolectric.buildActivity(ShopCarActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        TextView total = cart.findViewById(R.id.total_price_text);
        until(() -> goods(cart, 1) != null);
        click(goods(cart, 0).findViewById(R.id.check_box_img));
        click(text(cart.getWindow().getDecorView(), "管理"));
        click(cart.findViewById(R.id.delete_btn));
        click(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Only p201 is left, on the server and on screen.
        until(() -> cart().size() == 1 && goods(cart, 0) != null && goods(cart, 1) == null);
        // The removed line was the only ticked one, so the total drops to 0.00.
        assertEquals("0.00", total.getText().toString());
        // checking and unchecking the goods left leaves nothing to remove
        click(goods(cart, 0).findViewById(R.id.check_box_img));
        click(goods(cart, 0).findViewById(R.id.check_box_img));
        // With nothing ticked, the delete button is disabled.
        assertFalse(cart.findViewById(R.id.delete_btn).isEnabled());
    }

    /** The row of the first shop's goods at this position, once laid out. */
    private static View goods(ShopCarActivity cart, int position) {
        // Adapter position 0 is the first shop; null until it is laid out.
        RecyclerView.ViewHolder shop = cart.getRecyclerView().findViewHolderForAdapterPosition(0);
        if (shop == null) return null;
        RecyclerView.ViewHolder row = ((RecyclerView) shop.itemView.findViewById(R.id.recycler_view))
                .findViewHolderForAdapterPosition(position);
        return row == null ? null : row.itemView;
    }

    /**
     * Looks only at the direct children of view and returns the first EditText, or null. The cast
     * means a view that is not a ViewGroup throws ClassCastException.
     */
    private static EditText editText(View view) {
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (((ViewGroup) view).getChildAt(i) instanceof EditText) return (EditText) ((ViewGroup) view).getChildAt(i);
        }
        return null;
    }

    private static JsonArray cart() throws Exception {
        JsonArray stores = post("/v1/app/shop/getShoppingCart", "").getAsJsonArray("data");
        // An empty cart returns the empty data array itself; otherwise only the first shop's lines
        // are returned.
        return stores.size() == 0 ? stores : stores.get(0).getAsJsonObject().getAsJsonArray("children");
    }

    /**
     * Any failure of cart(), including an index past the end of the array, becomes an
     * IllegalStateException that keeps the cause.
     */
    private static com.google.gson.JsonObject line(int index) {
        try {
            return cart().get(index).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
