// Stand-in for Google Play Billing's Purchase (com.android.billingclient.api): what the app reads of a
// purchase. The BillingClient stand-in answers every purchase unpaid, so it never makes one.
package com.android.billingclient.api;

import java.util.List;

public abstract class Purchase {

    public static final class PurchaseState {
        public static final int PURCHASED = 1;
    }

    public abstract int getPurchaseState();

    public abstract String getPurchaseToken();

    public abstract List<String> getProducts();
}
