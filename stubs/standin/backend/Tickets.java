// Stand-in for the app's back end (not reachable here): the ticketing API bFanTicketsRestApi of the local server
// (/tickets), answering the paths of BFanTicketsRest.kt from the seed's "ticketing" part and keeping resales,
// transfers, loans, PINs and subscriber groups in memory.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Random;
import java.util.Set;

import static standin.backend.Store.arr;
import static standin.backend.Store.arrOrNew;
import static standin.backend.Store.bool;
import static standin.backend.Store.id;
import static standin.backend.Store.items;
import static standin.backend.Store.num;
import static standin.backend.Store.objOrNew;
import static standin.backend.Store.str;
import static standin.backend.Store.success;

final class Tickets {

    private final Store s;
    private final Random random = new Random();

    private Tickets(Store s) {
        this.s = s;
    }

    /** The seed's ticketing part, read anew after each reset. */
    private JsonObject t() {
        return s.object("ticketing");
    }

    static Http.Router routes(Store s) {
        Tickets a = new Tickets(s);
        return new Http.Router()
                .get("/users_integrations/{org}", q -> {
                    JsonArray list = new JsonArray();
                    for (JsonElement e : arr(a.t(), "integrations")) {
                        JsonObject i = e.getAsJsonObject();
                        if (!str(i, "email").equalsIgnoreCase(q.param("email"))) continue;
                        JsonObject o = new JsonObject();
                        o.add("id", i.get("id"));
                        o.add("email", i.get("email"));
                        list.add(o);
                    }
                    JsonObject o = new JsonObject();
                    o.add("ticketing", list);
                    return o;
                })
                .get("/tickets/{org}", q -> {
                    Set<String> ids = Store.values(q.param("integration_ids"));
                    JsonArray events = new JsonArray();
                    for (JsonElement e : arr(a.t(), "events")) {
                        JsonObject ev = e.getAsJsonObject().deepCopy();
                        JsonArray mine = new JsonArray();
                        for (JsonElement tk : arr(ev, "tickets")) {
                            if (ids.contains(str(tk.getAsJsonObject(), "user_integration_id"))) mine.add(tk);
                        }
                        if (mine.size() == 0) continue;
                        ev.add("tickets", mine);
                        ev.addProperty("server_timestamp", Store.now());
                        events.add(ev);
                    }
                    JsonObject o = items(Store.sort(events, "start_time", false));
                    o.add("Sponsor", a.t().get("sponsor"));
                    return o;
                })
                .get("/profile/{org}", q -> {
                    JsonArray list = new JsonArray();
                    for (String id : Store.values(q.param("integration_ids"))) {
                        if (a.integration("id", id) != null) {
                            list.add(a.t().get("profile"));
                            break;
                        }
                    }
                    return items(list);
                })
                .get("/refresh_pin", q -> {
                    JsonObject i = a.need("id", q.param("integration_id"));
                    i.addProperty("pin", String.format("%04d", a.random.nextInt(10000)));
                    JsonObject o = new JsonObject();
                    o.add("new_pin", i.get("pin"));
                    return o;
                })
                .get("/eticket/{org}/ticket/{ticketId}", q -> {
                    JsonObject[] et = a.ticket(q.var("ticketId"));
                    String key = "etickets/" + q.var("ticketId") + ".txt";
                    String text = str(et[0], "label") + "\n" + str(et[1], "seating.stand") + " " + str(et[1], "seating.row")
                            + " " + str(et[1], "seating.seat_number") + "\n" + str(et[1], "barcode") + "\n";
                    s.files.put(key, text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
                    JsonObject o = new JsonObject();
                    o.addProperty("eticket_url", s.baseUrl + "/s3/" + key);
                    o.addProperty("eticket_file", key);
                    return o;
                })
                .post("/set_tickets_status_to_printed/{org}", q -> {
                    for (String id : Store.values(q.param("ticket_ids"))) {
                        objOrNew(a.owned(id, q.param("integration_id")), "options").addProperty("is_printed", true);
                    }
                    return success("Tickets set to printed");
                })
                .get("/dt_resell_init/{org}", q -> {
                    JsonObject o = a.t().getAsJsonObject("resell").deepCopy();
                    JsonArray listing = new JsonArray();
                    if (!q.param("listing_id").isEmpty()) {
                        listing = a.listing(q.param("listing_id"));
                        if (listing.size() == 0) throw new Http.ApiError(404, "Unknown listing");
                    } else {
                        Set<String> ids = Store.values(q.param("tickets_ids") + ";" + q.param("ticket_id"));
                        for (String id : ids) listing.add(a.owned(id, q.param("integration_id")));
                    }
                    o.add("listing", listing);
                    o.add("tickets_price", listing.size() == 0 ? null
                            : Store.at(listing.get(0).getAsJsonObject(), q.param("listing_id").isEmpty() ? "price" : "resell_info.price"));
                    o.add("friends", arr(a.integration("id", q.param("integration_id")), "friends"));
                    return o;
                })
                .post("/dt_calculate_listing_fees/{org}", q -> {
                    double sum = 0;
                    for (JsonElement e : arr(q.json(), "Items")) sum += num(e.getAsJsonObject(), "resell_info.price");
                    JsonObject o = new JsonObject();
                    o.addProperty("fees_amount", Math.round(sum * num(a.t(), "resell.fees_percentage")) / 100.0);
                    return o;
                })
                .post("/dt_listing_create/{org}", q -> a.list(q, s.newId("listing")))
                .post("/dt_listing_update/{org}", q -> {
                    if (a.listing(q.param("listing_id")).size() == 0) throw new Http.ApiError(404, "Unknown listing");
                    return a.list(q, q.param("listing_id"));
                })
                .put("/dt_listing_delete/{org}", q -> {
                    JsonArray tickets = a.listing(q.param("listing_id"));
                    if (tickets.size() == 0) throw new Http.ApiError(404, "Unknown listing");
                    for (JsonElement e : tickets) {
                        e.getAsJsonObject().remove("listing_info");
                        e.getAsJsonObject().remove("resell_info");
                        // the ticket gets back the bar it had before it was listed
                        JsonObject bar = s.state("listed", str(e.getAsJsonObject(), "ticket_id")).remove("_");
                        if (bar != null) for (String k : bar.keySet()) e.getAsJsonObject().add(k, bar.get(k));
                    }
                    return items(tickets);
                })
                .get("/dt_resell_check_pin/{org}", q -> {
                    JsonObject friend = a.integration("client_id", q.param("client_id"));
                    if (friend == null) throw new Http.ApiError(404, "Error: unknown client");
                    if (!str(friend, "pin").equals(q.param("pin"))) throw new Http.ApiError(400, "Error: wrong PIN");
                    JsonObject f = new JsonObject();
                    f.add("name", friend.get("name"));
                    f.add("client_id", friend.get("client_id"));
                    f.addProperty("is_pin_check_needed", false);
                    f.add("hash_sign", friend.get("hash_sign"));
                    String email = str(s.me(q), "email");
                    for (JsonElement e : arr(a.t(), "integrations")) {
                        JsonObject i = e.getAsJsonObject();
                        if (!str(i, "email").equalsIgnoreCase(email)) continue;
                        JsonArray friends = arrOrNew(i, "friends");
                        boolean known = false;
                        for (JsonElement x : friends) known |= str(x.getAsJsonObject(), "client_id").equals(str(f, "client_id"));
                        if (!known) friends.add(f);
                    }
                    return f;
                })
                .post("/dt_resell_tickets_get/{org}", q -> {
                    JsonObject friend = a.integration("client_id", q.param("client_id"));
                    if (friend == null) throw new Http.ApiError(404, "Error: unknown client");
                    if (!str(friend, "hash_sign").equals(q.param("hash_sign"))) throw new Http.ApiError(400, "Error: invalid signature");
                    JsonArray list = new JsonArray();
                    for (JsonElement e : arr(a.t(), "events")) {
                        if (!str(e.getAsJsonObject(), "id").equals(q.param("event_id"))) continue;
                        for (JsonElement tk : arr(e.getAsJsonObject(), "tickets")) {
                            if (str(tk.getAsJsonObject(), "user_integration_id").equals(str(friend, "id"))) list.add(tk);
                        }
                    }
                    JsonObject o = new JsonObject();
                    o.add("adjacent_tickets", list);
                    return o;
                })
                .post("/transfer_ticket/{org}/ticket/{ticketId}", q -> {
                    JsonObject tk = a.owned(q.var("ticketId"), q.param("integration_id"));
                    tk.add("spectator", q.json());
                    JsonObject opt = objOrNew(tk, "options");
                    opt.addProperty("greyed", true);
                    opt.addProperty("can_open_ticket", false);
                    return tk;
                })
                .post("/lend_ticket/{org}", q -> {
                    JsonObject tk = a.product(q);
                    tk.add("spectator", q.json());
                    return tk;
                })
                .post("/amend_ticket/{org}/ticket/{ticketId}", q -> {
                    JsonObject tk = a.owned(q.var("ticketId"), q.param("integration_id"));
                    if (!bool(tk, "options.is_spectator_amendable")) throw new Http.ApiError(400, "Error: spectator cannot be changed");
                    tk.add("spectator", q.json());
                    return tk;
                })
                .put("/donate_ticket/{org}/ticket/{ticketId}", q -> {
                    JsonObject tk = a.owned(q.var("ticketId"), q.param("integration_id"));
                    JsonObject opt = objOrNew(tk, "options");
                    opt.addProperty("greyed", true);
                    opt.addProperty("can_open_ticket", false);
                    return tk;
                })
                .put("/dematerialize_ticket/{org}", q -> {
                    JsonObject tk = a.product(q);
                    if (str(tk, "barcode").isEmpty()) tk.addProperty("barcode", String.format("%012d", a.random.nextInt(1_000_000_000)));
                    JsonObject opt = objOrNew(tk, "options");
                    opt.addProperty("display_barcode", true);
                    opt.addProperty("display_code_dematerialize_date", Store.now());
                    return tk;
                })
                .get("/subscriber_group_get/{org}", q -> a.group(q))
                .post("/subscriber_group_create/{org}", q -> {
                    if (bool(a.group(q), "is_in_group")) throw new Http.ApiError(400, "Error: already in a group");
                    JsonObject me = s.me(q);
                    JsonObject g = new JsonObject();
                    g.addProperty("id", s.newId("group"));
                    g.addProperty("owner", id(me));
                    g.add("max_number_of_members", a.t().get("group_max_members"));
                    JsonArray members = new JsonArray();
                    members.add(a.member(me, "2"));
                    g.add("members", members);
                    a.groups().add(g);
                    return a.group(q);
                })
                .delete("/subscriber_group_delete/{org}", q -> {
                    JsonObject g = a.ownGroup(q);
                    a.groups().remove(g);
                    return success("Group deleted");
                })
                .post("/subscriber_group_invite/{org}", q -> {
                    JsonObject g = a.ownGroup(q);
                    JsonArray members = arr(g, "members");
                    if (members.size() >= num(g, "max_number_of_members")) throw new Http.ApiError(400, "Error: the group is full");
                    JsonObject m = new JsonObject();
                    m.addProperty("email", q.param("email"));
                    JsonObject invited = a.integration("email", q.param("email"));
                    m.addProperty("client_id", invited == null ? "" : str(invited, "client_id"));
                    m.addProperty("relation_status_id", "1");
                    members.add(m);
                    return success("Invitation sent");
                })
                .post("/subscriber_group_invitation_accept/{org}", q -> {
                    a.invitation(q).addProperty("relation_status_id", "2");
                    return success("Invitation accepted");
                })
                .post("/subscriber_group_invitation_decline/{org}", q -> {
                    JsonObject inv = a.invitation(q);
                    for (JsonElement g : a.groups()) arr(g.getAsJsonObject(), "members").remove(inv);
                    return success("Invitation declined");
                })
                .post("/subscriber_group_client_remove/{org}", q -> {
                    JsonObject g = a.ownGroup(q);
                    JsonArray members = arr(g, "members");
                    for (JsonElement m : members) {
                        if (str(m.getAsJsonObject(), "client_id").equals(q.param("client_id_to_remove"))) {
                            members.remove(m);
                            return success("Member removed");
                        }
                    }
                    throw new Http.ApiError(404, "Unknown member");
                });
    }

    private JsonObject integration(String field, String value) {
        for (JsonElement e : arr(t(), "integrations")) {
            if (str(e.getAsJsonObject(), field).equalsIgnoreCase(value) && !value.isEmpty()) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject need(String field, String value) {
        JsonObject i = integration(field, value);
        if (i == null) throw new Http.ApiError(404, "Unknown integration " + value);
        return i;
    }

    /** {event, ticket} of a ticket id; 404 when unknown. */
    private JsonObject[] ticket(String ticketId) {
        for (JsonElement e : arr(t(), "events")) {
            for (JsonElement tk : arr(e.getAsJsonObject(), "tickets")) {
                if (str(tk.getAsJsonObject(), "ticket_id").equals(ticketId)) {
                    return new JsonObject[]{e.getAsJsonObject(), tk.getAsJsonObject()};
                }
            }
        }
        throw new Http.ApiError(404, "Unknown ticket " + ticketId);
    }

    /** A ticket that belongs to the integration given; 404 otherwise. */
    private JsonObject owned(String ticketId, String integrationId) {
        JsonObject tk = ticket(ticketId)[1];
        if (!str(tk, "user_integration_id").equals(integrationId)) throw new Http.ApiError(404, "Unknown ticket " + ticketId);
        return tk;
    }

    /** The ticket of a product (season ticket seat) in an event, for the loan and dematerialization calls. */
    private JsonObject product(Http.Req q) {
        for (JsonElement e : arr(t(), "events")) {
            if (!str(e.getAsJsonObject(), "id").equals(q.param("event_id"))) continue;
            for (JsonElement tk : arr(e.getAsJsonObject(), "tickets")) {
                JsonObject o = tk.getAsJsonObject();
                if (str(o, "product_id").equals(q.param("product_id")) && str(o, "user_integration_id").equals(q.param("integration_id"))) return o;
            }
        }
        throw new Http.ApiError(404, "Unknown product " + q.param("product_id"));
    }

    private JsonArray listing(String listingId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(t(), "events")) {
            for (JsonElement tk : arr(e.getAsJsonObject(), "tickets")) {
                if (str(tk.getAsJsonObject(), "listing_info.listing_id").equals(listingId)) out.add(tk);
            }
        }
        return out;
    }

    /** Puts the body's tickets on sale under a listing id, at the prices and bank details given. */
    private JsonObject list(Http.Req q, String listingId) {
        JsonObject resell = t().getAsJsonObject("resell");
        JsonArray out = new JsonArray();
        JsonArray body = arr(q.json(), "Items");
        if (body.size() == 0 || body.size() > num(resell, "max_tickets_per_listing")) {
            throw new Http.ApiError(400, "Error: invalid number of tickets");
        }
        for (JsonElement e : body) {
            JsonObject in = e.getAsJsonObject();
            JsonObject tk = owned(str(in, "ticket_id"), q.param("integration_id"));
            double price = num(in, "resell_info.price");
            if (price < num(resell, "min_price_cap") || price > num(resell, "max_price_cap")) {
                throw new Http.ApiError(400, "Error: price out of the allowed range");
            }
            JsonObject info = objOrNew(tk, "resell_info");
            info.addProperty("price", price);
            info.add("min_allowed_price", resell.get("min_price_cap"));
            info.add("max_allowed_price", resell.get("max_price_cap"));
            info.addProperty("listing_id", listingId);
            info.addProperty("number_ticket_listed_and_sold", body.size());
            JsonElement bank = Store.at(in, "resell_info.banking_informations");
            info.add("banking_informations", bank != null ? bank : resell.get("default_banking_informations"));
            JsonObject li = objOrNew(tk, "listing_info");
            li.addProperty("listing_id", listingId);
            li.addProperty("is_listing_active", true);
            listedBar(tk);
            out.add(tk);
        }
        return items(out);
    }

    /**
     * A listed ticket's bottom bar is the listing message with its action modify_listing (message_action), the way the app
     * updates or cancels a listing; the bar it had is kept (once) for dt_listing_delete.
     */
    private void listedBar(JsonObject tk) {
        JsonObject was = new JsonObject();
        was.add("bottom_bar_type", tk.get("bottom_bar_type"));
        was.add("bottom_bar_data", tk.get("bottom_bar_data"));
        s.state("listed", str(tk, "ticket_id")).putIfAbsent("_", was);
        JsonObject block = new JsonObject();
        block.addProperty("block_id", "modify_listing");
        block.addProperty("block_type", "menu_message_action");
        block.addProperty("block_label_id", "ticketing_label_ticket_message_action_listed");
        block.addProperty("block_label", "On sale");
        block.addProperty("block_action", "modify_listing");
        block.addProperty("block_action_label", "Modify");
        JsonArray bar = new JsonArray();
        bar.add(block);
        tk.addProperty("bottom_bar_type", "message_action");
        tk.add("bottom_bar_data", bar);
    }

    // ---- subscriber groups ----

    private JsonArray groups() {
        return arrOrNew(t(), "groups");
    }

    /** A member of a group; relation_status_id as the app reads it: "1" waiting, "2" confirmed. */
    private JsonObject member(JsonObject profile, String status) {
        JsonObject integ = integration("email", str(profile, "email"));
        JsonObject m = new JsonObject();
        m.addProperty("client_id", integ == null ? "" : str(integ, "client_id"));
        m.addProperty("email", str(profile, "email"));
        m.addProperty("firstname", str(profile, "firstname"));
        m.addProperty("lastname", str(profile, "lastname"));
        m.addProperty("relation_status_id", status);
        return m;
    }

    /** The group the caller owns or belongs to, as the app reads it (is_in_group false when none). */
    private JsonObject group(Http.Req q) {
        JsonObject me = s.me(q);
        for (JsonElement e : groups()) {
            JsonObject g = e.getAsJsonObject();
            for (JsonElement m : arr(g, "members")) {
                if (!str(m.getAsJsonObject(), "email").equalsIgnoreCase(str(me, "email"))) continue;
                JsonObject out = g.deepCopy();
                out.remove("owner");
                out.addProperty("is_group_owner", id(me).equals(str(g, "owner")));
                out.addProperty("is_in_group", "2".equals(str(m.getAsJsonObject(), "relation_status_id")));
                out.addProperty("inviting_client_id", str(g.getAsJsonArray("members").get(0).getAsJsonObject(), "client_id"));
                for (JsonElement x : arr(out, "members")) {
                    x.getAsJsonObject().addProperty("is_current_user", str(x.getAsJsonObject(), "email").equalsIgnoreCase(str(me, "email")));
                }
                return out;
            }
        }
        JsonObject none = new JsonObject();
        none.addProperty("is_in_group", false);
        none.addProperty("is_group_owner", false);
        none.add("max_number_of_members", t().get("group_max_members"));
        none.add("members", new JsonArray());
        return none;
    }

    private JsonObject ownGroup(Http.Req q) {
        String me = id(s.me(q));
        for (JsonElement e : groups()) if (me.equals(str(e.getAsJsonObject(), "owner"))) return e.getAsJsonObject();
        throw new Http.ApiError(404, "Error: no group owned");
    }

    private JsonObject invitation(Http.Req q) {
        String email = str(s.me(q), "email");
        for (JsonElement e : groups()) {
            for (JsonElement m : arr(e.getAsJsonObject(), "members")) {
                JsonObject o = m.getAsJsonObject();
                if (str(o, "email").equalsIgnoreCase(email) && "1".equals(str(o, "relation_status_id"))) return o;
            }
        }
        throw new Http.ApiError(404, "Error: no pending invitation");
    }
}
