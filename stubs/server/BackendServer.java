// Stand-in for the app's own backend (news), which can't be had: a small HTTP server on this machine's
// loopback that serves the endpoints news.NewsApi declares from the data file it ships (news.json):
// news/getNewLanguage, news/getNews (category, country and search filters, paging, article first),
// news/getAllTopic (per language). Start it with `java server.BackendServer <port> stubs/server/news.json`
// and point remote config's app_base_urls_config news_base_url at http://127.0.0.1:<port>/.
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

    public BackendServer(int port, Path dataFile) throws IOException {
        store = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/news/getNewLanguage", ex -> reply(ex, page(store.getAsJsonArray("languages"), null)));
        server.createContext("/news/getAllTopic", ex -> reply(ex, topics(query(ex))));
        server.createContext("/news/getNews", ex -> reply(ex, news(query(ex))));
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
            if (articleId != null && articleId.equals(item.get("_id").getAsString())) {
                found.add(0, item);
            } else {
                found.add(item);
            }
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

    private static int parseInt(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Map<String, String> query(HttpExchange ex) {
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

    private static void reply(HttpExchange ex, JsonObject body) throws IOException {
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
