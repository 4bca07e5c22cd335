/*
 * Wraps three Play Billing calls on the shared GoogleBillingManager client: querying product
 * details, launching the purchase screen for one product, and consuming a purchase. Results arrive
 * asynchronously through GoogleBillingListener callbacks, and failures are only logged. The query
 * and consume methods do nothing while the client is not ready. A purchase result reaches a caller
 * only because onOpenGooglePlay registers that caller's listener on the manager once the flow
 * launches.
 */
package com.velvovan.production.google.pay;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 封装便于使用
 */
public class GoogleBillHelper {
    public static final String TAG = GoogleBillHelper.class.getSimpleName();

    /**
     * Every id in skuList is queried with the same productType. On an empty list or a client that
     * is not ready, the method returns without ever calling the listener.
     */
    public void onQuerySkuDetailsAsync(GoogleBillingListener listener, String productType, String... skuList) {
        if (skuList == null || skuList.length == 0)
            return;
        if (!GoogleBillingManager.getInstance().isReady()) {
            return;
        }
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        for (String product : skuList) {
            productList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(product).setProductType(productType).build());
        }
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(productList).build();

        // On OK the list, which may be empty, goes to onProductDetailsSus; any other code is only
        // logged.
        ProductDetailsResponseListener detailsResponseListener = (billingResult, list) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                if (listener != null) {
                    listener.onProductDetailsSus(list);
                }
            } else {
                Log.e("TAG", "code : " + billingResult.getResponseCode() + " message : " + billingResult.getDebugMessage());
            }
        };

        GoogleBillingManager.getInstance().getBillingClient().queryProductDetailsAsync(params, detailsResponseListener);
    }

    /**
     * Builds a billing flow with exactly one product; the activity hosts the Play purchase screen.
     */
    public void onOpenGooglePlay(GoogleBillingListener listener, Activity activity, ProductDetails details) {
        if (details == null) {
            return;
        }
        BillingFlowParams.ProductDetailsParams productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(details)
                .build();
        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
        productDetailsParamsList.add(productDetailsParams);
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build();
        int responseCode = GoogleBillingManager.getInstance().getBillingClient()
                .launchBillingFlow(activity, billingFlowParams)
                .getResponseCode();

        // The listener is registered only when the launch reports OK; the purchase result then
        // flows through the manager's PurchasesUpdatedListener to listener.onPurchasesUpdated. If
        // the launch fails, whatever listener was set before stays in place.
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            GoogleBillingManager.getInstance().setBillingListener(listener);
        }

    }

    /**
     * Consuming a one-time product lets it be bought again. Only purchases in PURCHASED state are
     * consumed, so pending purchases are skipped.
     */
    public void onConsumeAsync(GoogleBillingListener listener, Purchase purchase) {
        if (!GoogleBillingManager.getInstance().isReady()) {
            return;
        }
        if (purchase == null || purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            return;
        }

        ConsumeParams consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();
        ConsumeResponseListener consumeResponseListener = (billingResult, purchaseToken) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                // 消耗成功
                if (listener != null) {
                    // Reports only the purchase's first product id, or "" when it lists none,
                    // together with the token the consume call returns.
                    listener.onConsumeSus(purchase.getProducts() == null || purchase.getProducts().isEmpty() ? "" : purchase.getProducts().get(0), purchaseToken);
                }
            } else {
                Log.e("消费失败 code : ", billingResult.getResponseCode() + " message : " + billingResult.getDebugMessage());
            }
        };
        GoogleBillingManager.getInstance().getBillingClient().consumeAsync(consumeParams, consumeResponseListener);

    }


}
