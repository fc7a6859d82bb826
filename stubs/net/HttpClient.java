// Stands in for OkHttp's OkHttpClient (renamed net.HttpClient); builds an okhttp3.OkHttpClient from the builder.
package net;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class HttpClient {
    public final OkHttpClient client;

    public HttpClient(HttpClientBuilder b) {
        // Only the three timeouts, the interceptors and the cache carry over; every other setting
        // keeps OkHttp's defaults.
        OkHttpClient.Builder ok = new OkHttpClient.Builder()
                .readTimeout(b.readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(b.writeTimeout, TimeUnit.MILLISECONDS)
                .connectTimeout(b.connectTimeout, TimeUnit.MILLISECONDS);
        for (Interceptor interceptor : b.interceptors) {
            ok.addInterceptor(interceptor);
        }
        if (b.cache != null) {
            ok.cache(b.cache);
        }
        client = ok.build();
    }
}
