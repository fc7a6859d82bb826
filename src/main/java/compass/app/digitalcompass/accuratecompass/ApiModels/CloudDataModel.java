package compass.app.digitalcompass.accuratecompass.ApiModels;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * "clouds" block of the weather response: cloud cover in %.
 */
@Keep
public class CloudDataModel {

    @SerializedName("all")
    private Integer all;

    public CloudDataModel() {
    }
}
