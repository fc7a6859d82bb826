/*
 * Receives the result of the weather request and hands both outcomes to the UI thread. There,
 * WeatherUpdateRunnable fills the views on a response and WeatherInfoFailureRunnable clears the
 * progress dialog on failure.
 */
package app.callbacks;

import compass.app.digitalcompass.accuratecompass.ApiModels.WeatherDataList;
import compass.app.digitalcompass.accuratecompass.activites.WeatherInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WeatherInfoCallback implements Callback<WeatherDataList> {
    public final WeatherInfo weatherInfo;

    public WeatherInfoCallback(WeatherInfo weatherInfo) {
        this.weatherInfo = weatherInfo;
    }

    @Override
    public void onFailure(Call<WeatherDataList> call, Throwable error) {
        weatherInfo.runOnUiThread(new WeatherInfoFailureRunnable(this, error));    }

    @Override
    public void onResponse(Call<WeatherDataList> call, Response<WeatherDataList> response) {
        // Retrofit calls onResponse for any HTTP status, so an error reply also lands here, with a
        // null body.
        weatherInfo.runOnUiThread(new WeatherUpdateRunnable(this, response));
    }
}
