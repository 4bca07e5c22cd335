// Stand-in for Google Play Billing's BillingResult (com.android.billingclient.api): the outcome of a
// call on the BillingClient stand-in.
package com.android.billingclient.api;

public class BillingResult {
    private final int responseCode;
    private final String debugMessage;

    BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    /**
     * @return a BillingClient.BillingResponseCode value
     */
    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }
}
