package compass.app.digitalcompass.accuratecompass.ApiModels;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * "sys" block of the weather response; sunrise and sunset are epoch seconds.
 */
@Keep
public class SysDataModel {

    @SerializedName("country")
    private String country;
    /**
     * Boxed, so it stays null when the field is absent.
     */
    @SerializedName("sunrise")
    private Long sunrise;
    @SerializedName("sunset")
    private Long sunset;

    public SysDataModel() {
    }

    public String getCountry() {
        return country;
    }

    /**
     * Seconds, so multiply by 1000 for a millisecond time; for example, 1000 s is 1,000,000 ms.
     */
    public Long getSunrise() {
        return sunrise;
    }

    public Long getSunset() {
        return sunset;
    }
}
