// Stands in for OkHttp's OkHttpClient.Builder (renamed net.HttpClientBuilder); net.HttpClient reads its fields.
package net;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cache;
import okhttp3.Interceptor;

public class HttpClientBuilder {
    /** Milliseconds; 0 = no timeout. */
    public int readTimeout = 10_000;
    public int writeTimeout = 10_000;
    public int connectTimeout = 10_000;
    public final List<Interceptor> interceptors = new ArrayList<>();
    public Cache cache;
}
