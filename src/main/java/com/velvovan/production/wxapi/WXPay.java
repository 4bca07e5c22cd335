package com.velvovan.production.wxapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信支付: hands the order the server prepared (signed by VipPresenter) to WeChat.
 */
public class WXPay {

    /** WeChat could not be reached: not installed or too old. */
    public static final int NO_OR_LOW_WX = 1;
    /** The pay json lacks a field. */
    public static final int ERROR_PAY_PARAM = 2;

    private static WXPay mWXPay;
    private final IWXAPI mWXApi;

    private WXPay(Context context, String wxAppid) {
        mWXApi = WXAPIFactory.createWXAPI(context, null);
        mWXApi.registerApp(wxAppid);
    }

    public static void init(Context context, String wxAppid) {
        mWXPay = new WXPay(context.getApplicationContext(), wxAppid);
    }

    public static WXPay getInstance() {
        return mWXPay;
    }

    /**
     * @param payParam json with appid, partnerid, prepayid, package, noncestr, timestamp and sign
     */
    public void doPay(String payParam, WXPayResultCallBack callback) {
        PayReq req = new PayReq();
        try {
            JSONObject param = new JSONObject(payParam);
            req.appId = param.getString("appid");
            req.partnerId = param.getString("partnerid");
            req.prepayId = param.getString("prepayid");
            req.packageValue = param.getString("package");
            req.nonceStr = param.getString("noncestr");
            req.timeStamp = param.getString("timestamp");
            req.sign = param.getString("sign");
        } catch (JSONException e) {
            callback.onError(ERROR_PAY_PARAM);
            return;
        }
        if (!mWXApi.sendReq(req)) {
            callback.onError(NO_OR_LOW_WX);
        }
    }

    public interface WXPayResultCallBack {
        void onSuccess();

        void onError(int error_code);

        void onCancel();
    }
}
