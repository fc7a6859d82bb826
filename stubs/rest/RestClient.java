// Stands in for Retrofit (renamed rest.RestClient): create() reads the k.w1 annotations, calls through
// net.HttpClient, converts with the JSON converter and calls back on the callback executor.
package rest;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Executor;

import k.j_2;
import k.m1;
import k.w1.f_2;
import k.w1.t;
import net.HttpClient;
import net.WebUrl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rest.converter.json.JsonConverterFactory;

public final class RestClient {
    public final HttpClient callFactory;
    public final WebUrl baseUrl;
    public final List converterFactories;
    public final Executor callbackExecutor;

    public RestClient(HttpClient callFactory, WebUrl baseUrl, List converterFactories, List callAdapterFactories,
                      Executor callbackExecutor, boolean validateEagerly) {
        this.callFactory = callFactory;
        this.baseUrl = baseUrl;
        this.converterFactories = converterFactories;
        this.callbackExecutor = callbackExecutor;
    }

    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                (proxy, method, args) -> method.getDeclaringClass() == Object.class
                        ? method.invoke(this, args) : newCall(method, args));
    }

    private HttpCall<Object> newCall(Method method, Object[] args) {
        f_2 get = method.getAnnotation(f_2.class);
        if (get == null) throw new IllegalArgumentException("No @GET on " + method);
        HttpUrl.Builder url = baseUrl.url.resolve(get.value()).newBuilder();
        Annotation[][] params = method.getParameterAnnotations();
        for (int i = 0; i < params.length; i++) {
            for (Annotation a : params[i]) {
                // A null query value is left out, as Retrofit does.
                if (a instanceof t && args[i] != null) url.addQueryParameter(((t) a).value(), args[i].toString());
            }
        }
        Type bodyType = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
        return new HttpCall<>(new Request.Builder().url(url.build()).build(), bodyType);
    }

    private Object convert(Type type, ResponseBody body) throws IOException {
        for (Object factory : converterFactories) {
            if (factory instanceof JsonConverterFactory) return ((JsonConverterFactory) factory).convert(type, body.charStream());
        }
        throw new IllegalArgumentException("Could not locate converter for " + type);
    }

    /** One HTTP request; a non-2xx answer arrives as a response with a null body. */
    final class HttpCall<T> implements j_2<T> {
        final Request request;
        final Type bodyType;
        private Call raw;
        private volatile boolean canceled;

        HttpCall(Request request, Type bodyType) {
            this.request = request;
            this.bodyType = bodyType;
        }

        @Override
        public void enqueue(ResponseCallback<T> callback) {
            Call call;
            synchronized (this) {
                if (raw != null) throw new IllegalStateException("Already executed.");
                call = raw = callFactory.client.newCall(request);
            }
            if (canceled) call.cancel();
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call c, IOException e) {
                    callbackExecutor.execute(() -> callback.onFailure(HttpCall.this, e));
                }

                @SuppressWarnings("unchecked")
                @Override
                public void onResponse(Call c, Response response) {
                    T body = null;
                    try (ResponseBody rb = response.body()) {
                        if (response.isSuccessful() && rb != null) body = (T) convert(bodyType, rb);
                    } catch (Exception e) {
                        callbackExecutor.execute(() -> callback.onFailure(HttpCall.this, e));
                        return;
                    }
                    m1<T> result = new m1<>(body);
                    callbackExecutor.execute(() -> callback.onResponse(HttpCall.this, result));
                }
            });
        }

        @Override
        public void cancel() {
            canceled = true;
            Call call;
            synchronized (this) {
                call = raw;
            }
            if (call != null) call.cancel();
        }
    }
}
