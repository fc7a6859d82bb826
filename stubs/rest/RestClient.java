// Stands in for Retrofit (renamed rest.RestClient): the constructor RetrofitClient calls builds a
// retrofit2.Retrofit on the same client, base URL, converters and callback executor; create() hands on to it.
package rest;

import java.util.List;
import java.util.concurrent.Executor;

import net.HttpClient;
import net.WebUrl;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RestClient {
    public final HttpClient callFactory;
    public final WebUrl baseUrl;
    private final Retrofit retrofit;

    public RestClient(HttpClient callFactory, WebUrl baseUrl, List converterFactories, List callAdapterFactories,
                      Executor callbackExecutor, boolean validateEagerly) {
        this.callFactory = callFactory;
        this.baseUrl = baseUrl;
        // callAdapterFactories is ignored here, unlike Retrofit, which consults each.
        Retrofit.Builder builder = new Retrofit.Builder().client(callFactory.client).baseUrl(baseUrl.url)
                .callbackExecutor(callbackExecutor).validateEagerly(validateEagerly);
        for (Object factory : converterFactories) {
            // The built-in converters stand-in is Retrofit's own and is not added twice.
            if (factory instanceof Converter.Factory) builder.addConverterFactory((Converter.Factory) factory);
        }
        retrofit = builder.build();
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
