/*
 * Wind block that Gson fills from the "speed", "deg" and "gust" keys; every field is boxed, so any
 * key absent from the response reads back as null.
 */
package compass.app.digitalcompass.accuratecompass.ApiModels;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class WindDataModel {

    @SerializedName("speed")
    private Double speed;
    @SerializedName("deg")
    private Integer deg;
    @SerializedName("gust")
    private Double gust;

    public WindDataModel(){
    }

    /**
     * Argument order is speed, deg, gust, and any of them may be null.
     */
    public WindDataModel(Double speed,Integer deg , Double gust){

        this.speed = speed;
        this.deg = deg;
        this.gust = gust;
    }


    public Integer getDeg() {
        return deg;
    }

    public Double getGust() {
        return gust;
    }

    public Double getSpeed() {
        return speed;
    }

    public void setDeg(Integer deg) {
        this.deg = deg;
    }

    public void setGust(Double gust) {
        this.gust = gust;
    }

    public void setSpeed(Double speed) {
        this.speed = speed;
    }
}
