// Stands in for OkHttp's CacheControl (shrunk name i.o); built on okhttp3.CacheControl.
package i;

import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;

public final class o {
    public final CacheControl cacheControl;

    public o(n builder) {
        CacheControl.Builder b = new CacheControl.Builder();
        if (builder.b >= 0) {
            b.maxAge(builder.b, TimeUnit.SECONDS);
        }
        cacheControl = b.build();
    }

    @Override
    public String toString() {
        return cacheControl.toString();
    }
}
