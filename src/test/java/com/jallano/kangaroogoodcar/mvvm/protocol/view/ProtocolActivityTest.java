package com.jallano.kangaroogoodcar.mvvm.protocol.view;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.cdbhe.plib.router.PRouter;
import com.jallano.kangaroogoodcar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J5: an agreement page loads its title and text by type. */
@RunWith(RobolectricTestRunner.class)
public class ProtocolActivityTest {

    @Test
    public void oilCardAgreementShowsItsTitleAndText() throws Exception {
        backend();
        PRouter.getInstance().withInt("type", 3).navigation(RuntimeEnvironment.getApplication(), ProtocolActivity.class);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ProtocolActivity page = Robolectric.buildActivity(ProtocolActivity.class, next).setup().get();
        until(() -> "油卡充值协议".equals(String.valueOf(page.getTitle())));
        String html = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("充值到账以油卡公司为准"));
    }
}
