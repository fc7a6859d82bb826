// Stands in for Play Billing's BillingClient (shrunk name e.b.a.a.d_2): a plain local store, no network.
package e.b.a.a;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * Connects, lists each queried product at one plain price and holds no purchase; a purchase flow
 * answers USER_CANCELED. Answers come on the main looper.
 * Test use only: {@link #addTestPurchase} puts a purchase in the store (shared by all clients), and
 * a flow for a product with a pending (unacknowledged) test purchase then answers OK;
 * {@link #clearTestPurchases} empties the store. Nothing in the app calls either.
 */
public class d_2 {
    public static final int OK = 0, USER_CANCELED = 1;
    static final List<Purchase> store = new ArrayList<>();

    public interface Listener {
        void onSetupFinished(int code);

        void onPurchasesUpdated(int code, List<Purchase> purchases);
    }

    public interface SkuDetailsListener {
        void onSkuDetailsResponse(int code, List<SkuDetails> details);
    }

    public interface PurchasesListener {
        void onPurchases(int code, List<Purchase> purchases);
    }

    public static class Purchase {
        public final String sku, type;
        public boolean acknowledged;

        Purchase(String sku, String type, boolean acknowledged) {
            this.sku = sku;
            this.type = type;
            this.acknowledged = acknowledged;
        }
    }

    public static void addTestPurchase(String sku, String type, boolean acknowledged) {
        synchronized (store) {
            store.add(new Purchase(sku, type, acknowledged));
        }
    }

    public static void clearTestPurchases() {
        synchronized (store) {
            store.clear();
        }
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Listener listener;
    private boolean ready;

    public d_2(Listener listener) {
        this.listener = listener;
    }

    public void startConnection() {
        main.post(() -> {
            ready = true;
            listener.onSetupFinished(OK);
        });
    }

    /** isReady */
    public boolean a() {
        return ready;
    }

    /** querySkuDetailsAsync */
    public void b(m params, SkuDetailsListener l) {
        List<SkuDetails> out = new ArrayList<>();
        // Every product gets the fixed price 1.99 USD; the real client returns the store's
        // listing.
        for (String sku : params.b) out.add(new SkuDetails(sku, "1.99", "USD"));
        main.post(() -> l.onSkuDetailsResponse(OK, out));
    }

    public void queryPurchases(String type, PurchasesListener l) {
        List<Purchase> out = new ArrayList<>();
        synchronized (store) {
            for (Purchase p : store) if (p.type.equals(type)) out.add(p);
        }
        main.post(() -> l.onPurchases(OK, out));
    }

    /**
     * Only sets the flag locally, with no callback, unlike the real acknowledgePurchase.
     */
    public void acknowledge(Purchase p) {
        synchronized (store) {
            p.acknowledged = true;
        }
    }

    public void launchBillingFlow(Activity activity, SkuDetails details) {
        List<Purchase> out = new ArrayList<>();
        synchronized (store) {
            for (Purchase p : store) if (p.sku.equals(details.sku) && !p.acknowledged) out.add(p);
        }
        main.post(() -> listener.onPurchasesUpdated(out.isEmpty() ? USER_CANCELED : OK, out));
    }
}
