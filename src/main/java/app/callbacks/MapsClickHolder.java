package app.callbacks;

import compass.app.digitalcompass.accuratecompass.activites.MapsInfo;

/**
 * Holds a reference to the maps activity.
 */
public final class MapsClickHolder {
    public final MapsInfo activity;

    public MapsClickHolder(MapsInfo activity) {
        this.activity = activity;
    }
}
