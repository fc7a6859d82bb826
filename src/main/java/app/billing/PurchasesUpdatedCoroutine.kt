package app.billing

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Purchase updates only re-query purchases; private, so callable only within this file.
 */
private suspend fun PurchasesUpdatedCoroutine(service: BillingService) = service.queryPurchases()

/** The block BillingService launches when the store reports a purchase. */
class PurchasesUpdatedCoroutine(private val service: BillingService, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = PurchasesUpdatedCoroutine(service)
}
