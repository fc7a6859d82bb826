/*
 * Holds one parsed "main" block: Gson fills the private fields through their @SerializedName keys,
 * and the app reads them only through the getters. The boxed types stay null when a key is
 * missing, so callers must check before unboxing.
 */
package compass.app.digitalcompass.accuratecompass.ApiModels;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * "main" block of the weather response: temperatures in kelvin, pressure in hPa, humidity in %.
 */
@Keep
public class MainDataModel {

    /**
     * For example, a temp of 293.15 K is 20 °C after subtracting 273.15.
     */
    @SerializedName("temp")
    private Double temp;
    @SerializedName("temp_min")
    private Double tempMin;
    @SerializedName("temp_max")
    private Double tempMax;
    @SerializedName("pressure")
    private Integer pressure;
    @SerializedName("humidity")
    private Integer humidity;

    public MainDataModel() {
    }

    public Double getTemp() {
        return temp;
    }

    public Double getTempMin() {
        return tempMin;
    }

    public Double getTempMax() {
        return tempMax;
    }

    public Integer getPressure() {
        return pressure;
    }

    public Integer getHumidity() {
        return humidity;
    }
}
