package app.billing;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates the billing service for the given product ids and starts its connection.
 */
public final class BillingServiceProvider {
    private final BillingService billingService;

    // key would verify purchase signatures; the store stand-in signs nothing, so it is unused.
    public BillingServiceProvider(Context context, List<String> nonConsumables, List<String> consumables,
                                  List<String> subscriptions, String key, boolean log) {
        // Non-consumables and consumables become one in-app list. The copies keep later changes to
        // the caller's lists out of the service.
        List<String> inApp = new ArrayList<>(nonConsumables);
        inApp.addAll(consumables);
        billingService = new BillingService(inApp, new ArrayList<>(subscriptions));
        billingService.logEnabled = log;
        // The connection starts inside the constructor, before a caller can add any listener.
        billingService.billingClient.startConnection();
    }

    public BillingService getBillingService() {
        return billingService;
    }
}
