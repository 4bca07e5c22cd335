// Stand-in for the WeChat Open SDK's PayReq (com.tencent.mm.opensdk.modelpay), written from the app's
// wxapi.WXPay: the signed order WeChat is asked to pay.
package com.tencent.mm.opensdk.modelpay;

public class PayReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
