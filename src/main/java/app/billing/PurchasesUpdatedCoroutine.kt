package app.billing

/**
 * Purchase updates only re-query purchases; private, so callable only within this file.
 */
private suspend fun PurchasesUpdatedCoroutine(service: BillingService) = service.queryPurchases()
