// Stand-in for the Alipay SDK (com.alipay.sdk), a payment service that cannot be reached here: it
// answers every payment as not paid (resultStatus 6001, cancelled) unless a test's own call says otherwise.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** The resultStatus of the next payments; only tests set it. */
    public static String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    /**
     * Both arguments are ignored; the real payV2 sends the order to Alipay.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        result.put("memo", "9000".equals(resultStatus) ? "支付成功" : "用户取消");
        return result;
    }
}
