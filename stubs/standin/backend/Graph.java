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

    private final Store store;
    private final List<Sub> subs = new CopyOnWriteArrayList<>();

    Graph(Store store) {
        this.store = store;
    }

    /** POST /graphql: a query or mutation; answers {"data":{...}} plus "errors" when a field failed. */
    JsonObject execute(Http.Req req) {
        JsonObject body = req.json();
        JsonObject vars = body.has("variables") && body.get("variables").isJsonObject() ? body.getAsJsonObject("variables") : new JsonObject();
        JsonObject data = new JsonObject();
        JsonArray errors = new JsonArray();
        // Each root field answers with its whole object, whatever its selection set asks for, and
        // nothing is checked against a schema; a GraphQL server returns only the selected fields.
        for (Field f : rootFields(str(body, "query"), vars)) {
            try {
                data.add(f.key, resolve(f, req));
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

    private JsonElement resolve(Field field, Http.Req req) {
        JsonObject me = store.me(req);
        switch (field.name) {
            case "currentUserConversations": {
                JsonArray list = new JsonArray();
                for (JsonElement c : Store.sort(store.table("conversations"), "updated_at", true)) {
                    if (!member(c.getAsJsonObject(), id(me))) continue;
                    JsonObject item = new JsonObject();
                    item.add("conversation", conversation(c.getAsJsonObject(), 1));
                    list.add(item);
                }
                JsonObject result = new JsonObject();
                result.add("items", list);
                result.add("nextToken", JsonNull.INSTANCE);
                return result;
            }
            case "conversationMessages": {
                JsonObject conv = findOrCreate(field.args, me);
                JsonArray all = arr(conv, "messages");
                int offset = (int) Store.number(str(field.args, "nextToken"), 0);
                int limit = num(field.args, "limit") > 0 ? (int) num(field.args, "limit") : PAGE;
                JsonArray page = new JsonArray();
                for (int i = all.size() - 1 - offset; i >= 0 && page.size() < limit; i--) page.add(message(all.get(i).getAsJsonObject()));
                JsonObject result = new JsonObject();
                result.add("items", page);
                result.add("nextToken", offset + page.size() < all.size() ? new JsonPrimitive(String.valueOf(offset + page.size())) : JsonNull.INSTANCE);
                result.add("conversation", conversation(conv, 0));
                return result;
            }
            case "sendMessage": {
                JsonObject conv = mine(str(field.args, "conversation_id"), me);
                JsonObject sent = new JsonObject();
                sent.addProperty("message_id", store.newId("msg"));
                sent.addProperty("created_at", System.currentTimeMillis());
                sent.addProperty("type", str(field.args, "message_type").isEmpty() ? "DEFAULT" : str(field.args, "message_type"));
                sent.addProperty("content", str(field.args, "message"));
                sent.addProperty("author", id(me));
                sent.addProperty("conversation_id", str(conv, "id"));
                Store.arrOrNew(conv, "messages").add(sent);
                conv.add("updated_at", sent.get("created_at"));
                JsonObject result = new JsonObject();
                result.addProperty("org_id", store.orgId);
                result.add("conversation_id", conv.get("id"));
                result.add("message_id", sent.get("message_id"));
                result.addProperty("status", "SENT");
                result.add("participants_token", conv.get("participants_token"));
                result.add("conversation", conversation(conv, 0));
                result.add("message", message(sent));
                JsonObject event = new JsonObject();
                event.add("message", message(sent));
                push("onConversationChange", args -> str(args, "conversation_id").equals(str(conv, "id"))
                        && str(args, "participants_token").equals(str(conv, "participants_token")), event);
                return result;
            }
            case "notifyConversation": {
                JsonObject conv = mine(str(field.args, "conversation_id"), me);
                String user = str(field.args, "user_id");
                if (!member(conv, user)) throw new Http.ApiError(400, "User " + user + " is not a member of the conversation");
                JsonObject result = new JsonObject();
                result.addProperty("org_id", store.orgId);
                result.addProperty("user_id", user);
                result.addProperty("message_content", str(field.args, "message_content"));
                result.addProperty("message_type", str(field.args, "message_type"));
                result.add("conversation_id", conv.get("id"));
                result.add("conversation", conversation(conv, 0));
                push("onConversationsChange", args -> str(args, "user_id").equals(user), result);
                return result;
            }
            default:
                throw new Http.ApiError(400, "Unknown field " + field.name);
        }
    }

    /** POST /graphql/subscribe: holds the answer open and writes one {"data":{...}} line per event. */
    void subscribe(HttpExchange ex) throws IOException {
        Http.Req req = new Http.Req(ex, "/graphql/subscribe");
        JsonObject body = req.json();
        JsonObject vars = body.has("variables") && body.get("variables").isJsonObject() ? body.getAsJsonObject("variables") : new JsonObject();
        List<Field> fields = rootFields(str(body, "query"), vars);
        String problem = null;
        if (fields.size() != 1 || !(fields.get(0).name.equals("onConversationsChange") || fields.get(0).name.equals("onConversationChange"))) {
            problem = "Unknown subscription";
        } else if (fields.get(0).name.equals("onConversationChange")) {
            synchronized (store) {
                JsonObject conv = store.find("conversations", "id", str(fields.get(0).args, "conversation_id"));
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
            JsonObject response = new JsonObject();
            response.add("errors", errors);
            Http.send(ex, 400, "application/json; charset=utf-8", response.toString().getBytes(StandardCharsets.UTF_8));
            return;
        }
        // Events stream as JSON lines over this one HTTP answer; AppSync delivers subscriptions
        // over a WebSocket, with connection, start and keep-alive messages.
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
        JsonObject conv = store.find("conversations", "id", conversationId);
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
        for (String u : wanted) if (store.profile(u) == null) throw new Http.ApiError(404, "Unknown user " + u);
        if (wanted.size() < 2) throw new Http.ApiError(400, "A conversation needs another member");
        for (JsonElement e : store.table("conversations")) {
            Set<String> members = new HashSet<>();
            for (JsonElement m : arr(e.getAsJsonObject(), "members")) members.add(m.getAsString());
            if (members.equals(wanted)) return e.getAsJsonObject();
        }
        JsonObject conv = new JsonObject();
        conv.addProperty("id", store.newId("conv"));
        conv.addProperty("created_at", System.currentTimeMillis());
        conv.addProperty("updated_at", System.currentTimeMillis());
        conv.addProperty("participants_token", Store.uuid());
        conv.addProperty("author", id(me));
        JsonArray members = new JsonArray();
        wanted.forEach(members::add);
        conv.add("members", members);
        conv.add("messages", new JsonArray());
        store.table("conversations").add(conv);
        return conv;
    }

    /** A conversation in the AppSync shape: members and messages as {items, nextToken}; the last n messages. */
    private JsonObject conversation(JsonObject conv, int lastMessages) {
        JsonObject result = new JsonObject();
        for (String k : new String[]{"id", "created_at", "updated_at", "read_at", "participants_token"}) {
            if (conv.has(k)) result.add(k, conv.get(k));
        }
        result.add("author", user(str(conv, "author")));
        JsonArray members = new JsonArray();
        for (JsonElement m : arr(conv, "members")) {
            JsonObject item = new JsonObject();
            item.add("user", user(m.getAsString()));
            members.add(item);
        }
        result.add("members", connection(members));
        JsonArray all = arr(conv, "messages");
        JsonArray last = new JsonArray();
        for (int i = all.size() - 1; i >= 0 && last.size() < lastMessages; i--) last.add(message(all.get(i).getAsJsonObject()));
        result.add("messages", connection(last));
        return result;
    }

    private static JsonObject connection(JsonArray items) {
        JsonObject result = new JsonObject();
        result.add("items", items);
        result.add("nextToken", JsonNull.INSTANCE);
        return result;
    }

    private JsonObject message(JsonObject stored) {
        JsonObject result = stored.deepCopy();
        result.add("author", user(str(stored, "author")));
        return result;
    }

    private JsonElement user(String identityId) {
        JsonObject profile = store.profile(identityId);
        if (profile == null) return JsonNull.INSTANCE;
        JsonObject result = new JsonObject();
        for (String k : new String[]{"identityId", "username", "email", "firstname", "lastname", "photoURL", "gender", "org_id", "business_data"}) {
            if (profile.has(k)) result.add(k, profile.get(k).deepCopy());
        }
        return result;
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
                    // Only variables, integers, booleans, null and strings without escapes are
                    // read as values, and fragments and directives are not understood, where a
                    // GraphQL server parses the whole language.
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
            JsonElement bound = vars.get(token.substring(1));
            return bound == null ? JsonNull.INSTANCE : bound;
        }
        if (token.startsWith("\"")) return new JsonPrimitive(token.substring(1, token.length() - 1));
        if ("null".equals(token)) return JsonNull.INSTANCE;
        if ("true".equals(token) || "false".equals(token)) return new JsonPrimitive(Boolean.parseBoolean(token));
        return new JsonPrimitive(Long.parseLong(token));
    }
}
