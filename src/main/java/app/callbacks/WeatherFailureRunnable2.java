package app.callbacks;

import android.util.Log;

/**
 * Failure path of the weather request: hides the progress dialog and logs the error.
 */
public class WeatherFailureRunnable2 implements Runnable {
    public final WeatherCallback2 owner;
    public final Throwable error;

    public WeatherFailureRunnable2(WeatherCallback2 owner, Throwable error) {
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
