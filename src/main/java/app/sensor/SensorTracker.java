/*
 * Fuses accelerometer and magnetometer events into compass angles and a field strength, reported
 * to one Callback. Each accepted event is smoothed into accelValues or magValues. A magnetic event
 * also reports the smoothed vector length. Both smoothed vectors then go through SensorManager to
 * a rotation matrix, and from there to azimuth, pitch and roll in degrees. Accuracy changes are
 * mapped to levels 0 to 3. Nothing is reported until callback is set.
 */
package app.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;

public class SensorTracker implements SensorEventListener {

    /**
     * Receives every result: azimuth arrives in the range 0 to 360, and pitch and roll arrive as
     * getOrientation gives them, converted to degrees.
     */
    public interface Callback {
        void onOrientation(float azimuth, float pitch, float roll);   // degrees
        void onMagnitude(float magnitudeUt);                          // µT
        void onAccuracy(int level, boolean lowAccuracy);
    }

    public SensorManager sensorManager;
    public Sensor accelerometer;
    public Sensor magnetometer;           // may be null
    public final float[] angles = new float[3];
    public Callback callback;
    public float[] accelValues = new float[3];
    public float[] magValues = new float[3];
    public long lastUpdate = 0;
    public float[] rotationMatrix = new float[9];
    public float[] inclinationMatrix = new float[9];
    public SensorTracker(Context ctx) {
        sensorManager = (SensorManager) ctx.getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer  = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

    }

    /**
     * Every accuracy branch goes through this null check, so accuracy changes made before callback
     * is set are dropped.
     */
    public final void dispatchAccuracy(int level, boolean lowAccuracy)
    {
        if (callback != null)
        {
            callback.onAccuracy(level,lowAccuracy);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {


        Log.d("AccuracyCheck1","AccuracyCheck1 Accuracy = "+i);
        // The orientation sensor's accuracy is used only when the device has no magnetometer.
        // Otherwise only magnetic field accuracy is forwarded, and accelerometer accuracy is
        // ignored. A status outside the four cases sends nothing.
        if (magnetometer==null && sensor.getType()==Sensor.TYPE_ORIENTATION)
        {
            switch (i)
            {
                case SensorManager.SENSOR_STATUS_UNRELIABLE:
                    // Every level below HIGH passes lowAccuracy as true.
                    dispatchAccuracy(0,true);
                    break;
                case SensorManager.SENSOR_STATUS_ACCURACY_LOW:
                    dispatchAccuracy(1,true);
                    break;

                case SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM:
                    dispatchAccuracy(2,true);
                    break;

                case SensorManager.SENSOR_STATUS_ACCURACY_HIGH:
                    dispatchAccuracy(3,false);
                    break;
            }
        }
        else if (sensor.getType()==Sensor.TYPE_MAGNETIC_FIELD)
        {
            switch (i)
            {
                case SensorManager.SENSOR_STATUS_UNRELIABLE:
                    dispatchAccuracy(0,true);
                    break;
                case SensorManager.SENSOR_STATUS_ACCURACY_LOW:
                    dispatchAccuracy(1,true);
                    break;

                case SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM:
                    dispatchAccuracy(2,true);
                    break;

                case SensorManager.SENSOR_STATUS_ACCURACY_HIGH:
                    dispatchAccuracy(3,false);
                    break;
            }
        }

    }

    @Override public void onSensorChanged(SensorEvent e) {
        if (callback==null) return;



        long curTime = System.currentTimeMillis();

        // An event that arrives within about a millisecond of the last processed one is skipped
        // entirely, smoothing included. lastUpdate advances only for processed events.
        if ((curTime - lastUpdate) > 1)
        {
            // low-pass filter on the raw readings
            if (e.sensor.getType()==Sensor.TYPE_ACCELEROMETER)
            {
                // Each new value counts for about 3 percent. Starting from 0, a reading of 9.8
                // gives about 0.29 after one step, so the vectors start near zero and take many
                // events to settle.
                accelValues[0]=accelValues[0]*0.97f + e.values[0]*0.029999971f;
                accelValues[1]=accelValues[1]*0.97f + e.values[1]*0.029999971f;
                accelValues[2]=accelValues[2]*0.97f + e.values[2]*0.029999971f;
            }

            if (e.sensor.getType()==Sensor.TYPE_MAGNETIC_FIELD)
            {
                magValues[0]=magValues[0]*0.97f + e.values[0]*0.029999971f;
                magValues[1]=magValues[1]*0.97f + e.values[1]*0.029999971f;
                magValues[2]=magValues[2]*0.97f + e.values[2]*0.029999971f;

                // The length is taken from the filtered vector, not the raw event; for example,
                // (30, 0, 40) gives 50 µT.
                float yaw2 = magValues[0]*magValues[0]+
                        magValues[1]*magValues[1]+magValues[2]*magValues[2];

                yaw2 = (float)Math.sqrt(yaw2);
                callback.onMagnitude(yaw2);
            }

            // This runs after either sensor type. getRotationMatrix returns false when the two
            // vectors can't give an orientation, and then no angles are reported.
            if (SensorManager.getRotationMatrix(rotationMatrix, inclinationMatrix,
                    accelValues, magValues))
            {

                SensorManager.getOrientation(rotationMatrix, angles);

                float azimuth = (float)Math.toDegrees(angles[0]);
                // getOrientation gives azimuth from -180 to 180 degrees here. Adding 360 and
                // taking the remainder maps, for example, -90 to 270 and leaves 45 as 45.
                azimuth = (azimuth + 360f)%360f;



                float pitch = (float)Math.toDegrees(angles[1]);
                float roll = (float)Math.toDegrees(angles[2]);

                callback.onOrientation(azimuth,pitch,roll);
            }
            lastUpdate = curTime;
        }

    }

}
