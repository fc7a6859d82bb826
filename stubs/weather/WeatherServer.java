// Stands in for the weather web service (GET data/2.5/weather?lat&lon&APPID): a JDK HTTP server on 127.0.0.1
// answering with the nearest observation of weather/observations.json (on the classpath, beside this class).
package weather;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public final class WeatherServer {
    private final HttpServer server;
    private final JsonArray observations;

    private WeatherServer(HttpServer server, JsonArray observations) {
        this.server = server;
        this.observations = observations;
    }

    /** Starts on the given port of 127.0.0.1; 0 takes any free port. */
    public static WeatherServer start(int port) throws IOException {
        JsonArray observations;
        try (InputStream in = WeatherServer.class.getResourceAsStream("observations.json")) {
            if (in == null) throw new IOException("weather/observations.json not on the classpath");
            observations = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonArray();
        }
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        WeatherServer weather = new WeatherServer(http, observations);
        http.createContext("/data/2.5/weather", weather::handle);
        http.start();
        return weather;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        // Any non-empty APPID passes, unlike the real service, which answers 401 for keys it does
        // not know.
        String appId = query.get("APPID");
        if (!"GET".equals(exchange.getRequestMethod()) || !exchange.getRequestURI().getPath().equals("/data/2.5/weather")) {
            send(exchange, 404, "{\"cod\":\"404\",\"message\":\"Internal error\"}");
        } else if (appId == null || appId.isEmpty()) {
            send(exchange, 401, "{\"cod\":401,\"message\":\"Invalid API key.\"}");
        } else {
            double lat, lon;
            try {
                // Only lat and lon are read, so a request by city name, city id or zip code, which
                // the real service accepts, gets 400 here.
                lat = Double.parseDouble(query.get("lat"));
                lon = Double.parseDouble(query.get("lon"));
                if (!(Math.abs(lat) <= 90 && Math.abs(lon) <= 180)) throw new NumberFormatException();
            } catch (NullPointerException | NumberFormatException e) {
                send(exchange, 400, "{\"cod\":\"400\",\"message\":\"wrong latitude or longitude\"}");
                return;
            }
            // Answers with the stored observation nearest the point, however far away, rather than
            // live weather for that point.
            send(exchange, 200, nearest(lat, lon).toString());
        }
    }

    /** The observation with the smallest equirectangular distance to (lat, lon). */
    private JsonObject nearest(double lat, double lon) {
        JsonObject best = null;
        double bestDistance = Double.MAX_VALUE;
        for (JsonElement e : observations) {
            JsonObject coord = e.getAsJsonObject().getAsJsonObject("coord");
            double dLat = coord.get("lat").getAsDouble() - lat;
            double dLon = Math.abs(coord.get("lon").getAsDouble() - lon) % 360;
            dLon = Math.min(dLon, 360 - dLon) * Math.cos(Math.toRadians(lat));
            double distance = dLat * dLat + dLon * dLon;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = e.getAsJsonObject();
            }
        }
        return best;
    }

    private static void send(HttpExchange exchange, int code, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
