/*
 * Dismisses the given dialog and finishes WeatherInfo, in that order, the same two steps
 * DialogCloseClickListener takes. Dismissing first keeps a showing dialog from staying attached to
 * a finishing activity.
 */
package app.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import compass.app.digitalcompass.accuratecompass.activites.WeatherInfo;

final public class DialogDismissFinishClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final WeatherInfo weatherInfo;

    @Override
    public final void onClick(View v) {
        Activity activity = this.weatherInfo;
        dialog.dismiss();
        activity.finish();
    }

    public DialogDismissFinishClickListener(WeatherInfo weatherInfo, Dialog myDilog) {
        this.weatherInfo = weatherInfo;
        this.dialog = myDilog;
    }
}
