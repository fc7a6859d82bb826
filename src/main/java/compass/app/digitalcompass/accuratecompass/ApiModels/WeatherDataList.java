/*
 * Top-level weather response that Gson builds through the no-argument constructor and fills field
 * by field from the keys named in @SerializedName, with nested objects mapped to the other model
 * classes. Numbers are boxed Integers, so a key missing from the response leaves null rather than
 * zero, and callers must check before unboxing. The all-argument constructor and the setters let
 * code build or adjust the same shape by hand.
 */
package compass.app.digitalcompass.accuratecompass.ApiModels;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class WeatherDataList {

    @SerializedName("coord")
    private CoordDataModel coord;
    /**
     * Starts as null, so a response without a "weather" array yields null, not an empty list.
     */
    @SerializedName("weather")
    private List<WeatherDataModel> weather = null;
    @SerializedName("base")
    private String base;
    @SerializedName("main")
    private MainDataModel main;
    @SerializedName("visibility")
    private Integer visibility;
    @SerializedName("wind")
    private WindDataModel wind;
    @SerializedName("clouds")
    private CloudDataModel clouds;
    @SerializedName("dt")
    private Integer dt;
    @SerializedName("sys")
    private SysDataModel sys;
    @SerializedName("timezone")
    private Integer timezone;
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    /**
     * The constructor's parameter named code is stored here.
     */
    @SerializedName("cod")
    private Integer cod;

    public WeatherDataList() {

    }

    /**
     * Arguments follow the field order; the list and nested objects are stored as given, not
     * copied, so later changes made through the caller's references show up here.
     */
    public WeatherDataList(CoordDataModel coordDataModel,List<WeatherDataModel> weatherDataModelList,String base,MainDataModel mainDataModel,
     Integer visibility, WindDataModel windDataModel,CloudDataModel cloudDataModel,Integer dt,SysDataModel sysDataModel ,
                           Integer timezone,Integer id, String name,Integer code){

        this.coord=coordDataModel;
        this.weather=weatherDataModelList;
        this.base=base;
        this.main=mainDataModel;
        this.visibility =visibility ;
        this.wind=windDataModel;
        this.clouds=cloudDataModel;
        this.dt=dt;
        this.sys=sysDataModel;
        this.timezone=timezone;
        this.id =id;
        this.name=name;
        this.cod=code;
    }

    public String getBase() {
        return base;
    }

    public CloudDataModel getClouds() {
        return clouds;
    }


    public Integer getCod() {
        return cod;

    }

    public CoordDataModel getCoord() {
        return coord;
    }

    public Integer getDt() {
        return dt;

    }

    public Integer getId() {
        return id;
    }

    public MainDataModel getMain() {
        return main;
    }

    public String getName() {
        return name;
    }

    public SysDataModel getSys() {
        return sys;
    }

    public Integer getTimezone() {
        return timezone;
    }

    public Integer getVisibility() {
        return visibility;
    }

    /**
     * Returns the stored list itself; adding or removing entries through it changes this object.
     */
    public List<WeatherDataModel> getWeather() {
        return weather;
    }

    public WindDataModel getWind() {
        return wind;
    }


    public void setBase(String base) {
        this.base =base;

    }

    public void setClouds(CloudDataModel clouds) {
        this.clouds = clouds;

    }

    public void setCod(Integer cod) {
        this.cod = cod;
    }

    public void setCoord(CoordDataModel coord) {
        this.coord = coord;
    }

    public void setDt(Integer dt) {
        this.dt = dt;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMain(MainDataModel main) {
        this.main = main;
    }

    public void setSys(SysDataModel sys) {
        this.sys = sys;
    }

    public void setTimezone(Integer timezone) {
        this.timezone =timezone ;
    }


    public void setVisibility(Integer visibility) {
        this.visibility =visibility;
    }

    public void setWeather(List<WeatherDataModel> weather) {
        this.weather = weather;
    }

    public void setWind(WindDataModel wind) {
        this.wind = wind;
    }

    public void setName(String name) {
        this.name = name;
    }
}
