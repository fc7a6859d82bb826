package app.billing

/**
 * Setup only re-queries purchases; private, so callable only within this file.
 */
private suspend fun BillingSetupCoroutine(service: BillingService) = service.queryPurchases()
