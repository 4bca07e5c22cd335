// Stand-in for the WeChat Open SDK's WXAPIFactory (com.tencent.mm.opensdk.openapi), written from the
// app's wxapi.WXPay. There is no WeChat app here, so no request reaches it: every payment stays unpaid.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean sendReq(PayReq req) {
                return false;
            }
        };
    }
}
