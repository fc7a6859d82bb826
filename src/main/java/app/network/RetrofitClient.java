/*
 * Builds the REST client for weather calls once and keeps it in a static field; later calls return
 * the same instance and ignore their argument. The build chains an HTTP client with a disk cache,
 * two-minute timeouts and a cache interceptor, a JSON mapper for bodies, a base URL that a system
 * property may override, and converter and call adapter lists. All of these go to the client
 * constructor together with a single-thread callback executor.
 */
package app.network;

import android.app.Activity;

import app.cache.CacheInterceptor;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Excluder;

import lib.shared.json.JsonMapper;

import net.HttpClient;
import net.HttpClientBuilder;
import net.UrlBuilder;
import net.WebUrl;

import okhttp3.Cache;
import okhttp3.internal.Util;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import rest.CallAdapterFactory;
import rest.DefaultConverters;
import rest.ExecutorAdapterFactory;
import rest.ExtraConverterFactory;
import rest.FutureAdapterFactory;
import rest.PlatformInfo;
import rest.RestClient;
import rest.converter.json.JsonConverterFactory;

public abstract class RetrofitClient implements Serializable {
    public static RestClient retrofit = null;

    // Getting Android Context to Use Cache Directory
    public static RestClient getRetrofit(Activity cntx) {
        if (retrofit == null) {
            // Only the first caller's activity is used, to find the app's cache directory;
            // responses are cached in its "https-cache" subfolder, up to 10 * 1024 * 1024 =
            // 10485760 bytes.
            File cacheDirectory = cntx.getCacheDir();
            File cacheDir = new File(cacheDirectory, "https-cache");
            int cacheSize = 10 * 1024 * 1024;

            Cache myCache = new Cache(cacheDir, cacheSize);
            HttpClientBuilder httpClient = new HttpClientBuilder();

            // checkDuration returns the length in milliseconds, so each of the three timeouts
            // becomes 120000 ms.
            httpClient.readTimeout = Util.checkDuration("timeout", 2, TimeUnit.MINUTES);
            httpClient.writeTimeout = Util.checkDuration("timeout", 2, TimeUnit.MINUTES);
            httpClient.connectTimeout = Util.checkDuration("timeout", 2, TimeUnit.MINUTES);
            CacheInterceptor cacheInterceptor = new CacheInterceptor();
            httpClient.interceptors.add(cacheInterceptor);
            httpClient.cache = myCache;
            HttpClient client = new HttpClient(httpClient);

            // JSON mapper with default settings
            Excluder excluder = Excluder.DEFAULT;
            LongSerializationPolicy longPolicy = LongSerializationPolicy.DEFAULT;
            FieldNamingPolicy namingPolicy = FieldNamingPolicy.IDENTITY;
            // Both factory lists are empty, so capacity is 0 + 0 + 3 = 3 and allFactories stays
            // empty after the two reversals; the reversing only matters once factories are added.
            HashMap map = new HashMap<>();
            ArrayList<TypeAdapterFactory> factories = new ArrayList<>();
            ArrayList<TypeAdapterFactory> otherFactories = new ArrayList<>();
            int size = factories.size();
            int capacity = otherFactories.size() + size + 3;
            ArrayList<TypeAdapterFactory> allFactories = new ArrayList<>(capacity);
            allFactories.addAll(factories);
            Collections.reverse(allFactories);
            ArrayList<TypeAdapterFactory> reversedOthers = new ArrayList<>(otherFactories);
            Collections.reverse(reversedOthers);
            allFactories.addAll(reversedOthers);
            JsonMapper gson = new JsonMapper(excluder, namingPolicy, map, false, false, false, true, false, true,
                    false, longPolicy, null, 2, 2, factories, otherFactories, allFactories);

            // Assemble the REST client
            PlatformInfo platform = PlatformInfo.current;
            ArrayList converterFactories = new ArrayList<>();
            ArrayList adapterFactories = new ArrayList<>();
            UrlBuilder urlBuilder = new UrlBuilder();
            // The system property lets the base URL be swapped without code changes; the default
            // is used when the property is unset.
            urlBuilder.parse(null, System.getProperty("weather.base.url", "https://api.openweathermap.org/"));
            WebUrl baseUrl = urlBuilder.build();
            List<String> pathSegments = baseUrl.pathSegments;
            // A URL ending in "/" has an empty last path segment; a base such as ".../data" fails
            // here, since relative endpoint paths resolve against it.
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                String message = "baseUrl must end in /: " + baseUrl;
                throw new IllegalArgumentException(message);
            }
            // The same single-thread executor feeds the executor call adapter and is passed to the
            // client as its callback executor.
            ExecutorService callbackExecutor = Executors.newSingleThreadExecutor();
            Objects.requireNonNull(callbackExecutor, "executor == null");
            converterFactories.add(new JsonConverterFactory(gson));
            ArrayList callAdapters = new ArrayList<>(adapterFactories);
            ExecutorAdapterFactory executorAdapter = new ExecutorAdapterFactory(callbackExecutor);
            callAdapters.addAll(platform.extraFactories
                    ? Arrays.asList(new CallAdapterFactory[]{FutureAdapterFactory.INSTANCE, executorAdapter})
                    : Collections.singletonList(executorAdapter));
            // Converters are listed as defaults, then JSON, then the platform extra, so the count
            // is 1 + 1 + 0 = 2, or 3 when extraFactories is set.
            int converterCount = converterFactories.size() + 1 + (platform.extraFactories ? 1 : 0);
            ArrayList allConverters = new ArrayList<>(converterCount);
            allConverters.add(new DefaultConverters());
            allConverters.addAll(converterFactories);
            allConverters.addAll(platform.extraFactories
                    ? Collections.singletonList(ExtraConverterFactory.INSTANCE)
                    : Collections.emptyList());
            // Read-only views are handed over, so the client's lists cannot be changed through
            // these locals.
            List converters = Collections.unmodifiableList(allConverters);
            List adapters = Collections.unmodifiableList(callAdapters);
            retrofit = new RestClient(client, baseUrl, converters, adapters, callbackExecutor, false);
        }
        return retrofit;
    }
}
