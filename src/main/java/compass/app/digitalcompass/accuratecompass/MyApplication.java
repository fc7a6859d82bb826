/*
 * Creates one AppOpenManager at startup; it stays alive through the lifecycle registrations its
 * constructor makes.
 */
package compass.app.digitalcompass.accuratecompass;

import android.app.Application;

import com.example.Compass1MB.activites.AppOpenManager;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        new AppOpenManager(this);
    }
}
