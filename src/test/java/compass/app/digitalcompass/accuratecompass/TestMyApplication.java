package compass.app.digitalcompass.accuratecompass;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

/**
 * Robolectric's stand-in for MyApplication: does the host's part that Robolectric skips, creating the
 * manifest's content providers (the lifecycle-process initializer) before the app's own onCreate.
 */
public class TestMyApplication extends MyApplication {

    @Override
    public void onCreate() {
        try {
            // Each declared provider is built through its no-arg constructor and attached.
            // attachInfo runs the provider's onCreate. Any failure aborts the app start.
            ProviderInfo[] providers = getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo info : providers) {
                ((ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance())
                        .attachInfo(this, info);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // Called last, so the providers are up before the app's own onCreate.
        super.onCreate();
    }
}
