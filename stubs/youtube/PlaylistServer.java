/*
 * Replacement for the YouTube Data API (stubs/): a small HTTP server for this machine that
 * answers GET /youtube/v3/playlistItems the way videohd asks it, from the playlist data in
 * playlists.tsv beside this file (one item a line: playlistId, videoId, title), and serves each
 * item's thumbnail (thumbnail.png) under /vi/<videoId>/mqdefault.jpg.
 * Start it: java stubs/youtube/PlaylistServer.java [port]
 */
package youtube;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class PlaylistServer {
    static final Path DATA = Paths.get("stubs", "youtube");

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/youtube/v3/playlistItems", PlaylistServer::playlistItems);
        // Every thumbnail path gets the same PNG here, unlike real YouTube thumbnails, which
        // differ for each video.
        server.createContext("/vi/", exchange -> send(exchange, 200, "image/png",
                Files.readAllBytes(DATA.resolve("thumbnail.png"))));
        server.start();
        return server;
    }

    static void playlistItems(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        // Any non-empty key is accepted here, while the real service rejects keys it did not
        // issue.
        if (query.getOrDefault("key", "").isEmpty()) {
            sendError(exchange, 400, "The request is missing a valid API key.");
            return;
        }
        int maxResults = Math.min(50, Integer.parseInt(query.getOrDefault("maxResults", "5")));
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
        StringBuilder items = new StringBuilder();
        int found = 0;
        for (String line : Files.readAllLines(DATA.resolve("playlists.tsv"), StandardCharsets.UTF_8)) {
            String[] f = line.split("\t");
            if (f.length < 3 || !f[0].equals(query.get("playlistId"))) continue;
            // Only the first maxResults items are sent, with no nextPageToken, whereas the real
            // API pages through the rest of the playlist.
            if (found++ < maxResults) {
                items.append(items.length() == 0 ? "" : ",")
                        .append("{\"snippet\":{\"title\":").append(quote(f[2]))
                        .append(",\"thumbnails\":{\"medium\":{\"url\":").append(quote(base + "/vi/" + f[1] + "/mqdefault.jpg"))
                        .append("}},\"resourceId\":{\"videoId\":").append(quote(f[1])).append("}}}");
            }
        }
        if (found == 0) {
            sendError(exchange, 404, "The playlist identified with the request's playlistId parameter cannot be found.");
            return;
        }
        String body = "{\"items\":[" + items + "]}";
        send(exchange, 200, "application/json; charset=UTF-8", body.getBytes(StandardCharsets.UTF_8));
    }

    static void sendError(HttpExchange exchange, int code, String message) throws IOException {
        String body = "{\"error\":{\"code\":" + code + ",\"message\":" + quote(message) + "}}";
        send(exchange, code, "application/json; charset=UTF-8", body.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Playlist server on http://127.0.0.1:" + server.getAddress().getPort()
                + " (run the app with -Dyoutube.api=http://127.0.0.1:" + server.getAddress().getPort() + ")");
    }
}
