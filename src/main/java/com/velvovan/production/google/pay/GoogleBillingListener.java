/*
 * Callbacks for billing results: product details from a query, a finished consume with its product
 * id and token, and purchase updates forwarded from the billing client. Every method defaults to
 * empty, so implementers override only what they need.
 */
package com.velvovan.production.google.pay;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import java.util.List;

public interface GoogleBillingListener {
    default void onProductDetailsSus(List<ProductDetails> productDetailsList) {
    }

    /*消费成功，可以处理业务逻辑了~~~*/
    default void onConsumeSus(String productId, String purchaseToken) {

    }

    default void onPurchasesUpdated(
            BillingResult billingResult,
            List<Purchase> purchases) {


    }


}
