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
            String p = ex.getRequestURI().getRawPath().substring(prefix.length());
            path = URLDecoder.decode((p.isEmpty() ? "/" : p).replace("+", "%2B"), StandardCharsets.UTF_8);
            query = parseQuery(ex.getRequestURI().getRawQuery());
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
            body = readAll(ex.getRequestBody());
        }

        /** A query parameter, "" when absent. */
        String q(String key) {
            String v = query.get(key);
            return v == null ? "" : v;
        }

        String header(String key) {
            String v = headers.get(key.toLowerCase());
            return v == null ? "" : v;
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
            JsonObject o = new JsonObject();
            o.addProperty("errorMessage", message);
            o.addProperty("message", message);
            return o;
        }
    }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** Routes "METHOD /a/{x}/b" patterns to handlers; the first pattern that matches wins. */
    static final class Router {
        private final List<String[]> patterns = new ArrayList<>();
        private final List<String> methods = new ArrayList<>();
        private final List<Handler> handlers = new ArrayList<>();

        Router on(String method, String pattern, Handler h) {
            methods.add(method);
            patterns.add(split(pattern));
            handlers.add(h);
            return this;
        }

        Router get(String p, Handler h) {
            return on("GET", p, h);
        }

        Router post(String p, Handler h) {
            return on("POST", p, h);
        }

        Router put(String p, Handler h) {
            return on("PUT", p, h);
        }

        Router delete(String p, Handler h) {
            return on("DELETE", p, h);
        }

        Object dispatch(Req r) throws Exception {
            String[] parts = split(r.path);
            boolean pathKnown = false;
            for (int i = 0; i < patterns.size(); i++) {
                String[] pat = patterns.get(i);
                if (!match(pat, parts, r.vars)) continue;
                pathKnown = true;
                if (methods.get(i).equals(r.method)) return handlers.get(i).handle(r);
            }
            if (pathKnown) throw new ApiError(405, "Method not allowed: " + r.method + " " + r.path);
            throw new ApiError(404, "Not found: " + r.path);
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
            String p = path.replaceAll("^/+|/+$", "");
            return p.isEmpty() ? new String[0] : p.split("/");
        }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            m.put(k, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return m;
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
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
