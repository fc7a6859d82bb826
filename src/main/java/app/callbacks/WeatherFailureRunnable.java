/*
 * On request failure, logs the error message and closes the activity's progress dialog if it is
 * still showing, leaving the temperature text as it was.
 */
package app.callbacks;

import android.util.Log;

public class WeatherFailureRunnable implements Runnable {
    public final WeatherCallback holder;
    public final Throwable error;

    public WeatherFailureRunnable(WeatherCallback holder, Throwable error) {
        this.holder = holder;
        this.error = error;
    }

    @Override
    public void run() {
        Log.d("TAG", "run: " + error.getMessage());
        if (holder.activity.progressDialog.isShowing()) {
            holder.activity.progressDialog.dismiss();
        }
    }
}
