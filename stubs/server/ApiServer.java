// Stand-in for the app's servers: every https host that ApiService calls (the relative base URL
// and the absolute abroad, account, exam, vocab, classroom, tutoring ... hosts). A plain HTTP
// server on loopback that answers from a JSON data file and records what the app sent.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;

/**
 * The data file is one JSON object. Each key is a method and a path, optionally with the query
 * ("GET /api/News" or "GET /api/News?topType=74"); its value is the body sent back, envelope
 * included, e.g. {"succ":true,"code":200,"msg":"","data":[...]}. A string value is sent as it is
 * (for the endpoints the app reads as plain text). An object with "$status" and "$body" sends that
 * status code with that body. A key with the query wins over the key without it. A request that
 * no key matches gets 404.
 */
public final class ApiServer {
    /** One request as the app sent it; path and query are decoded, header names ignore case. */
    public static final class Recorded {
        public final String method;
        public final String path;
        public final String query;
        public final String body;
        public final Map<String, String> headers;

        Recorded(String method, String path, String query, String body, Map<String, String> headers) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.headers = headers;
        }

        /** The value of one query parameter, or null. */
        public String param(String name) {
            if (query == null) {
                return null;
            }
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if ((eq < 0 ? pair : pair.substring(0, eq)).equals(name)) {
                    return eq < 0 ? "" : pair.substring(eq + 1);
                }
            }
            return null;
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query) + (body.isEmpty() ? "" : " " + body);
        }
    }

    private final HttpServer http;
    private final JsonObject answers;
    private final List<Recorded> requests = new ArrayList<>();

    private ApiServer(HttpServer http, JsonObject answers) {
        this.http = http;
        this.answers = answers;
    }

    /** Starts on a free loopback port; the argument is a data file's path or the JSON itself. */
    public static ApiServer start(String dataFileOrJson) throws IOException {
        return start(dataFileOrJson, 0);
    }

    public static ApiServer start(String dataFileOrJson, int port) throws IOException {
        String json = dataFileOrJson.trim().startsWith("{") ? dataFileOrJson
                : new String(Files.readAllBytes(Paths.get(dataFileOrJson)), StandardCharsets.UTF_8);
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ApiServer server = new ApiServer(http, JsonParser.parseString(json).getAsJsonObject());
        http.createContext("/", server::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "ApiServer");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        return server;
    }

    /** "127.0.0.1:port", the value for the kaopei.server system property. */
    public String address() {
        InetSocketAddress address = http.getAddress();
        return address.getAddress().getHostAddress() + ":" + address.getPort();
    }

    /** Every request so far, oldest first. */
    public synchronized List<Recorded> requests() {
        return new ArrayList<>(requests);
    }

    /** Adds or replaces the answer for a key, as in the data file. */
    public synchronized void answer(String key, String json) {
        answers.add(key, JsonParser.parseString(json));
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (Map.Entry<String, List<String>> h : exchange.getRequestHeaders().entrySet()) {
            headers.put(h.getKey(), String.join(",", h.getValue()));
        }
        JsonElement answer;
        synchronized (this) {
            requests.add(new Recorded(method, path, query, body, headers));
            answer = query == null ? null : answers.get(method + " " + path + "?" + query);
            if (answer == null) {
                answer = answers.get(method + " " + path);
            }
        }
        int status = 200;
        if (answer == null) {
            status = 404;
        } else if (answer.isJsonObject() && answer.getAsJsonObject().has("$status")) {
            status = answer.getAsJsonObject().get("$status").getAsInt();
            answer = answer.getAsJsonObject().get("$body");
        }
        String text;
        if (answer == null || answer.isJsonNull()) {
            text = status == 404 ? "no answer for " + method + " " + path : "";
        } else if (answer.isJsonPrimitive() && answer.getAsJsonPrimitive().isString()) {
            text = answer.getAsString();
        } else {
            text = answer.toString();
        }
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type",
                answer != null && !answer.isJsonPrimitive() ? "application/json; charset=utf-8" : "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** java server.ApiServer DATA_FILE [PORT]: serves until killed and prints each request. */
    public static void main(String[] args) throws Exception {
        ApiServer server = start(args[0], args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("ApiServer on " + server.address() + " (-Dkaopei.server=" + server.address() + ")");
        int seen = 0;
        while (true) {
            Thread.sleep(200);
            List<Recorded> all = server.requests();
            for (; seen < all.size(); seen++) {
                System.out.println(all.get(seen));
            }
        }
    }
}
