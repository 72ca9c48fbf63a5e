// Stand-in for the app's backend (the real server can't be had): one HTTP server on this machine with
// in-memory state, serving the routes the app calls. Every route answers from BackendState; nothing is
// canned. Point the app at it with the system property elbetra.backend=http://127.0.0.1:<port>.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer implements AutoCloseable {

    /** Handles one call; returns the reply (a JSON object) or throws Reply for another status. */
    public interface Handler {
        Object handle(Call call);
    }

    /** An HTTP status other than 200, with a JSON body. */
    public static class Reply extends RuntimeException {
        final int code;
        final Object body;

        public Reply(int code, Object body) {
            super("HTTP " + code);
            this.code = code;
            this.body = body;
        }
    }

    private static final Gson GSON = new Gson();

    public final BackendState state = new BackendState();
    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::dispatch);
        server.setExecutor(Executors.newFixedThreadPool(4));
        Routes.register(this);
    }

    /** Starts a server on the given loopback port (0 picks a free one). */
    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer(port);
        backend.server.start();
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** Adds a route; {name} in the path matches one path segment. */
    public void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        int code = 200;
        Object body;
        try {
            Call call = null;
            for (Route route : routes) {
                call = route.match(exchange);
                if (call != null) {
                    body = route.handler.handle(call);
                    send(exchange, code, body);
                    return;
                }
            }
            code = 404;
            body = status("not_found");
        } catch (Reply reply) {
            code = reply.code;
            body = reply.body;
        } catch (RuntimeException e) {
            code = 500;
            body = status("server_error: " + e);
        }
        send(exchange, code, body);
    }

    private static void send(HttpExchange exchange, int code, Object body) throws IOException {
        if (code != 200) {
            System.out.println("backend: " + exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " -> " + code);
        }
        if (body instanceof BackendState.StoredFile) {
            BackendState.StoredFile file = (BackendState.StoredFile) body;
            exchange.getResponseHeaders().set("Content-Type", file.contentType);
            exchange.sendResponseHeaders(code, file.bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(file.bytes);
            }
            return;
        }
        byte[] bytes = (body instanceof String ? (String) body : GSON.toJson(body)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", body instanceof String ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** {"status": status} */
    public static JsonObject status(String status) {
        JsonObject json = new JsonObject();
        json.addProperty("status", status);
        return json;
    }

    /** A JSON body's string value, or null when it is absent or null. */
    public static String string(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuilder regex = new StringBuilder();
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(path.substring(last)));
            pattern = Pattern.compile(regex.toString());
        }

        Call match(HttpExchange exchange) throws IOException {
            if (!method.equals(exchange.getRequestMethod())) {
                return null;
            }
            Matcher m = pattern.matcher(exchange.getRequestURI().getRawPath());
            if (!m.matches()) {
                return null;
            }
            Map<String, String> pathParams = new HashMap<>();
            for (int i = 0; i < names.size(); i++) {
                pathParams.put(names.get(i), decode(m.group(i + 1)));
            }
            return new Call(exchange, pathParams);
        }
    }

    /** One request: path, query and form parameters, JSON body and the caller's bearer token. */
    public final class Call {
        public final HttpExchange exchange;
        private final Map<String, String> pathParams;
        private final Map<String, String> params = new HashMap<>();
        private final String body;
        private final byte[] raw;

        Call(HttpExchange exchange, Map<String, String> pathParams) throws IOException {
            this.exchange = exchange;
            this.pathParams = pathParams;
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            raw = readAll(exchange.getRequestBody());
            body = new String(raw, StandardCharsets.UTF_8);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(body, params);
            }
        }

        public String path(String name) {
            return pathParams.get(name);
        }

        /** A query or form parameter, or null. */
        public String param(String name) {
            return params.get(name);
        }

        public String require(String name) {
            String value = params.get(name);
            if (value == null) {
                throw new Reply(200, status("bad_input"));
            }
            return value;
        }

        /** The request body as sent (a multipart upload's bytes). */
        public byte[] raw() {
            return raw;
        }

        /** This server's own address, for URLs that point back at it. */
        public String baseUrl() {
            return "http://127.0.0.1:" + exchange.getLocalAddress().getPort();
        }

        /** Where an uploaded file can be fetched by its access key. */
        public String fileUrl(String accessKey) {
            return baseUrl() + "/files/" + accessKey;
        }

        public JsonElement json() {
            return body.isEmpty() ? new JsonObject() : JsonParser.parseString(body);
        }

        /** The user whose token the Authorization header carries; 401 when none matches. */
        public BackendState.User user() {
            String header = exchange.getRequestHeaders().getFirst("Authorization");
            BackendState.User user = header == null ? null : state.userByToken(header.replaceFirst("(?i)^bearer\\s+", ""));
            if (user == null) {
                throw new Reply(401, status("unauthentic"));
            }
            return user;
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            } else if (!pair.isEmpty()) {
                into.put(decode(pair), "");
            }
        }
    }

    private static String decode(String value) {
        return URLDecoder.decode(value, StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** Runs the server alone: java backend.BackendServer [port] */
    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening on " + backend.url());
    }
}
