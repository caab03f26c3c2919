package com.jallano.kangaroogoodcar.mvvm.order_all.view;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertTrue;

import com.jallano.kangaroogoodcar.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** C5: the web-payment fuel orders; those are paid at the partner's page, so none reach this backend and the list says so. */
@RunWith(RobolectricTestRunner.class)
public class OIlOrderActivityTest {

    @Test
    public void showsTheWebPaymentOrdersOfTheUser() throws Exception {
        loginWithLocation();
        OIlOrderActivity screen = Robolectric.setupActivity(OIlOrderActivity.class);
        BaseQuickAdapter adapter = (BaseQuickAdapter) ((RecyclerView) screen.findViewById(R.id.mRecyclerView)).getAdapter();
        until(() -> adapter.getItemCount() == 1);
        assertTrue(adapter.getData().isEmpty());
    }
}
