/*
 * Copies the current location to the clipboard as plain text and confirms with a short toast.
 */
package app.callbacks;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import compass.app.digitalcompass.accuratecompass.activites.MapsInfo;

public final class MapsCopyClick implements View.OnClickListener {
    public final MapsInfo activity;

    public MapsCopyClick(MapsInfo activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(
                activity.CLIPBOARD_SERVICE);
        // The text is latitude, longitude and the address label's text joined by two spaces, for
        // example "12.5  45.25  Some Street".
        StringBuilder builder = new StringBuilder();
        builder.append(activity.latitude);
        builder.append("  ");
        builder.append(activity.longitude);
        builder.append("  ");
        builder.append(activity.addressText.getText().toString());

        // The first argument is only the clip's label for the system; the clipboard content is the
        // built string.
        ClipData clip = ClipData.newPlainText("text whatever you want1", builder.toString());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(activity, " Data Copied", Toast.LENGTH_SHORT).show();

    }
}
