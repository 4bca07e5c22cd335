// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), written from the app's alipay.Alipay: a
// payment service, which is not rebuilt here. There is no Alipay here to pay with, so every payment is
// answered as cancelled by the user (resultStatus "6001"), unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Pays the signed order; blocks, so it runs off the main thread.
     *
     * @return resultStatus, result and memo
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
