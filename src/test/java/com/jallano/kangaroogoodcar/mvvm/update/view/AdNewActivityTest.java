package com.jallano.kangaroogoodcar.mvvm.update.view;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import backend.User;
import backend.Wallet;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.home.MainNewActivity;
import com.jallano.kangaroogoodcar.mvvm.coupon.view.CouponActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** B4: the start-up notice after the version check, and claiming its coupon. */
@RunWith(RobolectricTestRunner.class)
public class AdNewActivityTest {

    @Test
    public void theStartUpNoticeGivesItsCoupon() throws Exception {
        User user = loginWithLocation();
        SPUtils.getInstance().remove("adId"); // the notice was not seen on this phone before
        MainNewActivity main = startMain();
        Intent intent = started(AdNewActivity.class);

        // the notice shows its close, which closes it, and its picture, which claims the coupon
        AdNewActivity closed = Robolectric.buildActivity(AdNewActivity.class, intent).setup().get();
        assertFalse(closed.isFinishing());
        click(closed.findViewById(R.id.ll_close));
        assertTrue(closed.findViewById(R.id.ll_close).getHeight() > 0 && closed.isFinishing());
        AdNewActivity notice = Robolectric.buildActivity(AdNewActivity.class, intent).setup().get();
        click(notice.findViewById(R.id.lottie_advert));
        started(CouponActivity.class);
        assertEquals(1, Wallet.of(store(), user).coupons.size());
        assertEquals("满100减10", Wallet.of(store(), user).coupons.get(0).get("title").getAsString());
    }
}
