/*
 * Makes a view in WeatherInfo act like the system back key by passing its click to onBackPressed,
 * so back handling stays in one place.
 */
package app.callbacks;

import android.view.View;

import compass.app.digitalcompass.accuratecompass.activites.WeatherInfo;

final public class BackPressClickListener implements View.OnClickListener {
    public final WeatherInfo weatherInfo;

    public BackPressClickListener(WeatherInfo weatherInfo) {
        this.weatherInfo = weatherInfo;
    }

    @Override
    public final void onClick(View v) {
        this.weatherInfo.onBackPressed();
    }
}
