/*
 * Stand-in for the two web APIs that the app calls and that can't be reached here: the tracks
 * search (GET /tracks) and YouTube's playlist items (GET /youtube/v3/playlistItems). It answers on
 * a local port from the data in stubs/standin/web-api-data.json, where {base} stands for its own
 * address.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class WebApiStandIn {
    private final HttpServer server;
    private final JsonArray tracks;
    private final JsonObject playlists;

    public WebApiStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String data = new String(Files.readAllBytes(Paths.get("stubs/standin/web-api-data.json")), StandardCharsets.UTF_8);
        JsonObject all = new JsonParser().parse(data.replace("{base}", getUrl())).getAsJsonObject();
        tracks = all.getAsJsonArray("tracks");
        playlists = all.getAsJsonObject("playlists");
        server.createContext("/tracks", this::tracks);
        server.createContext("/youtube/v3/playlistItems", this::playlistItems);
        server.start();
    }

    /**
     * Starts one stand-in for the whole JVM and points the app's settings at it, unless they point
     * somewhere already.
     */
    public static synchronized void serveApp() throws IOException {
        if (System.getProperty("soundcloud.api") == null) {
            String url = new WebApiStandIn().getUrl();
            System.setProperty("soundcloud.api", url);
            System.setProperty("youtube.api", url);
        }
    }

    public String getUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    /** The tracks whose title holds q, ignoring case, at most limit of them; 401 without client_id. */
    private void tracks(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange);
        if (!query.containsKey("client_id")) {
            answer(exchange, 401, "{\"error\":\"client_id is required\"}");
            return;
        }
        String q = query.getOrDefault("q", "").toLowerCase(Locale.ROOT);
        int limit = Integer.parseInt(query.getOrDefault("limit", "50"));
        JsonArray found = new JsonArray();
        for (JsonElement track : tracks) {
            String title = track.getAsJsonObject().get("title").getAsString().toLowerCase(Locale.ROOT);
            if (found.size() < limit && title.contains(q)) {
                found.add(track);
            }
        }
        answer(exchange, 200, found.toString());
    }

    /** The items of playlistId, at most maxResults of them; 400 without key, 404 for an unknown list. */
    private void playlistItems(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange);
        if (!query.containsKey("key")) {
            answer(exchange, 400, "{\"error\":\"key is required\"}");
            return;
        }
        JsonArray playlist = playlists.getAsJsonArray(query.getOrDefault("playlistId", ""));
        if (playlist == null) {
            answer(exchange, 404, "{\"error\":\"playlist not found\"}");
            return;
        }
        int maxResults = Integer.parseInt(query.getOrDefault("maxResults", "5"));
        JsonArray items = new JsonArray();
        for (int i = 0; i < playlist.size() && i < maxResults; i++) {
            items.add(playlist.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("items", items);
        answer(exchange, 200, page.toString());
    }

    private static Map<String, String> query(HttpExchange exchange) throws UnsupportedEncodingException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(URLDecoder.decode(parts[0], "UTF-8"), parts.length > 1 ? URLDecoder.decode(parts[1], "UTF-8") : "");
        }
        return query;
    }

    private static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
