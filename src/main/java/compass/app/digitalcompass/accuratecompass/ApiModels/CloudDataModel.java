package compass.app.digitalcompass.accuratecompass.ApiModels;

import androidx.annotation.Keep;

/**
 * "clouds" block of the weather response; the app reads nothing from it.
 */
@Keep
public class CloudDataModel {

    /**
     * No-argument constructor for the JSON parser.
     */
    public CloudDataModel() {
    }
}
