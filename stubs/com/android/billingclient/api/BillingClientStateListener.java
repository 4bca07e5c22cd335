// Stand-in for Google Play Billing's BillingClientStateListener (com.android.billingclient.api): the answer to startConnection.
package com.android.billingclient.api;

public interface BillingClientStateListener {

    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
