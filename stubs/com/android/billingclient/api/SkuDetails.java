// Stands in for Play Billing's SkuDetails: one product of the stand-in store (e.b.a.a.d_2) with its price.
package com.android.billingclient.api;

public class SkuDetails {
    public final String sku, price, currency;

    public SkuDetails(String sku, String price, String currency) {
        this.sku = sku;
        this.price = price;
        this.currency = currency;
    }
}
