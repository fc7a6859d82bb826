/*
 * Closes the dialog passed at construction when its view is tapped; the activity argument is not
 * kept.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import compass.app.digitalcompass.accuratecompass.activites.MainActivity;

public class DialogHideClick implements View.OnClickListener {
    public final Dialog dialog;

    public DialogHideClick(MainActivity mainActivity, Dialog loadingDialog) {
        this.dialog = loadingDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
