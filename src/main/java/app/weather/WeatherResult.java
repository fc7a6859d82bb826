/*
 * Empty marker type, under which the sensor code keeps its callback.
 */
package app.weather;

public interface WeatherResult {

}
