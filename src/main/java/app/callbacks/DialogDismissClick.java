/*
 * Closes the given dialog when its view is tapped; the activity argument is accepted but not
 * stored.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import compass.app.digitalcompass.accuratecompass.activites.MainActivity;

public class DialogDismissClick implements View.OnClickListener{
    public final Dialog dialog;
    public DialogDismissClick(MainActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
