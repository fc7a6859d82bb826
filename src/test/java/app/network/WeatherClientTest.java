/*
 * Tests for the Retrofit weather client. Each test points the client at a local port through the
 * weather.base.url system property. It clears the cached static instance first, so getRetrofit
 * builds a new client from that property. One test checks that the response cache headers are
 * rewritten. One checks that a base URL without a trailing slash is refused. One checks that a
 * call hanging on a silent socket ends in an IOException once cancelled.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.weather.WeatherApi;
import compass.app.digitalcompass.accuratecompass.ApiModels.WeatherDataList;
import okhttp3.Request;
import okhttp3.Response;
import rest.RestClient;
import retrofit2.Call;
import retrofit2.Callback;
import unnamed.JobCanceller;

@RunWith(RobolectricTestRunner.class)
public class WeatherClientTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Clears both the property and the cached client so later tests do not reuse this test's local
     * port.
     */
    @After
    public void tearDown() {
        System.clearProperty("weather.base.url");
        RetrofitClient.retrofit = null;
    }

    /**
     * Clearing the cached client before getRetrofit makes it read the property just set, instead
     * of returning a client built for an earlier port.
     */
    private RestClient client(int port) {
        System.setProperty("weather.base.url", "http://127.0.0.1:" + port + "/");
        RetrofitClient.retrofit = null;
        return RetrofitClient.getRetrofit(activity);
    }

    @Test
    public void clientRewritesCacheControl() throws Exception {
        // Port 0 lets the system pick a free port, which is read back from getAddress().
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", exchange -> {
            exchange.getResponseHeaders().set("Cache-Control", "no-store");
            exchange.getResponseHeaders().set("Pragma", "no-cache");
            // A length of -1 sends no body, so only the headers matter.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        http.start();
        try {
            RestClient rest = client(http.getAddress().getPort());
            // The request goes straight through the client's OkHttp client, so the headers seen
            // are those after its interceptors have run.
            try (Response response = rest.callFactory.client.newCall(new Request.Builder().url(rest.baseUrl.url).build()).execute()) {
                assertEquals("max-age=900", response.header("Cache-Control"));
                assertNull(response.header("Pragma"));
            }
        } finally {
            http.stop(0);
        }
    }

    @Test
    public void baseUrlWithoutTrailingSlashIsRefused() {
        System.setProperty("weather.base.url", "http://127.0.0.1:1/api");
        assertThrows(IllegalArgumentException.class, () -> RetrofitClient.getRetrofit(activity));
    }

    @Test
    public void jobCancellerCancelsAnInFlightCall() throws Exception {
        // The socket accepts one connection but never writes, so the call cannot complete on its
        // own.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            Call<WeatherDataList> call = client(silent.getLocalPort()).create(WeatherApi.class).fetchWeather("51.5", "-0.12", "id");
            CompletableFuture<Object> outcome = new CompletableFuture<>();
            call.enqueue(new Callback<WeatherDataList>() {
                @Override
                public void onFailure(Call<WeatherDataList> c, Throwable t) {
                    outcome.complete(t);
                }

                @Override
                public void onResponse(Call<WeatherDataList> c, retrofit2.Response<WeatherDataList> r) {
                    outcome.complete(r);
                }
            });
            // accept blocks until the request has connected, so the cancel below hits a call that
            // is in flight.
            try (Socket request = silent.accept()) { // the request is in flight, never answered
                new JobCanceller(0, call).invoke(null);
                // The test expects the cancel to end the call through onFailure with an
                // IOException. If no outcome comes within 10 seconds, get throws TimeoutException.
                assertTrue(outcome.get(10, TimeUnit.SECONDS) instanceof IOException);
            }
        }
    }
}
