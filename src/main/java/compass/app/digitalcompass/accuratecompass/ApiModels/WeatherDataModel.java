package compass.app.digitalcompass.accuratecompass.ApiModels;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the weather response's "weather" array; main is the short type, e.g. "Clouds".
 */
@Keep
public class WeatherDataModel {

    /**
     * Null when the entry has no main field.
     */
    @SerializedName("main")
    private String main;

    public WeatherDataModel() {
    }

    public String getMain() {
        return main;
    }
}
