/*
 * Picks the status and result strings out of the raw map that Alipay returns.
 */
package com.prirotix.guardian.ui.activity.cashierDesk;

import java.util.Map;

/**
 * The result map of Alipay's payV2: resultStatus "9000" means paid.
 */
public class AlipayResult {
    private String resultStatus;
    private String result;

    public AlipayResult(Map<String, String> rawResult) {
        // A null map leaves both fields null, so the cashier's comparison with "9000" fails and
        // counts it as unpaid.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
