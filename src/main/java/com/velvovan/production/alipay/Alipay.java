/*
 * Runs an Alipay payment for an order string signed elsewhere and turns the SDK's resultStatus
 * into a single callback. doPay blocks a worker thread on PayTask, then posts the status to a
 * main-looper Handler. On the main thread, answer picks success, dealing, cancel or an error code.
 */
package com.velvovan.production.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 支付宝支付: pays the signed order string the server made, off the main thread; the answer comes
 * back on the main thread.
 */
public class Alipay {

    /** The answer could not be read. */
    public static final int ERROR_RESULT = 1;
    /** The payment failed. */
    public static final int ERROR_PAY = 2;
    /** The network failed. */
    public static final int ERROR_NETWORK = 3;

    private final Activity mActivity;
    private final String mParams;
    private final AlipayResultCallBack mCallback;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public Alipay(Activity activity, String params, AlipayResultCallBack callback) {
        mActivity = activity;
        mParams = params;
        mCallback = callback;
    }

    public void doPay() {
        // payV2 blocks until the payment page closes, so it runs on a new thread; true asks the
        // SDK to show its own loading view.
        new Thread(() -> {
            Map<String, String> result = new PayTask(mActivity).payV2(mParams, true);
            // A null map or a missing key sends null, which answer reports as ERROR_RESULT.
            mHandler.post(() -> answer(result == null ? null : result.get("resultStatus")));
        }).start();
    }

    private void answer(String resultStatus) {
        if (TextUtils.isEmpty(resultStatus)) {
            mCallback.onError(ERROR_RESULT);
            return;
        }
        switch (resultStatus) {
            case "9000": //支付成功
                mCallback.onSuccess();
                break;
            case "8000": //处理中
                mCallback.onDealing();
                break;
            case "6001": //用户取消
                mCallback.onCancel();
                break;
            case "6002": //网络错误
                mCallback.onError(ERROR_NETWORK);
                break;
            // Any other status, e.g. "4000", becomes ERROR_PAY.
            default:
                mCallback.onError(ERROR_PAY);
                break;
        }
    }

    public interface AlipayResultCallBack {
        void onSuccess();

        void onDealing();

        void onError(int error_code);

        void onCancel();
    }
}
