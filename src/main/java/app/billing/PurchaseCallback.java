package app.billing;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.SkuDetails;

/**
 * Opens the store's purchase flow for one product; without details it does nothing but log, when logging is on.
 */
public final class PurchaseCallback {
    public final BillingService service;
    public final Activity activity;

    public PurchaseCallback(BillingService service, Activity activity) {
        this.service = service;
        this.activity = activity;
    }

    /**
     * details is null when the store reply held no entry for the requested product.
     */
    public void launchPurchase(SkuDetails details) {
        if (details == null) {
            if (service.logEnabled) {
                Log.d("GoogleBillingService", "launchPurchase: no product details.");
            }
            return;
        }
        // The purchase screen is launched from the activity given at construction.
        service.billingClient.launchBillingFlow(activity, details);
    }
}
