/*
 * Starts the remove-ads purchase from PremiumActivity through the billing service its
 * billingHolder supplies. The product id comes from a string resource, and a PurchaseCallback is
 * built for it. That callback then gets cached SkuDetails, freshly queried ones, or null when the
 * client is not ready.
 */
package app.callbacks;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.android.billingclient.api.SkuDetails;

import app.billing.BillingService;
import app.billing.BillingServiceProvider;
import app.billing.PurchaseCallback;
import app.billing.SkuDetailsCallback;
import compass.app.digitalcompass.accuratecompass.R;
import compass.app.digitalcompass.accuratecompass.activites.PremiumActivity;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

final public class BuyClickListener implements View.OnClickListener {
    public final PremiumActivity premiumActivity;

    public BuyClickListener(PremiumActivity premiumActivity) {
        this.premiumActivity = premiumActivity;
    }

    @Override
    public final void onClick(View v) {
        PremiumActivity premiumActivity1 = this.premiumActivity;
        BillingServiceProvider billingServiceProvider = premiumActivity1.billingHolder;
        // With no billingHolder yet, the tap does nothing.
        if (billingServiceProvider != null) {
            String sku = premiumActivity1.getString(R.string.IN_APP_NAME_REMOVE_ADS);
            Activity ctx = premiumActivity1;
            BillingService billingService = (BillingService) billingServiceProvider.getBillingService();
            // An unsupported sku only logs, and only when logEnabled is on; no purchase is
            // attempted.
            if (!billingService.isSkuSupported(sku)) {
                if (billingService.logEnabled) {
                    Log.d("GoogleBillingService", "buy. Google billing service is not ready yet.");
                }
            } else {
                PurchaseCallback purchaseCallback = new PurchaseCallback(billingService, ctx);
                e.b.a.a.d_2 billingClient = billingService.billingClient;
                boolean isReady = true;
                // isReady is false when there is no billingClient or its a() returns false.
                if (billingClient == null || !billingClient.a()) {
                    isReady = false;
                }
                if (isReady) {
                    // Details fetched earlier are reused from skuDetailsMap, which skips another
                    // query.
                    SkuDetails skuDetails = billingService.skuDetailsMap.get(sku);
                    if (skuDetails != null) {
                        purchaseCallback.launchPurchase(skuDetails);
                    } else {
                        List skuList = CollectionsKt.listOf(sku);
                        e.b.a.a.d_2 billingClient2 = billingService.billingClient;
                        e.b.a.a.m params = new e.b.a.a.m();
                        // The query asks for the sku under the "subs" type. SkuDetailsCallback
                        // receives the reply together with the same purchaseCallback.
                        params.a = "subs";
                        params.b = new ArrayList(skuList);
                        billingClient2.b(params, new SkuDetailsCallback(billingService, sku, purchaseCallback));
                    }
                } else {
                    if (billingService.logEnabled) {
                        Log.d("GoogleBillingService", "buy. Google billing service is not ready yet.");
                    }
                    // Even when the client is not ready, launchPurchase is still called, with null
                    // in place of details.
                    purchaseCallback.launchPurchase((SkuDetails) null);
                }
            }
        }
    }
}
