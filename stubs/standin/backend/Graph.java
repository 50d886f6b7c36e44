// Stand-in for the app's back end (not reachable here): the GraphQL API bFanGraphApi of the local server
// (/graphql and /graphql/subscribe): the business-club conversations of BFanGraph.kt and the two subscriptions,
// which stream one JSON line per event when messages are sent.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static standin.backend.Store.arr;
import static standin.backend.Store.id;
import static standin.backend.Store.num;
import static standin.backend.Store.str;

final class Graph {

    private static final Pattern ARG = Pattern.compile("(\\w+)\\s*:\\s*(\\$\\w+|\"[^\"]*\"|-?\\d+|true|false|null)");
    private static final int PAGE = 50;

    /** One root field of an operation: the key it answers under, its name and its arguments. */
    static final class Field {
        final String key;
        final String name;
        final JsonObject args = new JsonObject();

        Field(String key, String name) {
            this.key = key;
            this.name = name;
        }
    }

    /** An open subscription stream. */
    private static final class Sub {
        final Field field;
        final OutputStream out;
        final CountDownLatch closed = new CountDownLatch(1);

        Sub(Field field, OutputStream out) {
            this.field = field;
            this.out = out;
        }
    }

    private final Store s;
    private final List<Sub> subs = new CopyOnWriteArrayList<>();

    Graph(Store s) {
        this.s = s;
    }

    /** POST /graphql: a query or mutation; answers {"data":{...}} plus "errors" when a field failed. */
    JsonObject execute(Http.Req r) {
        JsonObject body = r.json();
        JsonObject vars = body.has("variables") && body.get("variables").isJsonObject() ? body.getAsJsonObject("variables") : new JsonObject();
        JsonObject data = new JsonObject();
        JsonArray errors = new JsonArray();
        for (Field f : rootFields(str(body, "query"), vars)) {
            try {
                data.add(f.key, resolve(f, r));
            } catch (Http.ApiError e) {
                data.add(f.key, JsonNull.INSTANCE);
                JsonObject err = new JsonObject();
                err.addProperty("message", e.body.get("message").getAsString());
                err.addProperty("errorType", e.status == 404 ? "NotFound" : e.status == 401 ? "Unauthorized" : "BadRequest");
                JsonArray path = new JsonArray();
                path.add(f.key);
                err.add("path", path);
                errors.add(err);
            }
        }
        JsonObject out = new JsonObject();
        out.add("data", data);
        if (errors.size() > 0) out.add("errors", errors);
        return out;
    }

    private JsonElement resolve(Field f, Http.Req r) {
        JsonObject me = s.me(r);
        switch (f.name) {
            case "currentUserConversations": {
                JsonArray list = new JsonArray();
                for (JsonElement c : Store.sort(s.table("conversations"), "updated_at", true)) {
                    if (!member(c.getAsJsonObject(), id(me))) continue;
                    JsonObject item = new JsonObject();
                    item.add("conversation", conversation(c.getAsJsonObject(), 1));
                    list.add(item);
                }
                JsonObject o = new JsonObject();
                o.add("items", list);
                o.add("nextToken", JsonNull.INSTANCE);
                return o;
            }
            case "conversationMessages": {
                JsonObject conv = findOrCreate(f.args, me);
                JsonArray all = arr(conv, "messages");
                int offset = (int) Store.number(str(f.args, "nextToken"), 0);
                int limit = num(f.args, "limit") > 0 ? (int) num(f.args, "limit") : PAGE;
                JsonArray page = new JsonArray();
                for (int i = all.size() - 1 - offset; i >= 0 && page.size() < limit; i--) page.add(message(all.get(i).getAsJsonObject()));
                JsonObject o = new JsonObject();
                o.add("items", page);
                o.add("nextToken", offset + page.size() < all.size() ? new JsonPrimitive(String.valueOf(offset + page.size())) : JsonNull.INSTANCE);
                o.add("conversation", conversation(conv, 0));
                return o;
            }
            case "sendMessage": {
                JsonObject conv = mine(str(f.args, "conversation_id"), me);
                JsonObject m = new JsonObject();
                m.addProperty("message_id", s.newId("msg"));
                m.addProperty("created_at", System.currentTimeMillis());
                m.addProperty("type", str(f.args, "message_type").isEmpty() ? "DEFAULT" : str(f.args, "message_type"));
                m.addProperty("content", str(f.args, "message"));
                m.addProperty("author", id(me));
                m.addProperty("conversation_id", str(conv, "id"));
                Store.arrOrNew(conv, "messages").add(m);
                conv.add("updated_at", m.get("created_at"));
                JsonObject o = new JsonObject();
                o.addProperty("org_id", s.orgId);
                o.add("conversation_id", conv.get("id"));
                o.add("message_id", m.get("message_id"));
                o.addProperty("status", "SENT");
                o.add("participants_token", conv.get("participants_token"));
                o.add("conversation", conversation(conv, 0));
                o.add("message", message(m));
                JsonObject event = new JsonObject();
                event.add("message", message(m));
                push("onConversationChange", a -> str(a, "conversation_id").equals(str(conv, "id"))
                        && str(a, "participants_token").equals(str(conv, "participants_token")), event);
                return o;
            }
            case "notifyConversation": {
                JsonObject conv = mine(str(f.args, "conversation_id"), me);
                String user = str(f.args, "user_id");
                if (!member(conv, user)) throw new Http.ApiError(400, "User " + user + " is not a member of the conversation");
                JsonObject o = new JsonObject();
                o.addProperty("org_id", s.orgId);
                o.addProperty("user_id", user);
                o.addProperty("message_content", str(f.args, "message_content"));
                o.addProperty("message_type", str(f.args, "message_type"));
                o.add("conversation_id", conv.get("id"));
                o.add("conversation", conversation(conv, 0));
                push("onConversationsChange", a -> str(a, "user_id").equals(user), o);
                return o;
            }
            default:
                throw new Http.ApiError(400, "Unknown field " + f.name);
        }
    }

    /** POST /graphql/subscribe: holds the answer open and writes one {"data":{...}} line per event. */
    void subscribe(HttpExchange ex) throws IOException {
        Http.Req r = new Http.Req(ex, "/graphql/subscribe");
        JsonObject body = r.json();
        JsonObject vars = body.has("variables") && body.get("variables").isJsonObject() ? body.getAsJsonObject("variables") : new JsonObject();
        List<Field> fields = rootFields(str(body, "query"), vars);
        String problem = null;
        if (fields.size() != 1 || !(fields.get(0).name.equals("onConversationsChange") || fields.get(0).name.equals("onConversationChange"))) {
            problem = "Unknown subscription";
        } else if (fields.get(0).name.equals("onConversationChange")) {
            synchronized (s) {
                JsonObject conv = s.find("conversations", "id", str(fields.get(0).args, "conversation_id"));
                if (conv == null || !str(conv, "participants_token").equals(str(fields.get(0).args, "participants_token"))) {
                    problem = "Not authorized to subscribe to this conversation";
                }
            }
        }
        if (problem != null) {
            JsonObject err = new JsonObject();
            err.addProperty("message", problem);
            JsonArray errors = new JsonArray();
            errors.add(err);
            JsonObject o = new JsonObject();
            o.add("errors", errors);
            Http.send(ex, 400, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
            return;
        }
        ex.getResponseHeaders().set("Content-Type", "application/x-ndjson; charset=utf-8");
        ex.sendResponseHeaders(200, 0);
        Sub sub = new Sub(fields.get(0), ex.getResponseBody());
        subs.add(sub);
        try {
            sub.closed.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            subs.remove(sub);
            ex.close();
        }
    }

    /** Ends every open subscription stream. */
    void closeAll() {
        for (Sub sub : subs) sub.closed.countDown();
    }

    private void push(String name, java.util.function.Predicate<JsonObject> match, JsonObject payload) {
        JsonObject data = new JsonObject();
        data.add(name, payload);
        JsonObject line = new JsonObject();
        line.add("data", data);
        byte[] bytes = (line + "\n").getBytes(StandardCharsets.UTF_8);
        for (Sub sub : subs) {
            if (!sub.field.name.equals(name) || !match.test(sub.field.args)) continue;
            try {
                sub.out.write(bytes);
                sub.out.flush();
            } catch (IOException e) {
                sub.closed.countDown();
            }
        }
    }

    // ---- conversations ----

    private static boolean member(JsonObject conv, String identityId) {
        return arr(conv, "members").contains(new JsonPrimitive(identityId));
    }

    /** A conversation the caller belongs to; errors otherwise. */
    private JsonObject mine(String conversationId, JsonObject me) {
        JsonObject conv = s.find("conversations", "id", conversationId);
        if (conv == null) throw new Http.ApiError(404, "Conversation not found: " + conversationId);
        if (!member(conv, id(me))) throw new Http.ApiError(401, "Not a member of the conversation");
        return conv;
    }

    /** The conversation of an id, or the one between the members given, created when they have none yet. */
    private JsonObject findOrCreate(JsonObject args, JsonObject me) {
        if (!str(args, "conversation_id").isEmpty()) return mine(str(args, "conversation_id"), me);
        Set<String> wanted = new HashSet<>();
        JsonElement ids = args.get("members_ids");
        if (ids != null && ids.isJsonArray()) for (JsonElement e : ids.getAsJsonArray()) wanted.add(e.getAsString());
        wanted.add(id(me));
        for (String u : wanted) if (s.profile(u) == null) throw new Http.ApiError(404, "Unknown user " + u);
        if (wanted.size() < 2) throw new Http.ApiError(400, "A conversation needs another member");
        for (JsonElement e : s.table("conversations")) {
            Set<String> members = new HashSet<>();
            for (JsonElement m : arr(e.getAsJsonObject(), "members")) members.add(m.getAsString());
            if (members.equals(wanted)) return e.getAsJsonObject();
        }
        JsonObject conv = new JsonObject();
        conv.addProperty("id", s.newId("conv"));
        conv.addProperty("created_at", System.currentTimeMillis());
        conv.addProperty("updated_at", System.currentTimeMillis());
        conv.addProperty("participants_token", Store.uuid());
        conv.addProperty("author", id(me));
        JsonArray members = new JsonArray();
        wanted.forEach(members::add);
        conv.add("members", members);
        conv.add("messages", new JsonArray());
        s.table("conversations").add(conv);
        return conv;
    }

    /** A conversation in the AppSync shape: members and messages as {items, nextToken}; the last n messages. */
    private JsonObject conversation(JsonObject c, int lastMessages) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "created_at", "updated_at", "read_at", "participants_token"}) {
            if (c.has(k)) o.add(k, c.get(k));
        }
        o.add("author", user(str(c, "author")));
        JsonArray members = new JsonArray();
        for (JsonElement m : arr(c, "members")) {
            JsonObject item = new JsonObject();
            item.add("user", user(m.getAsString()));
            members.add(item);
        }
        o.add("members", connection(members));
        JsonArray all = arr(c, "messages");
        JsonArray last = new JsonArray();
        for (int i = all.size() - 1; i >= 0 && last.size() < lastMessages; i--) last.add(message(all.get(i).getAsJsonObject()));
        o.add("messages", connection(last));
        return o;
    }

    private static JsonObject connection(JsonArray items) {
        JsonObject o = new JsonObject();
        o.add("items", items);
        o.add("nextToken", JsonNull.INSTANCE);
        return o;
    }

    private JsonObject message(JsonObject m) {
        JsonObject o = m.deepCopy();
        o.add("author", user(str(m, "author")));
        return o;
    }

    private JsonElement user(String identityId) {
        JsonObject p = s.profile(identityId);
        if (p == null) return JsonNull.INSTANCE;
        JsonObject u = new JsonObject();
        for (String k : new String[]{"identityId", "username", "email", "firstname", "lastname", "photoURL", "gender", "org_id", "business_data"}) {
            if (p.has(k)) u.add(k, p.get(k).deepCopy());
        }
        return u;
    }

    // ---- a small reader of the operation's root fields ----

    /** The root fields of the document's operation, with aliases and arguments ($variables resolved, inputs flattened). */
    static List<Field> rootFields(String doc, JsonObject vars) {
        List<Field> out = new ArrayList<>();
        int depth = 0;
        String alias = null;
        Field cur = null;
        for (int i = 0; i < doc.length(); i++) {
            char c = doc.charAt(i);
            if (c == '{') {
                depth++;
            } else if (c == '}') {
                if (--depth == 0) break;
            } else if (c == '(') {
                int end = closing(doc, i);
                if (depth == 1 && cur != null) {
                    Matcher m = ARG.matcher(doc.substring(i + 1, end));
                    while (m.find()) cur.args.add(m.group(1), value(m.group(2), vars));
                }
                i = end;
            } else if (depth == 1 && Character.isJavaIdentifierStart(c)) {
                int j = i;
                while (j < doc.length() && Character.isJavaIdentifierPart(doc.charAt(j))) j++;
                String word = doc.substring(i, j);
                int k = j;
                while (k < doc.length() && Character.isWhitespace(doc.charAt(k))) k++;
                if (k < doc.length() && doc.charAt(k) == ':') {
                    alias = word;
                    i = k;
                } else {
                    cur = new Field(alias != null ? alias : word, word);
                    out.add(cur);
                    alias = null;
                    i = j - 1;
                }
            }
        }
        return out;
    }

    private static int closing(String doc, int open) {
        int depth = 0;
        for (int i = open; i < doc.length(); i++) {
            if (doc.charAt(i) == '(') depth++;
            else if (doc.charAt(i) == ')' && --depth == 0) return i;
        }
        return doc.length() - 1;
    }

    private static JsonElement value(String token, JsonObject vars) {
        if (token.startsWith("$")) {
            JsonElement v = vars.get(token.substring(1));
            return v == null ? JsonNull.INSTANCE : v;
        }
        if (token.startsWith("\"")) return new JsonPrimitive(token.substring(1, token.length() - 1));
        if ("null".equals(token)) return JsonNull.INSTANCE;
        if ("true".equals(token) || "false".equals(token)) return new JsonPrimitive(Boolean.parseBoolean(token));
        return new JsonPrimitive(Long.parseLong(token));
    }
}
