/*
 * Listens to billing events during the splash screen and acts only on restored purchases, saving
 * the is_premium flag as true through FlagPreferences. Price loads and new purchases are ignored
 * here.
 */
package app.callbacks;

import app.ads.FlagPreferences;
import app.billing.BillingEventListener;
import app.billing.PurchaseInfo;
import app.billing.SkuPrice;
import compass.app.digitalcompass.accuratecompass.R;
import compass.app.digitalcompass.accuratecompass.activites.SplashScreen;

import java.util.Map;

public class SplashPremiumListener implements BillingEventListener {
    public final SplashScreen splashScreen;

    public SplashPremiumListener(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public void onPricesLoaded(Map<String, SkuPrice> iapKeyPrices) {

    }

    @Override
    public void onPurchaseRestored(PurchaseInfo purchaseInfo) {
        // Any restored purchase sets the flag, whatever its product id, unlike
        // PremiumPurchaseListener, which checks the sku.
        FlagPreferences.from(splashScreen).putFlag(splashScreen.getString(R.string.is_premium), true);
    }

    @Override
    public void onPurchased(PurchaseInfo purchaseInfo) {

    }
}
