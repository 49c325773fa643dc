// Stand-in for the app's own backend (news), which can't be had: a small HTTP server on this machine's
// loopback that serves the endpoints news.NewsApi declares from the data file it ships (news.json):
// news/getNewLanguage, news/getNews (category, country and search filters, paging, article first),
// news/getAllTopic (per language); and the weather service's forecast.json (weather.json beside the news file:
// per place, monthly normals and sun times, from which it computes the asked number of days from today, their
// hours, and the air quality when aqi=yes). Start it with `java server.BackendServer <port> stubs/server/news.json`
// and point remote config's app_base_urls_config news_base_url and weather_base_url at http://127.0.0.1:<port>/.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class BackendServer {
    private final HttpServer server;
    private final JsonObject store;
    private final JsonObject weather;

    public BackendServer(int port, Path dataFile) throws IOException {
        store = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        weather = JsonParser.parseString(new String(Files.readAllBytes(dataFile.resolveSibling("weather.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/news/getNewLanguage", ex -> reply(ex, page(store.getAsJsonArray("languages"), null)));
        server.createContext("/news/getAllTopic", ex -> reply(ex, topics(query(ex))));
        server.createContext("/news/getNews", ex -> reply(ex, news(query(ex))));
        server.createContext("/forecast.json", ex -> {
            JsonObject answer = forecast(query(ex));
            if (answer == null) {
                // The public forecast API answers an unknown place with status 400 and a JSON
                // error object. Here the 400 has no body, so a client that reads an error message
                // gets nothing to parse.
                ex.sendResponseHeaders(400, -1);
                ex.close();
            } else {
                reply(ex, answer);
            }
        });
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL to put in remote config's news_base_url. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private JsonObject topics(Map<String, String> q) {
        String language = q.getOrDefault("language", "");
        JsonArray out = new JsonArray();
        for (JsonElement e : store.getAsJsonArray("topics")) {
            if (language.isEmpty() || language.equals(e.getAsJsonObject().get("language").getAsString())) {
                out.add(e);
            }
        }
        return page(out, null);
    }

    private JsonObject news(Map<String, String> q) {
        String language = q.getOrDefault("language", "");
        String category = q.getOrDefault("category", "");
        String country = q.get("country");
        String search = q.get("search");
        String articleId = q.get("article_id");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.getAsJsonArray("news")) {
            JsonObject item = e.getAsJsonObject();
            // The asked-for article leads the page whatever the filters (the app asks for it on the trending tab).
            if (articleId != null && articleId.equals(item.get("_id").getAsString())) {
                found.add(0, item);
                continue;
            }
            if (!language.isEmpty() && !language.equals(item.get("language").getAsString())) {
                continue;
            }
            if (country != null && !country.isEmpty() && !country.equalsIgnoreCase(item.get("countryCode").getAsString())) {
                continue;
            }
            if (search != null) {
                String needle = search.toLowerCase(Locale.ROOT);
                String text = (item.get("title").getAsString() + " " + item.get("content").getAsString()).toLowerCase(Locale.ROOT);
                if (!text.contains(needle)) {
                    continue;
                }
            } else if (!category.isEmpty() && !category.equalsIgnoreCase("all")
                    && !contains(item.getAsJsonArray("categoryNames"), category)
                    && !contains(item.getAsJsonArray("relevancyTags"), category)) {
                continue;
            }
            found.add(item);
        }
        int pageNo = Math.max(1, parseInt(q.get("page"), 1));
        int perPage = Math.max(1, parseInt(q.get("perPage"), 10));
        JsonArray slice = new JsonArray();
        for (int i = (pageNo - 1) * perPage; i < Math.min(found.size(), pageNo * perPage); i++) {
            slice.add(found.get(i));
        }
        JsonObject out = page(slice, null);
        out.addProperty("currentPage", pageNo);
        out.addProperty("perPage", perPage);
        out.addProperty("totalPage", (found.size() + perPage - 1) / perPage);
        return out;
    }

    /** q is a place name or "lat,lon" (the nearest place answers); days counts from today. */
    private JsonObject forecast(Map<String, String> q) {
        String where = q.getOrDefault("q", "").trim();
        JsonObject place = null;
        double best = Double.MAX_VALUE;
        String[] latLon = where.split(",");
        for (JsonElement e : weather.getAsJsonArray("places")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("name").getAsString().equalsIgnoreCase(where)) {
                place = p;
                break;
            }
            if (latLon.length == 2) {
                try {
                    double dLat = Double.parseDouble(latLon[0].trim()) - p.get("lat").getAsDouble();
                    double dLon = Double.parseDouble(latLon[1].trim()) - p.get("lon").getAsDouble();
                    if (dLat * dLat + dLon * dLon < best) {
                        best = dLat * dLat + dLon * dLon;
                        place = p;
                    }
                } catch (NumberFormatException ignored) {
                    // not coordinates
                }
            }
        }
        if (place == null) {
            return null;
        }
        int days = Math.max(1, Math.min(14, parseInt(q.get("days"), 1)));
        java.time.LocalDate today = java.time.LocalDate.now();
        JsonArray forecastDays = new JsonArray();
        for (int i = 0; i < days; i++) {
            java.time.LocalDate date = today.plusDays(i);
            // Every day of the same month gets the same figures. The month's stored normal (max,
            // min, condition code, text) is used in place of a real forecast, unlike the public
            // API, whose days differ.
            JsonArray normal = place.getAsJsonArray("months").get(date.getMonthValue() - 1).getAsJsonArray();
            double max = normal.get(0).getAsDouble();
            double min = normal.get(1).getAsDouble();
            JsonObject condition = new JsonObject();
            condition.addProperty("text", normal.get(3).getAsString());
            condition.addProperty("code", normal.get(2).getAsInt());
            JsonObject day = new JsonObject();
            day.addProperty("maxtemp_c", max);
            day.addProperty("mintemp_c", min);
            day.addProperty("avgtemp_c", (max + min) / 2);
            day.add("condition", condition);
            JsonObject astro = new JsonObject();
            // Sunrise and sunset are one fixed pair per place, repeated for every date. The public
            // API's astro block changes with the date and also carries moon fields.
            astro.addProperty("sunrise", place.get("sunrise").getAsString());
            astro.addProperty("sunset", place.get("sunset").getAsString());
            JsonArray hours = new JsonArray();
            for (int h = 0; h < 24; h++) {
                JsonObject hour = new JsonObject();
                hour.addProperty("time", String.format(Locale.ROOT, "%s %02d:00", date, h));
                // Coolest at 04:00, warmest at 16:00.
                hour.addProperty("temp_c", Math.round((min + (max - min) * (1 - Math.cos(Math.PI * Math.abs(h - 4) / 12)) / 2) * 10) / 10.0);
                hour.add("condition", condition);
                hours.add(hour);
            }
            JsonObject forecastDay = new JsonObject();
            forecastDay.addProperty("date", date.toString());
            forecastDay.add("day", day);
            forecastDay.add("astro", astro);
            forecastDay.add("hour", hours);
            forecastDays.add(forecastDay);
        }
        // The public API's location also holds region, country, coordinates and local time, and
        // its current block holds the present conditions. Here location has only the name, and
        // current holds only air_quality, which is set when aqi=yes; otherwise current is empty.
        JsonObject location = new JsonObject();
        location.addProperty("name", place.get("name").getAsString());
        JsonObject current = new JsonObject();
        if ("yes".equalsIgnoreCase(q.get("aqi"))) {
            JsonObject air = new JsonObject();
            air.addProperty("us-epa-index", place.get("aqi").getAsInt());
            current.add("air_quality", air);
        }
        JsonObject forecast = new JsonObject();
        forecast.add("forecastday", forecastDays);
        JsonObject out = new JsonObject();
        out.add("location", location);
        out.add("current", current);
        out.add("forecast", forecast);
        return out;
    }

    private static boolean contains(JsonArray values, String wanted) {
        if (values != null) {
            for (JsonElement v : values) {
                if (wanted.equalsIgnoreCase(v.getAsString())) {
                    return true;
                }
            }
        }
        return false;
    }

    private static JsonObject page(JsonArray data, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("status", true);
        out.addProperty("message", message == null ? "ok" : message);
        out.add("data", data);
        out.addProperty("currentPage", 1);
        out.addProperty("perPage", data.size());
        out.addProperty("totalPage", 1);
        return out;
    }

    static int parseInt(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static Map<String, String> query(HttpExchange ex) {
        Map<String, String> out = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                out.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return out;
    }

    static void reply(HttpExchange ex, JsonObject body) throws IOException {
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        new BackendServer(Integer.parseInt(args[0]), Paths.get(args[1])).start();
    }
}
