// Stands in for OkHttp's RealInterceptorChain (shrunk name i.g1.g.g_2); wraps an okhttp3 Interceptor.Chain.
package i.g1.g;

import java.io.IOException;

import i.a1;
import okhttp3.Interceptor;
import okhttp3.Request;

public final class g_2 {
    public final Request e_3;
    private final Interceptor.Chain chain;

    public g_2(Interceptor.Chain chain) {
        this.chain = chain;
        this.e_3 = chain.request();
    }

    /** proceed(request) */
    public a1 a(Request request) throws IOException {
        return new a1(chain.proceed(request));
    }
}
