/*
 * Shows a purchase screen for a single remove-ads product whose id is read from a string resource.
 * onCreate builds a BillingServiceProvider with that id as the only non-empty product list and
 * adds a PremiumPurchaseListener to it. The continue button, the terms text, the privacy text and
 * the background each get their own click listener. Every resume stores the showAOAd flag as true.
 */
package compass.app.digitalcompass.accuratecompass.activites;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import compass.app.digitalcompass.accuratecompass.R;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.collections.CollectionsKt;
import app.billing.BillingServiceProvider;

import app.ads.FlagPreferences;

import app.callbacks.AdOptOutClickListener;
import app.callbacks.BuyClickListener;
import app.callbacks.PremiumCloseClickListener;
import app.callbacks.PremiumPurchaseListener;
import app.callbacks.TermsClickListener;

import kotlin.collections.EmptyList;

import java.util.List;

public final class PremiumActivity extends AppCompatActivity {
    public static final int RESULT_CODE = 0;
    public BillingServiceProvider billingHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium);
        // The product list holds exactly one id; the two product lists passed before it are empty.
        List<String> removeAdsSkus = CollectionsKt.listOf(this.getString(R.string.IN_APP_NAME_REMOVE_ADS));
        billingHolder = new BillingServiceProvider(this, EmptyList.INSTANCE, EmptyList.INSTANCE, removeAdsSkus, null, true);
        billingHolder.getBillingService().b.add(new PremiumPurchaseListener(this));
        View findViewById2 = findViewById(R.id.btnconitnueid);
        ((Button) findViewById2).setOnClickListener(new BuyClickListener(this));
        findViewById(R.id.termuseid).setOnClickListener(new TermsClickListener(this));
        findViewById(R.id.textprivcyid).setOnClickListener(new AdOptOutClickListener(this));
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        // Taps anywhere on the background layout, not only on a dedicated button, go to
        // PremiumCloseClickListener.
        View findViewById = findViewById(R.id.constraintbackid);
        ((ConstraintLayout) findViewById).setOnClickListener(new PremiumCloseClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is written as true each time the screen returns to the foreground, not just
        // once at creation.
        new FlagPreferences(this).putFlag("showAOAd", true );
    }
}
