package app.cache;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Response;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class CacheInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Response response = chain.proceed(chain.request());
            CacheControl.Builder cacheControl = new CacheControl.Builder();
            cacheControl.maxAge((int) TimeUnit.MINUTES.toSeconds(15), TimeUnit.SECONDS); // seconds the cached response may be used
            CacheControl cacheControl2 = cacheControl.build();
            Response.Builder builder = new Response.Builder(response);
            // Both headers are cleared first so the new max-age is the only caching directive left
            // on the response.
            builder.removeHeader("Pragma");
            builder.removeHeader("Cache-Control");
            builder.header("Cache-Control", cacheControl2.toString());
            return builder.build();
        }


}
