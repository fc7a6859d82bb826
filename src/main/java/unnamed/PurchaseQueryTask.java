package unnamed;

import app.billing.BillingService;
import app.billing.BillingSetupCoroutine;

import g.h_2;
import g.l.b.e_2;

import h.a.q0;

public final class PurchaseQueryTask extends e_2 implements g.l.a.a {

    public final int label;
    public final Object client;

    // Steps chain backwards: label 2 queries in-app items and then runs label 1,
    // which queries subscriptions and then runs label 0, which launches the setup coroutine.
    @Override
    public final Object a() {
        int label = this.label;
        if (label == 0) {
            // Only the last step of the chain, reached after subscriptions have been queried,
            // launches the setup coroutine on q0.e.
            e.d.b.a.c.a.T(q0.e, null, null,
            new BillingSetupCoroutine((BillingService) this.client, null), 3, null);
        } else if (label != 1) {
            if (label != 2) {
                // Labels other than 0, 1 and 2 throw a NullPointerException, so the chain stops
                // instead of skipping a step.
                throw null;
            }

            ((BillingService) this.client).queryItems(((BillingService)
            this.client).inAppItems, "inapp", new PurchaseQueryTask(1, (BillingService) this.client));
        } else {
            ((BillingService) this.client).queryItems(((BillingService)
            this.client).subscriptionItems, "subs", new PurchaseQueryTask(0, (BillingService) this.client));
        }

        return h_2.a;
    }

    public PurchaseQueryTask(int label, Object client) {
        // The 0 passed to the superclass matches a() taking no arguments, just as JobCanceller
        // passes 1 for its single-argument f.
        super(0);
        this.label = label;
        this.client = client;
    }
}
