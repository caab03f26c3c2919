/*
 * Opens the main activity with firstUse off, switches to the shop tab and takes ShopMallFragment
 * from the main pager's adapter. First the new-cars page, then the first category page, is waited
 * on until its adapter holds three items and row 1 is laid out. Tapping that row starts its detail
 * activity, and the chosen id is checked through PRouter's stored string. Last, tapping the search
 * box starts SearchActivity.
 */
package com.jallano.kangaroogoodcar.mvvm.car.view;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.cdbhe.plib.router.PRouter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.home.MainNewActivity;
import com.jallano.kangaroogoodcar.mvvm.car_details.view.CarDetailActivity;
import com.jallano.kangaroogoodcar.mvvm.goods_detail.view.GoodsDetailActivity;
import com.jallano.kangaroogoodcar.mvvm.search.view.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** E1: the shop tab - new cars and the goods of a category tab, each opening its detail; the search box (E3). */
@RunWith(RobolectricTestRunner.class)
public class ShopMallFragmentTest {

    @Test
    public void newCarsAndACategoryTabOpenTheirDetails() throws Exception {
        backend();
        // The flag is written before the activity is built, so it is already false when the
        // activity starts.
        SPUtils.getInstance().put("firstUse", false);
        MainNewActivity main = Robolectric.buildActivity(MainNewActivity.class).setup().get();
        click(main.findViewById(R.id.main_new_shop));
        // Position 1 of the main pager's adapter is taken as the shop tab.
        ShopMallFragment shop = (ShopMallFragment) ((FragmentPagerAdapter) ((ViewPager) main.findViewById(R.id.main_new_pager))
                .getAdapter()).getItem(1);
        until(() -> page(shop, ShopMallCarFragment.class) != null);

        ShopMallCarFragment cars = page(shop, ShopMallCarFragment.class);
        // Three data items behind a header fill rows 1 to 3; row 1 is the first car, whose id c1
        // is checked below.
        until(() -> cars.getAdapter().getData().size() == 3 && row(cars.getRecyclerView(), 1) != null);
        row(cars.getRecyclerView(), 1).performClick();   // position 0 is the header
        Intent car = shadowOf(main).getNextStartedActivity();
        assertEquals(CarDetailActivity.class.getName(), car.getComponent().getClassName());
        assertEquals("c1", PRouter.getString("id"));

        // Tab 0 is new cars, so index 1 is the first category tab.
        shop.tabLayout.getTabAt(1).select();   // a page loads when it is shown
        until(() -> page(shop, ShopMallSubFragment.class) != null);
        ShopMallSubFragment oils = page(shop, ShopMallSubFragment.class);
        until(() -> oils.getAdapter().getData().size() == 3 && row(oils.getRecyclerView(), 1) != null);
        click(row(oils.getRecyclerView(), 1));
        assertEquals(GoodsDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The first goods row must route with id g101.
        assertEquals("g101", PRouter.getString("id"));

        click(shop.getView().findViewById(R.id.search_edit));
        assertEquals(SearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The first page of the shop tab of this class that has its view (the car tab, the first category tab). */
    private static <T extends Fragment> T page(ShopMallFragment shop, Class<T> type) {
        for (Fragment fragment : shop.getChildFragmentManager().getFragments()) {
            // A fragment with no view yet is skipped. Returning null lets the until calls keep
            // polling until the page exists.
            if (type.isInstance(fragment) && fragment.getView() != null) return type.cast(fragment);
        }
        return null;
    }
}
