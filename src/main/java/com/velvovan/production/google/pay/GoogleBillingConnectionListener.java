/*
 * Optional callbacks for billing setup and disconnect; both default to doing nothing.
 */
package com.velvovan.production.google.pay;

import com.android.billingclient.api.BillingResult;

public interface GoogleBillingConnectionListener {

    default void onBillingSetupFinished(BillingResult billingResult) {

    }

    default void onBillingServiceDisconnected() {

    }
}
