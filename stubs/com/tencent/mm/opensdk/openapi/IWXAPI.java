// Stand-in for the WeChat Open SDK's IWXAPI (com.tencent.mm.opensdk.openapi), written from the app's
// wxapi.WXPay: a payment service, which is not rebuilt here (see WXAPIFactory).
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelpay.PayReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    /**
     * @return whether the request reached WeChat
     */
    boolean sendReq(PayReq req);
}
