// Stand-in for the app's back end (not reachable here): request, error and routing helpers of the local server.
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Http {

    private Http() {
    }

    /** One request: method, path below the API prefix, query, headers, raw body and path variables. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> query;
        final Map<String, String> headers = new HashMap<>();
        final byte[] body;
        final Map<String, String> vars = new HashMap<>();

        Req(HttpExchange ex, String prefix) throws IOException {
            method = ex.getRequestMethod().toUpperCase();
            String rawPath = ex.getRequestURI().getRawPath().substring(prefix.length());
            path = URLDecoder.decode((rawPath.isEmpty() ? "/" : rawPath).replace("+", "%2B"), StandardCharsets.UTF_8);
            query = parseQuery(ex.getRequestURI().getRawQuery());
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
            body = readAll(ex.getRequestBody());
        }

        /** A query parameter, "" when absent. */
        String param(String key) {
            String value = query.get(key);
            return value == null ? "" : value;
        }

        String header(String key) {
            String value = headers.get(key.toLowerCase());
            return value == null ? "" : value;
        }

        String var(String key) {
            return vars.get(key);
        }

        /** The body as a JSON object; an empty object when there is none. */
        JsonObject json() {
            if (body.length == 0) return new JsonObject();
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonNull()) return new JsonObject();
            if (!e.isJsonObject()) throw new ApiError(400, "Body must be a JSON object");
            return e.getAsJsonObject();
        }
    }

    /** An error answered with a status and a JSON body. */
    static final class ApiError extends RuntimeException {
        final int status;
        final JsonObject body;

        ApiError(int status, JsonObject body) {
            super(body.toString());
            this.status = status;
            this.body = body;
        }

        /** The body the app's AppErrorManager reads: {"errorMessage": ..., "message": ...}. */
        ApiError(int status, String message) {
            this(status, errorBody(message));
        }

        private static JsonObject errorBody(String message) {
            JsonObject result = new JsonObject();
            result.addProperty("errorMessage", message);
            result.addProperty("message", message);
            return result;
        }
    }

    interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** Routes "METHOD /a/{x}/b" patterns to handlers; the first pattern that matches wins. */
    static final class Router {
        private final List<String[]> patterns = new ArrayList<>();
        private final List<String> methods = new ArrayList<>();
        private final List<Handler> handlers = new ArrayList<>();

        Router on(String method, String pattern, Handler handler) {
            methods.add(method);
            patterns.add(split(pattern));
            handlers.add(handler);
            return this;
        }

        Router get(String pattern, Handler handler) {
            return on("GET", pattern, handler);
        }

        Router post(String pattern, Handler handler) {
            return on("POST", pattern, handler);
        }

        Router put(String pattern, Handler handler) {
            return on("PUT", pattern, handler);
        }

        Router delete(String pattern, Handler handler) {
            return on("DELETE", pattern, handler);
        }

        Object dispatch(Req req) throws Exception {
            String[] parts = split(req.path);
            boolean pathKnown = false;
            for (int i = 0; i < patterns.size(); i++) {
                String[] pat = patterns.get(i);
                if (!match(pat, parts, req.vars)) continue;
                pathKnown = true;
                if (methods.get(i).equals(req.method)) return handlers.get(i).handle(req);
            }
            if (pathKnown) throw new ApiError(405, "Method not allowed: " + req.method + " " + req.path);
            throw new ApiError(404, "Not found: " + req.path);
        }

        private static boolean match(String[] pat, String[] parts, Map<String, String> vars) {
            if (pat.length != parts.length) return false;
            Map<String, String> found = new HashMap<>();
            for (int i = 0; i < pat.length; i++) {
                if (pat[i].startsWith("{")) found.put(pat[i].substring(1, pat[i].length() - 1), parts[i]);
                else if (!pat[i].equals(parts[i])) return false;
            }
            vars.putAll(found);
            return true;
        }

        private static String[] split(String path) {
            String trimmed = path.replaceAll("^/+|/+$", "");
            return trimmed.isEmpty() ? new String[0] : trimmed.split("/");
        }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw == null || raw.isEmpty()) return params;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            params.put(key, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return params;
    }

    static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static void send(HttpExchange ex, int status, String contentType, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) ex.getResponseBody().write(bytes);
        ex.close();
    }
}
