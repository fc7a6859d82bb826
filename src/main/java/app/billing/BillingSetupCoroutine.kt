package app.billing

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Setup only re-queries purchases; private, so callable only within this file.
 */
private suspend fun BillingSetupCoroutine(service: BillingService) = service.queryPurchases()

/** The block PurchaseQueryTask launches once the products are queried. */
class BillingSetupCoroutine(private val service: BillingService, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = BillingSetupCoroutine(service)
}
