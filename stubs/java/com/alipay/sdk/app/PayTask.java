// Stand-in for the Alipay SDK's PayTask: a billing stand-in that never takes money.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Answers every payment as not paid (resultStatus "6001", user cancelled) unless a test has set
 * another status with setTestResultStatus.
 */
public class PayTask {
    private static volatile String sTestStatus;

    public PayTask(Activity activity) {
    }

    /**
     * For tests only: the resultStatus later payV2 calls answer (e.g. "9000" for paid); null
     * restores the default "6001".
     */
    public static void setTestResultStatus(String status) {
        sTestStatus = status;
    }

    /**
     * Returns at once with resultStatus, result and memo.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        // Ignores orderInfo, unlike Alipay's payV2, which opens a payment page.
        String status = sTestStatus == null ? "6001" : sTestStatus;
        Map<String, String> map = new HashMap<>();
        map.put("resultStatus", status);
        map.put("result", "");
        map.put("memo", "6001".equals(status) ? "用户取消" : "");
        return map;
    }
}
