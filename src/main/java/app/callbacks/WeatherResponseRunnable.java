/*
 * Shows the returned temperature, then closes the progress dialog whether or not a body arrived.
 */
package app.callbacks;

import compass.app.digitalcompass.accuratecompass.ApiModels.WeatherDataList;

import java.util.Locale;

import retrofit2.Response;

public class WeatherResponseRunnable implements Runnable {
    public final WeatherCallback holder;
    public final Response response;

    public WeatherResponseRunnable(WeatherCallback holder, Response response) {
        this.holder = holder;
        this.response = response;
    }

    @Override
    public void run() {
        WeatherDataList weatherDataList = (WeatherDataList) response.body();
        if (weatherDataList != null) {
            // Subtracting 273 gives Celsius; e.g. 300.6 becomes 27.6, and "%.0f" rounds it to
            // "28", with the English locale keeping plain ASCII digits.
            double temperatureCelcius = weatherDataList.getMain().getTemp() - 273d;
            String temperatureValue = String.format(Locale.ENGLISH, "%.0f", temperatureCelcius);
            holder.activity.temperatureView.setText(temperatureValue);
        }
        if (holder.activity.progressDialog.isShowing()) {
            holder.activity.progressDialog.dismiss();
        }
    }
}
