// Stand-in for the app's back end (not reachable here): the REST API bFanRestApi of the local server (/rest),
// answering the paths of BFanRest.kt from the seed and keeping the users' writes in memory.
package standin.backend;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import static standin.backend.Store.arr;
import static standin.backend.Store.arrOrNew;
import static standin.backend.Store.bool;
import static standin.backend.Store.flag;
import static standin.backend.Store.id;
import static standin.backend.Store.in;
import static standin.backend.Store.item;
import static standin.backend.Store.items;
import static standin.backend.Store.num;
import static standin.backend.Store.objOrNew;
import static standin.backend.Store.page;
import static standin.backend.Store.range;
import static standin.backend.Store.sort;
import static standin.backend.Store.str;
import static standin.backend.Store.success;

final class Rest {

    /** Fields of a posted User the server keeps to itself: tokens, points, rankings, business membership. */
    private static final String[] SERVER_FIELDS = {"access_token", "id_token", "cognito_id_token", "authCode", "message",
            "points", "current_ranking", "business_org_ids", "org_id"};

    /** Fields of a user that the app reads from his Firestore document (FSUserListener) and that this server keeps alike. */
    private static final String[] FIRESTORE_USER_FIELDS = {"firstname", "lastname", "displayName", "photoURL", "email", "address1",
            "address2", "zip", "street", "city", "country", "gender", "birthdate", "consent", "segmentation", "phone",
            "business_org_ids", "business_data", "consents_last_version"};

    private final Store s;
    private final Random random = new Random();

    private Rest(Store s) {
        this.s = s;
    }

    static Http.Router routes(Store s) {
        Rest a = new Rest(s);
        Http.Router r = new Http.Router();
        a.config(r);
        a.account(r);
        a.media(r);
        a.events(r);
        a.games(r);
        a.loyalty(r);
        a.shops(r);
        a.business(r);
        return r;
    }

    // ---- organization, device ----

    private void config(Http.Router r) {
        r.get("/organization", q -> s.organization())
                .get("/onboarding", q -> s.object("onboarding"))
                .get("/special_segments", q -> s.object("special_segments"))
                .get("/seasons", q -> items(s.table("seasons")))
                .post("/device/preferences", q -> {
                    JsonObject b = q.json();
                    s.state("device", str(b, "device_id")).put("_", b);
                    return success("Preferences saved");
                })
                .post("/endpoint-registration", q -> {
                    JsonObject b = q.json();
                    String arn = str(b, "endpoint_arn").isEmpty() ? "arn:standin:endpoint/" + Store.uuid() : str(b, "endpoint_arn");
                    s.state("endpoint", arn).put("_", b);
                    JsonObject o = new JsonObject();
                    o.addProperty("endpoint_arn", arn);
                    return o;
                });
    }

    // ---- sign-in, account, profile, consents, notifications ----

    private void account(Http.Router r) {
        r.post("/signin", q -> {
                    JsonObject b = q.json();
                    JsonObject rec = s.userRecord(str(b, "identityId"));
                    if (rec == null) rec = s.find("users", "claims.sub", str(b, "cognito_sub"));
                    if (rec == null) rec = s.find("users", "profile.email", str(b, "email"));
                    if (rec == null) {
                        rec = new JsonObject();
                        rec.addProperty("provider", str(b, "provider"));
                        rec.add("claims", new JsonObject());
                        rec.add("profile", JsonParser.parseString("{\"segmentation\":{\"list\":[]},\"points\":{\"lifetime_points\":0,"
                                + "\"remaining_points\":0,\"current_level\":0}}"));
                        s.table("users").add(rec);
                    }
                    JsonObject p = rec.getAsJsonObject("profile");
                    for (String k : SERVER_FIELDS) b.remove(k);
                    boolean first = !p.has("login_count");
                    Store.merge(p, b);
                    p.addProperty("org_id", s.orgId);
                    p.addProperty("login_count", (int) num(p, "login_count") + 1);
                    p.addProperty("last_login", Store.now());
                    if (first) s.addPoints(p, "signin", s.actionPoints("signin"));
                    return user(p);
                })
                .post("/email_auth_check", q -> {
                    String email = str(q.json(), "email").toLowerCase();
                    boolean ok = false;
                    for (JsonElement e : s.table("email_whitelist")) ok |= email.endsWith(e.getAsString().toLowerCase());
                    JsonObject o = new JsonObject();
                    o.addProperty("whitelisted", ok);
                    return o;
                })
                .get("/users", q -> {
                    JsonObject p = q.param("identityId").isEmpty() ? s.me(q) : s.profile(q.param("identityId"));
                    if (p == null) throw new Http.ApiError(404, "User not found");
                    return user(p);
                })
                .put("/users/profile", q -> {
                    JsonObject me = s.me(q);
                    JsonObject b = q.json();
                    if (!str(b, "username").isEmpty()) checkUsername(me, str(b, "username"));
                    String code = q.param("business_code");
                    if (!code.isEmpty() && s.find("business_invitations", "code", code) == null) {
                        throw new Http.ApiError(400, "Error: invalid business code");
                    }
                    b.remove("identityId");
                    for (String k : SERVER_FIELDS) b.remove(k);
                    Store.merge(me, b);
                    if (!code.isEmpty()) addUnique(arrOrNew(me, "business_org_ids"), s.orgId);
                    firestoreUser(me);
                    return success("Profile updated");
                })
                .post("/validate_username", q -> {
                    checkUsername(s.me(q), str(q.json(), "username"));
                    return success("success");
                })
                .get("/users/stats", q -> userActions(q, true))
                .get("/users/transac", q -> userActions(q, false))
                .get("/avatars", q -> items(s.table("avatars")))
                .put("/users/avatars", q -> {
                    JsonObject avatar = s.need("avatars", "id", str(q.json(), "avatar_id"));
                    s.me(q).add("avatar", avatar.deepCopy());
                    return success("Avatar set");
                })
                .delete("/users/avatars/{org}", q -> {
                    s.me(q).remove("avatar");
                    return success("Avatar removed");
                })
                .put("/users/profile-picture", q -> {
                    JsonObject b = q.json();
                    String fileId = Store.uuid();
                    JsonObject o = new JsonObject();
                    o.addProperty("bucket", "standin");
                    o.addProperty("key", "profile/" + id(s.me(q)) + "/" + fileId + "." + str(b, "extension"));
                    o.addProperty("file_id", fileId);
                    s.state("upload", fileId).put("_", o);
                    return o;
                })
                .put("/users/profile-picture-finish", q -> {
                    JsonObject b = q.json();
                    JsonObject up = s.stateOf("upload", str(b, "file_id"), "_");
                    if (up == null) throw new Http.ApiError(404, "Unknown file_id");
                    if (!s.files.containsKey(str(up, "key"))) throw new Http.ApiError(400, "Error: file not uploaded");
                    String url = s.baseUrl + "/s3/" + str(up, "key");
                    JsonObject me = s.me(q);
                    String type = str(b, "profile_type");
                    if (type.contains("logo")) objOrNew(me, "business_data").addProperty("company_logo", url);
                    else if (type.contains("business")) objOrNew(me, "business_data").addProperty("photoURL", url);
                    else me.addProperty("photoURL", url);
                    firestoreUser(me);
                    JsonObject o = new JsonObject();
                    o.addProperty("photoURL", url);
                    return o;
                })
                .post("/users/email_verification_request/{email}", q -> {
                    JsonObject me = s.me(q);
                    JsonObject mail = email(me, q.var("email"), true);
                    mail.addProperty("state", "PENDING");
                    firestoreEmail(me, q.var("email"), mail);
                    JsonObject o = new JsonObject();
                    o.addProperty("expiration_date", Store.now() + 600);
                    return o;
                })
                .put("/users/email_verification_code/{email}", q -> {
                    JsonObject me = s.me(q);
                    JsonObject mail = email(me, q.var("email"), false);
                    if (!s.seed.getAsJsonObject("codes").get("email").getAsString().equals(str(q.json(), "code"))) {
                        throw new Http.ApiError(400, "Error: invalid verification code");
                    }
                    mail.addProperty("state", "APPROVED");
                    firestoreEmail(me, q.var("email"), mail);
                    return success("Email verified");
                })
                .delete("/users/email-alt", q -> {
                    JsonObject me = s.me(q);
                    JsonObject mail = email(me, q.param("email"), false);
                    if (bool(mail, "isPrimary")) throw new Http.ApiError(400, "Error: the primary email cannot be removed");
                    arr(me, "emails").remove(mail);
                    firestoreEmail(me, q.param("email"), null);
                    return success("Email removed");
                })
                .post("/users/email-primary", q -> {
                    JsonObject me = s.me(q);
                    JsonObject mail = email(me, str(q.json(), "email"), false);
                    if (!"APPROVED".equals(str(mail, "state"))) throw new Http.ApiError(400, "Error: email not verified");
                    // the main address is not among the others: the old one takes the new one's place there
                    String old = str(me, "email");
                    String main = str(mail, "email");
                    me.addProperty("email", main);
                    mail.addProperty("email", old);
                    firestoreEmailSwap(me, main, old, mail);
                    return success("Primary email set");
                })
                .delete("/users/account", q -> {
                    JsonObject me = s.me(q);
                    s.table("users").remove(s.userRecord(id(me)));
                    return success("Account deleted");
                })
                .post("/consent", q -> {
                    s.me(q).add("consent", q.json());
                    return success("Consent saved");
                })
                .get("/users/consents", q -> {
                    JsonObject me = s.me(q);
                    JsonObject accepted = objOrNew(me, "consents_accepted");
                    JsonArray list = new JsonArray();
                    for (JsonElement e : arr(s.object("organization").getAsJsonObject("org_consents"), "Items")) {
                        JsonObject c = e.getAsJsonObject().deepCopy();
                        c.addProperty("accepted", bool(accepted, str(c, "id")));
                        list.add(c);
                    }
                    return items(list);
                })
                .post("/users/consents", q -> {
                    JsonObject me = s.me(q);
                    JsonObject accepted = objOrNew(me, "consents_accepted");
                    for (JsonElement e : arr(q.json(), "consents")) {
                        accepted.addProperty(str(e.getAsJsonObject(), "consent_id"), bool(e.getAsJsonObject(), "accepted"));
                    }
                    me.add("consents_last_version", s.object("organization").getAsJsonObject("info").get("consents_last_version"));
                    return success("Consents saved");
                })
                .put("/users/segments", q -> {
                    JsonObject b = q.json();
                    JsonArray list = arrOrNew(objOrNew(s.me(q), "segmentation"), "list");
                    for (JsonElement e : arr(b, "remove")) list.remove(e);
                    for (JsonElement e : arr(b, "add")) addUnique(list, e.getAsString());
                    return success("Segments updated");
                })
                .get("/users/notification-filters", q -> {
                    JsonObject f = s.me(q).getAsJsonObject("notification_filters");
                    return f != null ? f : s.object("organization").getAsJsonObject("settings").getAsJsonObject("notification_filters");
                })
                .post("/users/notification-filters", q -> {
                    s.me(q).add("notification_filters", q.json().get("filters"));
                    return success("Filters saved");
                })
                .get("/notifications", q -> {
                    String me = s.viewerId(q);
                    boolean personal = "true".equals(q.param("personal"));
                    JsonArray a = s.select("notifications", q, range(q, "timestamp").and(n ->
                            personal ? !me.isEmpty() && me.equals(str(n, "identity_id")) : str(n, "identity_id").isEmpty() || me.equals(str(n, "identity_id"))));
                    return items(page(sort(a, "timestamp", true), q));
                });
    }

    /** The user as the app reads it, with the level of the ladder and the current ranking. */
    private JsonObject user(JsonObject p) {
        JsonObject u = p.deepCopy();
        u.remove("consents_accepted");
        u.remove("notification_filters");
        JsonObject ranking = new JsonObject();
        ranking.add("ranking", rank(p));
        ranking.add("season", currentSeason());
        u.add("current_ranking", ranking);
        return u;
    }

    private void checkUsername(JsonObject me, String username) {
        for (JsonElement e : s.table("users")) {
            JsonObject p = e.getAsJsonObject().getAsJsonObject("profile");
            if (p != me && username.equalsIgnoreCase(str(p, "username"))) {
                throw new Http.ApiError(400, "Error: username already taken");
            }
        }
    }

    private JsonObject email(JsonObject me, String address, boolean create) {
        JsonArray emails = arrOrNew(me, "emails");
        for (JsonElement e : emails) {
            if (address.equalsIgnoreCase(str(e.getAsJsonObject(), "email"))) return e.getAsJsonObject();
        }
        if (!create) throw new Http.ApiError(404, "Unknown email " + address);
        JsonObject mail = new JsonObject();
        mail.addProperty("email", address);
        mail.addProperty("identityId", id(me));
        mail.addProperty("isPrimary", false);
        emails.add(mail);
        return mail;
    }

    /**
     * The real back end keeps a user's other addresses in Firestore (users/{id}/useremails), which the app's e-mail
     * screen follows: the Firestore stand-in of this process gets the entry, or loses it (null). The server run alone
     * has no Firestore stand-in.
     */
    @SuppressWarnings("unchecked")
    private static void firestoreEmail(JsonObject me, String address, JsonObject mail) {
        try {
            FirebaseFirestore.getInstance().collection("users").document(id(me)).collection("useremails").document(address)
                    .set(mail == null ? null : new Gson().fromJson(mail, Map.class));
        } catch (RuntimeException | LinkageError e) {
            System.out.println("[standin] no Firestore stand-in here: " + e);
        }
    }

    /** The user's Firestore document (users/{id}), which the app follows, takes his fields that it reads there, as the e-mails above. */
    private static void firestoreUser(JsonObject me) {
        try {
            DocumentReference doc = FirebaseFirestore.getInstance().collection("users").document(id(me));
            Map<String, Object> data = doc.get().getResult().getData();
            if (data == null) data = new HashMap<>();
            for (String k : FIRESTORE_USER_FIELDS) if (me.has(k)) data.put(k, new Gson().fromJson(me.get(k), Object.class));
            doc.set(data);
        } catch (RuntimeException | LinkageError e) {
            System.out.println("[standin] no Firestore stand-in here: " + e);
        }
    }

    /** The main address swap in one write, which the app's listener gets as one snapshot: main leaves the others, old joins. */
    @SuppressWarnings("unchecked")
    private static void firestoreEmailSwap(JsonObject me, String main, String old, JsonObject mail) {
        try {
            FirebaseFirestore db = FirebaseFirestore.getInstance();
            CollectionReference emails = db.collection("users").document(id(me)).collection("useremails");
            db.batch().delete(emails.document(main)).set(emails.document(old), new Gson().fromJson(mail, Map.class)).commit();
        } catch (RuntimeException | LinkageError e) {
            System.out.println("[standin] no Firestore stand-in here: " + e);
        }
    }

    /** Per-action totals of a user: counts (stats) or points (transactions). */
    private JsonObject userActions(Http.Req q, boolean counts) {
        String uid = q.param("user_id").isEmpty() ? id(s.me(q)) : q.param("user_id");
        if (s.profile(uid) == null) throw new Http.ApiError(404, "User not found");
        JsonArray list = new JsonArray();
        for (JsonObject t : s.state("transac", uid).values()) {
            JsonObject o = t.deepCopy();
            if (counts) {
                o.add("total_points", o.get("count"));
                o.remove("last_delta");
                o.remove("updated");
            }
            o.remove("count");
            list.add(o);
        }
        return items(list);
    }

    // ---- home feed and media ----

    private void media(Http.Router r) {
        r.get("/com_cards", q -> {
                    String me = s.viewerId(q);
                    boolean hideTapped = "false".equals(q.param("interacted"));
                    long now = Store.now();
                    JsonArray out = new JsonArray();
                    for (JsonElement e : s.select("com_cards", q, c -> num(c, "ends_at") == 0 || num(c, "ends_at") > now)) {
                        JsonObject c = e.getAsJsonObject();
                        boolean tapped = s.stateOf("com_card", str(c, "id"), me) != null;
                        c.addProperty("is_tapped", tapped);
                        if (!(hideTapped && tapped)) out.add(c);
                    }
                    return items(page(out, q));
                })
                .put("/com_cards/action", q -> {
                    JsonObject b = q.json();
                    s.need("com_cards", "id", str(b, "card_id"));
                    s.state("com_card", str(b, "card_id")).put(id(s.me(q)), b);
                    return success("Action saved");
                })
                .get("/news_posts", q -> {
                    JsonArray a = s.select("news", q, in(q, "categories", "category_id")
                            .and(flag(q, "highlight", "highlight")).and(range(q, "timestamp")));
                    JsonObject o = items(page(sort(a, "timestamp", true), q));
                    o.add("Sponsor", s.object("organization").getAsJsonObject("default_sponsor"));
                    return o;
                })
                .get("/news_posts/categories", q -> items(s.table("news_categories")))
                .get("/news_post", q -> s.need("news", "id", q.param("news_post_id")))
                .get("/social_posts", q -> {
                    String text = q.param("message").toLowerCase();
                    JsonArray a = s.select("posts", q, in(q, "social_type", "social").and(in(q, "event_id", "event_id"))
                            .and(in(q, "created_by", "created_by")).and(range(q, "timestamp"))
                            .and(p -> str(p, "message").toLowerCase().contains(text)));
                    return items(page(sort(a, "timestamp", true), q));
                })
                .get("/social_post", q -> s.need("posts", "post_id", q.param("social_post_id")))
                .get("/latest_videos", q -> items(page(sort(s.select("latest_videos", q, null), "timestamp", true), q)))
                .get("/videos-categories", q -> {
                    JsonArray cats = s.select("video_categories", q, null);
                    for (JsonElement c : cats) {
                        String cid = str(c.getAsJsonObject(), "id");
                        c.getAsJsonObject().add("videos", sort(s.select("videos", q, v -> cid.equals(str(v, "category_id"))), "date", true));
                    }
                    return items(cats);
                })
                .get("/videos", q -> items(page(sort(s.select("videos", q, in(q, "category_id", "category_id")
                        .and(in(q, "source", "source"))), "date", true), q)))
                .get("/videos/{videoId}", q -> item(s.need("videos", "id", q.var("videoId"))))
                .get("/webtv", q -> {
                    JsonObject w = new JsonObject();
                    int offset = (int) Store.number(q.param("token"), 0);
                    int limit = (int) Store.number(q.param("limit"), 20);
                    JsonArray all = sort(s.select("webtv", q, null), "timestamp", true);
                    JsonArray list = new JsonArray();
                    for (int i = offset; i < all.size() && list.size() < limit; i++) list.add(all.get(i));
                    w.add("videos", list);
                    if (offset + list.size() < all.size()) w.addProperty("token", String.valueOf(offset + list.size()));
                    return w;
                })
                .get("/webtv/{videoId}", q -> item(s.need("webtv", "id", q.var("videoId"))))
                .get("/assets", q -> {
                    String text = q.param("query").toLowerCase();
                    String source = q.param("source");
                    String me = s.viewerId(q);
                    JsonArray a = s.select("assets", q, in(q, "type", "type").and(in(q, "event_id", "event_id"))
                            .and(x -> source.isEmpty() || "all".equals(source) || ("fan".equals(source) == bool(x, "fan_asset")))
                            .and(x -> (str(x, "title") + " " + str(x, "description")).toLowerCase().contains(text))
                            .and(x -> s.stateOf("report", str(x, "id"), me) == null));
                    for (JsonElement e : a) asset(e.getAsJsonObject(), me);
                    return items(page(sort(a, "timestamp", true), q));
                })
                .get("/asset", q -> asset(s.need("assets", "id", q.param("asset_id")).deepCopy(), s.viewerId(q)))
                .put("/vote_up", q -> {
                    JsonObject asset = s.need("assets", "id", str(q.json(), "asset_id"));
                    Map<String, JsonObject> votes = s.state("vote", str(asset, "id"));
                    if (votes.put(id(s.me(q)), new JsonObject()) == null) {
                        asset.addProperty("vote_up", (int) num(asset, "vote_up") + 1);
                    }
                    return success("Voted");
                })
                .put("/report", q -> {
                    s.need("assets", "id", q.param("asset_id"));
                    JsonObject rep = new JsonObject();
                    rep.addProperty("type", q.param("type"));
                    rep.addProperty("user_id", q.param("user_id"));
                    s.state("report", q.param("asset_id")).put(id(s.me(q)), rep);
                    return success("Reported");
                })
                .put("/watch", q -> {
                    JsonObject asset = s.need("assets", "id", str(q.json(), "asset_id"));
                    asset.addProperty("views", (int) num(asset, "views") + 1);
                    return success("Watched");
                });
    }

    private JsonObject asset(JsonObject a, String me) {
        a.addProperty("voted", s.stateOf("vote", str(a, "id"), me) != null);
        a.addProperty("reported", s.stateOf("report", str(a, "id"), me) != null);
        return a;
    }

    // ---- events, matchday, squad ----

    private void events(Http.Router r) {
        r.get("/events", q -> {
                    String status = q.param("status");
                    long now = Store.now();
                    boolean simple = "true".equals(q.param("only_simple_events"));
                    boolean games = "true".equals(q.param("only_game_events"));
                    String team = q.param("team_id");
                    JsonArray a = s.select("events", q, in(q, "championship_id", "gameInfo.championship_id")
                            .and(range(q, "startsAt"))
                            .and(e -> !simple || !bool(e, "isGame"))
                            .and(e -> !games || bool(e, "isGame"))
                            .and(e -> team.isEmpty() || team.equals(str(e, "gameInfo.team1.team_id")) || team.equals(str(e, "gameInfo.team2.team_id")))
                            .and(e -> status(e, status, now)));
                    boolean past = "finished".equals(status) || "past".equals(status);
                    a = sort(a, "startsAt", past);
                    if ("header".equals(status)) a = header(a, now);
                    String me = s.viewerId(q);
                    boolean rsvp = "true".equals(q.param("rsvp_status"));
                    JsonArray out = new JsonArray();
                    for (JsonElement e : page(a, q)) out.add(event(e.getAsJsonObject(), me, rsvp));
                    JsonObject o = items(out);
                    o.add("Sponsor", s.object("organization").getAsJsonObject("default_sponsor"));
                    return o;
                })
                .get("/events/{eventId}", q -> event(s.need("events", "id", q.var("eventId")).deepCopy(), s.viewerId(q),
                        "true".equals(q.param("rsvp_status"))))
                .get("/moods", q -> {
                    s.need("events", "id", q.param("event_id"));
                    Map<String, JsonObject> votes = s.state("mood", q.param("event_id"));
                    JsonObject mine = votes.get(s.viewerId(q));
                    JsonArray moods = new JsonArray();
                    for (JsonElement e : s.table("moods")) {
                        JsonObject m = e.getAsJsonObject().deepCopy();
                        long n = votes.values().stream().filter(v -> str(v, "mood_id").equals(str(m, "mood_id"))).count();
                        m.addProperty("percentage", votes.isEmpty() ? 0 : Math.round(100.0 * n / votes.size()));
                        m.addProperty("selected", mine != null && str(mine, "mood_id").equals(str(m, "mood_id")));
                        moods.add(m);
                    }
                    JsonObject o = new JsonObject();
                    o.add("moods", moods);
                    o.addProperty("participants_count", votes.size());
                    o.addProperty("alreadyVoted", mine != null);
                    return o;
                })
                .post("/moods", q -> {
                    JsonObject b = q.json();
                    s.need("events", "id", str(b, "event_id"));
                    s.need("moods", "mood_id", str(b, "mood_id"));
                    JsonObject me = s.me(q);
                    if (s.state("mood", str(b, "event_id")).put(id(me), b) == null) s.addPoints(me, "mood", s.actionPoints("mood"));
                    return success("Mood saved");
                })
                .get("/rates", q -> {
                    s.need("events", "id", q.param("event_id"));
                    JsonObject o = rates(q.param("event_id"));
                    JsonObject mine = s.stateOf("rate", q.param("event_id"), s.viewerId(q));
                    if (mine != null) o.add("user_rate_value", mine.get("rate_value"));
                    JsonArray last = new JsonArray();
                    for (JsonElement e : Store.first(sort(s.select("events", q, e -> status(e, "finished", Store.now())), "startsAt", true), 5)) {
                        JsonObject res = new JsonObject();
                        res.addProperty("logo", s.baseUrl + "/s3/" + str(e.getAsJsonObject(), "gameInfo.team2.key"));
                        res.add("average_rate", rates(str(e.getAsJsonObject(), "id")).get("average_rate"));
                        last.add(res);
                    }
                    o.add("last_events_average_rates", last);
                    return o;
                })
                .post("/rates", q -> {
                    JsonObject b = q.json();
                    s.need("events", "id", str(b, "event_id"));
                    int value = (int) num(b, "rate_value");
                    if (value < 0 || value > 10) throw new Http.ApiError(400, "Error: rate must be between 0 and 10");
                    JsonObject me = s.me(q);
                    if (s.state("rate", str(b, "event_id")).put(id(me), b) == null) s.addPoints(me, "rate", s.actionPoints("rate"));
                    return success("Rate saved");
                })
                .post("/checkin", q -> {
                    JsonObject b = q.json();
                    JsonObject ev = s.need("events", "id", str(b, "event_id"));
                    long now = Store.now();
                    if (!bool(ev, "enable_checkin") || now < num(ev, "startsAt") - 3 * 3600 || now > num(ev, "endsAt")) {
                        throw new Http.ApiError(400, "Error: check-in is not open for this event");
                    }
                    double km = distanceKm(num(ev, "coordinates.lat"), num(ev, "coordinates.lng"), num(b, "lat"), num(b, "lon"));
                    if (km > 2) throw new Http.ApiError(400, "Error: you are too far from the venue");
                    JsonObject me = s.me(q);
                    if (s.state("checkin", str(ev, "id")).put(id(me), b) == null) s.addPoints(me, "checkin", s.actionPoints("checkin"));
                    return success("Checked in");
                })
                .post("/rsvp/answer", q -> {
                    JsonObject b = q.json();
                    JsonObject ev = s.need("events", "id", str(b, "event_id"));
                    long now = Store.now();
                    if (!bool(ev, "enable_rsvp") || (ev.has("rsvp_opening_time") && now < num(ev, "rsvp_opening_time"))
                            || (ev.has("rsvp_closing_time") && now > num(ev, "rsvp_closing_time"))) {
                        throw new Http.ApiError(400, "Error: RSVP is not open for this event");
                    }
                    Map<String, JsonObject> answers = s.state("rsvp", str(ev, "id"));
                    String me = id(s.me(q));
                    answers.remove(me);
                    b.addProperty("timestamp", Store.now());
                    answers.put(me, b);
                    JsonObject o = new JsonObject();
                    if (bool(b, "accept")) o.addProperty("position", position(ev, me));
                    return o;
                })
                .get("/rsvp/status", q -> rsvpStatus(s.need("events", "id", q.param("event_id")), s.viewerId(q)))
                .get("/rsvp/users", q -> {
                    JsonObject ev = s.need("events", "id", q.param("event_id"));
                    boolean waiting = "waiting".equals(q.param("mode"));
                    String search = q.param("search").toLowerCase();
                    int limit = (int) num(ev, "rsvp_participants_limit");
                    JsonArray list = new JsonArray();
                    int n = 0;
                    for (Map.Entry<String, JsonObject> e : s.state("rsvp", str(ev, "id")).entrySet()) {
                        JsonObject a = e.getValue();
                        if (!bool(a, "accept")) continue;
                        n++;
                        boolean isWaiting = limit > 0 && n > limit;
                        JsonObject p = s.profile(e.getKey());
                        if (isWaiting != waiting || p == null) continue;
                        if (!(str(p, "firstname") + " " + str(p, "lastname")).toLowerCase().contains(search)) continue;
                        JsonObject u = new JsonObject();
                        u.addProperty("identity_id", e.getKey());
                        u.add("timestamp", a.get("timestamp"));
                        u.addProperty("accept", true);
                        u.add("user", user(p));
                        u.addProperty("is_plus_one", false);
                        list.add(u);
                        if (bool(a, "plus_one")) {
                            JsonObject plus = new JsonObject();
                            plus.addProperty("firstname", str(a, "plus_one_firstname"));
                            plus.addProperty("lastname", str(a, "plus_one_lastname"));
                            plus.addProperty("email", str(a, "plus_one_email"));
                            JsonObject pu = u.deepCopy();
                            pu.add("user", plus);
                            pu.addProperty("is_plus_one", true);
                            list.add(pu);
                        }
                    }
                    return items(page(list, q));
                })
                .put("/asset_upload", q -> {
                    JsonObject b = q.json();
                    s.need("events", "id", str(b, "event_id"));
                    String assetId = s.newId("asset");
                    JsonObject o = new JsonObject();
                    o.addProperty("bucket", "standin");
                    o.addProperty("key", "uploads/" + assetId + "/" + str(b, "filename"));
                    o.addProperty("encode_id", Store.uuid());
                    o.addProperty("asset_id", assetId);
                    o.add("start", b);
                    s.state("upload", str(o, "encode_id")).put("_", o);
                    return o;
                })
                .put("/asset_upload_finish/{encodeId}", q -> {
                    JsonObject up = s.stateOf("upload", q.var("encodeId"), "_");
                    if (up == null || !str(up, "asset_id").equals(q.param("asset_id"))) throw new Http.ApiError(404, "Unknown upload");
                    if (!s.files.containsKey(str(up, "key"))) throw new Http.ApiError(400, "Error: file not uploaded");
                    JsonObject me = s.me(q);
                    String name = str(up, "start.filename").toLowerCase();
                    boolean video = name.endsWith(".mp4") || name.endsWith(".mov");
                    JsonObject a = new JsonObject();
                    a.addProperty("id", str(up, "asset_id"));
                    a.addProperty("org_id", s.orgId);
                    a.addProperty("event_id", str(up, "start.event_id"));
                    a.addProperty("filename", str(up, "start.filename"));
                    a.addProperty("title", str(up, "start.filename"));
                    a.addProperty("bucket", "standin");
                    a.addProperty("key", str(up, "key"));
                    a.addProperty(video ? "video_key" : "thumb_hd_key", str(up, "key"));
                    a.addProperty("thumb_sd_key", str(up, "key"));
                    a.addProperty("type", video ? "video" : "image");
                    a.addProperty("fan_asset", true);
                    a.addProperty("timestamp", Store.now());
                    a.addProperty("vote_up", 0);
                    a.addProperty("views", 0);
                    a.addProperty("inserted_by", id(me));
                    a.addProperty("inserted_by_username", str(me, "username"));
                    s.table("assets").add(a);
                    s.state("photo", str(up, "start.event_id")).put(id(me), a);
                    s.addPoints(me, "photo_upload", s.actionPoints("photo_upload"));
                    return success("Upload finished");
                })
                .get("/stickers", q -> {
                    JsonObject packs = s.object("stickers").deepCopy();
                    for (String k : new String[]{"stickers", "skins"}) {
                        JsonArray kept = new JsonArray();
                        for (JsonElement p : arr(packs, k)) {
                            if (Store.visible(p.getAsJsonObject(), Store.values(q.param("segments")))) kept.add(p);
                        }
                        packs.add(k, kept);
                    }
                    return packs;
                })
                .get("/roster", q -> {
                    JsonObject ev = q.param("event_id").isEmpty() ? null : s.need("events", "id", q.param("event_id"));
                    Set<String> ids = new HashSet<>();
                    for (JsonElement e : arr(ev, "roster")) ids.add(e.getAsString());
                    return items(s.select("players", q, p -> ids.isEmpty() || ids.contains(str(p, "id"))));
                })
                .get("/roster/player", q -> s.need("players", "id", q.param("roster_player_id")))
                .get("/player_stats", q -> {
                    s.need("players", "id", q.param("player_id"));
                    JsonElement st = s.object("player_stats").get(q.param("player_id"));
                    return items(st == null ? new JsonArray() : st.getAsJsonArray());
                });
    }

    private static boolean status(JsonObject e, String status, long now) {
        long start = (long) num(e, "startsAt");
        long end = (long) num(e, "endsAt");
        boolean finished = bool(e, "isFinished") || end < now;
        switch (status) {
            case "finished":
            case "past":
                return finished;
            case "ongoing":
            case "geoloc":
                return !finished && start <= now;
            case "future":
                return !finished;
            default:
                return true;
        }
    }

    /** The header events: the last finished one, then the ongoing and coming ones. */
    private static JsonArray header(JsonArray sorted, long now) {
        JsonArray out = new JsonArray();
        JsonElement lastFinished = null;
        for (JsonElement e : sorted) {
            if (status(e.getAsJsonObject(), "finished", now)) lastFinished = e;
            else out.add(e);
        }
        if (lastFinished != null) {
            JsonArray all = new JsonArray();
            all.add(lastFinished);
            all.addAll(out);
            out = all;
        }
        return out;
    }

    /** An event as the given user sees it: check-in, photo, RSVP state and the engagement of its games. */
    private JsonObject event(JsonObject e, String me, boolean withRsvp) {
        String eid = str(e, "id");
        e.addProperty("checked_in", s.stateOf("checkin", eid, me) != null);
        e.addProperty("took_photo", s.stateOf("photo", eid, me) != null);
        if (bool(e, "enable_rsvp")) {
            JsonArray preview = new JsonArray();
            int count = 0;
            for (Map.Entry<String, JsonObject> a : s.state("rsvp", eid).entrySet()) {
                if (!bool(a.getValue(), "accept")) continue;
                count += bool(a.getValue(), "plus_one") ? 2 : 1;
                JsonObject p = s.profile(a.getKey());
                if (preview.size() < 5 && p != null) {
                    JsonObject pp = new JsonObject();
                    pp.addProperty("is_plus_one", false);
                    pp.addProperty("picture_url", str(p, "photoURL"));
                    preview.add(pp);
                }
            }
            e.addProperty("rsvp_participants_count", count);
            e.add("rsvp_participants_preview_v2", preview);
            if (withRsvp) e.add("rsvp_status", rsvpStatus(e, me));
        }
        JsonObject eng = new JsonObject();
        String[] kinds = {"poll", "question", "mvp", "raffle", "lineup"};
        for (String k : kinds) eng.add(k, new JsonArray());
        int predictions = 0;
        for (JsonElement g : s.table("games")) {
            JsonObject game = g.getAsJsonObject();
            if (!eid.equals(str(game, "details.eventInfo.id")) || bool(game, "hide")) continue;
            String type = str(game, "type");
            if ("prediction".equals(type)) predictions++;
            else if (eng.has(type)) eng.getAsJsonArray(type).add(str(game, "id"));
        }
        eng.addProperty("autoPredictCount", predictions);
        for (String k : kinds) eng.addProperty(k + "Count", eng.getAsJsonArray(k).size());
        e.add("engagement", eng);
        return e;
    }

    private JsonObject rsvpStatus(JsonObject ev, String me) {
        JsonObject mine = s.stateOf("rsvp", str(ev, "id"), me);
        JsonObject o = new JsonObject();
        // a member with no spot has no position
        if (mine != null && bool(mine, "accept")) o.addProperty("position", position(ev, me));
        o.add("limit", ev.get("rsvp_participants_limit"));
        o.addProperty("plus_one", mine != null && bool(mine, "plus_one"));
        return o;
    }

    /** 1-based rank of a user among the accepted answers of an event. */
    private int position(JsonObject ev, String me) {
        int n = 0;
        for (Map.Entry<String, JsonObject> a : s.state("rsvp", str(ev, "id")).entrySet()) {
            if (!bool(a.getValue(), "accept")) continue;
            n++;
            if (a.getKey().equals(me)) return n;
        }
        return 0;
    }

    private JsonObject rates(String eventId) {
        Map<String, JsonObject> rates = s.state("rate", eventId);
        double sum = 0;
        for (JsonObject v : rates.values()) sum += num(v, "rate_value");
        JsonObject o = new JsonObject();
        o.addProperty("average_rate", rates.isEmpty() ? 0 : Math.round(10 * sum / rates.size()) / 10.0);
        o.addProperty("total_participants", rates.size());
        return o;
    }

    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }

    // ---- games ----

    private void games(Http.Router r) {
        r.get("/games", q -> {
                    String me = s.viewerId(q);
                    boolean mvpDefault = "true".equals(q.param("only_mvp_default"));
                    JsonArray a = s.select("games", q, in(q, "type", "type").and(in(q, "event_id", "details.eventInfo.id"))
                            .and(g -> !mvpDefault || "mvp".equals(str(g, "type")) && bool(g, "mvp_default")));
                    JsonArray out = new JsonArray();
                    for (JsonElement g : page(sort(a, "details.startsAt", true), q)) out.add(game(g.getAsJsonObject(), me));
                    JsonObject o = items(out);
                    o.add("Sponsor", s.object("organization").getAsJsonObject("default_sponsor"));
                    return o;
                })
                .get("/game", q -> item(game(s.need("games", "id", q.param("game_id")).deepCopy(), s.viewerId(q))))
                .post("/quizz_answer", q -> answer(q, "question_id", "question"))
                .post("/poll_answer", q -> answer(q, "poll_id", "poll"))
                .post("/mvp_answer", q -> answer(q, "mvp_id", "mvp"))
                .post("/predict", q -> answer(q, "prediction_id", "prediction"))
                .post("/lineup_answers", q -> answer(q, "game_id", "lineup"))
                .put("/raffle_play", q -> {
                    JsonObject b = q.json();
                    JsonObject g = openGame(str(b, "raffle_id"), "raffle");
                    JsonObject d = g.getAsJsonObject("details");
                    JsonObject me = s.me(q);
                    int count = Math.max((int) num(b, "count"), 1);
                    JsonObject mine = s.state("game", str(g, "id")).computeIfAbsent(id(me), k -> new JsonObject());
                    JsonArray entries = arrOrNew(mine, "entries");
                    int max = (int) num(d, "maxEntriesPerUser");
                    if (max > 0 && entries.size() + count > max) throw new Http.ApiError(400, "Error: maximum entries reached");
                    int cost = (int) (num(d, "costPoints") * count);
                    if (num(me, "points.remaining_points") < cost) throw new Http.ApiError(400, "Error: not enough points");
                    for (int i = 0; i < count; i++) {
                        JsonObject en = new JsonObject();
                        en.addProperty("org_id", s.orgId);
                        en.addProperty("timestamp", Store.now());
                        entries.add(en);
                    }
                    if (entries.size() == count) d.addProperty("participants", (int) num(d, "participants") + 1);
                    d.addProperty("entries", (int) num(d, "entries") + count);
                    s.addPoints(me, "raffle", (int) num(d, "participationPoints") - cost);
                    return success("Raffle entry saved");
                });
    }

    private JsonObject openGame(String id, String type) {
        JsonObject g = s.need("games", "id", id);
        if (!str(g, "type").startsWith(type)) throw new Http.ApiError(400, "Error: game " + id + " is not a " + type);
        long now = Store.now();
        JsonObject d = g.getAsJsonObject("details");
        if (num(d, "startsAt") > now || (num(d, "endsAt") > 0 && num(d, "endsAt") < now)) {
            throw new Http.ApiError(400, "Error: game is not open");
        }
        return g;
    }

    /** Records a user's answer to a question, poll, MVP, prediction or line-up and updates the game's counts. */
    private JsonObject answer(Http.Req q, String idField, String type) {
        JsonObject b = q.json();
        JsonObject g = openGame(str(b, idField), type);
        JsonObject d = g.getAsJsonObject("details");
        JsonObject me = s.me(q);
        Map<String, JsonObject> answers = s.state("game", str(g, "id"));
        if (answers.containsKey(id(me))) throw new Http.ApiError(400, "Error: already answered");
        int points = (int) num(d, "answerPoints");
        if ("prediction".equals(type)) {
            int t1 = (int) num(b, "team1_score");
            int t2 = (int) num(b, "team2_score");
            String key = t1 > t2 ? "team1winner" : t1 < t2 ? "team2winner" : "draw";
            d.addProperty(key, (int) num(d, key) + 1);
            JsonObject resp = new JsonObject();
            resp.addProperty("identity_id", id(me));
            resp.addProperty("org_id", s.orgId);
            resp.addProperty("team1_score", t1);
            resp.addProperty("team2_score", t2);
            resp.addProperty("spread", t1 - t2);
            resp.addProperty("timestamp", Store.now());
            b.add("response", resp);
            points = s.actionPoints("prediction");
        } else if ("lineup".equals(type)) {
            JsonArray chosen = new JsonArray();
            Set<String> ids = new HashSet<>();
            for (JsonElement e : arr(b, "players")) ids.add(e.getAsString());
            for (JsonElement p : arr(d, "options")) if (ids.contains(str(p.getAsJsonObject(), "id"))) chosen.add(p);
            if (chosen.size() != ids.size()) throw new Http.ApiError(400, "Error: unknown player in line-up");
            JsonObject resp = new JsonObject();
            resp.addProperty("identity_id", id(me));
            resp.addProperty("org_id", s.orgId);
            resp.add("players", chosen);
            resp.addProperty("total_points_received", 0);
            b.add("response", resp);
            points = s.actionPoints("lineup");
        } else {
            Set<String> ids = new HashSet<>();
            for (JsonElement e : arr(b, "answers_ids")) ids.add(e.getAsString());
            if (!str(b, "answer_id").isEmpty()) ids.add(str(b, "answer_id"));
            boolean allCorrect = true;
            int found = 0;
            for (JsonElement e : arr(d, "answers")) {
                JsonObject ans = e.getAsJsonObject();
                boolean picked = ids.contains(str(ans, "id"));
                if (picked) {
                    found++;
                    ans.addProperty("count", (int) num(ans, "count") + 1);
                }
                if (bool(ans, "correct") != picked) allCorrect = false;
            }
            if (found != ids.size() || found == 0) throw new Http.ApiError(400, "Error: unknown answer");
            b.addProperty("correct", allCorrect);
            if ("question".equals(type) && allCorrect) points += (int) num(d, "correctPoints");
        }
        d.addProperty("participants", (int) num(d, "participants") + 1);
        answers.put(id(me), b);
        s.addPoints(me, type, points);
        return success("Answer saved");
    }

    /** A game as the given user sees it; details go out as a JSON string, as the app parses them. */
    private JsonObject game(JsonObject g, String me) {
        JsonObject d = g.getAsJsonObject("details").deepCopy();
        JsonObject mine = s.stateOf("game", str(g, "id"), me);
        String type = str(g, "type");
        if (mine != null) {
            Set<String> ids = new HashSet<>();
            for (JsonElement e : arr(mine, "answers_ids")) ids.add(e.getAsString());
            ids.add(str(mine, "answer_id"));
            for (JsonElement e : arr(d, "answers")) {
                if (ids.contains(str(e.getAsJsonObject(), "id"))) e.getAsJsonObject().addProperty("responded", true);
            }
            if (mine.has("response")) d.add("response", mine.get("response"));
            if ("raffle".equals(type)) {
                d.addProperty("joined", true);
                d.add("userEntries", mine.get("entries"));
            } else {
                d.addProperty("responded", true);
            }
        }
        g.addProperty("details", d.toString());
        return g;
    }

    // ---- loyalty: points, ranking, rewards ----

    private void loyalty(Http.Router r) {
        r.get("/action_points/{org}", q -> s.object("action_points"))
                .get("/ladder/{org}", q -> s.object("organization").getAsJsonObject("levels_ladder"))
                .get("/rankings_advanced", q -> {
                    JsonArray ranks = new JsonArray();
                    for (JsonElement e : s.table("users")) ranks.add(rank(e.getAsJsonObject().getAsJsonObject("profile")));
                    ranks = sort(ranks, "rank", false);
                    JsonObject o = items(page(ranks, q));
                    o.add("Season", currentSeason());
                    String who = q.param("identity_id").isEmpty() ? s.viewerId(q) : q.param("identity_id");
                    JsonObject p = s.profile(who);
                    if (p != null) o.add("UserRank", rank(p));
                    return o;
                })
                .get("/rewards", q -> items(s.select("rewards", q, in(q, "partner_id", "details.sponsor.id"))))
                .get("/reward", q -> s.need("rewards", "id", q.param("reward_id")))
                .get("/redeem", q -> {
                    String me = id(s.me(q));
                    return items(page(sort(s.select("redeems", q, x -> me.equals(str(x, "identityId"))), "update_time", true), q));
                })
                .post("/redeem", q -> {
                    JsonObject reward = s.need("rewards", "id", str(q.json(), "reward_id"));
                    JsonObject d = reward.getAsJsonObject("details");
                    JsonObject me = s.me(q);
                    int cost = Math.max((int) num(d, "cost"), 0);
                    if (d.has("inventory") && num(d, "inventory") <= 0) throw new Http.ApiError(400, "Error: reward out of stock");
                    int mine = 0;
                    for (JsonElement x : s.table("redeems")) {
                        if (id(me).equals(str(x.getAsJsonObject(), "identityId")) && str(reward, "id").equals(str(x.getAsJsonObject(), "reward.id"))) mine++;
                    }
                    if (num(d, "user_limit") > 0 && mine >= num(d, "user_limit")) throw new Http.ApiError(400, "Error: reward limit reached");
                    if (num(me, "points.remaining_points") < cost) throw new Http.ApiError(400, "Error: not enough points");
                    if (d.has("inventory")) d.addProperty("inventory", num(d, "inventory") - 1);
                    s.addPoints(me, "redeem", -cost);
                    JsonObject x = new JsonObject();
                    x.addProperty("id", s.newId("redeem"));
                    x.addProperty("identityId", id(me));
                    x.addProperty("email", str(me, "email"));
                    x.add("reward", reward.deepCopy());
                    String type = str(d, "type");
                    x.addProperty("status", "order".equals(type) ? "pending" : bool(d, "auto_activation") ? "active" : "activatable");
                    x.addProperty("tab", "active".equals(str(x, "status")) ? "history" : "purchased");
                    x.addProperty("update_time", Store.now());
                    if (!str(d, "code_type").isEmpty() && !"normal".equals(str(d, "code_type"))) {
                        x.addProperty("code", String.format("%s-%06d", str(reward, "id").toUpperCase(), random.nextInt(1000000)));
                    }
                    s.table("redeems").add(x);
                    return x;
                })
                .get("/redeem/{redeemId}", q -> myRedeem(q))
                .post("/redeem_activate/{redeemId}", q -> {
                    JsonObject x = myRedeem(q);
                    if (!"activatable".equals(str(x, "status"))) throw new Http.ApiError(400, "Error: reward cannot be activated");
                    x.addProperty("status", "active");
                    x.addProperty("tab", "history");
                    x.addProperty("update_time", Store.now());
                    return x;
                });
    }

    private JsonObject myRedeem(Http.Req q) {
        JsonObject x = s.need("redeems", "id", q.var("redeemId"));
        if (!id(s.me(q)).equals(str(x, "identityId"))) throw new Http.ApiError(404, "Not found: redeem");
        return x;
    }

    /** A user's place in the ranking of all users by lifetime points, counted from 0 as the app reads it. */
    private JsonObject rank(JsonObject p) {
        double pts = num(p, "points.lifetime_points");
        int rank = 0;
        for (JsonElement e : s.table("users")) {
            if (num(e.getAsJsonObject().getAsJsonObject("profile"), "points.lifetime_points") > pts) rank++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("identity_id", id(p));
        o.addProperty("org_id", s.orgId);
        o.addProperty("points", pts);
        o.addProperty("rank", rank);
        o.addProperty("username", str(p, "username"));
        o.addProperty("photo", str(p, "photoURL"));
        if (p.has("avatar")) o.add("avatar", p.get("avatar"));
        return o;
    }

    private JsonElement currentSeason() {
        long now = Store.now();
        for (JsonElement e : s.table("seasons")) {
            if (num(e.getAsJsonObject(), "start") <= now && now <= num(e.getAsJsonObject(), "end")) return e;
        }
        return s.table("seasons").size() > 0 ? s.table("seasons").get(0) : null;
    }

    // ---- partners, store, food, subscriber cards ----

    private void shops(Http.Router r) {
        r.get("/partners/{org}", q -> {
                    boolean offers = "true".equals(q.param("include_offers"));
                    JsonArray a = s.select("partners", q, in(q, "category", "details.category")
                            .and(flag(q, "homepage", "homepage")).and(flag(q, "match_day", "match_day")));
                    for (JsonElement p : a) if (offers) partner(p.getAsJsonObject(), q);
                    return items(sort(a, "details.index", false));
                })
                .get("/partner", q -> partner(s.need("partners", "id", q.param("partner_id")).deepCopy(), q))
                .get("/shop_products/{org}", q -> items(sort(s.select("shop_products", q, flag(q, "homepage", "homepage")), "position", false)))
                .get("/shop_product", q -> s.need("shop_products", "id", q.param("shop_product_id")))
                .get("/food_drinks/{org}", q -> items(sort(s.select("food_drinks", q, flag(q, "homepage", "homepage")), "position", false)))
                .get("/food_drink", q -> s.need("food_drinks", "id", q.param("food_drink_id")))
                .get("/subscriber_cards/{org}", q -> {
                    JsonArray a = s.table("subscriber_cards").deepCopy();
                    for (JsonElement c : a) c.getAsJsonObject().remove("valid_codes");
                    return items(a);
                })
                .get("/users/subscriber_cards", q -> items(myCards(q)))
                .post("/users/subscriber_cards_code", q -> {
                    JsonObject b = q.json();
                    JsonObject card = s.need("subscriber_cards", "id", str(b, "card_id"));
                    JsonObject owner = null;
                    for (JsonElement e : arr(card, "valid_codes")) {
                        if (str(e.getAsJsonObject(), "code").equalsIgnoreCase(str(b, "code"))) owner = e.getAsJsonObject();
                    }
                    if (owner == null) throw new Http.ApiError(400, "Error: invalid subscriber code");
                    s.state("card", str(card, "id")).put(id(s.me(q)), owner);
                    return items(myCards(q));
                })
                .post("/users/subscriber_cards_refresh_code", q -> {
                    JsonObject b = q.json();
                    JsonObject card = s.need("subscriber_cards", "id", str(b, "card_id"));
                    for (JsonElement e : arr(card, "valid_codes")) {
                        if (str(e.getAsJsonObject(), "email").equalsIgnoreCase(str(b, "email"))) {
                            System.out.println("[standin] subscriber code for " + str(b, "email") + ": " + str(e.getAsJsonObject(), "code"));
                            return success("Code sent");
                        }
                    }
                    throw new Http.ApiError(404, "Error: no subscriber with this email");
                })
                .delete("/users/subscriber_cards", q -> {
                    JsonObject owner = s.stateOf("card", q.param("card_id"), id(s.me(q)));
                    if (owner == null || !str(owner, "code").equalsIgnoreCase(q.param("code"))) throw new Http.ApiError(404, "Card not linked");
                    s.state("card", q.param("card_id")).remove(id(s.me(q)));
                    return success("Card removed");
                });
    }

    private JsonObject partner(JsonObject p, Http.Req q) {
        String pid = str(p, "id");
        p.add("offers", s.select("rewards", q, x -> pid.equals(str(x, "details.sponsor.id"))));
        return p;
    }

    private JsonArray myCards(Http.Req q) {
        String me = id(s.me(q));
        JsonArray out = new JsonArray();
        for (JsonElement e : s.table("subscriber_cards")) {
            JsonObject owner = s.stateOf("card", str(e.getAsJsonObject(), "id"), me);
            if (owner == null) continue;
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.remove("valid_codes");
            c.add("owner", owner);
            out.add(c);
        }
        return out;
    }

    // ---- business club ----

    private void business(Http.Router r) {
        r.get("/users/business", q -> {
                    String search = q.param("search").toLowerCase();
                    JsonArray list = new JsonArray();
                    for (JsonElement e : s.table("users")) {
                        JsonObject p = e.getAsJsonObject().getAsJsonObject("profile");
                        if (!arr(p, "business_org_ids").contains(new JsonPrimitive(s.orgId))) continue;
                        if (!q.param("partner_id").isEmpty() && !q.param("partner_id").equals(str(p, "business_data.partner_id"))) continue;
                        String text = (str(p, "firstname") + " " + str(p, "lastname") + " " + str(p, "business_data.company")).toLowerCase();
                        if (text.contains(search)) list.add(user(p));
                    }
                    JsonObject o = items(page(list, q));
                    o.addProperty("org_id", s.orgId);
                    return o;
                })
                .get("/business_goals", q -> items(s.table("business_goals")))
                .post("/users/business_code", q -> {
                    JsonObject b = q.json();
                    JsonObject inv = s.find("business_invitations", "code", str(b, "code"));
                    if (inv == null || !str(inv, "email_pro").equalsIgnoreCase(str(b, "email_pro"))) {
                        throw new Http.ApiError(400, "Error: invalid business code");
                    }
                    return inv;
                })
                .post("/users/refresh_business_code", q -> {
                    JsonObject inv = s.find("business_invitations", "email_pro", str(q.json(), "email"));
                    if (inv == null) throw new Http.ApiError(404, "Error: no invitation for this email");
                    System.out.println("[standin] business code for " + str(inv, "email_pro") + ": " + str(inv, "code"));
                    return success("Code sent");
                })
                .post("/users/business-signout/{org}", q -> {
                    arr(s.me(q), "business_org_ids").remove(new JsonPrimitive(q.var("org")));
                    firestoreUser(s.me(q));
                    return success("Signed out of the business club");
                });
    }

    private static void addUnique(JsonArray a, String v) {
        for (JsonElement e : a) if (v.equals(e.getAsString())) return;
        a.add(v);
    }
}
