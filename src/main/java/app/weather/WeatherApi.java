/*
 * Retrofit description of the current-weather request: a GET with lat, lon and APPID query
 * strings, decoded into WeatherDataList.
 */
package app.weather;

import compass.app.digitalcompass.accuratecompass.ApiModels.WeatherDataList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WeatherApi {

    @GET("data/2.5/weather?")
    Call<WeatherDataList> fetchWeather(@Query("lat") String lat,
                                    @Query("lon") String lon,
                                    @Query("APPID") String appid);

}
