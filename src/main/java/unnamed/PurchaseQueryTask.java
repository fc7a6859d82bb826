package unnamed;

import app.billing.BillingService;
import app.billing.BillingSetupCoroutine;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.GlobalScope;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PurchaseQueryTask extends Lambda implements Function0 {

    public final int label;
    public final Object client;

    // Steps chain backwards: label 2 queries in-app items and then runs label 1,
    // which queries subscriptions and then runs label 0, which launches the setup coroutine.
    @Override
    public final Object invoke() {
        int label = this.label;
        if (label == 0) {
            // Only the last step of the chain, reached after subscriptions have been queried,
            // launches the setup coroutine on GlobalScope.INSTANCE.
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            new BillingSetupCoroutine((BillingService) this.client, null));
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

        return Unit.INSTANCE;
    }

    public PurchaseQueryTask(int label, Object client) {
        // The 0 passed to the superclass matches invoke() taking no arguments, just as JobCanceller
        // passes 1 for its single-argument invoke.
        super(0);
        this.label = label;
        this.client = client;
    }
}
