/*
 * Closes a dialog shown over WeatherInfo and then ends WeatherInfo itself. Dismissing first keeps
 * the dialog from outliving the activity's window.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import compass.app.digitalcompass.accuratecompass.activites.WeatherInfo;

public class DialogCloseClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final WeatherInfo weatherInfo;

    public DialogCloseClickListener(WeatherInfo weatherInfo, Dialog myDilog) {
        this.weatherInfo = weatherInfo;
        dialog = myDilog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        weatherInfo.finish();
    }
}
