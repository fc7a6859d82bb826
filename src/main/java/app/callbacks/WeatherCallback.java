package app.callbacks;

import compass.app.digitalcompass.accuratecompass.ApiModels.WeatherDataList;
import compass.app.digitalcompass.accuratecompass.activites.MainActivity;

import rest.ResponseCallback;
import rest.RestCall;
import rest.RestResponse;

/**
 * Moves results back to the UI thread, because the client delivers callbacks on a background
 * executor.
 */
public class WeatherCallback implements ResponseCallback<WeatherDataList> {
    public final MainActivity activity;

    public WeatherCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(RestCall<WeatherDataList> call, Throwable throwable) {
        activity.runOnUiThread(new WeatherFailureRunnable(this, throwable));
    }

    @Override
    public void onResponse(RestCall<WeatherDataList> call, RestResponse<WeatherDataList> response) {
        activity.runOnUiThread(new WeatherResponseRunnable(this, response));
    }
}
