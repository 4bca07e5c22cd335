// Stand-in for Google Play Billing's ProductDetails (com.android.billingclient.api). The stand-in has
// no store listing, so a product's name is its id.
package com.android.billingclient.api;

public class ProductDetails {
    final String productId;

    ProductDetails(String productId) {
        this.productId = productId;
    }

    public String getName() {
        return productId;
    }
}
