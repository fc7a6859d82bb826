/*
 * Scans a details response for the requested sku, caches any match in the service's skuDetailsMap
 * and passes it, or null, to PurchaseCallback.launchPurchase.
 */
package app.billing;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

/**
 * Stores the details of the product being bought and then launches its purchase.
 */
public final class SkuDetailsCallback implements e.b.a.a.d_2.SkuDetailsListener {
    public final BillingService service;
    public final String sku;
    public final PurchaseCallback callback;

    public SkuDetailsCallback(BillingService service, String sku, PurchaseCallback callback) {
        this.service = service;
        this.sku = sku;
        this.callback = callback;
    }

    @Override
    public void onSkuDetailsResponse(int code, List<SkuDetails> details) {
        SkuDetails found = null;
        // The response code is not checked. With several entries for the same sku the last one
        // wins; with none, found stays null and no purchase flow opens.
        for (SkuDetails d : details) {
            if (d.sku.equals(sku)) {
                found = d;
                service.skuDetailsMap.put(sku, d);
            }
        }
        callback.launchPurchase(found);
    }
}
