/*
 * Copies one weather response into WeatherInfo's views on the UI thread, converting units as it
 * goes, and then closes the progress dialog. A null body, as from an HTTP error, skips every view
 * update but still hides the dialog.
 */
package app.callbacks;

import android.util.Log;

import compass.app.digitalcompass.accuratecompass.ApiModels.WeatherDataList;
import compass.app.digitalcompass.accuratecompass.ApiModels.WeatherDataModel;
import compass.app.digitalcompass.accuratecompass.activites.WeatherInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Response;

public class WeatherUpdateRunnable implements Runnable {
    public final WeatherInfoCallback owner;
    public final Response<WeatherDataList> response;

    public WeatherUpdateRunnable(WeatherInfoCallback owner, Response<WeatherDataList> response) {
        this.owner = owner;
        this.response = response;
    }

    //My Main and Detail Pages textViews
    @Override
    public void run() {
        WeatherDataList body = response.body();
        if (body != null) {

            // Shows the place and country as "name, country", for example "Paris, FR".
            owner.weatherInfo.countyNameView.setText(new StringBuilder().append("").append(body.getName()).append(", ").append(body.getSys().getCountry()).toString());
            // Subtracting 273 treats the reading as Kelvin, and %.0f rounds to whole degrees in
            // the default locale. So 295.6 gives 22.6, shown as "23°C".
            String temp = String.format("%.0f", body.getMain().getTemp() - 273);
            owner.weatherInfo.temperatureView.setText(temp + "°C");
            String minTemp = String.format("%.0f", body.getMain().getTempMin() - 273);
            String maxTemp = String.format("%.0f", body.getMain().getTempMax() - 273);
            owner.weatherInfo.temperatureValueView.setText(minTemp + "°/" + maxTemp + "°");
            // Only the first weather entry is shown; an empty list throws
            // IndexOutOfBoundsException.
            owner.weatherInfo.weatherTypeView.setText(new StringBuilder().append("").append(((WeatherDataModel) body.getWeather().get(0)).getMain()).toString());
            // sunSet & Sunrise time
            long sunSetInt = body.getSys().getSunrise();
            // sunSetInt holds the sunrise time and feeds sunriseView, while sunRiseInt holds the
            // sunset time and feeds sunsetView.
            long sunRiseInt = body.getSys().getSunset();
            SimpleDateFormat timeFormat = WeatherInfo.timeFormat;
            // The times are whole seconds; multiplying by 1000 gives the milliseconds Date
            // expects, and WeatherInfo's shared timeFormat formats them.
            String sunSet = timeFormat.format(new Date((long) sunSetInt * 1000));
            String sunRise = timeFormat.format(new Date((long) sunRiseInt * 1000));
            Log.d("TAG", "SunRise " + sunSet);

            Log.d("TAG", " SunSets " + sunRise);
            owner.weatherInfo.sunriseView.setText(sunSet);
            owner.weatherInfo.sunsetView.setText(sunRise);

            owner.weatherInfo.pressureView.setText(new StringBuilder().append("").append(body.getMain().getPressure()).append(" hpa").toString());
            // Visibility is shown raw and in rounded kilometres, so 10000 becomes "10000(10 km)".
            owner.weatherInfo.visibilityView.setText(new StringBuilder().append("").append(body.getVisibility()).append("(").append(Math.round(body.getVisibility() * 0.001)).append(" km)").toString());
            // Multiplying by 3.6 turns metres per second into km/h, so 5.0 shows as "18.00 km/h";
            // Locale.ENGLISH keeps the decimal point a dot.
            owner.weatherInfo.windView.setText(String.format(Locale.ENGLISH, "%.2f", body.getWind().getSpeed()*3.6) + " km/h");
            owner.weatherInfo.humidityView.setText(new StringBuilder().append("").append(body.getMain().getHumidity()).append("%").toString());

            Log.d("temp", "temprature = " + temp);
        }
        // This runs whether or not the body was filled, so any response that reaches here clears
        // the dialog.
        if (owner.weatherInfo.progressDialog.isShowing()) {
            owner.weatherInfo.progressDialog.dismiss();
        }
    }
}
