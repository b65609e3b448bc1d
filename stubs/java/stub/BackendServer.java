package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's backend server (stubs/): a small HTTP server on this machine that answers
 * the app's calls from its data file stub/backend.json, paging and filtering for real. Replies are
 * {"code": 200, "msg": "success", "data": ...}; paths in the data file are served as URLs of this
 * server, and every /img/ path is a placeholder picture.
 */
public class BackendServer {
    private final JsonObject db;
    private final HttpServer server;
    private final String host;

    private BackendServer(int port) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("backend.json")) {
            db = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        host = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on the port (0: a free one). */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    /** The base URL that the app's "backend.url" setting should hold. */
    public String url() {
        return host + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/img/")) {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            try (InputStream in = BackendServer.class.getResourceAsStream("placeholder.png")) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) png.write(buffer, 0, n);
            }
            send(exchange, 200, "image/png", png.toByteArray());
            return;
        }
        JsonObject reply = new JsonObject();
        try {
            reply.add("data", answer(path, query(exchange.getRequestURI().getRawQuery())));
            reply.addProperty("code", 200);
            reply.addProperty("msg", "success");
        } catch (IllegalArgumentException e) {
            reply.addProperty("code", 400);
            reply.addProperty("msg", e.getMessage());
        }
        String json = reply.toString().replace("\"/img/", "\"" + host + "/img/").replace("\"/media/", "\"" + host + "/media/");
        send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private JsonElement answer(String path, Map<String, String> q) {
        switch (path) {
            case "/user/login": {
                JsonObject login = new JsonObject();
                login.add("userVo", find("users", "userId", number(q, "userId")));
                login.add("switchVo", db.get("switchVo"));
                return login;
            }
            case "/config":
                return db.get("config");
            case "/circle/list": {
                JsonArray page = new JsonArray();
                for (JsonElement c : page(db.getAsJsonArray("circles"), number(q, "pageNo"), number(q, "size"))) {
                    page.add(circle(c.getAsJsonObject()));
                }
                return page;
            }
            case "/comment/list": {
                JsonArray list = new JsonArray();
                long type = number(q, "type");
                long circleId = number(q, "id");
                for (JsonElement e : db.getAsJsonArray("comments")) {
                    JsonObject c = e.getAsJsonObject();
                    // Type 1 is the comments of a circle, the only kind there is.
                    if (type == 1 && c.get("circleId").getAsLong() == circleId) {
                        JsonObject comment = new JsonObject();
                        comment.add("userVo", find("users", "userId", c.get("userId").getAsLong()));
                        comment.add("content", c.get("content"));
                        comment.add("timeStr", c.get("timeStr"));
                        list.add(comment);
                    }
                }
                return list;
            }
            case "/video/columns": {
                JsonArray list = new JsonArray();
                for (JsonElement e : db.getAsJsonArray("columns")) {
                    JsonObject column = e.getAsJsonObject().deepCopy();
                    column.remove("videos");
                    list.add(column);
                }
                return wrap(list);
            }
            case "/video/list": {
                JsonObject column = find("columns", "columnId", number(q, "columnId"));
                JsonArray list = new JsonArray();
                for (JsonElement e : page(column.getAsJsonArray("videos"), number(q, "page"), number(q, "size"))) {
                    JsonObject video = new JsonObject();
                    video.add("title", e.getAsJsonArray().get(0));
                    video.add("imageUrl", column.get("imageUrl"));
                    video.add("hdUrl", e.getAsJsonArray().get(1));
                    list.add(video);
                }
                return wrap(list);
            }
            default:
                throw new IllegalArgumentException("未知接口 " + path);
        }
    }

    /** Pages count from 1; a page past the end is empty. */
    private static JsonArray page(JsonArray all, long pageNo, long size) {
        if (pageNo < 1 || size < 1) {
            throw new IllegalArgumentException("页码和条数须大于 0");
        }
        JsonArray page = new JsonArray();
        for (long i = (pageNo - 1) * size; i < Math.min(all.size(), pageNo * size); i++) {
            page.add(all.get((int) i));
        }
        return page;
    }

    private JsonObject circle(JsonObject c) {
        long id = c.get("id").getAsLong();
        int comments = 0;
        for (JsonElement e : db.getAsJsonArray("comments")) {
            if (e.getAsJsonObject().get("circleId").getAsLong() == id) comments++;
        }
        JsonObject circleVo = c.deepCopy();
        circleVo.remove("userId");
        circleVo.remove("photos");
        circleVo.addProperty("commentsStr", String.valueOf(comments));
        JsonArray resources = new JsonArray();
        if (c.has("photos")) {
            for (JsonElement url : c.getAsJsonArray("photos")) {
                JsonObject resource = new JsonObject();
                resource.add("url", url);
                resources.add(resource);
            }
        }
        JsonObject entity = new JsonObject();
        entity.add("circleVo", circleVo);
        entity.add("userVo", find("users", "userId", c.get("userId").getAsLong()));
        entity.add("circleResourceVos", resources);
        return entity;
    }

    private JsonObject find(String table, String key, long id) {
        for (JsonElement e : db.getAsJsonArray(table)) {
            if (e.getAsJsonObject().get(key).getAsLong() == id) return e.getAsJsonObject();
        }
        throw new IllegalArgumentException("没有 " + key + "=" + id);
    }

    private static JsonObject wrap(JsonArray list) {
        JsonObject response = new JsonObject();
        response.add("data", list);
        return response;
    }

    private static long number(Map<String, String> q, String name) {
        try {
            return Long.parseLong(q.get(name));
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("参数 " + name + " 无效");
        }
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return q;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
