/*
 * Handles a failed weather request on the UI thread by hiding WeatherInfo's progress dialog if it
 * is still showing and logging the error message. The log shows "null" when the Throwable has no
 * message.
 */
package app.callbacks;

import android.util.Log;

public class WeatherInfoFailureRunnable implements Runnable {
    public final WeatherInfoCallback owner;
    public final Throwable error;

    public WeatherInfoFailureRunnable(WeatherInfoCallback owner, Throwable error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void run() {
        if (owner.weatherInfo.progressDialog.isShowing()) {
            owner.weatherInfo.progressDialog.dismiss();
        }
        Log.d("ApionFailure ", "run: " + error.getMessage());
    }
}
