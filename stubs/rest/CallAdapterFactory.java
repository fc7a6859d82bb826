// Stands in for Retrofit's CallAdapter.Factory (renamed rest.CallAdapterFactory).
package rest;

public abstract class CallAdapterFactory {
}
