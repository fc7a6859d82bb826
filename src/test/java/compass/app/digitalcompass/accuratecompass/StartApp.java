/*
 * Steps run in a fixed order. The local server and the base-URL property come before any client is
 * built. The network, permissions and sensors are set before the activities that look them up. The
 * GPS fix is set only once MainActivity exists, because it goes through that activity's
 * LocationManager. The splash is stepped in virtual time, while the weather reply is awaited in
 * real time because it comes from a socket. The screenshot step may fail on hosts without native
 * graphics, and that failure is only printed.
 */
package compass.app.digitalcompass.accuratecompass;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSensor;

import compass.app.digitalcompass.accuratecompass.activites.MainActivity;
import compass.app.digitalcompass.accuratecompass.activites.SplashScreen;
import weather.WeatherServer;

/**
 * The start: runs the app on Robolectric's device as Android would (MyApplication, then the launcher
 * SplashScreen, then MainActivity), gives the device a network, location, sensors and the local weather
 * server, refreshes the temperature from the menu and prints what the main screen shows.
 * Run: mvn -q test -Dtest=StartApp -Dlat=51.5074 -Dlon=-0.1278
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Without -Dlat and -Dlon the coordinates default to 51.5074 and -0.1278.
        double lat = Double.parseDouble(System.getProperty("lat", "51.5074"));
        double lon = Double.parseDouble(System.getProperty("lon", "-0.1278"));
        WeatherServer server = WeatherServer.start(0);
        // Set before any client exists, so the first RetrofitClient built points at the local
        // server.
        System.setProperty("weather.base.url", "http://127.0.0.1:" + server.getPort() + "/");

        Application app = RuntimeEnvironment.getApplication();
        // Gives the shadow ConnectivityManager a connected Wi-Fi network, so checks through
        // getActiveNetworkInfo see a connected network.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                        true, NetworkInfo.State.CONNECTED));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // Registered with the shadow SensorManager before any activity starts, so lookups for
        // these two types find them.
        shadowOf(sensors).addSensor(magnetometer);
        shadowOf(sensors).addSensor(accelerometer);

        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent next = null;
        // Up to 100 steps of 100 ms looper time, ten seconds in all, stopping once the splash has
        // started its next activity.
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(splash).getNextStartedActivity();
        }
        System.out.println("SplashScreen started " + next);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();

        // A GPS-provider fix stamped with the current time, stored as the provider's last known
        // location.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setTime(System.currentTimeMillis());
        shadowOf(main.locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(main.locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // One magnetometer and one accelerometer reading go to whatever listeners MainActivity
        // registered.
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(magnetometer).setValues(new float[]{22f, -5f, -40f}).build(),
                magnetometer);
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[]{1f, 2f, 9.5f}).build(),
                accelerometer);

        // The reply arrives on a network thread, so the loop sleeps in real time, 100 × 50 ms ≈ 5
        // s. It stops as soon as the temperature text is non-empty.
        shadowOf(main).clickMenuItem(R.id.refreshhome);
        for (int i = 0; i < 100 && main.temperatureView.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Stopped before printing, so the printout shows what was loaded up to this point.
        server.stop();

        View root = main.getWindow().getDecorView();
        System.out.println("MainActivity shows, for " + lat + ", " + lon + ":");
        print(root);
        try {
            // A zero-size root makes createBitmap throw IllegalArgumentException, a
            // RuntimeException, which the catch below reports.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: target/main-screen.png");
        } catch (RuntimeException | LinkageError e) {
            System.out.println("No screenshot: " + e);
        }
    }

    /**
     * Walks the tree depth first and prunes any view that is not shown, along with its children.
     * Each non-empty TextView prints as "entry name: text", with newlines turned into spaces.
     */
    static void print(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Views without an id print just their text, because getResourceEntryName needs a real
            // id.
            String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId()) + ": ";
            System.out.println("  " + id + ((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
