// Stands in for Retrofit's OptionalConverterFactory (renamed rest.ExtraConverterFactory); WeatherApi needs no Optional.
package rest;

public final class ExtraConverterFactory {
    public static final ExtraConverterFactory INSTANCE = new ExtraConverterFactory();
}
