/*
 * Turns each sensor event into a field strength for display. It takes the vector length of the
 * event's three values and writes it, rounded to a whole number, into the main activity's magnetic
 * field text view. It reaches that view through the static callback held by SensorHolder.
 */
package app.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.util.Log;

import app.weather.WeatherResult;

import compass.app.digitalcompass.accuratecompass.activites.MainActivity;

public class CompassSensorListener implements SensorEventListener {

    @Override
    public void onSensorChanged(SensorEvent event) {

        // SensorHolder.callback must hold the MainActivity before events arrive, since the cast
        // below needs it.
        WeatherResult resultInterface = SensorHolder.callback;
        // For example, values (3, 4, 12) give a length of 13, shown as "13".
        float x = event.values[0];
        float y = event.values[1];
        float z = -event.values[2];
        ((MainActivity) resultInterface).magneticFieldView.setText(String.format("%.0f", Math.sqrt(x * x + y * y + z * z)));
        Log.d("TAG", "onSensorChanged: " + Math.sqrt(x * x + y * y + z * z));
    }
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }



}
