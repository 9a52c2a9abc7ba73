// Stand-in for the app's own server (not served; the app's code names no address): a small HTTP server on
// 127.0.0.1 that answers each API path from a JSON data file given at its start, wrapped in the app's
// ResponseBean envelope {"code", "msg", "data"}, and records every request it receives for tests.
//
// Data file: {"code": "<success code>", "responses": {"<path>": <data>, "<METHOD> <path>": <data>, ...}}
//  - a key is the API path as the Retrofit interfaces write it (no leading slash), optionally prefixed by the
//    HTTP method; a path segment "*" in a key matches any one segment (for paths such as customer/order/do-{action});
//  - a value {"code": ..., "msg": ..., "data": ...} marked with "envelope": true is sent as the whole envelope
//    (to answer a failure);
//  - a POST whose path the file does not hold is answered with success and no data; any other request whose
//    path the file does not hold is answered with HTTP 404.
package com.app.willdone.stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StandInServer {

    /** One request as the server received it. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params;
        public final String body;
        public final Map<String, String> headers;

        Request(String method, String path, Map<String, String> params, String body, Map<String, String> headers) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.body = body;
            this.headers = headers;
        }

        /** The body parsed as a JSON object, or null when it is not one. */
        public JsonObject json() {
            try {
                JsonElement e = new JsonParser().parse(body);
                return e.isJsonObject() ? e.getAsJsonObject() : null;
            } catch (RuntimeException e) {
                return null;
            }
        }

        @Override
        public String toString() {
            return method + " " + path + (params.isEmpty() ? "" : " " + params) + (body.isEmpty() ? "" : " " + body);
        }
    }

    private final HttpServer server;
    private final String successCode;
    private final Map<String, JsonElement> responses = new LinkedHashMap<>();
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());

    private StandInServer(JsonObject data) throws IOException {
        this.successCode = data.has("code") ? data.get("code").getAsString() : "200";
        if (data.has("responses")) {
            for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("responses").entrySet()) {
                responses.put(e.getKey(), e.getValue());
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
    }

    /** Starts a server on a free port of 127.0.0.1 answering from the given data file. */
    public static StandInServer start(File dataFile) throws IOException {
        try (Reader reader = new InputStreamReader(Files.newInputStream(dataFile.toPath()), StandardCharsets.UTF_8)) {
            return start(new JsonParser().parse(reader).getAsJsonObject());
        }
    }

    /** Starts a server on a free port of 127.0.0.1 answering from the given data. */
    public static StandInServer start(JsonObject data) throws IOException {
        StandInServer s = new StandInServer(data);
        s.server.start();
        return s;
    }

    /** The base URL the app's setting takes: http://127.0.0.1:port/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Puts or replaces the data answered for a key ("path" or "METHOD path"). */
    public void put(String key, JsonElement data) {
        synchronized (responses) {
            responses.put(key, data);
        }
    }

    /** Every request received so far, in order. */
    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The requests received for a path, in order. */
    public List<Request> requests(String path) {
        List<Request> out = new ArrayList<>();
        for (Request r : requests()) {
            if (r.path.equals(path)) {
                out.add(r);
            }
        }
        return out;
    }

    /** The last request received for a path, or null. */
    public Request lastRequest(String path) {
        List<Request> list = requests(path);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public void clearRequests() {
        requests.clear();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        Map<String, String> params = new LinkedHashMap<>();
        parseQuery(exchange.getRequestURI().getRawQuery(), params);
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(body, params);
        }
        Map<String, String> headers = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> h : exchange.getRequestHeaders().entrySet()) {
            headers.put(h.getKey().toLowerCase(), String.join(",", h.getValue()));
        }
        requests.add(new Request(method, path, params, body, headers));

        JsonElement data = find(method, path);
        JsonObject envelope;
        if (data != null && data.isJsonObject() && data.getAsJsonObject().has("envelope")
                && data.getAsJsonObject().get("envelope").getAsBoolean()) {
            envelope = data.getAsJsonObject().deepCopy();
            envelope.remove("envelope");
        } else if (data != null || "POST".equals(method)) {
            envelope = new JsonObject();
            envelope.addProperty("code", successCode);
            envelope.addProperty("msg", "");
            envelope.add("data", data == null ? JsonNull.INSTANCE : data);
        } else {
            byte[] out = ("no data for " + method + " " + path).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(404, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
            return;
        }
        byte[] out = new Gson().toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonElement find(String method, String path) {
        synchronized (responses) {
            JsonElement e = responses.get(method + " " + path);
            if (e == null) {
                e = responses.get(path);
            }
            if (e != null) {
                return e;
            }
            for (Map.Entry<String, JsonElement> entry : responses.entrySet()) {
                String key = entry.getKey();
                int space = key.indexOf(' ');
                if (space > 0) {
                    if (!key.substring(0, space).equals(method)) {
                        continue;
                    }
                    key = key.substring(space + 1);
                }
                if (matches(key, path)) {
                    return entry.getValue();
                }
            }
            return null;
        }
    }

    private static boolean matches(String pattern, String path) {
        String[] p = pattern.split("/");
        String[] s = path.split("/");
        if (p.length != s.length) {
            return false;
        }
        for (int i = 0; i < p.length; i++) {
            if (!p[i].equals("*") && !p[i].equals(s[i])) {
                return false;
            }
        }
        return true;
    }

    private static void parseQuery(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                into.put(k, v);
            } catch (IOException ignored) {
                // UTF-8 is always supported
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Runs the stand-in on its own: java ... StandInServer data.json */
    public static void main(String[] args) throws Exception {
        StandInServer s = start(new File(args.length > 0 ? args[0] : "stubs/data/start.json"));
        System.out.println("stand-in server at " + s.baseUrl());
        Thread.currentThread().join();
    }
}
