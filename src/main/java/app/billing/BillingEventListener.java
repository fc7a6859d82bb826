package app.billing;

import java.util.Map;

/**
 * Billing events, delivered on the main thread.
 */
public interface BillingEventListener {
    /**
     * Keyed by product id, and each call carries only the products of one store reply.
     */
    void onPricesLoaded(Map<String, SkuPrice> iapKeyPrices);

    void onPurchased(PurchaseInfo purchaseInfo);

    void onPurchaseRestored(PurchaseInfo purchaseInfo);
}
