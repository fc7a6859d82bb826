/*
 * Connects a d_2 client that has this object as its listener, and on an OK setup code runs
 * PurchaseQueryTask. The query methods publish to every BillingEventListener in b. queryItems
 * caches each returned SkuDetails in skuDetailsMap and then runs its continuation. On updated
 * purchases it launches PurchasesUpdatedCoroutine with this service.
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.SkuDetails;

import e.b.a.a.d_2;
import kotlinx.coroutines.GlobalScope;
import unnamed.PurchaseQueryTask;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Talks to the billing store: loads product prices after connecting, then reports held purchases
 * to the listeners in b (new ones are acknowledged and reported as purchased, acknowledged ones as
 * restored).
 */
public final class BillingService implements d_2.Listener {
    /**
     * Copy-on-write, so a listener added while a callback loops over b is not seen by that loop
     * and causes no concurrent-modification error.
     */
    public final List<BillingEventListener> b = new CopyOnWriteArrayList<>();
    public final List<String> inAppItems;
    public final List<String> subscriptionItems;
    public final Map<String, SkuDetails> skuDetailsMap = new HashMap<>();
    public final d_2 billingClient = new d_2(this);
    public boolean logEnabled;

    public BillingService(List<String> inAppItems, List<String> subscriptionItems) {
        this.inAppItems = inAppItems;
        this.subscriptionItems = subscriptionItems;
    }

    @Override
    public void onSetupFinished(int code) {
        if (code == d_2.OK) {
            new PurchaseQueryTask(2, this).invoke();
        }
    }

    public boolean isSkuSupported(String sku) {
        return inAppItems.contains(sku) || subscriptionItems.contains(sku);
    }

    public void queryItems(List<String> skus, String type, Function0 then) {
        // With no skus it runs then at once: no request is sent and onPricesLoaded is not called.
        if (skus.isEmpty()) {
            then.invoke();
            return;
        }
        e.b.a.a.m params = new e.b.a.a.m();
        params.a = type;
        params.b = skus;
        billingClient.b(params, new d_2.SkuDetailsListener() {
            @Override
            public void onSkuDetailsResponse(int code, List<SkuDetails> details) {
                // The response code is not checked. A new map per response means listeners get
                // only this batch, while skuDetailsMap keeps earlier entries and a repeated sku
                // overwrites its old one.
                Map<String, SkuPrice> prices = new HashMap<>();
                for (SkuDetails d : details) {
                    skuDetailsMap.put(d.sku, d);
                    prices.put(d.sku, new SkuPrice(d.currency, d.price));
                }
                for (BillingEventListener l : b) {
                    l.onPricesLoaded(prices);
                }
                // then runs after every listener has the prices, so a caller can chain the next
                // query behind this one.
                then.invoke();
            }
        });
    }

    public void queryPurchases() {
        d_2.PurchasesListener onPurchases = new d_2.PurchasesListener() {
            @Override
            public void onPurchases(int code, List<d_2.Purchase> purchases) {
                for (d_2.Purchase p : purchases) {
                    PurchaseInfo info = new PurchaseInfo(p.sku);
                    // Acknowledged purchases count as restored; others are acknowledged first,
                    // then reported as new.
                    if (p.acknowledged) {
                        for (BillingEventListener l : b) {
                            l.onPurchaseRestored(info);
                        }
                    } else {
                        billingClient.acknowledge(p);
                        for (BillingEventListener l : b) {
                            l.onPurchased(info);
                        }
                    }
                }
            }
        };
        // One listener serves both queries, so in-app and subscription purchases are reported
        // alike, one batch each.
        billingClient.queryPurchases("inapp", onPurchases);
        billingClient.queryPurchases("subs", onPurchases);
    }

    @Override
    public void onPurchasesUpdated(int code, List<d_2.Purchase> purchases) {
        // Only an OK code starts the coroutine, in GlobalScope, so it is tied to no screen's
        // lifecycle; other codes are dropped unless logEnabled is set.
        if (code == d_2.OK) {
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PurchasesUpdatedCoroutine(this, null));
        } else if (logEnabled) {
            Log.d("GoogleBillingService", "onPurchasesUpdated: not bought, code " + code);
        }
    }
}
