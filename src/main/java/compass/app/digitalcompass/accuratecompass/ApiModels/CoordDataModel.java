/*
 * Latitude and longitude that Gson fills from the "lat" and "lon" keys; @Keep stops shrinking from
 * removing or renaming these fields.
 */
package compass.app.digitalcompass.accuratecompass.ApiModels;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class CoordDataModel {

    @SerializedName("lat")
    private double lat;
    @SerializedName("lon")
    private double lon;

    public CoordDataModel() {
    }

    /**
     * Longitude comes first, the reverse of the field order.
     */
    public CoordDataModel(double lon, double lat) {

        this.lon = lon;
        this.lat = lat;
    }


    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    /**
     * A null argument throws NullPointerException when unboxed.
     */
    public void setLat(Integer lat) {
        this.lat = lat;
    }

    public void setLon(Integer lon) {
        this.lon = lon;
    }

}
