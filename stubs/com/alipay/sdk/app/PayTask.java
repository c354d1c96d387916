// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk:alipaysdk-android), which no registry here
// serves. No Alipay app or service can be reached, so it bills nothing: every payment comes back
// unpaid, with resultStatus 6001 as when the payer leaves the cashier. Only a test may set another
// status.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** The status payV2 answers; "9000" would mean paid. Tests alone change it. */
    public static volatile String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    /** Answers as the SDK does: resultStatus, result (the paid order, else empty) and memo. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        boolean paid = "9000".equals(resultStatus);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", paid ? orderInfo : "");
        result.put("memo", paid ? "" : "用户中途取消");
        return result;
    }
}
