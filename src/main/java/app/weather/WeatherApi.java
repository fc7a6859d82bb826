package app.weather;

import compass.app.digitalcompass.accuratecompass.ApiModels.WeatherDataList;

import k.j_2;
import k.w1.f_2;
import k.w1.t;

public interface WeatherApi {

    /**
     * Coordinates and key are sent as query parameters lat, lon and APPID.
     */
    @f_2("data/2.5/weather?")
    j_2<WeatherDataList> fetchWeather(@t("lat") String lat,
                                    @t("lon") String lon,
                                    @t("APPID") String appid);

}
