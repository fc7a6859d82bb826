// Stands in for Retrofit's CompletableFutureCallAdapterFactory (renamed rest.FutureAdapterFactory); WeatherApi returns no future.
package rest;

public final class FutureAdapterFactory extends CallAdapterFactory {
    public static final FutureAdapterFactory INSTANCE = new FutureAdapterFactory();
}
