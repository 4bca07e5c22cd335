/*
 * Runs a one-time (INAPP) purchase from an activity. init connects the shared billing client if
 * needed and consumes any already-owned purchases. onClickGooglePlay queries the product and opens
 * the Play purchase screen. Each successful purchase is consumed, and GooglePayBack then receives
 * its product id and token. init must run before onClickGooglePlay, because GoogleBillHelper
 * ignores requests while the client is not ready. The inner listener chains the steps: product
 * details lead to the purchase flow, purchase updates lead to consumption, and consume success is
 * forwarded to GooglePayBack.
 */
package com.velvovan.production.google.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.velvovan.production.app.utils.DialogUtils;

import java.util.List;

public class GooglePayTool {

    private GooglePayBack mGooglePayBack;
    private GoogleBillHelper billProxy = new GoogleBillHelper();
    private Activity mActivity;
    /**
     * One listener instance serves the product query, the purchase flow and consumption alike.
     */
    private GoogleBillingListenerImpl billingListenerImpl = new GoogleBillingListenerImpl();


    /**
     * If the client is already ready, purchases are queried at once. Otherwise the client is
     * created and purchases are queried only when setup returns OK, so a failed setup skips the
     * query. mActivity is kept for launching the billing flow later.
     */
    public void init(Activity activity) {
        mActivity = activity;
        if (GoogleBillingManager.getInstance().isReady()) {
            queryPurchases();
        } else {
            GoogleBillingManager.getInstance().createClient(mActivity, new GoogleBillingConnectionListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    GoogleBillingConnectionListener.super.onBillingSetupFinished(billingResult);
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        queryPurchases();
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                    GoogleBillingConnectionListener.super.onBillingServiceDisconnected();
                }
            });
        }
    }

    /*     1、点击按钮，Google Pay，直接弹出google pay支付框*/
    public void onClickGooglePlay(String productId) {
        // Null or empty ids are ignored.
        if (TextUtils.isEmpty(productId))
            return;
        // The result arrives at billingListenerImpl.onProductDetailsSus, which opens the purchase
        // screen.
        billProxy.onQuerySkuDetailsAsync(billingListenerImpl, BillingClient.ProductType.INAPP, productId);
    }

    /**
     * Should be set before purchases finish, since consume results are dropped while this is null.
     */
    public void setGooglePayBack(GooglePayBack googlePayBack) {
        this.mGooglePayBack = googlePayBack;
    }

    /**
     * 针对有些场景，在点击操作前需要判断是否有是否有可以消耗的数据
     */
    @SuppressLint("LogNotTimber")
    private void queryPurchases() {
        // Asks for owned INAPP purchases and consumes each PURCHASED one so it can be bought
        // again. Each consumed purchase is reported to GooglePayBack, which picks up purchases
        // left unconsumed by an earlier session.
        QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build();
        GoogleBillingManager.getInstance().getBillingClient().queryPurchasesAsync(queryPurchasesParams, new PurchasesResponseListener() {

            @Override
            public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                int code = billingResult.getResponseCode();
                String msg = billingResult.getDebugMessage();

                if (list == null || list.size() == 0) {
                    return;
                }

                for (Purchase purchase : list) {
                    if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                        continue;
                    }
                    ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                    GoogleBillingManager.getInstance().getBillingClient().consumeAsync(consumeParams, new ConsumeResponseListener() {
                        @Override
                        public void onConsumeResponse(BillingResult billingResult, String s) {
                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                // First product id of the purchase, or "" when it lists none; s is
                                // the consumed token.
                                String productId = purchase.getProducts() == null || purchase.getProducts().isEmpty() ? "" : purchase.getProducts().get(0);

                                if (mGooglePayBack != null) {
                                    mGooglePayBack.onConsumeSus(productId, s);
                                }

                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Receives the product id and purchase token after a successful consume, both from the startup
     * query and from new purchases.
     */
    public interface GooglePayBack {
        void onConsumeSus(String productId, String purchaseToken);
    }


    /**
     * Inner class, so it shares billProxy, mActivity and mGooglePayBack with the outer tool.
     */
    private class GoogleBillingListenerImpl implements GoogleBillingListener {

        @SuppressLint("LogNotTimber")
        @Override
        public void onProductDetailsSus(List<ProductDetails> productDetailsList) {
            GoogleBillingListener.super.onProductDetailsSus(productDetailsList);
            // Only the first details entry is used, since onClickGooglePlay queries a single
            // product.
            if (productDetailsList != null && productDetailsList.size() > 0) {
                // Passing this makes the manager route the purchase result back to
                // onPurchasesUpdated below.
                billProxy.onOpenGooglePlay(this, mActivity, productDetailsList.get(0));
            } else {
                Log.e("GooGlePayTool:", "没有查询到相关产品~~~");
            }
        }


        @SuppressLint("LogNotTimber")
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
            GoogleBillingListener.super.onPurchasesUpdated(billingResult, purchases);
            int responseCode = billingResult.getResponseCode();
            String debugMessage = billingResult.getDebugMessage();
            Log.e("GooGlePayTool:code = ", responseCode + "    msg = " + debugMessage);

            // stopLoading is called on cancel and on failure; the success branch does not call it
            // here.
            if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                Log.e("GooGlePayTool:", "支付成功");
            } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                Log.e("GooGlePayTool:", "支付取消");
                DialogUtils.stopLoading();
            } else {
                Log.e("GooGlePayTool:", "支付失败");
                DialogUtils.stopLoading();
            }

            // Whatever the response code, any PURCHASED entries in the list are still consumed.
            if (purchases == null || purchases.size() == 0) {
                return;
            }

            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                    continue;
                }
                /**
                 * 消费
                 */
                billProxy.onConsumeAsync(this, purchase);
            }


        }

        /**
         * Called by GoogleBillHelper after a consume succeeds; it logs the token and forwards both
         * values to GooglePayBack.
         */
        @SuppressLint("LogNotTimber")
        @Override
        public void onConsumeSus(String productId, String purchaseToken) {
            GoogleBillingListener.super.onConsumeSus(productId, purchaseToken);
            String TAG = "GooGlePayTool:";
            Log.e(TAG, "消费结束，处理自己的业务逻辑~~~");
            Log.e(TAG, "消费结束，purchaseToken=" + purchaseToken);
            if (mGooglePayBack != null) {
                mGooglePayBack.onConsumeSus(productId, purchaseToken);
            }
        }

    }
}
