/*
 * Receives the outcome of the weather request and moves handling onto the activity's UI thread,
 * since both success and failure paths touch views and dialogs.
 */
package app.callbacks;

import compass.app.digitalcompass.accuratecompass.ApiModels.WeatherDataList;
import compass.app.digitalcompass.accuratecompass.activites.MainActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WeatherCallback implements Callback<WeatherDataList> {
    public final MainActivity activity;

    public WeatherCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<WeatherDataList> call, Throwable throwable) {
        // The callback itself is passed so the runnable can reach the activity.
        activity.runOnUiThread(new WeatherFailureRunnable(this, throwable));
    }

    @Override
    public void onResponse(Call<WeatherDataList> call, Response<WeatherDataList> response) {
        activity.runOnUiThread(new WeatherResponseRunnable(this, response));
    }
}
