// Stand-in for the two servers the app calls and no machine here reaches: the weather API
// (/data/2.5/weather, /data/2.5/forecast) and the geocoding API (/maps/api/geocode/json).
// It answers on 127.0.0.1:80 from the cities in stubs/cities.csv; the JVM's hosts file
// (stubs/hosts, given with -Djdk.net.hosts.file) points both host names here.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class WeatherStubServer {

    private static HttpServer server;
    private static final List<String[]> cities = new ArrayList<>();

    /** Starts the server once; a server already bound on port 80 is left to answer. */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        for (String line : Files.readAllLines(Paths.get("stubs", "cities.csv"), StandardCharsets.UTF_8)) {
            if (!line.startsWith("#") && !line.isBlank()) {
                cities.add(line.split(","));
            }
        }
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        } catch (BindException e) {
            return;
        }
        server.createContext("/", WeatherStubServer::handle);
        server.start();
    }

    /** Stops answering, as when the servers cannot be reached. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            cities.clear();
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String body = null;
        if (path.equals("/data/2.5/weather")) {
            String[] city = nearest(Double.parseDouble(query.get("lat")), Double.parseDouble(query.get("lon")));
            long now = System.currentTimeMillis() / 1000;
            long midnight = now - now % 86400;
            // Sunrise and sunset are always 06:00 and 18:00 UTC of the current day for every city,
            // unlike the real weather API, which gives each city its own times.
            body = String.format(Locale.US, "{\"id\":%s,\"name\":\"%s\",\"dt\":%d,%s,\"sys\":{\"sunrise\":%d,\"sunset\":%d}}",
                    city[0], city[1], now, conditions(city), midnight + 6 * 3600, midnight + 18 * 3600);
        } else if (path.equals("/data/2.5/forecast")) {
            String[] city = byId(query.get("id"));
            if (city != null) {
                StringBuilder list = new StringBuilder();
                // from the three-hour slot under way now, as the forecast's first entry
                long start = System.currentTimeMillis() / 1000 / 10800 * 10800;
                for (int i = 0; i < 40; i++) {
                    // Every forecast entry repeats the city's current conditions, while the real
                    // forecast entries vary from one time slot to the next.
                    list.append(i == 0 ? "" : ",").append(String.format(Locale.US, "{\"dt\":%d,%s}", start + i * 10800L, conditions(city)));
                }
                body = "{\"cnt\":40,\"list\":[" + list + "]}";
            }
        } else if (path.equals("/maps/api/geocode/json")) {
            List<String[]> found = new ArrayList<>();
            if (query.containsKey("address")) {
                String text = query.get("address").toLowerCase(Locale.ROOT);
                for (String[] city : cities) {
                    // An address matches only as a case-insensitive substring of a listed city
                    // name, whereas the real geocoding API resolves free text to any place it
                    // knows.
                    if (!text.isEmpty() && city[1].toLowerCase(Locale.ROOT).contains(text)) {
                        found.add(city);
                    }
                }
            } else {
                String[] latlng = query.get("latlng").split(",");
                found.add(nearest(Double.parseDouble(latlng[0]), Double.parseDouble(latlng[1])));
            }
            StringBuilder results = new StringBuilder();
            for (String[] city : found) {
                results.append(results.length() == 0 ? "" : ",").append(String.format(Locale.US,
                        "{\"types\":[\"locality\",\"political\"],\"address_components\":["
                                + "{\"long_name\":\"%s\",\"types\":[\"locality\",\"political\"]},"
                                + "{\"long_name\":\"%s\",\"types\":[\"administrative_area_level_1\",\"political\"]},"
                                + "{\"long_name\":\"%s\",\"types\":[\"country\",\"political\"]}],"
                                + "\"geometry\":{\"location\":{\"lat\":%s,\"lng\":%s}}}",
                        city[1], city[2], city[3], city[4], city[5]));
            }
            body = "{\"status\":\"" + (found.isEmpty() ? "ZERO_RESULTS" : "OK") + "\",\"results\":[" + results + "]}";
        }
        byte[] bytes = (body == null ? "{\"cod\":\"404\"}" : body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String conditions(String[] city) {
        return String.format(Locale.US, "\"main\":{\"temp\":%s,\"humidity\":%s},\"weather\":[{\"id\":%s}],\"wind\":{\"speed\":%s}",
                city[7], city[8], city[6], city[9]);
    }

    private static String[] nearest(double lat, double lon) {
        String[] best = null;
        double bestDistance = Double.MAX_VALUE;
        for (String[] city : cities) {
            double dLat = Double.parseDouble(city[4]) - lat;
            double dLon = (Double.parseDouble(city[5]) - lon) * Math.cos(Math.toRadians(lat));
            double distance = dLat * dLat + dLon * dLon;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = city;
            }
        }
        return best;
    }

    private static String[] byId(String id) {
        for (String[] city : cities) {
            if (city[0].equals(id)) {
                return city;
            }
        }
        return null;
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }
}
