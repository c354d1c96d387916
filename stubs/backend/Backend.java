// Stand-in for the app's backend and push hub, which command the watches and can't be had here. It
// listens on the port of the guardian.apiHost setting (localhost:18080 by default), keeps in
// memory what the app sends, and answers in the envelope of BaseHttpResponse: Success, ErrorCode,
// Message, Data. Each group of routes lives in its own class and registers itself in register().
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Runs one HTTP server on localhost, created once by start() and kept for the process; the
 * constructor registers every route group before the server starts. Each request is read into a
 * Request, logged in requests, then tried against routes in the order they were registered: a
 * handler returning NEXT, or a raw handler returning null, passes it to the next matching route,
 * and running out of routes gives a 404 Failure. Path segments match regardless of case, and
 * braced segments are captured into params. A Failure answers with its own status and code; any
 * other exception answers with status 500.
 */
public class Backend {
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static Backend instance;
    /** What a handler returns to leave the request to the next route that matches. */
    public static final Object NEXT = new Object();

    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();
    /** Every request received, newest last, as "METHOD path". */
    public final List<String> requests = new ArrayList<>();

    /** Answers a request: returns the Data of a successful answer, or throws Failure. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** Answers a request with raw bytes, such as a file download. */
    public interface RawHandler {
        byte[] handle(Request request) throws Exception;
    }

    /** An answer with Success false, or an HTTP status other than 200. */
    public static class Failure extends RuntimeException {
        public final int status;
        public final String errorCode;

        public Failure(String errorCode, String message) {
            this(200, errorCode, message);
        }

        public Failure(int status, String errorCode, String message) {
            super(message);
            this.status = status;
            this.errorCode = errorCode;
        }
    }

    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final byte[] body;

        Request(String method, String path, byte[] body) {
            this.method = method;
            this.path = path;
            this.body = body;
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The body as a JSON object; an empty body gives an empty object. */
        public JsonObject json() {
            JsonElement element = body.length == 0 ? JsonNull.INSTANCE : JsonParser.parseString(text());
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        }

        /**
         * The body with each member named as the entity classes spell it: the app writes the
         * members of its beans through fastjson, by their getters ("iMEI", "userId").
         */
        public JsonObject pascalJson() {
            return (JsonObject) pascal(json());
        }

        public String header(String name) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name)) {
                    return e.getValue();
                }
            }
            return null;
        }
    }

    private static class Route {
        final String method;
        final String[] parts;
        final Handler handler;
        final RawHandler raw;
        final String contentType;

        Route(String method, String pattern, Handler handler, RawHandler raw, String contentType) {
            this.method = method;
            this.parts = pattern.replaceAll("^/+", "").split("/");
            this.handler = handler;
            this.raw = raw;
            this.contentType = contentType;
        }

        boolean matches(Request request) {
            if (!method.equals(request.method)) {
                return false;
            }
            String[] given = request.path.replaceAll("^/+", "").split("/");
            if (given.length != parts.length) {
                return false;
            }
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) {
                    request.params.put(parts[i].substring(1, parts[i].length() - 1), given[i]);
                } else if (!parts[i].equalsIgnoreCase(given[i])) {
                    request.params.clear();
                    return false;
                }
            }
            return true;
        }
    }

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::serve);
        register();
        server.start();
    }

    /** Starts the stand-in once, on the port of guardian.apiHost. */
    public static synchronized Backend start() {
        if (instance == null) {
            URI host = URI.create(System.getProperty("guardian.apiHost", "http://localhost:18080/"));
            try {
                instance = new Backend(host.getPort());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return instance;
    }

    private void register() {
        AppFiles.register(this);
        Watch.register(this);
        Health.register(this);
        Pupils.register(this);
        Location.register(this);
        Payment.register(this);
        Mall.register(this);
        Charts.register(this);
        Push.register(this);
        Accounts.register(this);
        Knowledge.register(this);
        Exercise.register(this);
    }

    public void post(String pattern, Handler handler) {
        routes.add(new Route("POST", pattern, handler, null, null));
    }

    public void get(String pattern, Handler handler) {
        routes.add(new Route("GET", pattern, handler, null, null));
    }

    public void raw(String method, String pattern, String contentType, RawHandler handler) {
        routes.add(new Route(method, pattern, null, handler, contentType));
    }

    private void serve(HttpExchange exchange) throws IOException {
        Request request = new Request(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                readAll(exchange.getRequestBody()));
        exchange.getRequestHeaders().forEach((k, v) -> request.headers.put(k, v.get(0)));
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] kv = pair.split("=", 2);
                request.query.put(java.net.URLDecoder.decode(kv[0], "UTF-8"),
                        kv.length > 1 ? java.net.URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        synchronized (requests) {
            requests.add(request.method + " " + request.path);
        }
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            out = null;
            for (int from = 0; out == null; ) {
                Route route = find(request, from);
                if (route == null) {
                    throw new Failure(404, "404", "no route " + request.method + " " + request.path);
                }
                // A raw handler passes the request on with null, any other with NEXT.
                if (route.raw != null) {
                    out = route.raw.handle(request);
                    type = out == null ? type : route.contentType;
                } else {
                    Object data = route.handler.handle(request);
                    out = data == NEXT ? null : envelope(true, null, null, data);
                }
                from = routes.indexOf(route) + 1;
            }
        } catch (Failure f) {
            status = f.status;
            out = envelope(false, f.errorCode, f.getMessage(), null);
        } catch (Exception e) {
            status = 500;
            out = envelope(false, "500", String.valueOf(e), null);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private Route find(Request request, int from) {
        for (Route route : routes.subList(from, routes.size())) {
            if (route.matches(request)) {
                return route;
            }
        }
        return null;
    }

    private static JsonElement pascal(JsonElement element) {
        if (element.isJsonArray()) {
            JsonArray array = new JsonArray();
            for (JsonElement e : element.getAsJsonArray()) {
                array.add(pascal(e));
            }
            return array;
        }
        if (!element.isJsonObject()) {
            return element;
        }
        JsonObject object = new JsonObject();
        for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
            String name = e.getKey().isEmpty() ? "" : Character.toUpperCase(e.getKey().charAt(0)) + e.getKey().substring(1);
            object.add(name, pascal(e.getValue()));
        }
        return object;
    }

    /** A member of a body by name, whatever the case of its letters (the app writes both); null when absent. */
    static JsonElement member(JsonObject body, String name) {
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isJsonNull()) {
                return e.getValue();
            }
        }
        return null;
    }

    static String str(JsonObject body, String name) {
        JsonElement value = member(body, name);
        return value == null ? null : value.getAsString();
    }

    static int num(JsonObject body, String name) {
        JsonElement value = member(body, name);
        return value == null ? 0 : value.getAsInt();
    }

    private static byte[] envelope(boolean success, String errorCode, String message, Object data) {
        JsonObject body = new JsonObject();
        body.addProperty("Success", success);
        body.addProperty("ErrorCode", errorCode);
        body.addProperty("Message", message);
        if (message != null) {
            // The app shows the description in the device's language, else the first one.
            JsonObject description = new JsonObject();
            description.addProperty("Language", "zh");
            description.addProperty("Info", message);
            com.google.gson.JsonArray descriptions = new com.google.gson.JsonArray();
            descriptions.add(description);
            body.add("ErrorDescriptions", descriptions);
        }
        body.add("Data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
