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

/**
 * Serves the ticketing routes that routes(store) registers, each handler reading the seed's
 * ticketing object through ticketing() on every call, and several change its tickets, integrations
 * and groups in place. Lookups by integration, ticket, product or listing throw Http.ApiError 404
 * when nothing matches; owned() also requires the ticket's user_integration_id to equal the given
 * integration id. list() checks ticket count and price caps before writing resell_info and
 * listing_info, and listedBar() stores the prior bottom bar once so dt_listing_delete can restore
 * it. Invites, removals and deletion need a group the caller owns; accept and decline need a
 * pending member with relation_status_id "1".
 */
final class Tickets {

    private final Store store;
    private final Random random = new Random();

    private Tickets(Store store) {
        this.store = store;
    }

    /** The seed's ticketing part, read anew after each reset. */
    private JsonObject ticketing() {
        return store.object("ticketing");
    }

    static Http.Router routes(Store store) {
        Tickets api = new Tickets(store);
        return new Http.Router()
                .get("/users_integrations/{org}", req -> {
                    JsonArray list = new JsonArray();
                    for (JsonElement e : arr(api.ticketing(), "integrations")) {
                        JsonObject integ = e.getAsJsonObject();
                        if (!str(integ, "email").equalsIgnoreCase(req.param("email"))) continue;
                        JsonObject entry = new JsonObject();
                        entry.add("id", integ.get("id"));
                        entry.add("email", integ.get("email"));
                        list.add(entry);
                    }
                    JsonObject result = new JsonObject();
                    result.add("ticketing", list);
                    return result;
                })
                .get("/tickets/{org}", req -> {
                    Set<String> ids = Store.values(req.param("integration_ids"));
                    JsonArray events = new JsonArray();
                    for (JsonElement e : arr(api.ticketing(), "events")) {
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
                    JsonObject result = items(Store.sort(events, "start_time", false));
                    result.add("Sponsor", api.ticketing().get("sponsor"));
                    return result;
                })
                .get("/profile/{org}", req -> {
                    JsonArray list = new JsonArray();
                    for (String id : Store.values(req.param("integration_ids"))) {
                        if (api.integration("id", id) != null) {
                            list.add(api.ticketing().get("profile"));
                            break;
                        }
                    }
                    return items(list);
                })
                .get("/refresh_pin", req -> {
                    JsonObject integ = api.need("id", req.param("integration_id"));
                    integ.addProperty("pin", String.format("%04d", api.random.nextInt(10000)));
                    JsonObject result = new JsonObject();
                    result.add("new_pin", integ.get("pin"));
                    return result;
                })
                .get("/eticket/{org}/ticket/{ticketId}", req -> {
                    JsonObject[] eventTicket = api.ticket(req.var("ticketId"));
                    String key = "etickets/" + req.var("ticketId") + ".txt";
                    String text = str(eventTicket[0], "label") + "\n" + str(eventTicket[1], "seating.stand") + " " + str(eventTicket[1], "seating.row")
                            + " " + str(eventTicket[1], "seating.seat_number") + "\n" + str(eventTicket[1], "barcode") + "\n";
                    store.files.put(key, text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
                    JsonObject result = new JsonObject();
                    result.addProperty("eticket_url", store.baseUrl + "/s3/" + key);
                    result.addProperty("eticket_file", key);
                    return result;
                })
                .post("/set_tickets_status_to_printed/{org}", req -> {
                    for (String id : Store.values(req.param("ticket_ids"))) {
                        objOrNew(api.owned(id, req.param("integration_id")), "options").addProperty("is_printed", true);
                    }
                    return success("Tickets set to printed");
                })
                .get("/dt_resell_init/{org}", req -> {
                    JsonObject result = api.ticketing().getAsJsonObject("resell").deepCopy();
                    JsonArray listing = new JsonArray();
                    if (!req.param("listing_id").isEmpty()) {
                        listing = api.listing(req.param("listing_id"));
                        if (listing.size() == 0) throw new Http.ApiError(404, "Unknown listing");
                    } else {
                        Set<String> ids = Store.values(req.param("tickets_ids") + ";" + req.param("ticket_id"));
                        for (String id : ids) listing.add(api.owned(id, req.param("integration_id")));
                    }
                    result.add("listing", listing);
                    result.add("tickets_price", listing.size() == 0 ? null
                            : Store.at(listing.get(0).getAsJsonObject(), req.param("listing_id").isEmpty() ? "price" : "resell_info.price"));
                    result.add("friends", arr(api.integration("id", req.param("integration_id")), "friends"));
                    return result;
                })
                .post("/dt_calculate_listing_fees/{org}", req -> {
                    double sum = 0;
                    for (JsonElement e : arr(req.json(), "Items")) sum += num(e.getAsJsonObject(), "resell_info.price");
                    JsonObject result = new JsonObject();
                    result.addProperty("fees_amount", Math.round(sum * num(api.ticketing(), "resell.fees_percentage")) / 100.0);
                    return result;
                })
                .post("/dt_listing_create/{org}", req -> api.list(req, store.newId("listing")))
                .post("/dt_listing_update/{org}", req -> {
                    if (api.listing(req.param("listing_id")).size() == 0) throw new Http.ApiError(404, "Unknown listing");
                    return api.list(req, req.param("listing_id"));
                })
                .put("/dt_listing_delete/{org}", req -> {
                    JsonArray tickets = api.listing(req.param("listing_id"));
                    if (tickets.size() == 0) throw new Http.ApiError(404, "Unknown listing");
                    for (JsonElement e : tickets) {
                        e.getAsJsonObject().remove("listing_info");
                        e.getAsJsonObject().remove("resell_info");
                        // the ticket gets back the bar it had before it was listed
                        JsonObject bar = store.state("listed", str(e.getAsJsonObject(), "ticket_id")).remove("_");
                        if (bar != null) for (String k : bar.keySet()) e.getAsJsonObject().add(k, bar.get(k));
                    }
                    return items(tickets);
                })
                .get("/dt_resell_check_pin/{org}", req -> {
                    JsonObject friend = api.integration("client_id", req.param("client_id"));
                    if (friend == null) throw new Http.ApiError(404, "Error: unknown client");
                    if (!str(friend, "pin").equals(req.param("pin"))) throw new Http.ApiError(400, "Error: wrong PIN");
                    JsonObject entry = new JsonObject();
                    entry.add("name", friend.get("name"));
                    entry.add("client_id", friend.get("client_id"));
                    entry.addProperty("is_pin_check_needed", false);
                    entry.add("hash_sign", friend.get("hash_sign"));
                    String email = str(store.me(req), "email");
                    for (JsonElement e : arr(api.ticketing(), "integrations")) {
                        JsonObject integ = e.getAsJsonObject();
                        if (!str(integ, "email").equalsIgnoreCase(email)) continue;
                        JsonArray friends = arrOrNew(integ, "friends");
                        boolean known = false;
                        for (JsonElement x : friends) known |= str(x.getAsJsonObject(), "client_id").equals(str(entry, "client_id"));
                        if (!known) friends.add(entry);
                    }
                    return entry;
                })
                .post("/dt_resell_tickets_get/{org}", req -> {
                    JsonObject friend = api.integration("client_id", req.param("client_id"));
                    if (friend == null) throw new Http.ApiError(404, "Error: unknown client");
                    if (!str(friend, "hash_sign").equals(req.param("hash_sign"))) throw new Http.ApiError(400, "Error: invalid signature");
                    JsonArray list = new JsonArray();
                    for (JsonElement e : arr(api.ticketing(), "events")) {
                        if (!str(e.getAsJsonObject(), "id").equals(req.param("event_id"))) continue;
                        for (JsonElement tk : arr(e.getAsJsonObject(), "tickets")) {
                            if (str(tk.getAsJsonObject(), "user_integration_id").equals(str(friend, "id"))) list.add(tk);
                        }
                    }
                    JsonObject result = new JsonObject();
                    result.add("adjacent_tickets", list);
                    return result;
                })
                .post("/transfer_ticket/{org}/ticket/{ticketId}", req -> {
                    JsonObject tk = api.owned(req.var("ticketId"), req.param("integration_id"));
                    tk.add("spectator", req.json());
                    JsonObject opt = objOrNew(tk, "options");
                    opt.addProperty("greyed", true);
                    opt.addProperty("can_open_ticket", false);
                    return tk;
                })
                .post("/lend_ticket/{org}", req -> {
                    JsonObject tk = api.product(req);
                    tk.add("spectator", req.json());
                    return tk;
                })
                .post("/amend_ticket/{org}/ticket/{ticketId}", req -> {
                    JsonObject tk = api.owned(req.var("ticketId"), req.param("integration_id"));
                    if (!bool(tk, "options.is_spectator_amendable")) throw new Http.ApiError(400, "Error: spectator cannot be changed");
                    tk.add("spectator", req.json());
                    return tk;
                })
                .put("/donate_ticket/{org}/ticket/{ticketId}", req -> {
                    JsonObject tk = api.owned(req.var("ticketId"), req.param("integration_id"));
                    JsonObject opt = objOrNew(tk, "options");
                    opt.addProperty("greyed", true);
                    opt.addProperty("can_open_ticket", false);
                    return tk;
                })
                .put("/dematerialize_ticket/{org}", req -> {
                    JsonObject tk = api.product(req);
                    if (str(tk, "barcode").isEmpty()) tk.addProperty("barcode", String.format("%012d", api.random.nextInt(1_000_000_000)));
                    JsonObject opt = objOrNew(tk, "options");
                    opt.addProperty("display_barcode", true);
                    opt.addProperty("display_code_dematerialize_date", Store.now());
                    return tk;
                })
                .get("/subscriber_group_get/{org}", req -> api.group(req))
                .post("/subscriber_group_create/{org}", req -> {
                    if (bool(api.group(req), "is_in_group")) throw new Http.ApiError(400, "Error: already in a group");
                    JsonObject me = store.me(req);
                    JsonObject group = new JsonObject();
                    group.addProperty("id", store.newId("group"));
                    group.addProperty("owner", id(me));
                    group.add("max_number_of_members", api.ticketing().get("group_max_members"));
                    JsonArray members = new JsonArray();
                    members.add(api.member(me, "2"));
                    group.add("members", members);
                    api.groups().add(group);
                    return api.group(req);
                })
                .delete("/subscriber_group_delete/{org}", req -> {
                    JsonObject group = api.ownGroup(req);
                    api.groups().remove(group);
                    return success("Group deleted");
                })
                .post("/subscriber_group_invite/{org}", req -> {
                    JsonObject group = api.ownGroup(req);
                    JsonArray members = arr(group, "members");
                    if (members.size() >= num(group, "max_number_of_members")) throw new Http.ApiError(400, "Error: the group is full");
                    JsonObject invitee = new JsonObject();
                    invitee.addProperty("email", req.param("email"));
                    JsonObject invited = api.integration("email", req.param("email"));
                    invitee.addProperty("client_id", invited == null ? "" : str(invited, "client_id"));
                    invitee.addProperty("relation_status_id", "1");
                    members.add(invitee);
                    return success("Invitation sent");
                })
                .post("/subscriber_group_invitation_accept/{org}", req -> {
                    api.invitation(req).addProperty("relation_status_id", "2");
                    return success("Invitation accepted");
                })
                .post("/subscriber_group_invitation_decline/{org}", req -> {
                    JsonObject inv = api.invitation(req);
                    for (JsonElement g : api.groups()) arr(g.getAsJsonObject(), "members").remove(inv);
                    return success("Invitation declined");
                })
                .post("/subscriber_group_client_remove/{org}", req -> {
                    JsonObject group = api.ownGroup(req);
                    JsonArray members = arr(group, "members");
                    for (JsonElement m : members) {
                        if (str(m.getAsJsonObject(), "client_id").equals(req.param("client_id_to_remove"))) {
                            members.remove(m);
                            return success("Member removed");
                        }
                    }
                    throw new Http.ApiError(404, "Unknown member");
                });
    }

    private JsonObject integration(String field, String value) {
        for (JsonElement e : arr(ticketing(), "integrations")) {
            if (str(e.getAsJsonObject(), field).equalsIgnoreCase(value) && !value.isEmpty()) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject need(String field, String value) {
        JsonObject integ = integration(field, value);
        if (integ == null) throw new Http.ApiError(404, "Unknown integration " + value);
        return integ;
    }

    /** {event, ticket} of a ticket id; 404 when unknown. */
    private JsonObject[] ticket(String ticketId) {
        for (JsonElement e : arr(ticketing(), "events")) {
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
    private JsonObject product(Http.Req req) {
        for (JsonElement e : arr(ticketing(), "events")) {
            if (!str(e.getAsJsonObject(), "id").equals(req.param("event_id"))) continue;
            for (JsonElement tk : arr(e.getAsJsonObject(), "tickets")) {
                JsonObject candidate = tk.getAsJsonObject();
                if (str(candidate, "product_id").equals(req.param("product_id")) && str(candidate, "user_integration_id").equals(req.param("integration_id"))) return candidate;
            }
        }
        throw new Http.ApiError(404, "Unknown product " + req.param("product_id"));
    }

    private JsonArray listing(String listingId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(ticketing(), "events")) {
            for (JsonElement tk : arr(e.getAsJsonObject(), "tickets")) {
                if (str(tk.getAsJsonObject(), "listing_info.listing_id").equals(listingId)) out.add(tk);
            }
        }
        return out;
    }

    /** Puts the body's tickets on sale under a listing id, at the prices and bank details given. */
    private JsonObject list(Http.Req req, String listingId) {
        JsonObject resell = ticketing().getAsJsonObject("resell");
        JsonArray out = new JsonArray();
        JsonArray body = arr(req.json(), "Items");
        if (body.size() == 0 || body.size() > num(resell, "max_tickets_per_listing")) {
            throw new Http.ApiError(400, "Error: invalid number of tickets");
        }
        for (JsonElement e : body) {
            JsonObject item = e.getAsJsonObject();
            JsonObject tk = owned(str(item, "ticket_id"), req.param("integration_id"));
            double price = num(item, "resell_info.price");
            if (price < num(resell, "min_price_cap") || price > num(resell, "max_price_cap")) {
                throw new Http.ApiError(400, "Error: price out of the allowed range");
            }
            JsonObject info = objOrNew(tk, "resell_info");
            info.addProperty("price", price);
            info.add("min_allowed_price", resell.get("min_price_cap"));
            info.add("max_allowed_price", resell.get("max_price_cap"));
            info.addProperty("listing_id", listingId);
            info.addProperty("number_ticket_listed_and_sold", body.size());
            JsonElement bank = Store.at(item, "resell_info.banking_informations");
            info.add("banking_informations", bank != null ? bank : resell.get("default_banking_informations"));
            JsonObject listingInfo = objOrNew(tk, "listing_info");
            listingInfo.addProperty("listing_id", listingId);
            listingInfo.addProperty("is_listing_active", true);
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
        store.state("listed", str(tk, "ticket_id")).putIfAbsent("_", was);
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
        return arrOrNew(ticketing(), "groups");
    }

    /** A member of a group; relation_status_id as the app reads it: "1" waiting, "2" confirmed. */
    private JsonObject member(JsonObject profile, String status) {
        JsonObject integ = integration("email", str(profile, "email"));
        JsonObject result = new JsonObject();
        result.addProperty("client_id", integ == null ? "" : str(integ, "client_id"));
        result.addProperty("email", str(profile, "email"));
        result.addProperty("firstname", str(profile, "firstname"));
        result.addProperty("lastname", str(profile, "lastname"));
        result.addProperty("relation_status_id", status);
        return result;
    }

    /** The group the caller owns or belongs to, as the app reads it (is_in_group false when none). */
    private JsonObject group(Http.Req req) {
        JsonObject me = store.me(req);
        for (JsonElement e : groups()) {
            JsonObject group = e.getAsJsonObject();
            for (JsonElement m : arr(group, "members")) {
                if (!str(m.getAsJsonObject(), "email").equalsIgnoreCase(str(me, "email"))) continue;
                JsonObject out = group.deepCopy();
                out.remove("owner");
                out.addProperty("is_group_owner", id(me).equals(str(group, "owner")));
                out.addProperty("is_in_group", "2".equals(str(m.getAsJsonObject(), "relation_status_id")));
                out.addProperty("inviting_client_id", str(group.getAsJsonArray("members").get(0).getAsJsonObject(), "client_id"));
                for (JsonElement x : arr(out, "members")) {
                    x.getAsJsonObject().addProperty("is_current_user", str(x.getAsJsonObject(), "email").equalsIgnoreCase(str(me, "email")));
                }
                return out;
            }
        }
        JsonObject none = new JsonObject();
        none.addProperty("is_in_group", false);
        none.addProperty("is_group_owner", false);
        none.add("max_number_of_members", ticketing().get("group_max_members"));
        none.add("members", new JsonArray());
        return none;
    }

    private JsonObject ownGroup(Http.Req req) {
        String me = id(store.me(req));
        for (JsonElement e : groups()) if (me.equals(str(e.getAsJsonObject(), "owner"))) return e.getAsJsonObject();
        throw new Http.ApiError(404, "Error: no group owned");
    }

    private JsonObject invitation(Http.Req req) {
        String email = str(store.me(req), "email");
        for (JsonElement e : groups()) {
            for (JsonElement m : arr(e.getAsJsonObject(), "members")) {
                JsonObject pending = m.getAsJsonObject();
                if (str(pending, "email").equalsIgnoreCase(email) && "1".equals(str(pending, "relation_status_id"))) return pending;
            }
        }
        throw new Http.ApiError(404, "Error: no pending invitation");
    }
}
