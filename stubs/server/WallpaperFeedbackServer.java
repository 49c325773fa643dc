// Stand-in for the app's own backend (wallpapers, feedback, rating, clock), which can't be had: a small HTTP
// server on this machine's loopback that serves the endpoints api.ApiService declares, from the data file it
// ships (wallpapers.json): v1/wallpapers (paging, categoryId filter, the store's categories),
// v1/wallpapers/similar (same category as imageId, itself left out), v1/time/currentTime, v1/token/createToken,
// v1/images/<id>.png (a solid placeholder in the wallpaper's colour), v1/feedback/categories, v2/feedback/addFeedback (multipart; kept in memory) and v1/rating/addRating (kept).
// Feedback and rating need a token: one that createToken issued, or the app's token for a time the clock served.
// `java server.WallpaperFeedbackServer <port> stubs/server/wallpapers.json` and point remote config's
// app_base_urls_config news_base_url (ApiHeaders.getBaseUrl) at http://127.0.0.1:<port>/.
package server;

import static server.BackendServer.parseInt;
import static server.BackendServer.query;
import static server.BackendServer.reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import javax.imageio.ImageIO;

public final class WallpaperFeedbackServer {
    /** Seconds a token made from the current time stays valid, as the clock endpoint reports it. */
    private static final int TOKEN_SECONDS = 3600;

    private final HttpServer server;
    private final JsonObject store;
    private final Set<String> tokens = Collections.synchronizedSet(new HashSet<>());
    /** Posted feedback: the text fields and the names of the attached files. */
    public final List<JsonObject> feedback = Collections.synchronizedList(new ArrayList<>());
    public final List<JsonObject> ratings = Collections.synchronizedList(new ArrayList<>());

    public WallpaperFeedbackServer(int port, Path dataFile) throws IOException {
        store = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/v1/wallpapers", ex -> reply(ex, ex.getRequestURI().getPath().endsWith("/similar")
                ? similar(query(ex)) : wallpapers(query(ex))));
        server.createContext("/v1/images/", this::image);
        server.createContext("/v1/time/currentTime", ex -> reply(ex, currentTime()));
        server.createContext("/v1/token/createToken", ex -> reply(ex, createToken()));
        server.createContext("/v1/feedback/categories", ex -> reply(ex, authorized(ex)
                ? result(true, "ok", store.getAsJsonArray("feedbackCategories")) : result(false, "invalid token", null)));
        server.createContext("/v2/feedback/addFeedback", ex -> reply(ex, addFeedback(ex)));
        server.createContext("/v1/rating/addRating", ex -> reply(ex, addRating(ex)));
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

    private JsonObject wallpapers(Map<String, String> q) {
        String categoryId = q.get("categoryId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.getAsJsonArray("wallpapers")) {
            JsonObject item = e.getAsJsonObject();
            if (categoryId == null || categoryId.isEmpty() || categoryId.equals(item.get("categoryId").getAsString())) {
                found.add(item);
            }
        }
        return page(found, q);
    }

    private JsonObject similar(Map<String, String> q) {
        String imageId = q.getOrDefault("imageId", "");
        String categoryId = null;
        for (JsonElement e : store.getAsJsonArray("wallpapers")) {
            if (imageId.equals(e.getAsJsonObject().get("id").getAsString())) {
                categoryId = e.getAsJsonObject().get("categoryId").getAsString();
            }
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.getAsJsonArray("wallpapers")) {
            JsonObject item = e.getAsJsonObject();
            if (!imageId.equals(item.get("id").getAsString()) && item.get("categoryId").getAsString().equals(categoryId)) {
                found.add(item);
            }
        }
        return page(found, q);
    }

    private JsonObject page(List<JsonObject> found, Map<String, String> q) {
        int pageNo = Math.max(1, parseInt(q.get("page"), 1));
        int perPage = Math.max(1, parseInt(q.get("perPage"), 15));
        JsonArray slice = new JsonArray();
        for (int i = (pageNo - 1) * perPage; i < Math.min(found.size(), pageNo * perPage); i++) {
            JsonObject item = found.get(i).deepCopy();
            item.addProperty("wallPaperBigPreview", baseUrl() + "v1/images/" + item.get("id").getAsString() + ".png");
            slice.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("wallpapers", slice);
        data.add("category", store.getAsJsonArray("categories"));
        JsonObject out = result(true, "ok", data);
        out.addProperty("currentPage", pageNo);
        out.addProperty("totalPage", Math.max(1, (found.size() + perPage - 1) / perPage));
        return out;
    }

    private void image(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/v1/images/".length()).replace(".png", "");
        for (JsonElement e : store.getAsJsonArray("wallpapers")) {
            if (name.equals(e.getAsJsonObject().get("id").getAsString())) {
                BufferedImage picture = new BufferedImage(90, 160, BufferedImage.TYPE_INT_RGB);
                Graphics2D g = picture.createGraphics();
                g.setColor(Color.decode(e.getAsJsonObject().get("color").getAsString()));
                g.fillRect(0, 0, 90, 160);
                g.dispose();
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(picture, "png", png);
                ex.getResponseHeaders().set("Content-Type", "image/png");
                ex.sendResponseHeaders(200, png.size());
                try (OutputStream out = ex.getResponseBody()) {
                    png.writeTo(out);
                }
                return;
            }
        }
        ex.sendResponseHeaders(404, -1);
        ex.close();
    }

    private JsonObject currentTime() {
        JsonObject data = new JsonObject();
        long time = System.currentTimeMillis() / 1000;
        data.addProperty("time", time);
        // The app's token for this time (adcallbacks.ReportClient; the app sends no API key).
        try {
            StringBuilder token = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("SHA-256").digest((":" + time).getBytes())) {
                token.append(String.format("%02x", b));
            }
            tokens.add(token.toString());
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        data.addProperty("expiredWithInSec", String.valueOf(TOKEN_SECONDS));
        return result(true, "ok", data);
    }

    private JsonObject createToken() {
        String token = UUID.randomUUID().toString();
        tokens.add(token);
        JsonObject out = result(true, "ok", null);
        out.addProperty("token", token);
        return out;
    }

    private boolean authorized(HttpExchange ex) {
        String token = ex.getRequestHeaders().getFirst("authtoken");
        return token != null && tokens.contains(token);
    }

    private JsonObject addFeedback(HttpExchange ex) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        if (!authorized(ex)) {
            return result(false, "invalid token", null);
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return result(false, "multipart body expected", null);
        }
        JsonObject entry = new JsonObject();
        JsonArray files = new JsonArray();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + type.substring(at + 9).replace("\"", ""))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            String value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            if (fileName != null) {
                JsonObject file = new JsonObject();
                file.addProperty("field", name);
                file.addProperty("name", fileName);
                file.addProperty("size", value.length());
                files.add(file);
            } else if (name != null) {
                entry.addProperty(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        if (!entry.has("feedbackText") || !entry.has("category")) {
            return result(false, "feedbackText and category are required", null);
        }
        entry.add("files", files);
        feedback.add(entry);
        return result(true, "feedback added", null);
    }

    private JsonObject addRating(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (!authorized(ex)) {
            return result(false, "invalid token", null);
        }
        JsonObject rating = JsonParser.parseString(body).getAsJsonObject();
        if (!rating.has("rating")) {
            return result(false, "rating is required", null);
        }
        ratings.add(rating);
        return result(true, "rating added", null);
    }

    private static String attribute(String headers, String key) {
        int at = headers.indexOf(" " + key + "=\"");
        if (at < 0) {
            at = headers.indexOf(";" + key + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int start = at + key.length() + 3;
        return headers.substring(start, headers.indexOf('"', start));
    }

    private static JsonObject result(boolean status, String message, JsonElement data) {
        JsonObject out = new JsonObject();
        out.addProperty("status", status);
        out.addProperty("message", message);
        if (data != null) {
            out.add("data", data);
        }
        return out;
    }

    public static void main(String[] args) throws IOException {
        new WallpaperFeedbackServer(Integer.parseInt(args[0]), Paths.get(args[1])).start();
    }
}
