package app.billing;

/**
 * Price of one product as the store lists it.
 */
public final class SkuPrice {
    /**
     * Both fields are kept as the store's strings and nothing here parses them.
     */
    public final String currency;
    public final String price;

    public SkuPrice(String currency, String price) {
        this.currency = currency;
        this.price = price;
    }
}
