// Stands in for Retrofit's BuiltInConverters (renamed rest.DefaultConverters); WeatherApi needs none of its types.
package rest;

public final class DefaultConverters {
}
