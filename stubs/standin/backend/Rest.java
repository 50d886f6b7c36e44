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

    private final Store store;
    private final Random random = new Random();

    private Rest(Store store) {
        this.store = store;
    }

    static Http.Router routes(Store store) {
        Rest rest = new Rest(store);
        Http.Router router = new Http.Router();
        rest.config(router);
        rest.account(router);
        rest.media(router);
        rest.events(router);
        rest.games(router);
        rest.loyalty(router);
        rest.shops(router);
        rest.business(router);
        return router;
    }

    // ---- organization, device ----

    private void config(Http.Router router) {
        router.get("/organization", req -> store.organization())
                .get("/onboarding", req -> store.object("onboarding"))
                .get("/special_segments", req -> store.object("special_segments"))
                .get("/seasons", req -> items(store.table("seasons")))
                .post("/device/preferences", req -> {
                    JsonObject body = req.json();
                    store.state("device", str(body, "device_id")).put("_", body);
                    return success("Preferences saved");
                })
                .post("/endpoint-registration", req -> {
                    JsonObject body = req.json();
                    String arn = str(body, "endpoint_arn").isEmpty() ? "arn:standin:endpoint/" + Store.uuid() : str(body, "endpoint_arn");
                    store.state("endpoint", arn).put("_", body);
                    JsonObject result = new JsonObject();
                    result.addProperty("endpoint_arn", arn);
                    return result;
                });
    }

    // ---- sign-in, account, profile, consents, notifications ----

    private void account(Http.Router router) {
        router.post("/signin", req -> {
                    JsonObject body = req.json();
                    JsonObject rec = store.userRecord(str(body, "identityId"));
                    if (rec == null) rec = store.find("users", "claims.sub", str(body, "cognito_sub"));
                    if (rec == null) rec = store.find("users", "profile.email", str(body, "email"));
                    if (rec == null) {
                        rec = new JsonObject();
                        rec.addProperty("provider", str(body, "provider"));
                        rec.add("claims", new JsonObject());
                        rec.add("profile", JsonParser.parseString("{\"segmentation\":{\"list\":[]},\"points\":{\"lifetime_points\":0,"
                                + "\"remaining_points\":0,\"current_level\":0}}"));
                        store.table("users").add(rec);
                    }
                    JsonObject profile = rec.getAsJsonObject("profile");
                    for (String k : SERVER_FIELDS) body.remove(k);
                    boolean first = !profile.has("login_count");
                    Store.merge(profile, body);
                    profile.addProperty("org_id", store.orgId);
                    profile.addProperty("login_count", (int) num(profile, "login_count") + 1);
                    profile.addProperty("last_login", Store.now());
                    if (first) store.addPoints(profile, "signin", store.actionPoints("signin"));
                    return user(profile);
                })
                .post("/email_auth_check", req -> {
                    String email = str(req.json(), "email").toLowerCase();
                    boolean ok = false;
                    for (JsonElement e : store.table("email_whitelist")) ok |= email.endsWith(e.getAsString().toLowerCase());
                    JsonObject result = new JsonObject();
                    result.addProperty("whitelisted", ok);
                    return result;
                })
                .get("/users", req -> {
                    JsonObject profile = req.param("identityId").isEmpty() ? store.me(req) : store.profile(req.param("identityId"));
                    if (profile == null) throw new Http.ApiError(404, "User not found");
                    return user(profile);
                })
                .put("/users/profile", req -> {
                    JsonObject me = store.me(req);
                    JsonObject body = req.json();
                    if (!str(body, "username").isEmpty()) checkUsername(me, str(body, "username"));
                    String code = req.param("business_code");
                    if (!code.isEmpty() && store.find("business_invitations", "code", code) == null) {
                        throw new Http.ApiError(400, "Error: invalid business code");
                    }
                    body.remove("identityId");
                    for (String k : SERVER_FIELDS) body.remove(k);
                    Store.merge(me, body);
                    if (!code.isEmpty()) addUnique(arrOrNew(me, "business_org_ids"), store.orgId);
                    firestoreUser(me);
                    return success("Profile updated");
                })
                .post("/validate_username", req -> {
                    checkUsername(store.me(req), str(req.json(), "username"));
                    return success("success");
                })
                .get("/users/stats", req -> userActions(req, true))
                .get("/users/transac", req -> userActions(req, false))
                .get("/avatars", req -> items(store.table("avatars")))
                .put("/users/avatars", req -> {
                    JsonObject avatar = store.need("avatars", "id", str(req.json(), "avatar_id"));
                    store.me(req).add("avatar", avatar.deepCopy());
                    return success("Avatar set");
                })
                .delete("/users/avatars/{org}", req -> {
                    store.me(req).remove("avatar");
                    return success("Avatar removed");
                })
                .put("/users/profile-picture", req -> {
                    JsonObject body = req.json();
                    String fileId = Store.uuid();
                    JsonObject result = new JsonObject();
                    result.addProperty("bucket", "standin");
                    result.addProperty("key", "profile/" + id(store.me(req)) + "/" + fileId + "." + str(body, "extension"));
                    result.addProperty("file_id", fileId);
                    store.state("upload", fileId).put("_", result);
                    return result;
                })
                .put("/users/profile-picture-finish", req -> {
                    JsonObject body = req.json();
                    JsonObject up = store.stateOf("upload", str(body, "file_id"), "_");
                    if (up == null) throw new Http.ApiError(404, "Unknown file_id");
                    if (!store.files.containsKey(str(up, "key"))) throw new Http.ApiError(400, "Error: file not uploaded");
                    String url = store.baseUrl + "/s3/" + str(up, "key");
                    JsonObject me = store.me(req);
                    String type = str(body, "profile_type");
                    if (type.contains("logo")) objOrNew(me, "business_data").addProperty("company_logo", url);
                    else if (type.contains("business")) objOrNew(me, "business_data").addProperty("photoURL", url);
                    else me.addProperty("photoURL", url);
                    firestoreUser(me);
                    JsonObject result = new JsonObject();
                    result.addProperty("photoURL", url);
                    return result;
                })
                .post("/users/email_verification_request/{email}", req -> {
                    JsonObject me = store.me(req);
                    JsonObject mail = email(me, req.var("email"), true);
                    mail.addProperty("state", "PENDING");
                    firestoreEmail(me, req.var("email"), mail);
                    JsonObject result = new JsonObject();
                    result.addProperty("expiration_date", Store.now() + 600);
                    return result;
                })
                .put("/users/email_verification_code/{email}", req -> {
                    JsonObject me = store.me(req);
                    JsonObject mail = email(me, req.var("email"), false);
                    if (!store.seed.getAsJsonObject("codes").get("email").getAsString().equals(str(req.json(), "code"))) {
                        throw new Http.ApiError(400, "Error: invalid verification code");
                    }
                    mail.addProperty("state", "APPROVED");
                    firestoreEmail(me, req.var("email"), mail);
                    return success("Email verified");
                })
                .delete("/users/email-alt", req -> {
                    JsonObject me = store.me(req);
                    JsonObject mail = email(me, req.param("email"), false);
                    if (bool(mail, "isPrimary")) throw new Http.ApiError(400, "Error: the primary email cannot be removed");
                    arr(me, "emails").remove(mail);
                    firestoreEmail(me, req.param("email"), null);
                    return success("Email removed");
                })
                .post("/users/email-primary", req -> {
                    JsonObject me = store.me(req);
                    JsonObject mail = email(me, str(req.json(), "email"), false);
                    if (!"APPROVED".equals(str(mail, "state"))) throw new Http.ApiError(400, "Error: email not verified");
                    // the main address is not among the others: the old one takes the new one's place there
                    String old = str(me, "email");
                    String main = str(mail, "email");
                    me.addProperty("email", main);
                    mail.addProperty("email", old);
                    firestoreEmailSwap(me, main, old, mail);
                    return success("Primary email set");
                })
                .delete("/users/account", req -> {
                    JsonObject me = store.me(req);
                    store.table("users").remove(store.userRecord(id(me)));
                    return success("Account deleted");
                })
                .post("/consent", req -> {
                    store.me(req).add("consent", req.json());
                    return success("Consent saved");
                })
                .get("/users/consents", req -> {
                    JsonObject me = store.me(req);
                    JsonObject accepted = objOrNew(me, "consents_accepted");
                    JsonArray list = new JsonArray();
                    for (JsonElement e : arr(store.object("organization").getAsJsonObject("org_consents"), "Items")) {
                        JsonObject consent = e.getAsJsonObject().deepCopy();
                        consent.addProperty("accepted", bool(accepted, str(consent, "id")));
                        list.add(consent);
                    }
                    return items(list);
                })
                .post("/users/consents", req -> {
                    JsonObject me = store.me(req);
                    JsonObject accepted = objOrNew(me, "consents_accepted");
                    for (JsonElement e : arr(req.json(), "consents")) {
                        accepted.addProperty(str(e.getAsJsonObject(), "consent_id"), bool(e.getAsJsonObject(), "accepted"));
                    }
                    me.add("consents_last_version", store.object("organization").getAsJsonObject("info").get("consents_last_version"));
                    return success("Consents saved");
                })
                .put("/users/segments", req -> {
                    JsonObject body = req.json();
                    JsonArray list = arrOrNew(objOrNew(store.me(req), "segmentation"), "list");
                    for (JsonElement e : arr(body, "remove")) list.remove(e);
                    for (JsonElement e : arr(body, "add")) addUnique(list, e.getAsString());
                    return success("Segments updated");
                })
                .get("/users/notification-filters", req -> {
                    JsonObject filters = store.me(req).getAsJsonObject("notification_filters");
                    return filters != null ? filters : store.object("organization").getAsJsonObject("settings").getAsJsonObject("notification_filters");
                })
                .post("/users/notification-filters", req -> {
                    store.me(req).add("notification_filters", req.json().get("filters"));
                    return success("Filters saved");
                })
                .get("/notifications", req -> {
                    String me = store.viewerId(req);
                    boolean personal = "true".equals(req.param("personal"));
                    JsonArray selected = store.select("notifications", req, range(req, "timestamp").and(notification ->
                            personal ? !me.isEmpty() && me.equals(str(notification, "identity_id")) : str(notification, "identity_id").isEmpty() || me.equals(str(notification, "identity_id"))));
                    return items(page(sort(selected, "timestamp", true), req));
                });
    }

    /** The user as the app reads it, with the level of the ladder and the current ranking. */
    private JsonObject user(JsonObject profile) {
        JsonObject result = profile.deepCopy();
        result.remove("consents_accepted");
        result.remove("notification_filters");
        JsonObject ranking = new JsonObject();
        ranking.add("ranking", rank(profile));
        ranking.add("season", currentSeason());
        result.add("current_ranking", ranking);
        return result;
    }

    private void checkUsername(JsonObject me, String username) {
        for (JsonElement e : store.table("users")) {
            JsonObject profile = e.getAsJsonObject().getAsJsonObject("profile");
            if (profile != me && username.equalsIgnoreCase(str(profile, "username"))) {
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
    private JsonObject userActions(Http.Req req, boolean counts) {
        String uid = req.param("user_id").isEmpty() ? id(store.me(req)) : req.param("user_id");
        if (store.profile(uid) == null) throw new Http.ApiError(404, "User not found");
        JsonArray list = new JsonArray();
        for (JsonObject t : store.state("transac", uid).values()) {
            JsonObject action = t.deepCopy();
            if (counts) {
                action.add("total_points", action.get("count"));
                action.remove("last_delta");
                action.remove("updated");
            }
            action.remove("count");
            list.add(action);
        }
        return items(list);
    }

    // ---- home feed and media ----

    private void media(Http.Router router) {
        router.get("/com_cards", req -> {
                    String me = store.viewerId(req);
                    boolean hideTapped = "false".equals(req.param("interacted"));
                    long now = Store.now();
                    JsonArray out = new JsonArray();
                    for (JsonElement e : store.select("com_cards", req, card -> num(card, "ends_at") == 0 || num(card, "ends_at") > now)) {
                        JsonObject card = e.getAsJsonObject();
                        boolean tapped = store.stateOf("com_card", str(card, "id"), me) != null;
                        card.addProperty("is_tapped", tapped);
                        if (!(hideTapped && tapped)) out.add(card);
                    }
                    return items(page(out, req));
                })
                .put("/com_cards/action", req -> {
                    JsonObject body = req.json();
                    store.need("com_cards", "id", str(body, "card_id"));
                    store.state("com_card", str(body, "card_id")).put(id(store.me(req)), body);
                    return success("Action saved");
                })
                .get("/news_posts", req -> {
                    JsonArray selected = store.select("news", req, in(req, "categories", "category_id")
                            .and(flag(req, "highlight", "highlight")).and(range(req, "timestamp")));
                    JsonObject result = items(page(sort(selected, "timestamp", true), req));
                    result.add("Sponsor", store.object("organization").getAsJsonObject("default_sponsor"));
                    return result;
                })
                .get("/news_posts/categories", req -> items(store.table("news_categories")))
                .get("/news_post", req -> store.need("news", "id", req.param("news_post_id")))
                .get("/social_posts", req -> {
                    String text = req.param("message").toLowerCase();
                    JsonArray selected = store.select("posts", req, in(req, "social_type", "social").and(in(req, "event_id", "event_id"))
                            .and(in(req, "created_by", "created_by")).and(range(req, "timestamp"))
                            .and(post -> str(post, "message").toLowerCase().contains(text)));
                    return items(page(sort(selected, "timestamp", true), req));
                })
                .get("/social_post", req -> store.need("posts", "post_id", req.param("social_post_id")))
                .get("/latest_videos", req -> items(page(sort(store.select("latest_videos", req, null), "timestamp", true), req)))
                .get("/videos-categories", req -> {
                    JsonArray cats = store.select("video_categories", req, null);
                    for (JsonElement c : cats) {
                        String cid = str(c.getAsJsonObject(), "id");
                        c.getAsJsonObject().add("videos", sort(store.select("videos", req, video -> cid.equals(str(video, "category_id"))), "date", true));
                    }
                    return items(cats);
                })
                .get("/videos", req -> items(page(sort(store.select("videos", req, in(req, "category_id", "category_id")
                        .and(in(req, "source", "source"))), "date", true), req)))
                .get("/videos/{videoId}", req -> item(store.need("videos", "id", req.var("videoId"))))
                .get("/webtv", req -> {
                    JsonObject result = new JsonObject();
                    int offset = (int) Store.number(req.param("token"), 0);
                    int limit = (int) Store.number(req.param("limit"), 20);
                    JsonArray all = sort(store.select("webtv", req, null), "timestamp", true);
                    JsonArray list = new JsonArray();
                    for (int i = offset; i < all.size() && list.size() < limit; i++) list.add(all.get(i));
                    result.add("videos", list);
                    if (offset + list.size() < all.size()) result.addProperty("token", String.valueOf(offset + list.size()));
                    return result;
                })
                .get("/webtv/{videoId}", req -> item(store.need("webtv", "id", req.var("videoId"))))
                .get("/assets", req -> {
                    String text = req.param("query").toLowerCase();
                    String source = req.param("source");
                    String me = store.viewerId(req);
                    JsonArray selected = store.select("assets", req, in(req, "type", "type").and(in(req, "event_id", "event_id"))
                            .and(asset -> source.isEmpty() || "all".equals(source) || ("fan".equals(source) == bool(asset, "fan_asset")))
                            .and(asset -> (str(asset, "title") + " " + str(asset, "description")).toLowerCase().contains(text))
                            .and(asset -> store.stateOf("report", str(asset, "id"), me) == null));
                    for (JsonElement e : selected) asset(e.getAsJsonObject(), me);
                    return items(page(sort(selected, "timestamp", true), req));
                })
                .get("/asset", req -> asset(store.need("assets", "id", req.param("asset_id")).deepCopy(), store.viewerId(req)))
                .put("/vote_up", req -> {
                    JsonObject asset = store.need("assets", "id", str(req.json(), "asset_id"));
                    Map<String, JsonObject> votes = store.state("vote", str(asset, "id"));
                    if (votes.put(id(store.me(req)), new JsonObject()) == null) {
                        asset.addProperty("vote_up", (int) num(asset, "vote_up") + 1);
                    }
                    return success("Voted");
                })
                .put("/report", req -> {
                    store.need("assets", "id", req.param("asset_id"));
                    JsonObject rep = new JsonObject();
                    rep.addProperty("type", req.param("type"));
                    rep.addProperty("user_id", req.param("user_id"));
                    store.state("report", req.param("asset_id")).put(id(store.me(req)), rep);
                    return success("Reported");
                })
                .put("/watch", req -> {
                    JsonObject asset = store.need("assets", "id", str(req.json(), "asset_id"));
                    asset.addProperty("views", (int) num(asset, "views") + 1);
                    return success("Watched");
                });
    }

    private JsonObject asset(JsonObject asset, String me) {
        asset.addProperty("voted", store.stateOf("vote", str(asset, "id"), me) != null);
        asset.addProperty("reported", store.stateOf("report", str(asset, "id"), me) != null);
        return asset;
    }

    // ---- events, matchday, squad ----

    private void events(Http.Router router) {
        router.get("/events", req -> {
                    String status = req.param("status");
                    long now = Store.now();
                    boolean simple = "true".equals(req.param("only_simple_events"));
                    boolean games = "true".equals(req.param("only_game_events"));
                    String team = req.param("team_id");
                    JsonArray selected = store.select("events", req, in(req, "championship_id", "gameInfo.championship_id")
                            .and(range(req, "startsAt"))
                            .and(e -> !simple || !bool(e, "isGame"))
                            .and(e -> !games || bool(e, "isGame"))
                            .and(e -> team.isEmpty() || team.equals(str(e, "gameInfo.team1.team_id")) || team.equals(str(e, "gameInfo.team2.team_id")))
                            .and(e -> status(e, status, now)));
                    boolean past = "finished".equals(status) || "past".equals(status);
                    selected = sort(selected, "startsAt", past);
                    if ("header".equals(status)) selected = header(selected, now);
                    String me = store.viewerId(req);
                    boolean rsvp = "true".equals(req.param("rsvp_status"));
                    JsonArray out = new JsonArray();
                    for (JsonElement e : page(selected, req)) out.add(event(e.getAsJsonObject(), me, rsvp));
                    JsonObject result = items(out);
                    result.add("Sponsor", store.object("organization").getAsJsonObject("default_sponsor"));
                    return result;
                })
                .get("/events/{eventId}", req -> event(store.need("events", "id", req.var("eventId")).deepCopy(), store.viewerId(req),
                        "true".equals(req.param("rsvp_status"))))
                .get("/moods", req -> {
                    store.need("events", "id", req.param("event_id"));
                    Map<String, JsonObject> votes = store.state("mood", req.param("event_id"));
                    JsonObject mine = votes.get(store.viewerId(req));
                    JsonArray moods = new JsonArray();
                    for (JsonElement e : store.table("moods")) {
                        JsonObject mood = e.getAsJsonObject().deepCopy();
                        long count = votes.values().stream().filter(vote -> str(vote, "mood_id").equals(str(mood, "mood_id"))).count();
                        mood.addProperty("percentage", votes.isEmpty() ? 0 : Math.round(100.0 * count / votes.size()));
                        mood.addProperty("selected", mine != null && str(mine, "mood_id").equals(str(mood, "mood_id")));
                        moods.add(mood);
                    }
                    JsonObject result = new JsonObject();
                    result.add("moods", moods);
                    result.addProperty("participants_count", votes.size());
                    result.addProperty("alreadyVoted", mine != null);
                    return result;
                })
                .post("/moods", req -> {
                    JsonObject body = req.json();
                    store.need("events", "id", str(body, "event_id"));
                    store.need("moods", "mood_id", str(body, "mood_id"));
                    JsonObject me = store.me(req);
                    if (store.state("mood", str(body, "event_id")).put(id(me), body) == null) store.addPoints(me, "mood", store.actionPoints("mood"));
                    return success("Mood saved");
                })
                .get("/rates", req -> {
                    store.need("events", "id", req.param("event_id"));
                    JsonObject result = rates(req.param("event_id"));
                    JsonObject mine = store.stateOf("rate", req.param("event_id"), store.viewerId(req));
                    if (mine != null) result.add("user_rate_value", mine.get("rate_value"));
                    JsonArray last = new JsonArray();
                    for (JsonElement e : Store.first(sort(store.select("events", req, e -> status(e, "finished", Store.now())), "startsAt", true), 5)) {
                        JsonObject res = new JsonObject();
                        res.addProperty("logo", store.baseUrl + "/s3/" + str(e.getAsJsonObject(), "gameInfo.team2.key"));
                        res.add("average_rate", rates(str(e.getAsJsonObject(), "id")).get("average_rate"));
                        last.add(res);
                    }
                    result.add("last_events_average_rates", last);
                    return result;
                })
                .post("/rates", req -> {
                    JsonObject body = req.json();
                    store.need("events", "id", str(body, "event_id"));
                    int value = (int) num(body, "rate_value");
                    if (value < 0 || value > 10) throw new Http.ApiError(400, "Error: rate must be between 0 and 10");
                    JsonObject me = store.me(req);
                    if (store.state("rate", str(body, "event_id")).put(id(me), body) == null) store.addPoints(me, "rate", store.actionPoints("rate"));
                    return success("Rate saved");
                })
                .post("/checkin", req -> {
                    JsonObject body = req.json();
                    JsonObject ev = store.need("events", "id", str(body, "event_id"));
                    long now = Store.now();
                    if (!bool(ev, "enable_checkin") || now < num(ev, "startsAt") - 3 * 3600 || now > num(ev, "endsAt")) {
                        throw new Http.ApiError(400, "Error: check-in is not open for this event");
                    }
                    double km = distanceKm(num(ev, "coordinates.lat"), num(ev, "coordinates.lng"), num(body, "lat"), num(body, "lon"));
                    if (km > 2) throw new Http.ApiError(400, "Error: you are too far from the venue");
                    JsonObject me = store.me(req);
                    if (store.state("checkin", str(ev, "id")).put(id(me), body) == null) store.addPoints(me, "checkin", store.actionPoints("checkin"));
                    return success("Checked in");
                })
                .post("/rsvp/answer", req -> {
                    JsonObject body = req.json();
                    JsonObject ev = store.need("events", "id", str(body, "event_id"));
                    long now = Store.now();
                    if (!bool(ev, "enable_rsvp") || (ev.has("rsvp_opening_time") && now < num(ev, "rsvp_opening_time"))
                            || (ev.has("rsvp_closing_time") && now > num(ev, "rsvp_closing_time"))) {
                        throw new Http.ApiError(400, "Error: RSVP is not open for this event");
                    }
                    Map<String, JsonObject> answers = store.state("rsvp", str(ev, "id"));
                    String me = id(store.me(req));
                    answers.remove(me);
                    body.addProperty("timestamp", Store.now());
                    answers.put(me, body);
                    JsonObject result = new JsonObject();
                    if (bool(body, "accept")) result.addProperty("position", position(ev, me));
                    return result;
                })
                .get("/rsvp/status", req -> rsvpStatus(store.need("events", "id", req.param("event_id")), store.viewerId(req)))
                .get("/rsvp/users", req -> {
                    JsonObject ev = store.need("events", "id", req.param("event_id"));
                    boolean waiting = "waiting".equals(req.param("mode"));
                    String search = req.param("search").toLowerCase();
                    int limit = (int) num(ev, "rsvp_participants_limit");
                    JsonArray list = new JsonArray();
                    int accepted = 0;
                    for (Map.Entry<String, JsonObject> e : store.state("rsvp", str(ev, "id")).entrySet()) {
                        JsonObject answer = e.getValue();
                        if (!bool(answer, "accept")) continue;
                        accepted++;
                        boolean isWaiting = limit > 0 && accepted > limit;
                        JsonObject profile = store.profile(e.getKey());
                        if (isWaiting != waiting || profile == null) continue;
                        if (!(str(profile, "firstname") + " " + str(profile, "lastname")).toLowerCase().contains(search)) continue;
                        JsonObject participant = new JsonObject();
                        participant.addProperty("identity_id", e.getKey());
                        participant.add("timestamp", answer.get("timestamp"));
                        participant.addProperty("accept", true);
                        participant.add("user", user(profile));
                        participant.addProperty("is_plus_one", false);
                        list.add(participant);
                        if (bool(answer, "plus_one")) {
                            JsonObject plus = new JsonObject();
                            plus.addProperty("firstname", str(answer, "plus_one_firstname"));
                            plus.addProperty("lastname", str(answer, "plus_one_lastname"));
                            plus.addProperty("email", str(answer, "plus_one_email"));
                            JsonObject plusParticipant = participant.deepCopy();
                            plusParticipant.add("user", plus);
                            plusParticipant.addProperty("is_plus_one", true);
                            list.add(plusParticipant);
                        }
                    }
                    return items(page(list, req));
                })
                .put("/asset_upload", req -> {
                    JsonObject body = req.json();
                    store.need("events", "id", str(body, "event_id"));
                    String assetId = store.newId("asset");
                    JsonObject result = new JsonObject();
                    result.addProperty("bucket", "standin");
                    result.addProperty("key", "uploads/" + assetId + "/" + str(body, "filename"));
                    result.addProperty("encode_id", Store.uuid());
                    result.addProperty("asset_id", assetId);
                    result.add("start", body);
                    store.state("upload", str(result, "encode_id")).put("_", result);
                    return result;
                })
                .put("/asset_upload_finish/{encodeId}", req -> {
                    JsonObject up = store.stateOf("upload", req.var("encodeId"), "_");
                    if (up == null || !str(up, "asset_id").equals(req.param("asset_id"))) throw new Http.ApiError(404, "Unknown upload");
                    if (!store.files.containsKey(str(up, "key"))) throw new Http.ApiError(400, "Error: file not uploaded");
                    JsonObject me = store.me(req);
                    String name = str(up, "start.filename").toLowerCase();
                    boolean video = name.endsWith(".mp4") || name.endsWith(".mov");
                    JsonObject asset = new JsonObject();
                    asset.addProperty("id", str(up, "asset_id"));
                    asset.addProperty("org_id", store.orgId);
                    asset.addProperty("event_id", str(up, "start.event_id"));
                    asset.addProperty("filename", str(up, "start.filename"));
                    asset.addProperty("title", str(up, "start.filename"));
                    asset.addProperty("bucket", "standin");
                    asset.addProperty("key", str(up, "key"));
                    asset.addProperty(video ? "video_key" : "thumb_hd_key", str(up, "key"));
                    asset.addProperty("thumb_sd_key", str(up, "key"));
                    asset.addProperty("type", video ? "video" : "image");
                    asset.addProperty("fan_asset", true);
                    asset.addProperty("timestamp", Store.now());
                    asset.addProperty("vote_up", 0);
                    asset.addProperty("views", 0);
                    asset.addProperty("inserted_by", id(me));
                    asset.addProperty("inserted_by_username", str(me, "username"));
                    store.table("assets").add(asset);
                    store.state("photo", str(up, "start.event_id")).put(id(me), asset);
                    store.addPoints(me, "photo_upload", store.actionPoints("photo_upload"));
                    return success("Upload finished");
                })
                .get("/stickers", req -> {
                    JsonObject packs = store.object("stickers").deepCopy();
                    for (String k : new String[]{"stickers", "skins"}) {
                        JsonArray kept = new JsonArray();
                        for (JsonElement p : arr(packs, k)) {
                            if (Store.visible(p.getAsJsonObject(), Store.values(req.param("segments")))) kept.add(p);
                        }
                        packs.add(k, kept);
                    }
                    return packs;
                })
                .get("/roster", req -> {
                    JsonObject ev = req.param("event_id").isEmpty() ? null : store.need("events", "id", req.param("event_id"));
                    Set<String> ids = new HashSet<>();
                    for (JsonElement e : arr(ev, "roster")) ids.add(e.getAsString());
                    return items(store.select("players", req, player -> ids.isEmpty() || ids.contains(str(player, "id"))));
                })
                .get("/roster/player", req -> store.need("players", "id", req.param("roster_player_id")))
                .get("/player_stats", req -> {
                    store.need("players", "id", req.param("player_id"));
                    JsonElement stats = store.object("player_stats").get(req.param("player_id"));
                    return items(stats == null ? new JsonArray() : stats.getAsJsonArray());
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
        e.addProperty("checked_in", store.stateOf("checkin", eid, me) != null);
        e.addProperty("took_photo", store.stateOf("photo", eid, me) != null);
        if (bool(e, "enable_rsvp")) {
            JsonArray preview = new JsonArray();
            int count = 0;
            for (Map.Entry<String, JsonObject> a : store.state("rsvp", eid).entrySet()) {
                if (!bool(a.getValue(), "accept")) continue;
                count += bool(a.getValue(), "plus_one") ? 2 : 1;
                JsonObject profile = store.profile(a.getKey());
                if (preview.size() < 5 && profile != null) {
                    JsonObject previewItem = new JsonObject();
                    previewItem.addProperty("is_plus_one", false);
                    previewItem.addProperty("picture_url", str(profile, "photoURL"));
                    preview.add(previewItem);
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
        for (JsonElement g : store.table("games")) {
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
        JsonObject mine = store.stateOf("rsvp", str(ev, "id"), me);
        JsonObject result = new JsonObject();
        // a member with no spot has no position
        if (mine != null && bool(mine, "accept")) result.addProperty("position", position(ev, me));
        result.add("limit", ev.get("rsvp_participants_limit"));
        result.addProperty("plus_one", mine != null && bool(mine, "plus_one"));
        return result;
    }

    /** 1-based rank of a user among the accepted answers of an event. */
    private int position(JsonObject ev, String me) {
        int accepted = 0;
        for (Map.Entry<String, JsonObject> a : store.state("rsvp", str(ev, "id")).entrySet()) {
            if (!bool(a.getValue(), "accept")) continue;
            accepted++;
            if (a.getKey().equals(me)) return accepted;
        }
        return 0;
    }

    private JsonObject rates(String eventId) {
        Map<String, JsonObject> rates = store.state("rate", eventId);
        double sum = 0;
        for (JsonObject v : rates.values()) sum += num(v, "rate_value");
        JsonObject result = new JsonObject();
        result.addProperty("average_rate", rates.isEmpty() ? 0 : Math.round(10 * sum / rates.size()) / 10.0);
        result.addProperty("total_participants", rates.size());
        return result;
    }

    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }

    // ---- games ----

    private void games(Http.Router router) {
        router.get("/games", req -> {
                    String me = store.viewerId(req);
                    boolean mvpDefault = "true".equals(req.param("only_mvp_default"));
                    JsonArray selected = store.select("games", req, in(req, "type", "type").and(in(req, "event_id", "details.eventInfo.id"))
                            .and(game -> !mvpDefault || "mvp".equals(str(game, "type")) && bool(game, "mvp_default")));
                    JsonArray out = new JsonArray();
                    for (JsonElement g : page(sort(selected, "details.startsAt", true), req)) out.add(game(g.getAsJsonObject(), me));
                    JsonObject result = items(out);
                    result.add("Sponsor", store.object("organization").getAsJsonObject("default_sponsor"));
                    return result;
                })
                .get("/game", req -> item(game(store.need("games", "id", req.param("game_id")).deepCopy(), store.viewerId(req))))
                .post("/quizz_answer", req -> answer(req, "question_id", "question"))
                .post("/poll_answer", req -> answer(req, "poll_id", "poll"))
                .post("/mvp_answer", req -> answer(req, "mvp_id", "mvp"))
                .post("/predict", req -> answer(req, "prediction_id", "prediction"))
                .post("/lineup_answers", req -> answer(req, "game_id", "lineup"))
                .put("/raffle_play", req -> {
                    JsonObject body = req.json();
                    JsonObject game = openGame(str(body, "raffle_id"), "raffle");
                    JsonObject details = game.getAsJsonObject("details");
                    JsonObject me = store.me(req);
                    int count = Math.max((int) num(body, "count"), 1);
                    JsonObject mine = store.state("game", str(game, "id")).computeIfAbsent(id(me), k -> new JsonObject());
                    JsonArray entries = arrOrNew(mine, "entries");
                    int max = (int) num(details, "maxEntriesPerUser");
                    if (max > 0 && entries.size() + count > max) throw new Http.ApiError(400, "Error: maximum entries reached");
                    int cost = (int) (num(details, "costPoints") * count);
                    if (num(me, "points.remaining_points") < cost) throw new Http.ApiError(400, "Error: not enough points");
                    for (int i = 0; i < count; i++) {
                        JsonObject entry = new JsonObject();
                        entry.addProperty("org_id", store.orgId);
                        entry.addProperty("timestamp", Store.now());
                        entries.add(entry);
                    }
                    if (entries.size() == count) details.addProperty("participants", (int) num(details, "participants") + 1);
                    details.addProperty("entries", (int) num(details, "entries") + count);
                    store.addPoints(me, "raffle", (int) num(details, "participationPoints") - cost);
                    return success("Raffle entry saved");
                });
    }

    private JsonObject openGame(String id, String type) {
        JsonObject game = store.need("games", "id", id);
        if (!str(game, "type").startsWith(type)) throw new Http.ApiError(400, "Error: game " + id + " is not a " + type);
        long now = Store.now();
        JsonObject details = game.getAsJsonObject("details");
        if (num(details, "startsAt") > now || (num(details, "endsAt") > 0 && num(details, "endsAt") < now)) {
            throw new Http.ApiError(400, "Error: game is not open");
        }
        return game;
    }

    /** Records a user's answer to a question, poll, MVP, prediction or line-up and updates the game's counts. */
    private JsonObject answer(Http.Req req, String idField, String type) {
        JsonObject body = req.json();
        JsonObject game = openGame(str(body, idField), type);
        JsonObject details = game.getAsJsonObject("details");
        JsonObject me = store.me(req);
        Map<String, JsonObject> answers = store.state("game", str(game, "id"));
        if (answers.containsKey(id(me))) throw new Http.ApiError(400, "Error: already answered");
        int points = (int) num(details, "answerPoints");
        if ("prediction".equals(type)) {
            int t1 = (int) num(body, "team1_score");
            int t2 = (int) num(body, "team2_score");
            String key = t1 > t2 ? "team1winner" : t1 < t2 ? "team2winner" : "draw";
            details.addProperty(key, (int) num(details, key) + 1);
            JsonObject resp = new JsonObject();
            resp.addProperty("identity_id", id(me));
            resp.addProperty("org_id", store.orgId);
            resp.addProperty("team1_score", t1);
            resp.addProperty("team2_score", t2);
            resp.addProperty("spread", t1 - t2);
            resp.addProperty("timestamp", Store.now());
            body.add("response", resp);
            points = store.actionPoints("prediction");
        } else if ("lineup".equals(type)) {
            JsonArray chosen = new JsonArray();
            Set<String> ids = new HashSet<>();
            for (JsonElement e : arr(body, "players")) ids.add(e.getAsString());
            for (JsonElement p : arr(details, "options")) if (ids.contains(str(p.getAsJsonObject(), "id"))) chosen.add(p);
            if (chosen.size() != ids.size()) throw new Http.ApiError(400, "Error: unknown player in line-up");
            JsonObject resp = new JsonObject();
            resp.addProperty("identity_id", id(me));
            resp.addProperty("org_id", store.orgId);
            resp.add("players", chosen);
            resp.addProperty("total_points_received", 0);
            body.add("response", resp);
            points = store.actionPoints("lineup");
        } else {
            Set<String> ids = new HashSet<>();
            for (JsonElement e : arr(body, "answers_ids")) ids.add(e.getAsString());
            if (!str(body, "answer_id").isEmpty()) ids.add(str(body, "answer_id"));
            boolean allCorrect = true;
            int found = 0;
            for (JsonElement e : arr(details, "answers")) {
                JsonObject ans = e.getAsJsonObject();
                boolean picked = ids.contains(str(ans, "id"));
                if (picked) {
                    found++;
                    ans.addProperty("count", (int) num(ans, "count") + 1);
                }
                if (bool(ans, "correct") != picked) allCorrect = false;
            }
            if (found != ids.size() || found == 0) throw new Http.ApiError(400, "Error: unknown answer");
            body.addProperty("correct", allCorrect);
            if ("question".equals(type) && allCorrect) points += (int) num(details, "correctPoints");
        }
        details.addProperty("participants", (int) num(details, "participants") + 1);
        answers.put(id(me), body);
        store.addPoints(me, type, points);
        return success("Answer saved");
    }

    /** A game as the given user sees it; details go out as a JSON string, as the app parses them. */
    private JsonObject game(JsonObject game, String me) {
        JsonObject details = game.getAsJsonObject("details").deepCopy();
        JsonObject mine = store.stateOf("game", str(game, "id"), me);
        String type = str(game, "type");
        if (mine != null) {
            Set<String> ids = new HashSet<>();
            for (JsonElement e : arr(mine, "answers_ids")) ids.add(e.getAsString());
            ids.add(str(mine, "answer_id"));
            for (JsonElement e : arr(details, "answers")) {
                if (ids.contains(str(e.getAsJsonObject(), "id"))) e.getAsJsonObject().addProperty("responded", true);
            }
            if (mine.has("response")) details.add("response", mine.get("response"));
            if ("raffle".equals(type)) {
                details.addProperty("joined", true);
                details.add("userEntries", mine.get("entries"));
            } else {
                details.addProperty("responded", true);
            }
        }
        game.addProperty("details", details.toString());
        return game;
    }

    // ---- loyalty: points, ranking, rewards ----

    private void loyalty(Http.Router router) {
        router.get("/action_points/{org}", req -> store.object("action_points"))
                .get("/ladder/{org}", req -> store.object("organization").getAsJsonObject("levels_ladder"))
                .get("/rankings_advanced", req -> {
                    JsonArray ranks = new JsonArray();
                    for (JsonElement e : store.table("users")) ranks.add(rank(e.getAsJsonObject().getAsJsonObject("profile")));
                    ranks = sort(ranks, "rank", false);
                    JsonObject result = items(page(ranks, req));
                    result.add("Season", currentSeason());
                    String who = req.param("identity_id").isEmpty() ? store.viewerId(req) : req.param("identity_id");
                    JsonObject profile = store.profile(who);
                    if (profile != null) result.add("UserRank", rank(profile));
                    return result;
                })
                .get("/rewards", req -> items(store.select("rewards", req, in(req, "partner_id", "details.sponsor.id"))))
                .get("/reward", req -> store.need("rewards", "id", req.param("reward_id")))
                .get("/redeem", req -> {
                    String me = id(store.me(req));
                    return items(page(sort(store.select("redeems", req, redeem -> me.equals(str(redeem, "identityId"))), "update_time", true), req));
                })
                .post("/redeem", req -> {
                    JsonObject reward = store.need("rewards", "id", str(req.json(), "reward_id"));
                    JsonObject details = reward.getAsJsonObject("details");
                    JsonObject me = store.me(req);
                    int cost = Math.max((int) num(details, "cost"), 0);
                    if (details.has("inventory") && num(details, "inventory") <= 0) throw new Http.ApiError(400, "Error: reward out of stock");
                    int mine = 0;
                    for (JsonElement x : store.table("redeems")) {
                        if (id(me).equals(str(x.getAsJsonObject(), "identityId")) && str(reward, "id").equals(str(x.getAsJsonObject(), "reward.id"))) mine++;
                    }
                    if (num(details, "user_limit") > 0 && mine >= num(details, "user_limit")) throw new Http.ApiError(400, "Error: reward limit reached");
                    if (num(me, "points.remaining_points") < cost) throw new Http.ApiError(400, "Error: not enough points");
                    if (details.has("inventory")) details.addProperty("inventory", num(details, "inventory") - 1);
                    store.addPoints(me, "redeem", -cost);
                    JsonObject redeem = new JsonObject();
                    redeem.addProperty("id", store.newId("redeem"));
                    redeem.addProperty("identityId", id(me));
                    redeem.addProperty("email", str(me, "email"));
                    redeem.add("reward", reward.deepCopy());
                    String type = str(details, "type");
                    redeem.addProperty("status", "order".equals(type) ? "pending" : bool(details, "auto_activation") ? "active" : "activatable");
                    redeem.addProperty("tab", "active".equals(str(redeem, "status")) ? "history" : "purchased");
                    redeem.addProperty("update_time", Store.now());
                    if (!str(details, "code_type").isEmpty() && !"normal".equals(str(details, "code_type"))) {
                        redeem.addProperty("code", String.format("%s-%06d", str(reward, "id").toUpperCase(), random.nextInt(1000000)));
                    }
                    store.table("redeems").add(redeem);
                    return redeem;
                })
                .get("/redeem/{redeemId}", req -> myRedeem(req))
                .post("/redeem_activate/{redeemId}", req -> {
                    JsonObject redeem = myRedeem(req);
                    if (!"activatable".equals(str(redeem, "status"))) throw new Http.ApiError(400, "Error: reward cannot be activated");
                    redeem.addProperty("status", "active");
                    redeem.addProperty("tab", "history");
                    redeem.addProperty("update_time", Store.now());
                    return redeem;
                });
    }

    private JsonObject myRedeem(Http.Req req) {
        JsonObject redeem = store.need("redeems", "id", req.var("redeemId"));
        if (!id(store.me(req)).equals(str(redeem, "identityId"))) throw new Http.ApiError(404, "Not found: redeem");
        return redeem;
    }

    /** A user's place in the ranking of all users by lifetime points, counted from 0 as the app reads it. */
    private JsonObject rank(JsonObject profile) {
        double pts = num(profile, "points.lifetime_points");
        int rank = 0;
        for (JsonElement e : store.table("users")) {
            if (num(e.getAsJsonObject().getAsJsonObject("profile"), "points.lifetime_points") > pts) rank++;
        }
        JsonObject result = new JsonObject();
        result.addProperty("identity_id", id(profile));
        result.addProperty("org_id", store.orgId);
        result.addProperty("points", pts);
        result.addProperty("rank", rank);
        result.addProperty("username", str(profile, "username"));
        result.addProperty("photo", str(profile, "photoURL"));
        if (profile.has("avatar")) result.add("avatar", profile.get("avatar"));
        return result;
    }

    private JsonElement currentSeason() {
        long now = Store.now();
        for (JsonElement e : store.table("seasons")) {
            if (num(e.getAsJsonObject(), "start") <= now && now <= num(e.getAsJsonObject(), "end")) return e;
        }
        return store.table("seasons").size() > 0 ? store.table("seasons").get(0) : null;
    }

    // ---- partners, store, food, subscriber cards ----

    private void shops(Http.Router router) {
        router.get("/partners/{org}", req -> {
                    boolean offers = "true".equals(req.param("include_offers"));
                    JsonArray selected = store.select("partners", req, in(req, "category", "details.category")
                            .and(flag(req, "homepage", "homepage")).and(flag(req, "match_day", "match_day")));
                    for (JsonElement p : selected) if (offers) partner(p.getAsJsonObject(), req);
                    return items(sort(selected, "details.index", false));
                })
                .get("/partner", req -> partner(store.need("partners", "id", req.param("partner_id")).deepCopy(), req))
                .get("/shop_products/{org}", req -> items(sort(store.select("shop_products", req, flag(req, "homepage", "homepage")), "position", false)))
                .get("/shop_product", req -> store.need("shop_products", "id", req.param("shop_product_id")))
                .get("/food_drinks/{org}", req -> items(sort(store.select("food_drinks", req, flag(req, "homepage", "homepage")), "position", false)))
                .get("/food_drink", req -> store.need("food_drinks", "id", req.param("food_drink_id")))
                .get("/subscriber_cards/{org}", req -> {
                    JsonArray cards = store.table("subscriber_cards").deepCopy();
                    for (JsonElement c : cards) c.getAsJsonObject().remove("valid_codes");
                    return items(cards);
                })
                .get("/users/subscriber_cards", req -> items(myCards(req)))
                .post("/users/subscriber_cards_code", req -> {
                    JsonObject body = req.json();
                    JsonObject card = store.need("subscriber_cards", "id", str(body, "card_id"));
                    JsonObject owner = null;
                    for (JsonElement e : arr(card, "valid_codes")) {
                        if (str(e.getAsJsonObject(), "code").equalsIgnoreCase(str(body, "code"))) owner = e.getAsJsonObject();
                    }
                    if (owner == null) throw new Http.ApiError(400, "Error: invalid subscriber code");
                    store.state("card", str(card, "id")).put(id(store.me(req)), owner);
                    return items(myCards(req));
                })
                .post("/users/subscriber_cards_refresh_code", req -> {
                    JsonObject body = req.json();
                    JsonObject card = store.need("subscriber_cards", "id", str(body, "card_id"));
                    for (JsonElement e : arr(card, "valid_codes")) {
                        if (str(e.getAsJsonObject(), "email").equalsIgnoreCase(str(body, "email"))) {
                            System.out.println("[standin] subscriber code for " + str(body, "email") + ": " + str(e.getAsJsonObject(), "code"));
                            return success("Code sent");
                        }
                    }
                    throw new Http.ApiError(404, "Error: no subscriber with this email");
                })
                .delete("/users/subscriber_cards", req -> {
                    JsonObject owner = store.stateOf("card", req.param("card_id"), id(store.me(req)));
                    if (owner == null || !str(owner, "code").equalsIgnoreCase(req.param("code"))) throw new Http.ApiError(404, "Card not linked");
                    store.state("card", req.param("card_id")).remove(id(store.me(req)));
                    return success("Card removed");
                });
    }

    private JsonObject partner(JsonObject partner, Http.Req req) {
        String pid = str(partner, "id");
        partner.add("offers", store.select("rewards", req, reward -> pid.equals(str(reward, "details.sponsor.id"))));
        return partner;
    }

    private JsonArray myCards(Http.Req req) {
        String me = id(store.me(req));
        JsonArray out = new JsonArray();
        for (JsonElement e : store.table("subscriber_cards")) {
            JsonObject owner = store.stateOf("card", str(e.getAsJsonObject(), "id"), me);
            if (owner == null) continue;
            JsonObject card = e.getAsJsonObject().deepCopy();
            card.remove("valid_codes");
            card.add("owner", owner);
            out.add(card);
        }
        return out;
    }

    // ---- business club ----

    private void business(Http.Router router) {
        router.get("/users/business", req -> {
                    String search = req.param("search").toLowerCase();
                    JsonArray list = new JsonArray();
                    for (JsonElement e : store.table("users")) {
                        JsonObject profile = e.getAsJsonObject().getAsJsonObject("profile");
                        if (!arr(profile, "business_org_ids").contains(new JsonPrimitive(store.orgId))) continue;
                        if (!req.param("partner_id").isEmpty() && !req.param("partner_id").equals(str(profile, "business_data.partner_id"))) continue;
                        String text = (str(profile, "firstname") + " " + str(profile, "lastname") + " " + str(profile, "business_data.company")).toLowerCase();
                        if (text.contains(search)) list.add(user(profile));
                    }
                    JsonObject result = items(page(list, req));
                    result.addProperty("org_id", store.orgId);
                    return result;
                })
                .get("/business_goals", req -> items(store.table("business_goals")))
                .post("/users/business_code", req -> {
                    JsonObject body = req.json();
                    JsonObject inv = store.find("business_invitations", "code", str(body, "code"));
                    if (inv == null || !str(inv, "email_pro").equalsIgnoreCase(str(body, "email_pro"))) {
                        throw new Http.ApiError(400, "Error: invalid business code");
                    }
                    return inv;
                })
                .post("/users/refresh_business_code", req -> {
                    JsonObject inv = store.find("business_invitations", "email_pro", str(req.json(), "email"));
                    if (inv == null) throw new Http.ApiError(404, "Error: no invitation for this email");
                    System.out.println("[standin] business code for " + str(inv, "email_pro") + ": " + str(inv, "code"));
                    return success("Code sent");
                })
                .post("/users/business-signout/{org}", req -> {
                    arr(store.me(req), "business_org_ids").remove(new JsonPrimitive(req.var("org")));
                    firestoreUser(store.me(req));
                    return success("Signed out of the business club");
                });
    }

    private static void addUnique(JsonArray array, String value) {
        for (JsonElement e : array) if (value.equals(e.getAsString())) return;
        array.add(value);
    }
}
