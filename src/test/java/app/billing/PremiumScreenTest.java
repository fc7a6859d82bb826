/*
 * Robolectric tests for the premium screen. They cover the price text, a cancelled purchase, a
 * purchase started from the main menu that stores the flag and refreshes the menu, the terms and
 * privacy links, and closing by a background tap. Premium state is read from the default
 * shared-preferences file under the is_premium key. Billing answers come off the main thread, so
 * await alternates short sleeps with running the main looper. The static helpers are also used by
 * SplashRestoreTest.
 */
package app.billing;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import compass.app.digitalcompass.accuratecompass.R;
import compass.app.digitalcompass.accuratecompass.activites.MainActivity;
import compass.app.digitalcompass.accuratecompass.activites.PremiumActivity;
import compass.app.digitalcompass.accuratecompass.activites.SplashScreen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class PremiumScreenTest {

    /**
     * Runs after every test so test purchases added in one test are not seen by the next.
     */
    @After
    public void clearStore() {
        e.b.a.a.d_2.clearTestPurchases();
    }

    static PremiumActivity openPremium() {
        // setup() drives the activity through create, start and resume, and makes it visible.
        return Robolectric.buildActivity(PremiumActivity.class).setup().get();
    }

    /** Runs the main looper until cond holds; the purchase query starts on a coroutine thread. */
    static void await(BooleanSupplier cond) throws InterruptedException {
        // At most 200 rounds of 10 ms, about two seconds. It returns without failing even if cond
        // never holds, so callers assert afterwards. await(() -> false) therefore just waits the
        // whole time.
        for (int i = 0; i < 200 && !cond.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Package name plus "_preferences" with mode 0 (private) is the file the default
     * SharedPreferences use, so this reads what the app stores there.
     */
    static SharedPreferences prefs(Activity a) {
        return a.getSharedPreferences(a.getPackageName() + "_preferences", 0);
    }

    static boolean premium(Activity a) {
        // An absent key counts as not premium.
        return prefs(a).getBoolean(a.getString(R.string.is_premium), false);
    }

    @Test
    public void showsStorePriceAndContinueStaysUnpaid() throws Exception {
        PremiumActivity a = openPremium();
        String price = ((TextView) a.findViewById(R.id.tvPremiumpriceid)).getText().toString();
        // The price text is the premium_desc string with the store's price and period appended.
        assertEquals(a.getString(R.string.premium_desc) + " USD 1.99 /year)", price);

        // The store's purchase flow opens and answers cancelled: nothing is bought.
        a.findViewById(R.id.btnconitnueid).performClick();
        // Waits until the billing service has logged anything, then checks that its first entry
        // reports the purchase as not bought.
        await(() -> !ShadowLog.getLogsForTag("GoogleBillingService").isEmpty());
        assertEquals("onPurchasesUpdated: not bought, code 1",
                ShadowLog.getLogsForTag("GoogleBillingService").get(0).msg);
        assertFalse(premium(a));
    }

    @Test
    public void testPurchaseFromMenuStoresPremiumClosesAndRefreshesMenu() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Six seconds of looper time lets the splash reach its delayed start of MainActivity.
        // getNextStartedActivity then returns that intent, which builds the main screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        Toolbar toolbar = main.findViewById(R.id.mainToolbar);
        // The menu item starts PremiumActivity for a result. The same intent builds it here and
        // later delivers the result back.
        shadowOf(main).clickMenuItem(R.id.purchaseappid);
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        PremiumActivity a = Robolectric.buildActivity(PremiumActivity.class, request.intent).setup().get();
        // The full wait lets the screen's first purchase query finish before the test purchase
        // exists, so only the click below can find it.
        await(() -> false);
        assertFalse(premium(a));
        e.b.a.a.d_2.addTestPurchase(a.getString(R.string.IN_APP_NAME_REMOVE_ADS), "subs", false);
        // Without cached details the click asks the store for them first (SkuDetailsCallback).
        a.billingHolder.getBillingService().skuDetailsMap.clear();

        // The click queries details and purchases off the main thread, so the test waits until the
        // activity finishes.
        a.findViewById(R.id.btnconitnueid).performClick();
        await(a::isFinishing);
        assertTrue(premium(a));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // Still visible here: the menu changes only once MainActivity receives the result, as the
        // next lines show.
        assertTrue(toolbar.getMenu().findItem(R.id.purchaseappid).isVisible());
        shadowOf(main).receiveResult(request.intent, shadowOf(a).getResultCode(), null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(toolbar.getMenu().findItem(R.id.purchaseappid).isVisible());
    }

    @Test
    public void termsAndPrivacyOpenBrowserAndClearAppOpenFlag() {
        PremiumActivity a = openPremium();
        // The flag is set to true before each click, so each link is checked on its own.
        for (int id : new int[]{R.id.termuseid, R.id.textprivcyid}) {
            prefs(a).edit().putBoolean("showAOAd", true).commit();
            a.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent opened = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertTrue(opened.getDataString().startsWith("https://"));
            // The default is true, so the check passes only if the flag was actually stored as
            // false.
            assertFalse(prefs(a).getBoolean("showAOAd", true));
        }
    }

    @Test
    public void backgroundTapCloses() {
        PremiumActivity a = openPremium();
        // A tap on the background finishes the screen without buying anything.
        a.findViewById(R.id.constraintbackid).performClick();
        assertTrue(a.isFinishing());
        assertFalse(premium(a));
    }
}
