/*
 * Opens the sub-category goods screen the way the app does, through PRouter with typeId t12 in the
 * bundle. The screen is built from the intent the plain host activity started. The backend's
 * category must yield two tabs, the first titled 全合成, with the second already selected. That tab's
 * GoodsFragment must list one goods item, and tapping it must start GoodsDetailActivity with the
 * id g102 left in PRouter.
 */
package com.jallano.kangaroogoodcar.mvvm.goods_classify.view;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.cdbhe.plib.router.PRouter;
import com.google.android.material.tabs.TabLayout;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.goods_detail.view.GoodsDetailActivity;
import com.jallano.kangaroogoodcar.mvvm.shop.view.GoodsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** E6: goods by sub-category - one tab per sub-category, each listing its goods, a goods opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailClassifyActivityTest {

    @Test
    public void anAdvertsCategoryShowsItsSubCategoriesAndTheirGoods() throws Exception {
        backend();
        // A bare Activity serves only as the launcher; its next started intent carries the bundle
        // into the screen under test.
        Activity home = Robolectric.setupActivity(Activity.class);
        Bundle bundle = new Bundle();
        bundle.putString("typeId", "t12");
        PRouter.getInstance().withBundle(bundle).navigation(home, GoodsDetailClassifyActivity.class);
        GoodsDetailClassifyActivity classify = Robolectric.buildActivity(GoodsDetailClassifyActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        TabLayout tabs = classify.findViewById(R.id.tab_layout);
        // The tab count reaching 2 shows that the sub-categories have arrived from the backend.
        until(() -> tabs.getTabCount() == 2);
        assertEquals("全合成", tabs.getTabAt(0).getText().toString());
        assertEquals(1, tabs.getSelectedTabPosition());   // the advert's own sub-category

        ViewPager pager = classify.findViewById(R.id.view_pager);
        GoodsFragment goods = (GoodsFragment) ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(1);
        until(() -> goods.getDataList().size() == 1);
        // The row's view holder exists only once the recycler has laid it out, so the click waits
        // for it.
        until(() -> goods.getRecyclerView().findViewHolderForAdapterPosition(0) != null);
        click(goods.getRecyclerView().findViewHolderForAdapterPosition(0).itemView);
        assertEquals(GoodsDetailActivity.class.getName(), shadowOf(classify).getNextStartedActivity().getComponent().getClassName());
        assertEquals("g102", PRouter.getString("id"));
    }
}
