/*
 * Dismisses WeatherInfo's no-internet dialog on tap but leaves the activity open, unlike
 * DialogCloseClickListener, which also finishes it.
 */
package app.callbacks;

import android.view.View;

import compass.app.digitalcompass.accuratecompass.activites.WeatherInfo;

public class WeatherDialogDismissListener implements View.OnClickListener {
    public final WeatherInfo weatherInfo;

    public WeatherDialogDismissListener(WeatherInfo weatherInfo) {
        this.weatherInfo = weatherInfo;
    }

    @Override
    public void onClick(View v) {
        weatherInfo.noInternetDialog.dismiss();
    }
}
