/*
 * Keeps the latest pitch and roll from an update; azimuth only goes to the debug log.
 */
package app.cache;

import android.util.Log;

public class AzimuthReading {
    public float roll;
    public float pitch;

    public void update(float azimuth, float pitch, float roll) {
        Log.d("SensorChecking", "azimuth :: " + azimuth);
        this.pitch = pitch;
        this.roll = roll;
    }
}
