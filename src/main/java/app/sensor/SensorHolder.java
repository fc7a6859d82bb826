/*
 * Static slots shared across the sensor code: the manager, the sensor, one shared
 * CompassSensorListener, the result callback, and the support and registration flags.
 */
package app.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import app.weather.WeatherResult;

public abstract class SensorHolder {

    public static Sensor sensor;
    public static SensorManager sensorManager;


    public static SensorEventListener listener = new CompassSensorListener();
    public static WeatherResult callback;
    public static Boolean supported;

    public static boolean registered = false;
}
