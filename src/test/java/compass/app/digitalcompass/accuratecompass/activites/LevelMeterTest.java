/*
 * Robolectric tests for the level meter. hold feeds the shadow accelerometer and magnetometer
 * alternately until the activity's smoothing settles. The first test checks the printed X/Y angles
 * and the view's roll and pitch. It also checks that the shared static ring, accent and centre
 * colours of BigAccelerometerView2 turn green when level and go back when tilted, and that the
 * toolbar's up button finishes the screen. The second test adds only an accelerometer and checks
 * that the resulting dialog's OK button closes the screen.
 */
package compass.app.digitalcompass.accuratecompass.activites;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

import compass.app.digitalcompass.accuratecompass.R;
import compass.app.digitalcompass.accuratecompass.Views.BigAccelerometerView2;

@RunWith(RobolectricTestRunner.class)
public class LevelMeterTest {
    /**
     * Fresh fields for each test. Sensors are added inside each test, before the activity is
     * built, so the two tests can differ.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private final SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
    private final Sensor accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    private final Sensor mag = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);

    /** Holds the device still, gravity along the given vector, until the smoothing settles. */
    private void hold(float... gravity) throws InterruptedException {
        // 150 rounds of about 4 ms each; the magnetometer reading stays fixed at {0, 30, -40}.
        for (int i = 0; i < 150; i++) {
            // The tracker drops events within a millisecond of the last one. Events go by sensor:
            // LevelMeter also registers a null listener, which Robolectric keeps.
            Thread.sleep(2);
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accel, gravity).build(), accel);
            Thread.sleep(2);
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(mag, new float[]{0, 30, -40}).build(), mag);
        }
    }

    private int color(int id) {
        return ContextCompat.getColor(app, id);
    }

    @Test
    public void showsTiltTurnsGreenWhenLevelAndGoesBack() throws Exception {
        shadowOf(sensors).addSensor(accel);
        shadowOf(sensors).addSensor(mag);
        LevelMeter a = Robolectric.buildActivity(LevelMeter.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView angles = a.findViewById(R.id.textView6);
        BigAccelerometerView2 level = a.findViewById(R.id.levelmeterbigID);

        // The numbers fit gravity (3, -2, 9): atan(3/9) ≈ 18.4° gives the roll magnitude, and
        // atan(2/√(3² + 9²)) ≈ 11.9° the pitch. Rounded, these print as 18 and -12.
        hold(3, -2, 9);
        assertEquals("X = 18°          Y = -12°", angles.getText().toString());
        assertEquals(-18.4f, level.getsensorvalue1().roll, 0.2f);
        assertEquals(11.9f, level.getsensorvalue1().pitch, 0.2f);
        // While tilted, each colour keeps its normal resource rather than the level green.
        assertEquals(color(R.color.compass_foreground_color2), BigAccelerometerView2.ringColor);
        assertEquals(color(R.color.compass_accent_color), BigAccelerometerView2.accentColor);
        assertEquals(color(R.color.centercolor), BigAccelerometerView2.centerColor);

        // Gravity straight down gives 0° on both axes, and all three colours switch to greenlevel.
        hold(0, 0, 9.81f);
        assertEquals("X = 0°          Y = 0°", angles.getText().toString());
        assertEquals(0f, level.getsensorvalue1().roll, 0.5f);
        int green = color(R.color.greenlevel);
        assertEquals(green, BigAccelerometerView2.ringColor);
        assertEquals(green, BigAccelerometerView2.accentColor);
        assertEquals(green, BigAccelerometerView2.centerColor);

        ViewGroup toolbar = a.findViewById(R.id.toolbarlevelmeterid);
        // Clicks every ImageButton in the toolbar, which covers the navigation up button set on
        // it.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(a.isFinishing());
    }

    @Test
    public void withoutMagnetometerTheDialogsOkClosesTheScreen() {
        // Only the accelerometer exists, so the screen shows its no-sensor dialog instead of the
        // meter.
        shadowOf(sensors).addSensor(accel);
        LevelMeter a = Robolectric.buildActivity(LevelMeter.class).setup().get();
        // getLatestDialog returns the most recently shown dialog, here the one built in onCreate.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(a.isFinishing());
        dialog.findViewById(R.id.nosensorokid).performClick();
        assertTrue(a.isFinishing());
    }
}
