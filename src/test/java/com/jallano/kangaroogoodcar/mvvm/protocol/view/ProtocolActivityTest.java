/*
 * Checks the agreement screen opened through PRouter with type 3. The first test reads the title
 * and the HTML handed to the WebView. The second replaces the agreement route on the shared server
 * with one that throws, waits for the empty state, then restores the normal routes and taps the
 * empty view to load again.
 */
package com.jallano.kangaroogoodcar.mvvm.protocol.view;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.cdbhe.plib.router.PRouter;
import com.jallano.kangaroogoodcar.R;
import com.kennyc.view.MultiStateView;

import backend.BackendServer;
import backend.ProfileRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J5: an agreement page loads its title and text by type, and loads again from the empty page after a failure. */
@RunWith(RobolectricTestRunner.class)
public class ProtocolActivityTest {

    @Test
    public void oilCardAgreementShowsItsTitleAndText() throws Exception {
        // Only the server's agreement route matters here; the returned server is not needed,
        // unlike in the retry test below.
        backend();
        // The activity is built from the intent that PRouter started, so it receives the type 3
        // extra exactly as a real launch would.
        PRouter.getInstance().withInt("type", 3).navigation(RuntimeEnvironment.getApplication(), ProtocolActivity.class);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ProtocolActivity page = Robolectric.buildActivity(ProtocolActivity.class, next).setup().get();
        until(() -> "油卡充值协议".equals(String.valueOf(page.getTitle())));
        // Reads the last loadDataWithBaseURL call recorded on the WebView, so the check holds only
        // if the page loads the agreement as data rather than by URL.
        String html = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("充值到账以油卡公司为准"));
    }

    /** A failed load leaves the spinner for the empty page, whose tap loads again. */
    @Test
    public void aFailedLoadCanBeRetried() throws Exception {
        BackendServer server = backend();
        server.route("/v1/app/other/getAgreement", call -> {
            throw new IllegalStateException("down");   // HTTP 500
        });
        // Declared before the try so the tap after the finally can use it; it is assigned once,
        // which lets the lambdas capture it.
        ProtocolActivity page;
        try {
            PRouter.getInstance().withInt("type", 3).navigation(RuntimeEnvironment.getApplication(), ProtocolActivity.class);
            page = next(ProtocolActivity.class);
            until(() -> page.getMultiStateView().getViewState() == MultiStateView.VIEW_STATE_EMPTY);
        } finally {
            // Runs even if waiting for the empty state fails, putting back the normal agreement
            // route that the tap below needs in order to succeed.
            new ProfileRoutes().register(server);
        }
        // Tapping the empty view starts a new load, and the title only becomes 油卡充值协议 if that
        // second request succeeds.
        click(page.getMultiStateView().getView(MultiStateView.VIEW_STATE_EMPTY));
        until(() -> "油卡充值协议".equals(String.valueOf(page.getTitle())));
    }
}
