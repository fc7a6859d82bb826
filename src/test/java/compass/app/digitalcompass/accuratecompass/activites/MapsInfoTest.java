/*
 * Tests the maps info screen under Robolectric with fine location granted and both sensors
 * present. It covers the last known fix, speed from location updates, an address filled in by
 * repeated geocoder lookups, a compass driven by synthetic sensor events, locking with an arc,
 * copying, back navigation and teardown. DeviceGeocoder replaces getFromLocation on every Geocoder
 * with one static answer and counts the calls. Tests can therefore set the address before the
 * screen exists and check later that lookups stopped. heading() sleeps between events because the
 * tracker compares event times. Other tests drive the tracker's accuracy callback directly and
 * take the GPS-off dialog through settings twice.
 */
package compass.app.digitalcompass.accuratecompass.activites;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import app.sensor.SensorTracker;

import compass.app.digitalcompass.accuratecompass.R;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MapsInfoTest.DeviceGeocoder.class)
public class MapsInfoTest {
    /** The device's geocoder: every Geocoder gives this answer (Robolectric's own is per instance). */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        /**
         * The answer is volatile and the counter atomic, so values stay consistent whichever
         * thread calls the geocoder.
         */
        static volatile List<Address> answer = Collections.emptyList();
        static final AtomicInteger lookups = new AtomicInteger();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            lookups.incrementAndGet();
            return answer;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
    private final ShadowLocationManager location = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
    private final Sensor accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    private final Sensor mag = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);

    @Before
    public void device() {
        // Only fine location is granted, which is enough for the screen to read a fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(sensors).addSensor(accel);
        shadowOf(sensors).addSensor(mag);
    }

    private static Location fix(String provider, double lat, double lon) {
        Location l = new Location(provider);
        l.setLatitude(lat);
        l.setLongitude(lon);
        return l;
    }

    /** Lies flat, turned to the given heading, for long enough that the smoothing settles. */
    private void heading(double degrees) throws InterruptedException {
        double r = Math.toRadians(degrees);
        // A horizontal field of 30 is rotated so north lies at the given angle from the device's y
        // axis, with a downward component of -40. At 90° the field is (-30, 0, -40), north along
        // -x, and the screen shows "90°".
        float[] field = {(float) (-30 * Math.sin(r)), (float) (30 * Math.cos(r)), -40f};
        // 150 pairs at about 4 ms each give roughly 0.6 s of readings.
        for (int i = 0; i < 150; i++) {
            // The tracker drops events that come within a millisecond of the last one.
            Thread.sleep(2);
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accel, new float[]{0, 0, 9.81f}).build());
            Thread.sleep(2);
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(mag, field).build());
        }
    }

    private static String text(MapsInfo a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsFixAddressSpeedCompassCopiesAndGoesBack() throws Exception {
        // The display keeps five decimals: 48.858370 shows as 48.85837 and 2.294481 as 2.29448.
        location.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(LocationManager.GPS_PROVIDER, 48.858370, 2.294481));
        Address address = new Address(Locale.US);
        address.setAddressLine(0, "5 Avenue Anatole France");
        DeviceGeocoder.answer = Collections.singletonList(address);

        ActivityController<MapsInfo> screen = Robolectric.buildActivity(MapsInfo.class).setup();
        MapsInfo a = screen.get();
        // Idling runs the work that setup posted, so the fix is on screen before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Latitude = 48.85837", text(a, R.id.latlongID));
        assertEquals("Longitude = 2.29448", text(a, R.id.textViewlongiID));

        // Each location update, once the map is ready, shows the speed.
        assertNotNull(a.googleMap);
        Location moved = fix(LocationManager.GPS_PROVIDER, 48.86, 2.30);
        // 10 m/s times 3.6 gives 36 km/h, shown with the unit on a second line.
        moved.setSpeed(10f);
        location.simulateLocation(moved);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("36\nkm/h", text(a, R.id.speedid));

        // The repeating geocoder lookups fill in the address.
        for (int i = 0; i < 300 && text(a, R.id.fulladdresid).isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("5 Avenue Anatole France", text(a, R.id.fulladdresid));

        heading(90);
        assertEquals("90°", text(a, R.id.azimuthangle));
        // The compass and pole images rotate against the heading, so 90° gives -90, with 0.5° of
        // tolerance for the smoothing.
        assertEquals(-90f, a.findViewById(R.id.compassmapsid).getRotation(), 0.5f);
        assertEquals(-90f, a.findViewById(R.id.polesid).getRotation(), 0.5f);
        assertEquals(0f, a.arcView.sweepAngle, 0f);

        // A tap locks; the arc then shows the turn since the lock, the short way round.
        a.findViewById(R.id.compassmapsid).performClick();
        assertTrue(a.isLocked);
        heading(60);
        // Locked at 90° and turned to 60°, the sweep is 30 rather than 330, within 1°.
        assertEquals(30f, a.arcView.sweepAngle, 1f);
        a.findViewById(R.id.compassmapsid).performClick();
        // A second tap unlocks, and the arc then stays at 0 whatever the heading.
        heading(60);
        assertEquals(0f, a.arcView.sweepAngle, 0f);

        a.findViewById(R.id.copyimageid).performClick();
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is latitude, two spaces, longitude, two spaces, then the address.
        assertEquals("48.85837  2.29448  5 Avenue Anatole France", clip.getPrimaryClip().getItemAt(0).getText());
        assertEquals(" Data Copied", ShadowToast.getTextOfLatestToast());

        ViewGroup toolbar = a.findViewById(R.id.toolbarmapsid);
        // The toolbar's navigation button is an ImageButton child, so clicking each ImageButton
        // reaches it without knowing its id.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton) child.performClick();
        }
        assertTrue(a.isFinishing());

        // Closed: GPS updates and the address lookups stop.
        screen.pause().stop().destroy();
        assertTrue(location.getLocationUpdateListeners().isEmpty());
        // The first 100 ms lets any lookup already under way finish; the count must then stay the
        // same through the next 100 ms.
        lookupsFor(100);
        int asked = DeviceGeocoder.lookups.get();
        lookupsFor(100);
        assertEquals(asked, DeviceGeocoder.lookups.get());
    }

    private static void lookupsFor(int millis) throws InterruptedException {
        // Runs millis / 10 rounds of a 10 ms sleep plus a looper idle, so 100 gives 10 rounds.
        for (int i = 0; i < millis / 10; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void accuracyIsLowBelowHigh() {
        SensorTracker tracker = Robolectric.buildActivity(MapsInfo.class).setup().get().compassSensorListener;
        List<Boolean> low = new ArrayList<>();
        // The screen's own callback is replaced so that only the accuracy reports are recorded.
        tracker.callback = new SensorTracker.Callback() {
            @Override public void onOrientation(float azimuth, float pitch, float roll) {}
            @Override public void onMagnitude(float magnitudeUt) {}
            @Override public void onAccuracy(int level, boolean lowAccuracy) { low.add(lowAccuracy); }
        };
        // LOW must report lowAccuracy true, and HIGH must report false.
        tracker.onAccuracyChanged(mag, SensorManager.SENSOR_STATUS_ACCURACY_LOW);
        tracker.onAccuracyChanged(mag, SensorManager.SENSOR_STATUS_ACCURACY_HIGH);
        assertEquals(Arrays.asList(true, false), low);
    }

    @Test
    public void gpsOffDialogOpensSettingsAndChecksAgainOnReturn() {
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // GPS is off and only the network provider has a fix.
        location.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix(LocationManager.NETWORK_PROVIDER, -33.85678, 151.21530));
        MapsInfo a = Robolectric.buildActivity(MapsInfo.class).setup().get();
        ShadowActivity shadow = shadowOf(a);

        // Two rounds: the first returns with GPS still off and expects a new dialog; the second
        // turns GPS on and expects none.
        for (int round = 0; round < 2; round++) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(R.id.btnyes).performClick();
            assertFalse(dialog.isShowing());
            ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
            assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, started.intent.getAction());
            // Location settings are opened with request code 1002.
            assertEquals(1002, started.requestCode);
            // Back from settings: still off shows the dialog again; on shows the last fix,
            // here the network's since GPS has none.
            if (round == 1) location.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            shadow.receiveResult(started.intent, android.app.Activity.RESULT_OK, null);
            assertEquals(round == 0, ShadowDialog.getLatestDialog() != dialog);
        }
        assertEquals("Latitude = -33.85678", text(a, R.id.latlongID));
        // Five decimals are kept even with a trailing zero: 151.21530.
        assertEquals("Longitude = 151.21530", text(a, R.id.textViewlongiID));
    }
}
