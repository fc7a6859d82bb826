// Stands in for OkHttp's OkHttpClient (renamed net.HttpClient); builds an okhttp3.OkHttpClient from the builder.
package net;

import java.util.concurrent.TimeUnit;

import i.g1.g.g_2;
import i.j0;
import okhttp3.OkHttpClient;

public class HttpClient {
    public final OkHttpClient client;

    public HttpClient(HttpClientBuilder b) {
        OkHttpClient.Builder ok = new OkHttpClient.Builder()
                .readTimeout(b.readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(b.writeTimeout, TimeUnit.MILLISECONDS)
                .connectTimeout(b.connectTimeout, TimeUnit.MILLISECONDS);
        for (j0 interceptor : b.interceptors) {
            ok.addInterceptor(chain -> interceptor.a(new g_2(chain)).response);
        }
        if (b.cache != null) {
            ok.cache(b.cache.cache);
        }
        client = ok.build();
    }
}
