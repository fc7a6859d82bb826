/*
 * Drives the home screen under Robolectric on a fake device that has an accelerometer and a
 * magnetometer. It covers the live sensor readouts and the dialogs that gate the maps and weather
 * entries (no sensor, no network, location permission, GPS off). It also covers the menu actions
 * and the two rating dialogs. Each test reaches the screen through start(), which runs the splash
 * and launches MainActivity from the intent the splash started, then keeps the controller and
 * activity in fields for the helpers. click() idles the main looper after each tap so posted
 * dismiss work runs before assertions. nextStarted() pops one started intent per call, so each
 * assertion consumes one launch.
 */
package compass.app.digitalcompass.accuratecompass.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

import compass.app.digitalcompass.accuratecompass.R;

import app.network.RetrofitClient;
import app.sensor.SensorHolder;
import weather.WeatherServer;

/** The home screen's jobs, each reached from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    final Application app = RuntimeEnvironment.getApplication();
    final SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
    /**
     * The same sensor instances are registered in device() and targeted by sense(), so events
     * reach the listeners the screen registered for them.
     */
    final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    final Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
    /**
     * Both stay null until start() runs, so any helper that reads controller or main needs start()
     * first.
     */
    ActivityController<MainActivity> controller;
    MainActivity main;

    @Before
    public void device() {
        // Registration happens before each test so the screen finds both sensors at creation;
        // noMagnetometerShowsDialog removes one again before start().
        shadowOf(sensors).addSensor(accelerometer);
        shadowOf(sensors).addSensor(magnetometer);
    }

    /** Launches the splash as the launcher does and opens the screen it starts. */
    MainActivity start() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // 6000 ms of frame-by-frame looper time lets the splash's roughly 3 s progress and its ad
        // path finish, so it has started MainActivity by the next line.
        SplashScreenTest.idle(6000);
        // Building from the splash's own intent gives MainActivity whatever component and extras
        // the splash put on it.
        controller = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        return main = controller.get();
    }

    void grantLocation() {
        // Tests call this before start() when the screen must already hold the permission, or
        // partway through a flow to act as the user granting it in settings.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    void sense(Sensor sensor, float x, float y, float z) {
        // The event goes to every listener registered for that sensor, including the shared
        // SensorHolder.listener and the level tracker.
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[]{x, y, z}).build(), sensor);
    }

    void click(Dialog dialog, int id) {
        click(dialog.findViewById(id));
    }

    /** A dialog's dismiss listeners run from the main looper. */
    void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    String nextStarted() {
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Explicit intents give their class name and implicit ones their action, such as
        // ACTION_CHOOSER or ACTION_VIEW; if nothing was started, getNextStartedActivity gives null
        // and this throws.
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction();
    }

    /**
     * The three entries change together: they are disabled while a gating dialog is up and enabled
     * again once it is dismissed.
     */
    void assertEntriesEnabled(boolean enabled) {
        assertEquals(enabled, main.mapsLayout.isEnabled());
        assertEquals(enabled, main.weatherLayout.isEnabled());
        assertEquals(enabled, main.levelMeterView.isEnabled());
    }

    @Test
    public void magneticFieldShownWhileResumedAndLevelFollowsTilt() {
        start();
        assertTrue(shadowOf(sensors).hasListener(SensorHolder.listener, magnetometer));
        // A field of (30, 40, 0) has magnitude sqrt(900 + 1600) = 50, which is displayed as "50".
        sense(magnetometer, 30, 40, 0);
        assertEquals("50", main.magneticFieldView.getText().toString());
        // Sixty rounds of tilt, each 3 along x against 9.3 along z and followed by 5 ms of looper
        // time, give the level's smoothing time to settle; atan(3 / 9.3) is about 17.9 degrees,
        // which is above 10.
        for (int i = 0; i < 60; i++) {
            sense(accelerometer, 3, 0, 9.3f);
            sense(magnetometer, 0, 20, -40);
            SplashScreenTest.idle(5);
        }
        assertTrue(Math.abs(main.accelerometerView.getSensorValue().roll) > 10);
        // Pausing must unregister both the shared listener and the level tracker, so no sensor
        // keeps running in the background.
        controller.pause();
        assertFalse(shadowOf(sensors).hasListener(SensorHolder.listener));
        assertFalse(shadowOf(sensors).hasListener(main.levelTracker));
    }

    @Test
    public void noMagnetometerShowsDialog() {
        // The sensor is removed before start() so that creation finds no magnetometer.
        shadowOf(sensors).removeSensor(magnetometer);
        start();
        assertTrue(main.noSensorDialog.isShowing());
        click(main.noSensorDialog, R.id.nosensorokid);
        assertFalse(main.noSensorDialog.isShowing());
    }

    @Test
    public void noNetworkShowsDialogAndDisablesEntries() {
        start();
        // The network is dropped only after start, so the check happens when an entry is tapped
        // rather than at launch.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(main.mapsLayout);
        assertTrue(main.noInternetDialog.isShowing());
        assertEntriesEnabled(false);
        click(main.noInternetDialog, R.id.dialogButton);
        assertFalse(main.noInternetDialog.isShowing());
        assertEntriesEnabled(true);
        // Dismissing the no-internet dialog must not open the maps screen.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void missingPermissionRequestsItThenDeniedForGoodLeadsToAppSettings() {
        start();
        click(main.mapsLayout);
        assertTrue(main.usageDialog.isShowing());
        // Tapping maps without permission shows the usage dialog and requests location, with fine
        // location first.
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked[0]);
        // Denied with no rationale left: the settings dialog replaces the usage dialog.
        main.onRequestPermissionsResult(1, asked, new int[]{-1, -1});
        // The dialog swap is posted, so the looper must run before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog settings = ShadowDialog.getLatestDialog();
        assertTrue(settings.isShowing());
        assertFalse(main.usageDialog.isShowing());
        assertEntriesEnabled(false);
        click(settings, R.id.dialogButton);
        assertEntriesEnabled(true);
        Intent opened = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.getAction());
        // Granting before the settings result returns lets the recheck pass, and it then opens the
        // entry tapped earlier, maps.
        grantLocation();
        shadowOf(main).receiveResult(opened, Activity.RESULT_CANCELED, null);
        assertEquals(MapsInfo.class.getName(), nextStarted());
    }

    @Test
    public void permissionAllowedWithGpsOffLeadsToLocationSettingsThenWeather() {
        start();
        // Both providers are turned off so that location counts as off.
        shadowOf(main.locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(main.locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        click(main.weatherLayout);
        grantLocation();
        // 0 is PERMISSION_GRANTED for both permissions.
        main.onRequestPermissionsResult(1, MainActivity.LOCATION_PERMISSIONS, new int[]{0, 0});
        shadowOf(Looper.getMainLooper()).idle();
        Dialog gps = ShadowDialog.getLatestDialog();
        assertTrue(gps.isShowing());
        assertFalse(main.usageDialog.isShowing());
        assertEntriesEnabled(false);
        click(gps, R.id.btnyes);
        assertEntriesEnabled(true);
        Intent opened = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, opened.getAction());
        // Enabling only the network provider is enough for the recheck on return to open
        // WeatherInfo.
        shadowOf(main.locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(main).receiveResult(opened, Activity.RESULT_CANCELED, null);
        assertEquals(WeatherInfo.class.getName(), nextStarted());
    }

    @Test
    public void allChecksPassOpenScreensAndLevelOpensDirectly() {
        // With the permission granted and Robolectric's default network present, a tap on maps
        // opens MapsInfo with no dialog.
        grantLocation();
        start();
        click(main.mapsLayout);
        assertEquals(MapsInfo.class.getName(), nextStarted());
        // The level entry opens LevelMeter directly, with no location or network check before it.
        click(main.levelMeterView);
        assertEquals(LevelMeter.class.getName(), nextStarted());
    }

    @Test
    public void menuItems() throws Exception {
        grantLocation();
        start();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(51.5);
        here.setLongitude(-0.12);
        shadowOf(main.locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // Port 0 lets the server take any free port.
        WeatherServer server = WeatherServer.start(0);
        System.setProperty("weather.base.url", "http://127.0.0.1:" + server.getPort() + "/");
        // The base URL points at the local server, and the cached client is cleared so the refresh
        // request is built against that URL.
        RetrofitClient.retrofit = null;
        try {
            shadowOf(main).clickMenuItem(R.id.refreshhome);
            assertTrue(main.progressDialog.isShowing());
            // Polls up to 100 times, each round a 50 ms sleep plus 10 ms of looper time, about 6 s
            // at most, because the HTTP answer arrives on another thread and is applied only when
            // the looper runs.
            for (int i = 0; i < 100 && main.progressDialog.isShowing(); i++) {
                Thread.sleep(50);
                SplashScreenTest.idle(10);
            }
            // The local server's answer shows a temperature of 13, the same value WeatherInfoTest
            // checks.
            assertEquals("13", main.temperatureView.getText().toString());
        } finally {
            server.stop();
        }
        shadowOf(main).clickMenuItem(R.id.shareappid);
        assertEquals(Intent.ACTION_CHOOSER, nextStarted());
        shadowOf(main).clickMenuItem(R.id.privacypolicyid);
        assertEquals(Intent.ACTION_VIEW, nextStarted());
        shadowOf(main).clickMenuItem(R.id.purchaseappid);
        // Purchase starts an activity for result with request code 1200.
        assertEquals(1200, shadowOf(main).getNextStartedActivityForResult().requestCode);

        shadowOf(main).clickMenuItem(R.id.rateusid);
        assertTrue(main.ratingDialog.isShowing());
        // Rate Now stays disabled until a rating is set.
        assertFalse(main.rateNowView.isEnabled());
        main.ratingBar.setRating(3);
        // A 3-star rating labels the button "Feedback", and tapping it opens a share chooser.
        assertEquals("Feedback", main.rateNowView.getText().toString());
        click(main.rateNowView);
        assertEquals(Intent.ACTION_CHOOSER, nextStarted());
        assertFalse(main.ratingDialog.isShowing());
        assertEquals("reset on close", 0f, main.ratingBar.getRating(), 0f);
        shadowOf(main).clickMenuItem(R.id.rateusid);
        main.ratingBar.setRating(5);
        // A 5-star rating labels the button "Rate Now", and tapping it opens a market details URI.
        assertEquals("Rate Now", main.rateNowView.getText().toString());
        click(main.rateNowView);
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().startsWith("market://details?id="));
        shadowOf(main).clickMenuItem(R.id.rateusid);
        click(main.ratingDialog, R.id.ratingCross);
        assertFalse(main.ratingDialog.isShowing());
    }

    @Test
    public void exitDialogButtonFollowsItsRating() {
        start();
        main.onBackPressed();
        assertTrue(main.exitDialog.isShowing());
        // This is the exit dialog's own bar, separate from main.ratingBar; the same instance is
        // reused each time the dialog reopens.
        lib.widget.rating.RatingBarView bar = main.exitDialog.findViewById(R.id.exitRatingBar);
        bar.setRating(5);
        assertEquals("Rate Now", main.rateNowExitView.getText().toString());
        click(main.rateNowExitView);
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().startsWith("market://"));
        assertFalse(main.exitDialog.isShowing());
        main.onBackPressed();
        bar.setRating(2);
        assertEquals("Feedback", main.rateNowExitView.getText().toString());
        click(main.rateNowExitView);
        assertEquals(Intent.ACTION_CHOOSER, nextStarted());
        // Feedback from the exit dialog opens a chooser but leaves the activity running.
        assertFalse(main.isFinishing());
        main.onBackPressed();
        // With no rating the button reads "Exit", and tapping it finishes the activity.
        bar.setRating(0);
        assertEquals("Exit", main.rateNowExitView.getText().toString());
        click(main.rateNowExitView);
        assertTrue(main.isFinishing());
    }
}
