/*
 * Stand-in for the XenForo board's API endpoint (api.php on the forum server), which can't be had
 * here. It answers the actions that the request classes send, computing each reply from
 * stubs/forum.json and the request.
 */
package forum;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ForumServer {

    private final JsonObject forum;
    private final HttpServer server;

    /** Starts serving /api.php on the loopback address; port 0 takes a free one. */
    public ForumServer(int port) throws IOException {
        // Every reply is built from the fixed rows in stubs/forum.json, read once here, rather
        // than from a live board's data.
        try (Reader reader = Files.newBufferedReader(Paths.get("stubs", "forum.json"))) {
            forum = JsonParser.parseReader(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api.php", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ForumServer server = new ForumServer(Integer.parseInt(args[0]));
        System.out.println("Forum endpoint at http://localhost:" + server.port() + "/api.php");
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(URLDecoder.decode(parts[0], "UTF-8"), parts.length > 1 ? URLDecoder.decode(parts[1], "UTF-8") : "");
        }

        int status = 200;
        JsonObject reply;
        try {
            reply = answer(query);
        } catch (Refusal refusal) {
            status = 400;
            reply = new JsonObject();
            reply.addProperty("error", refusal.code);
            reply.addProperty("message", refusal.getMessage());
        }

        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonObject answer(Map<String, String> query) {
        String value = query.get("value");
        switch (String.valueOf(query.get("action"))) {
            case "authenticate": {
                String username = query.get("username");
                JsonObject user = find("users", username, "User not found", "username");
                if (!user.get("password").getAsString().equals(query.get("password"))) {
                    throw new Refusal(5, "Invalid password");
                }
                JsonObject reply = new JsonObject();
                reply.addProperty("hash", sha256(username + ":" + query.get("password")));
                return reply;
            }
            case "getUser": {
                JsonObject user = find("users", value, "User not found", "username").deepCopy();
                user.remove("password");
                return user;
            }
            case "getGroup":
                return find("groups", value, "Group not found", "title", "user_group_id");
            case "getNode":
                return find("nodes", value, "Node not found", "node_id");
            case "getNodes": {
                String type = query.containsKey("node_type") ? plain(query.get("node_type")) : null;
                int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : Integer.MAX_VALUE;
                JsonArray nodes = new JsonArray();
                for (JsonElement node : forum.getAsJsonArray("nodes")) {
                    if (nodes.size() < limit && (type == null || type.equals(plain(node.getAsJsonObject().get("node_type_id").getAsString())))) {
                        nodes.add(node);
                    }
                }
                return list("nodes", nodes);
            }
            case "getAddons": {
                String type = query.getOrDefault("type", "ALL").toUpperCase(Locale.ROOT);
                if (!type.matches("ENABLED|DISABLED|ALL")) {
                    throw new Refusal(3, "Unknown add-on type");
                }
                JsonArray addons = new JsonArray();
                for (JsonElement addon : forum.getAsJsonArray("addons")) {
                    if (type.equals("ALL") || addon.getAsJsonObject().get("enabled").getAsBoolean() == type.equals("ENABLED")) {
                        addons.add(addon);
                    }
                }
                return list("addons", addons);
            }
            default:
                throw new Refusal(2, "Unknown action");
        }
    }

    /** The first row of the table whose value under one of the keys equals value. */
    private JsonObject find(String table, String value, String missing, String... keys) {
        for (JsonElement row : forum.getAsJsonArray(table)) {
            for (String key : keys) {
                if (row.getAsJsonObject().get(key).getAsString().equals(value)) {
                    return row.getAsJsonObject();
                }
            }
        }
        throw new Refusal(4, missing);
    }

    private static JsonObject list(String name, JsonArray items) {
        JsonObject reply = new JsonObject();
        reply.addProperty("count", items.size());
        reply.add(name, items);
        return reply;
    }

    /** LINK_FORUM and LinkForum both give linkforum. */
    private static String plain(String type) {
        return type.replace("_", "").toLowerCase(Locale.ROOT);
    }

    private static String sha256(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%064x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An error reply: {"error": code, "message": text} with HTTP 400. */
    private static class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
