package app.cache;

import i.a1;
import i.g1.g.g_2;
import i.j0;
import i.n;
import i.o;
import i.z0;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class CacheInterceptor implements j0 {
        @Override
        public a1 a(g_2 chain) throws IOException {
            // Rewrites the network response, so the max-age applies whatever the server sent.
            a1 response = chain.a(chain.e_3);
            n cacheControl = new n();
            // 15 minutes is 900 seconds.
            cacheControl.b = (int) TimeUnit.MINUTES.toSeconds(15); // seconds the cached response may be used
            o cacheControl2 = new o(cacheControl);
            z0 builder = new z0(response);
            builder.f.e("Pragma");
            builder.f.e("Cache-Control");
            builder.d("Cache-Control", cacheControl2.toString());
            return builder.a();
        }


}
