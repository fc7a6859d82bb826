/*
 * Keeps only the sku, inside a nested Purchase, so listeners read it as purchaseInfo.purchase.sku.
 */
package app.billing;

/**
 * A purchase the store reports.
 */
public final class PurchaseInfo {
    public final Purchase purchase;

    public PurchaseInfo(String sku) {
        this.purchase = new Purchase(sku);
    }

    public static final class Purchase {
        public final String sku;

        Purchase(String sku) {
            this.sku = sku;
        }
    }
}
