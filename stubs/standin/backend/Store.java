// Stand-in for the app's back end (not reachable here): the in-memory data of the local server, loaded from
// seed.json, plus the query helpers (filters, paging, per-user state) shared by the REST, tickets and GraphQL routes.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Store {

    static final String SEED = "/standin/backend/seed.json";
    private static final Pattern TIME = Pattern.compile("^@(ms)?([+-]\\d+)([smhd])$");

    final JsonObject seed;
    final String orgId;
    final String baseUrl;
    /** Stored files of the storage stand-in, by key. */
    final Map<String, byte[]> files = new HashMap<>();
    /** Per-user state the reads merge in: answers to games, votes, RSVPs, ... keyed by kind, then id, then identityId. */
    private final Map<String, Map<String, JsonObject>> perUser = new HashMap<>();
    private int counter = 1000;

    Store(String baseUrl) throws IOException {
        this.baseUrl = baseUrl;
        seed = new JsonObject();
        reset();
        orgId = str(seed, "org_id");
    }

    /** Back to the seed: every write since is forgotten. */
    synchronized void reset() throws IOException {
        String text;
        try (InputStream in = Store.class.getResourceAsStream(SEED)) {
            if (in == null) throw new IOException("Seed not found on the class path: " + SEED);
            text = new String(Http.readAll(in), StandardCharsets.UTF_8);
        }
        JsonObject fresh = JsonParser.parseString(text.replace("{base}", baseUrl)).getAsJsonObject();
        resolveTimes(fresh);
        for (String key : new java.util.ArrayList<>(seed.keySet())) seed.remove(key);
        for (Map.Entry<String, JsonElement> e : fresh.entrySet()) seed.add(e.getKey(), e.getValue());
        files.clear();
        perUser.clear();
        for (Map.Entry<String, JsonElement> f : seed.getAsJsonObject("files").entrySet()) {
            files.put(f.getKey(), Base64.getDecoder().decode(f.getValue().getAsString()));
        }
    }

    // ---- seed tables ----

    JsonArray table(String name) {
        JsonElement element = seed.get(name);
        if (element == null || !element.isJsonArray()) {
            element = new JsonArray();
            seed.add(name, element);
        }
        return element.getAsJsonArray();
    }

    JsonObject object(String name) {
        return seed.getAsJsonObject(name);
    }

    /** The organization as the app reads it. */
    JsonObject organization() {
        JsonObject org = object("organization").deepCopy();
        org.addProperty("id", orgId);
        return org;
    }

    /** The row of a table whose field (a dotted path) equals id, or null. */
    JsonObject find(String table, String field, String id) {
        if (id == null || id.isEmpty()) return null;
        for (JsonElement e : table(table)) {
            if (id.equals(str(e.getAsJsonObject(), field))) return e.getAsJsonObject();
        }
        return null;
    }

    /** Like find, but answers 404 when the row is missing. */
    JsonObject need(String table, String field, String id) {
        JsonObject row = find(table, field, id);
        if (row == null) throw new Http.ApiError(404, "Not found: " + table + " " + id);
        return row;
    }

    String newId(String prefix) {
        return prefix + "-" + (++counter);
    }

    static long now() {
        return System.currentTimeMillis() / 1000L;
    }

    // ---- users ----

    /** The user record ({username, password, provider, claims, profile}) of an identityId, or null. */
    JsonObject userRecord(String identityId) {
        return find("users", "profile.identityId", identityId);
    }

    JsonObject profile(String identityId) {
        JsonObject rec = userRecord(identityId);
        return rec == null ? null : rec.getAsJsonObject("profile");
    }

    /** The signed-in caller: the user of the id token (Authorization), else of the identityId header; 401 otherwise. */
    JsonObject me(Http.Req req) {
        String token = req.header("Authorization").replaceFirst("(?i)^Bearer\\s+", "");
        JsonObject claims = token.isEmpty() ? null : Auth.verify(token);
        if (claims != null) {
            JsonObject rec = find("users", "claims.sub", str(claims, "sub"));
            if (rec != null) return rec.getAsJsonObject("profile");
        }
        JsonObject caller = profile(req.header("identityId"));
        if (caller == null) throw new Http.ApiError(401, "Not signed in");
        return caller;
    }

    /** The identityId of the caller for the per-user flags of public reads; a guest's own id or "" when not signed in. */
    String viewerId(Http.Req req) {
        try {
            return id(me(req));
        } catch (Http.ApiError e) {
            return req.header("identityId");
        }
    }

    static String id(JsonObject profile) {
        return str(profile, "identityId");
    }

    /** The per-user state of one kind and object id, e.g. ("game", gameId) -> {identityId: answer}. */
    Map<String, JsonObject> state(String kind, String objectId) {
        return perUser.computeIfAbsent(kind + "/" + objectId, k -> new java.util.LinkedHashMap<>());
    }

    JsonObject stateOf(String kind, String objectId, String identityId) {
        return state(kind, objectId).get(identityId);
    }

    /** Adds (or, negative, spends) points of a user for an action, moves the level and keeps the per-action totals. */
    void addPoints(JsonObject profile, String action, int points) {
        JsonObject pts = objOrNew(profile, "points");
        pts.addProperty("remaining_points", num(pts, "remaining_points") + points);
        double total = num(pts, "lifetime_points") + Math.max(points, 0);
        pts.addProperty("lifetime_points", total);
        JsonArray levels = arr(object("organization").getAsJsonObject("levels_ladder"), "levels");
        int level = 0;
        for (int i = 0; i < levels.size(); i++) {
            if (total >= num(levels.get(i).getAsJsonObject(), "min")) level = i + 1;
        }
        pts.addProperty("current_level", level);
        pts.addProperty("prev_level", Math.max(level - 1, 0));
        // the app reads next_level as the points the next level starts at (the last level: its top)
        pts.addProperty("next_level", (int) num(levels.get(Math.min(level, levels.size() - 1)).getAsJsonObject(), level < levels.size() ? "min" : "max"));
        JsonObject tx = state("transac", id(profile)).computeIfAbsent(action, k -> {
            JsonObject created = new JsonObject();
            created.addProperty("id", action);
            created.addProperty("identityId", id(profile));
            created.addProperty("label", action);
            created.addProperty("icon", actionIcon(action));
            created.addProperty("total_points", 0);
            created.addProperty("count", 0);
            return created;
        });
        tx.addProperty("total_points", (int) num(tx, "total_points") + points);
        tx.addProperty("count", (int) num(tx, "count") + 1);
        tx.addProperty("last_delta", points);
        tx.addProperty("updated", now());
    }

    /** The points an action is worth in the organization's action table. */
    int actionPoints(String action) {
        for (JsonElement e : arr(object("action_points"), "actions")) {
            JsonObject entry = e.getAsJsonObject();
            if (action.equals(str(entry, "name")) && bool(entry, "enabled")) return (int) num(entry, "points");
        }
        return 0;
    }

    private String actionIcon(String action) {
        for (JsonElement e : arr(object("action_points"), "actions")) {
            if (action.equals(str(e.getAsJsonObject(), "name"))) return str(e.getAsJsonObject(), "icon");
        }
        return "";
    }

    // ---- list queries ----

    /** Copies of a table's rows that pass the common filters (segments, business type) and the given test. */
    JsonArray select(String table, Http.Req req, Predicate<JsonObject> test) {
        JsonArray out = new JsonArray();
        Set<String> segments = values(req.param("segments"));
        String business = req.param("business_segmentation_type");
        for (JsonElement e : table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (!visible(row, segments)) continue;
            if (!business.isEmpty() && row.has("business_segmentation_type")
                    && !business.equals(str(row, "business_segmentation_type"))) continue;
            if (test == null || test.test(row)) out.add(row.deepCopy());
        }
        return out;
    }

    /** Segment visibility: an item limited to segments shows only to users in one of them (or not in any, with "exclude"). */
    static boolean visible(JsonObject item, Set<String> segments) {
        JsonArray vis = arr(item, "segments_visibility");
        if (vis.size() == 0) return true;
        boolean any = false;
        for (JsonElement s : vis) any |= segments.contains(s.getAsString());
        return "exclude".equals(str(item, "segments_visibility_mode")) != any;
    }

    /** Test: the param's values (split on ; or ,) hold the item's field value; an empty param passes all. */
    static Predicate<JsonObject> in(Http.Req req, String param, String field) {
        Set<String> want = values(req.param(param));
        return item -> {
            if (want.isEmpty()) return true;
            JsonElement value = at(item, field);
            if (value != null && value.isJsonArray()) {
                for (JsonElement x : value.getAsJsonArray()) if (want.contains(x.getAsString())) return true;
                return false;
            }
            return want.contains(str(item, field));
        };
    }

    /** Test: when the param is "true", keeps items whose boolean field is true. */
    static Predicate<JsonObject> flag(Http.Req req, String param, String field) {
        boolean on = "true".equals(req.param(param));
        return item -> !on || bool(item, field);
    }

    /** Test: the item's time field (seconds) lies within the from/to params. */
    static Predicate<JsonObject> range(Http.Req req, String field) {
        long from = number(req.param("from"), Long.MIN_VALUE);
        long to = number(req.param("to"), Long.MAX_VALUE);
        return item -> {
            long seconds = (long) num(item, field);
            return seconds >= from && seconds <= to;
        };
    }

    static JsonArray sort(JsonArray array, String field, boolean descending) {
        List<JsonElement> list = new ArrayList<>();
        array.forEach(list::add);
        Comparator<JsonElement> comparator = Comparator.comparingDouble(e -> num(e.getAsJsonObject(), field));
        list.sort(descending ? comparator.reversed() : comparator);
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    /** The limit/offset window of a list. */
    static JsonArray page(JsonArray array, Http.Req req) {
        int offset = (int) number(req.param("offset"), 0);
        int limit = (int) number(req.param("limit"), array.size());
        JsonArray out = new JsonArray();
        for (int i = offset; i < array.size() && out.size() < limit; i++) out.add(array.get(i));
        return out;
    }

    /** A numeric parameter; the fallback when it is empty or not a number. */
    static long number(String param, long fallback) {
        try {
            return param.isEmpty() ? fallback : Long.parseLong(param.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static JsonArray first(JsonArray array, int count) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < array.size() && i < count; i++) out.add(array.get(i));
        return out;
    }

    static JsonObject items(JsonArray array) {
        JsonObject result = new JsonObject();
        result.add("Items", array);
        return result;
    }

    static JsonObject item(JsonElement element) {
        JsonObject result = new JsonObject();
        result.add("Item", element);
        return result;
    }

    static JsonObject success(String message) {
        JsonObject result = new JsonObject();
        result.addProperty("message", message);
        return result;
    }

    // ---- JSON helpers ----

    static Set<String> values(String param) {
        Set<String> result = new TreeSet<>();
        for (String v : param.split("[;,]")) if (!v.trim().isEmpty()) result.add(v.trim());
        return result;
    }

    /** The element at a dotted path, or null. */
    static JsonElement at(JsonObject json, String path) {
        JsonElement cur = json;
        for (String k : path.split("\\.")) {
            if (cur == null || !cur.isJsonObject()) return null;
            cur = cur.getAsJsonObject().get(k);
        }
        return cur == null || cur.isJsonNull() ? null : cur;
    }

    static String str(JsonObject json, String path) {
        JsonElement element = json == null ? null : at(json, path);
        return element == null || !element.isJsonPrimitive() ? "" : element.getAsString();
    }

    static double num(JsonObject json, String path) {
        JsonElement element = json == null ? null : at(json, path);
        if (element == null || !element.isJsonPrimitive()) return 0;
        try {
            return element.getAsDouble();
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    static boolean bool(JsonObject json, String path) {
        JsonElement element = json == null ? null : at(json, path);
        return element != null && element.isJsonPrimitive() && "true".equals(element.getAsString());
    }

    static JsonArray arr(JsonObject json, String key) {
        JsonElement element = json == null ? null : json.get(key);
        return element != null && element.isJsonArray() ? element.getAsJsonArray() : new JsonArray();
    }

    static JsonObject objOrNew(JsonObject json, String key) {
        JsonElement element = json.get(key);
        if (element == null || !element.isJsonObject()) {
            element = new JsonObject();
            json.add(key, element);
        }
        return element.getAsJsonObject();
    }

    static JsonArray arrOrNew(JsonObject json, String key) {
        JsonElement element = json.get(key);
        if (element == null || !element.isJsonArray()) {
            element = new JsonArray();
            json.add(key, element);
        }
        return element.getAsJsonArray();
    }

    /** Copies the non-null fields of src into dst (objects merged one level deep for business_data and the like). */
    static void merge(JsonObject dst, JsonObject src) {
        for (Map.Entry<String, JsonElement> e : src.entrySet()) {
            if (e.getValue().isJsonNull()) continue;
            JsonElement old = dst.get(e.getKey());
            if (old != null && old.isJsonObject() && e.getValue().isJsonObject()) {
                merge(old.getAsJsonObject(), e.getValue().getAsJsonObject());
            } else {
                dst.add(e.getKey(), e.getValue().deepCopy());
            }
        }
    }

    static String uuid() {
        return UUID.randomUUID().toString();
    }

    /** Seed times: "@+2d", "@-3h", "@0s" become epoch seconds from now; "@ms-1h" epoch milliseconds. */
    private static void resolveTimes(JsonElement element) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                JsonElement value = entry.getValue();
                if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()) {
                    JsonPrimitive resolved = time(value.getAsString());
                    if (resolved != null) entry.setValue(resolved);
                } else resolveTimes(value);
            }
        } else if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                JsonElement value = array.get(i);
                if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()) {
                    JsonPrimitive resolved = time(value.getAsString());
                    if (resolved != null) array.set(i, resolved);
                } else resolveTimes(value);
            }
        }
    }

    private static JsonPrimitive time(String text) {
        Matcher m = TIME.matcher(text);
        if (!m.matches()) return null;
        long unit = "s".equals(m.group(3)) ? 1 : "m".equals(m.group(3)) ? 60 : "h".equals(m.group(3)) ? 3600 : 86400;
        long secs = now() + Long.parseLong(m.group(2)) * unit;
        return new JsonPrimitive(m.group(1) != null ? secs * 1000L : secs);
    }
}
