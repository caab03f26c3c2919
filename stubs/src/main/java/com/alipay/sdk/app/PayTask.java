/* Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), not served by the registry. Billing answers unpaid:
 * there is no Alipay app or payment service here, so payV2 returns at once with resultStatus "4000" (payment
 * failed), an empty result and a memo saying why. Callers count only "9000" as paid. */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "no Alipay app or payment service here");
        return result;
    }
}
