package app.callbacks;

import compass.app.digitalcompass.accuratecompass.ApiModels.WeatherDataList;
import compass.app.digitalcompass.accuratecompass.activites.WeatherInfo;

import k.m1;

/**
 * Weather request callback; both outcomes are posted to the UI thread because they touch views.
 */
public class WeatherCallback2 implements k.m<WeatherDataList> {
    public final WeatherInfo weatherInfo;

    public WeatherCallback2(WeatherInfo weatherInfo) {
        this.weatherInfo = weatherInfo;
    }

    @Override
    public void a(k.j_2<WeatherDataList> call, Throwable error) {
        weatherInfo.runOnUiThread(new WeatherFailureRunnable2(this, error));    }

    @Override
    public void b(k.j_2<WeatherDataList> call, m1<WeatherDataList> response) {
        weatherInfo.runOnUiThread(new WeatherUpdateRunnable(this, response));
    }
}
