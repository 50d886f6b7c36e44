/*
 * Builds and sends requests to the ticketing REST endpoint, with one function per server route:
 * ticket and profile lookups, PIN refresh, donating, lending, transferring, amending and
 * dematerializing tickets, resale listings and subscriber groups. Every function follows the same
 * path. It builds a route string, usually carrying the organisation id from getOrgId, copies the
 * default query parameters into a fresh map and adds its own keys, and passes both headers and
 * query parameters through sanitizeParameters. Where the route takes a body, it serialises that
 * body to JSON. It then hands the built RestOptions to getApiObserver together with the HTTP
 * operation and the response model class. The object keeps no fields of its own, so the functions
 * need no particular call order.
 */
package com.telranor.sso.logic.server.api.rest

import com.amplifyframework.api.rest.RestOptions
import com.telranor.sso.logic.server.api.base.BaseAPI
import com.telranor.sso.utils.gson.AppGson
import com.telranor.tickets.sdk.model.ETicket
import com.telranor.tickets.sdk.model.Ticket
import com.telranor.tickets.sdk.model.TicketEventsList
import com.telranor.tickets.sdk.model.TicketFees
import com.telranor.tickets.sdk.model.TicketFriend
import com.telranor.tickets.sdk.model.TicketResellInit
import com.telranor.tickets.sdk.model.TicketSpectator
import com.telranor.tickets.sdk.model.TicketSuccess
import com.telranor.tickets.sdk.model.TicketUserIntegrations
import com.telranor.tickets.sdk.model.TicketingNewPin
import com.telranor.tickets.sdk.model.TicketingProfileList
import com.telranor.tickets.sdk.model.TicketingSubscriberGroup
import com.telranor.tickets.sdk.model.TicketsList
import com.telranor.tickets.sdk.model.TicketsResellCurrentList
import com.telranor.tickets.sdk.model.TicketsResellList

import io.reactivex.rxjava3.core.Single

/**
 * A Kotlin object, so there is one shared instance and callers use it without construction; since
 * it declares no properties, concurrent calls share nothing here beyond whatever the inherited
 * helpers hold.
 */
object BFanTicketsRest: BaseAPI() {

    /**
     * Sends GET /tickets/{orgId}. integrationIds goes out as a single value under integration_ids,
     * so if several ids are needed the caller must join them into one string before calling.
     */
    fun ticketsOrgIdGet (
        integrationIds: String
    ): Single<TicketEventsList> {
        // The org id is read when this function runs, not when the returned Single is subscribed,
        // so a Single built before the org changes still targets the earlier org.
        val path = "/tickets/${getOrgId()}"
        // Copying into a new HashMap leaves the map from getDefaultQueryParams untouched, and a
        // key set here replaces a default with the same key. For example, if the defaults held
        // integration_ids=a and the caller passes b, only b is sent.
        val queryParams = HashMap<String, String>(getDefaultQueryParams()).apply {
            this["integration_ids"] = integrationIds
        }
        // Every function names this postRestOptions regardless of its HTTP operation. Headers and
        // query parameters both go through sanitizeParameters before being attached, and the path
        // is added as given.
        val postRestOptions = RestOptions
            .builder()
            .addHeaders(sanitizeParameters(getDefaultHeaders()))
            .addQueryParameters(sanitizeParameters(queryParams))
            .addPath(path)
            .build()
        // The class literal passed last matches the Single's type argument. Across functions, only
        // the operation, the options and this class vary; the API constant is the same everywhere.
        return getApiObserver(
            BaseAPI.API.BFAN_TICKETS_REST_API,
            BaseAPI.OPERATION.GET,
            postRestOptions,
            TicketEventsList::class.java
        )
    }

    /**
     * Sends GET /users_integrations/{orgId} with the email as a query parameter rather than in the
     * path. It returns the integrations linked to that address as a TicketUserIntegrations.
     */
    fun usersIntegrationsOrgIdGet (
        email: String
    ): Single<TicketUserIntegrations> {
        val path = "/users_integrations/${getOrgId()}"
        val queryParams = HashMap<String, String>(getDefaultQueryParams()).apply {
            this["email"] = email
        }
        val postRestOptions = RestOptions
            .builder()
            .addHeaders(sanitizeParameters(getDefaultHeaders()))
            .addQueryParameters(sanitizeParameters(queryParams))
            .addPath(path)
            .build()

        return getApiObserver(
            BaseAPI.API.BFAN_TICKETS_REST_API,
            BaseAPI.OPERATION.GET,
            postRestOptions,
            TicketUserIntegrations::class.java
        )

    }

    /**
     * Has the same query shape as ticketsOrgIdGet, including the plural integration_ids key, but
     * targets /profile/{orgId} and decodes a TicketingProfileList.
     */
    fun ticketsProfileGet (
        integrationIds: String
    ): Single<TicketingProfileList> {
        val path = "/profile/${getOrgId()}"
        val queryParams = HashMap<String, String>(getDefaultQueryParams()).apply {
            this["integration_ids"] = integrationIds
        }
        val postRestOptions = RestOptions
            .builder()
            .addHeaders(sanitizeParameters(getDefaultHeaders()))
            .addQueryParameters(sanitizeParameters(queryParams))
            .addPath(path)
            .build()

        return getApiObserver(
            BaseAPI.API.BFAN_TICKETS_REST_API,
            BaseAPI.OPERATION.GET,
            postRestOptions,
            TicketingProfileList::class.java
        )
    }

    /**
     * Unlike most routes here, the path carries no org id; the org id travels as a query parameter
     * instead, and the integration key is the singular integration_id.
     */
    fun refreshPinGet (
        integrationId: String
    ): Single<TicketingNewPin> {
        val path = "/refresh_pin"
        val queryParams = HashMap<String, String>(getDefaultQueryParams()).apply {
            this["integration_id"] = integrationId
            // This is written after the defaults are copied, so it overrides any org_id the
            // defaults might already contain.
            this["org_id"] = getOrgId()
        }
        val postRestOptions = RestOptions
            .builder()
            .addHeaders(sanitizeParameters(getDefaultHeaders()))
            .addQueryParameters(sanitizeParameters(queryParams))
            .addPath(path)
            .build()

        return getApiObserver(
            BaseAPI.API.BFAN_TICKETS_REST_API,
            BaseAPI.OPERATION.GET,
            postRestOptions,
            TicketingNewPin::class.java
        )
    }

    /**
     * Sends PUT with no body. ticketId is inserted into the path as is, and nothing here escapes
     * it, so it must be a single plain segment: a value of 12/34 would produce
     * /donate_ticket/{org}/ticket/12/34.
     */
    fun donateTicketOrgIdTicketTicketIdPut (
        ticketId: String,
        integrationId: String
    ): Single<Ticket> {
        val path = "/donate_ticket/${getOrgId()}/ticket/$ticketId"
        val queryParams = HashMap<String, String>(getDefaultQueryParams()).apply {
            this["integration_id"] = integrationId
        }
        val postRestOptions = RestOptions
            .builder()
            .addHeaders(sanitizeParameters(getDefaultHeaders()))
            .addQueryParameters(sanitizeParameters(queryParams))
            .addPath(path)
            .build()
        return getApiObserver(
            BaseAPI.API.BFAN_TICKETS_REST_API,
            BaseAPI.OPERATION.PUT,
            postRestOptions,
            Ticket::class.java
        )
    }

    /**
     * Sends POST to /lend_ticket/{orgId}. The integration, product and event ids all go in the
     * query string, and the TicketSpectator goes in the JSON body.
     */
    fun lendTicketOrgIdPost (
        integrationId: String,
        productId: String,
        eventId: String,
        body: TicketSpectator?
    ): Single<Ticket> {
        val path = "/lend_ticket/${getOrgId()}"
        val queryParams = HashMap<String, String>(getDefaultQueryParams()).apply {
            this["integration_id"] = integrationId
            this["product_id"] = productId
            this["event_id"] = eventId
        }
        // toJson is called even when body is null, so the request always carries whatever the
        // serializer produces for null instead of omitting the body. toByteArray encodes the JSON
        // text as UTF-8.
        val postRestOptions = RestOptions
            .builder()
            .addHeaders(sanitizeParameters(getDefaultHeaders()))
            .addQueryParameters(sanitizeParameters(queryParams))
            .addPath(path)
            .addBody(AppGson.gson.toJson(body).toByteArray())
            .build()
        return getApiObserver(
            BaseAPI.API.BFAN_TICKETS_REST_API,
            BaseAPI.OPERATION.POST,
            postRestOptions,
            Ticket::class.java
        )
    }

    /**
     * Identifies the ticket by its id in the path rather than by product and event ids. The same
     * escaping precondition on ticketId applies as in donateTicketOrgIdTicketTicketIdPut.
     */
    fun transferTicketOrgIdTicketTicketIdPost (
        integrationId: String,
        ticketId: String,
        body: TicketSpectator?
    ): Single<Ticket> {
        val path = "/transfer_ticket/${getOrgId()}/ticket/$ticketId"
        val queryParams = HashMap<String, String>(getDefaultQueryParams()).apply {
            this["integration_id"] = integrationId
        }
        val postRestOptions = RestOptions
            .builder()
            .addHeaders(sanitizeParameters(getDefaultHeaders()))
            .addQueryParameters(sanitizeParameters(queryParams))
            .addPath(path)
            .addBody(AppGson.gson.toJson(body).toByteArray())
            .build()
        return getApiObserver(
            BaseAPI.API.BFAN_TICKETS_REST_API,
            BaseAPI.OPERATION.POST,
            postRestOptions,
            Ticket::class.java
        )
    }

    /**
     * Has exactly the request shape of transferTicketOrgIdTicketTicketIdPost, including the
     * TicketSpectator body and the POST operation. Only the route differs: it is /amend_ticket,
     * not a rename route.
     */
    fun renameTicketOrgIdTicketTicketIdPost (
        integrationId: String,
        ticketId: String,
        body: TicketSpectator?
    ): Single<Ticket> {
        val path = "/amend_ticket/${getOrgId()}/ticket/$ticketId"
        val queryParams = HashMap<String, String>(getDefaultQueryParams()).apply {
            this["integration_id"] = integrationId
        }
        val postRestOptions = RestOptions
            .builder()
            .addHeaders(sanitizeParameters(getDefaultHeaders()))
            .addQueryParameters(sanitizeParameters(queryParams))
            .addPath(path)
            .addBody(AppGson.gson.toJson(body).toByteArray())
            .build()
        return getApiObserver(
            BaseAPI.API.BFAN_TICKETS_REST_API,
            BaseAPI.OPERATION.POST,
            postRestOptions,
            Ticket::class.java
        )
    }

    /**
     * Sends PUT with no body. It uses the same three query keys as lendTicketOrgIdPost, but this
     * route takes no spectator data.
     */
    fun dematerializeTicketOrgIdPut (
        integrationId: String,
        productId: String,
        eventId: String
    ): Single<Ticket> {
        val path = "/dematerialize_ticket/${getOrgId()}"
        val queryParams = HashMap<String, String>(getDefaultQueryParams()).apply {
            this["integration_id"] = integrationId
            this["product_id"] = productId
            this["event_id"] = eventId
        }
        val postRestOptions = RestOptions
            .builder()
            .addHeaders(sanitizeParameters(getDefaultHeaders()))
            .addQueryParameters(sanitizeParameters(queryParams))
            .addPath(path)
            .build()
        return getApiObserver(
            BaseAPI.API.BFAN_TICKETS_REST_API,
            BaseAPI.OPERATION.PUT,
            postRestOptions,
            Ticket::class.java
        )
    }

    /**
     * Sends POST with a TicketsList body and decodes the reply as a TicketsList too, so callers
     * receive the listing as the server stored it.
     */
    fun dtListingCreateOrgIdPost (
        integrationId: String,
        eventId: String,
        body: TicketsList?
    ): Single<TicketsList> {
        val path = "/dt_listing_create/${getOrgId()}"
        val queryParams = HashMap<String, String>(getDefaultQueryParams()).apply {
            this["integration_id"] = integrationId
            this["event_id"] = eventId
        }
        val postRestOptions = RestOptions
            .builder()
            .addHeaders(sanitizeParameters(getDefaultHeaders()))
            .addQueryParameters(sanitizeParameters(queryParams))
            .addPath(path)
            .addBody(AppGson.gson.toJson(body).toByteArray())
            .build()
        return getApiObserver(
            BaseAPI.API.BFAN_TICKETS_REST_API,
            BaseAPI.OPERATION.POST,
            postRestOptions,
            TicketsList::class.java
        )
    }

    /**
     * Differs from dtListingCreateOrgIdPost only by the listing_id query key and the route. The
     * listing is named in the query, not the path.
     */
    fun dtListingUpdateOrgIdPost (
        listingId: String,
        integrationId: String,
        eventId: String,
        body: TicketsList?
    ): Single<TicketsList> {
        val path = "/dt_listing_update/${getOrgId()}"
        val queryParams = HashMap<String, String>(getDefaultQueryParams()).apply {
            this["listing_id"] = listingId
            this["integration_id"] = integrationId
            this["event_id"] = eventId
        }
        val postRestOptions = RestOptions
            .builder()
            .addHeaders(sanitizeParameters(getDefaultHeaders()))
            .addQueryParameters(sanitizeParameters(queryParams))
            .addPath(path)
            .addBody(AppGson.gson.toJson(body).toByteArray())
            .build()
        return getApiObserver(
            BaseAPI.API.BFAN_TICKETS_REST_API,
            BaseAPI.OPERATION.POST,
            postRestOptions,
            TicketsList::class.java
        )
    }

    /**
     * Sends the same TicketsList body as the listing calls but only integration_id in the query,
     * with no event_id. It decodes TicketFees rather than a list.
     */
    fun dtCalculateListingFeesOrgIdPost (
        integrationId: String,
        body: TicketsList?
    ): Single<TicketFees> {
        val path = "/dt_calculate_listing_fees/${getOrgId()}"
        val queryParams = HashMap<String, String>(getDefaultQueryParams()).apply {
            this["integration_id"] = integrationId
        }
        val postRestOptions = RestOptions
            .builder()
            .addHeaders(sanitizeParameters(getDefaultHeaders()))
            .addQueryParameters(sanitizeParameters(queryParams))
            .addPath(path)
            .addBody(AppGson.gson.toJson(body).toByteArray())
            .build()
        return getApiObserver(
            BaseAPI.API.BFAN_TICKETS_REST_API,
            BaseAPI.OPERATION.POST,
            postRestOptions,
            TicketFees::class.java
        )
    }

    /**
     * Removes a listing with a PUT rather than DELETE and with no body. The three query keys match
     * dtListingUpdateOrgIdPost.
     */
    fun dtListingDeleteOrgIdPut (
        listingId: String,
        integrationId: String,
        eventId: String
    ): Single<TicketsList> {
        val path = "/dt_listing_delete/${getOrgId()}"
        val queryParams = HashMap<String, String>(getDefaultQueryParams()).apply {
            this["listing_id"] = listingId
            this["integration_id"] = integrationId
            this["event_id"] = eventId
        }
        val postRestOptions = RestOptions
            .builder()
            .addHeaders(sanitizeParameters(getDefaultHeaders()))
            .addQueryParameters(sanitizeParameters(queryParams))
            .addPath(path)
            .build()
        return getApiObserver(
            BaseAPI.API.BFAN_TICKETS_REST_API,
            BaseAPI.OPERATION.PUT,
            postRestOptions,
            TicketsList::class.java
        )
    }

    /**
     * Five keys are always sent; tickets_ids is optional.
     */
    fun dtResellInitOrgIdGet (
        categoryId: String,
        integrationId: String,
        eventId: String,
        listingId: String,
        ticketId: String,
        ticketsIds: String?
    ): Single<TicketResellInit> {
        val path = "/dt_resell_init/${getOrgId()}"
        val queryParams = HashMap<String, String>(getDefaultQueryParams()).apply {
            this["category_id"] = categoryId
            this["integration_id"] = integrationId
            this["event_id"] = eventId
            this["listing_id"] = listingId
            this["ticket_id"] = ticketId
            // When ticketsIds is null, the key is left out entirely; an empty string is still
            // added as an empty value.
            ticketsIds?.let {
                this["tickets_ids"] = it
            }
        }
        val postRestOptions = RestOptions
            .builder()
            .addHeaders(sanitizeParameters(getDefaultHeaders()))
            .addQueryParameters(sanitizeParameters(queryParams))
            .addPath(path)
            .build()
        return getApiObserver(
            BaseAPI.API.BFAN_TICKETS_REST_API,
            BaseAPI.OPERATION.GET,
            postRestOptions,
            TicketResellInit::class.java
        )
    }

    /**
     * Sends only pin and client_id, with no integration id. The PIN is sent in the URL query
     * string, not in a body.
     */
    fun resellCheckPinOrgIdGet (
        pin: String,
        clientId: String
    ): Single<TicketFriend> {
        val path = "/dt_resell_check_pin/${getOrgId()}"
        val queryParams = HashMap<String, String>(getDefaultQueryParams()).apply {
            this["pin"] = pin
            this["client_id"] = clientId
        }
        val postRestOptions = RestOptions
            .builder()
            .addHeaders(sanitizeParameters(getDefaultHeaders()))
            .addQueryParameters(sanitizeParameters(queryParams))
            .addPath(path)
            .build()
        return getApiObserver(
            BaseAPI.API.BFAN_TICKETS_REST_API,
            BaseAPI.OPERATION.GET,
            postRestOptions,
            TicketFriend::class.java
        )
    }

    /**
     * Despite the Get in its name, this sends POST with a JSON body of TicketsResellCurrentList.
     * hashSign is passed through unchanged, so the caller must supply a ready value.
     */
    fun resellTicketsGet (
        clientId: String,
        integrationId: String,
        eventId: String,
        body: TicketsResellCurrentList?,
        hashSign: String
    ): Single<TicketsResellList> {
        // The route segment also ends in _get. Only the operation argument below decides the HTTP
        // method.
        val path = "/dt_resell_tickets_get/${getOrgId()}"
        val queryParams = HashMap<String, String>(getDefaultQueryParams()).apply {
            this["client_id"] = clientId
            this["integration_id"] = integrationId
            this["event_id"] = eventId
            this["hash_sign"] = hashSign
        }
        val postRestOptions = RestOptions
            .builder()
            .addHeaders(sanitizeParameters(getDefaultHeaders()))
            .addQueryParameters(sanitizeParameters(queryParams))
            .addPath(path)
            .addBody(AppGson.gson.toJson(body).toByteArray())
            .build()
        return getApiObserver(
            BaseAPI.API.BFAN_TICKETS_REST_API,
            BaseAPI.OPERATION.POST,
            postRestOptions,
            TicketsResellList::class.java
        )
    }

    /**
     * Sends GET /eticket/{orgId}/ticket/{ticketId}, with the same unescaped path-segment rule for
     * ticketId as the other ticket routes.
     */
    fun eticketOrgIdTicketTicketIdGet (
        ticketId: String
    ): Single<ETicket> {
        val path = "/eticket/${getOrgId()}/ticket/$ticketId"
        // The empty apply block adds nothing, so the request sends exactly a copy of the default
        // query parameters.
        val queryParams = HashMap<String, String>(getDefaultQueryParams()).apply { }
        val postRestOptions = RestOptions
            .builder()
            .addHeaders(sanitizeParameters(getDefaultHeaders()))
            .addQueryParameters(sanitizeParameters(queryParams))
            .addPath(path)
            .build()
        return getApiObserver(
            BaseAPI.API.BFAN_TICKETS_REST_API,
            BaseAPI.OPERATION.GET,
            postRestOptions,
            ETicket::class.java
        )
    }

    /**
     * Sends POST with no body. Both ids go in the query string, and ticketIds is one value that
     * the caller must pre-join if it covers several tickets.
     */
    fun setTicketsStatusToPrinted (
        integrationId: String,
        ticketIds: String
    ): Single<TicketSuccess> {
        val path = "/set_tickets_status_to_printed/${getOrgId()}"
        val queryParams = HashMap<String, String>(getDefaultQueryParams()).apply {
            this["integration_id"] = integrationId
            this["ticket_ids"] = ticketIds
        }
        val postRestOptions = RestOptions
            .builder()
            .addHeaders(sanitizeParameters(getDefaultHeaders()))
            .addQueryParameters(sanitizeParameters(queryParams))
            .addPath(path)
            .build()
        return getApiObserver(
            BaseAPI.API.BFAN_TICKETS_REST_API,
            BaseAPI.OPERATION.POST,
            postRestOptions,
            TicketSuccess::class.java
        )
    }

    /**
     * Reads the subscriber group for the current org. It takes no arguments, so any per-user
     * selection must come from the default headers or parameters.
     */
    fun subscriberGroupGet (): Single<TicketingSubscriberGroup> {
        val path = "/subscriber_group_get/${getOrgId()}"
        val queryParams = HashMap<String, String>(getDefaultQueryParams()).apply {}
        val postRestOptions = RestOptions
            .builder()
            .addHeaders(sanitizeParameters(getDefaultHeaders()))
            .addQueryParameters(sanitizeParameters(queryParams))
            .addPath(path)
            .build()
        return getApiObserver(
            BaseAPI.API.BFAN_TICKETS_REST_API,
            BaseAPI.OPERATION.GET,
            postRestOptions,
            TicketingSubscriberGroup::class.java
        )
    }

    /**
     * Has the same route pattern and empty query as subscriberGroupGet, but sends POST and decodes
     * the created group as a TicketingSubscriberGroup.
     */
    fun subscriberGroupCreate (): Single<TicketingSubscriberGroup> {
        val path = "/subscriber_group_create/${getOrgId()}"
        val queryParams = HashMap<String, String>(getDefaultQueryParams()).apply {}
        val postRestOptions = RestOptions
            .builder()
            .addHeaders(sanitizeParameters(getDefaultHeaders()))
            .addQueryParameters(sanitizeParameters(queryParams))
            .addPath(path)
            .build()
        return getApiObserver(
            BaseAPI.API.BFAN_TICKETS_REST_API,
            BaseAPI.OPERATION.POST,
            postRestOptions,
            TicketingSubscriberGroup::class.java
        )
    }

    /**
     * Takes no group id, so the group to delete is chosen only from the org route and whatever the
     * default headers carry.
     */
    fun subscriberGroupDelete (): Single<TicketSuccess> {
        val path = "/subscriber_group_delete/${getOrgId()}"
        val queryParams = HashMap<String, String>(getDefaultQueryParams()).apply {}
        val postRestOptions = RestOptions
            .builder()
            .addHeaders(sanitizeParameters(getDefaultHeaders()))
            .addQueryParameters(sanitizeParameters(queryParams))
            .addPath(path)
            .build()
        // This is the only call in the object that uses the DELETE operation.
        return getApiObserver(
            BaseAPI.API.BFAN_TICKETS_REST_API,
            BaseAPI.OPERATION.DELETE,
            postRestOptions,
            TicketSuccess::class.java
        )
    }

    /**
     * Sends the invitee's email as a query parameter on a POST with no body, and decodes a
     * TicketSuccess.
     */
    fun subscriberGroupInvite (
        email: String
    ): Single<TicketSuccess> {
        val path = "/subscriber_group_invite/${getOrgId()}"
        val queryParams = HashMap<String, String>(getDefaultQueryParams()).apply {
            this["email"] = email
        }
        val postRestOptions = RestOptions
            .builder()
            .addHeaders(sanitizeParameters(getDefaultHeaders()))
            .addQueryParameters(sanitizeParameters(queryParams))
            .addPath(path)
            .build()

        return getApiObserver(
            BaseAPI.API.BFAN_TICKETS_REST_API,
            BaseAPI.OPERATION.POST,
            postRestOptions,
            TicketSuccess::class.java
        )

    }

    /**
     * Takes no arguments, so the invitation being accepted is identified only by the org route and
     * the default headers and parameters.
     */
    fun subscriberGroupInviteAccept (): Single<TicketSuccess> {
        val path = "/subscriber_group_invitation_accept/${getOrgId()}"
        val queryParams = HashMap<String, String>(getDefaultQueryParams()).apply {}
        val postRestOptions = RestOptions
            .builder()
            .addHeaders(sanitizeParameters(getDefaultHeaders()))
            .addQueryParameters(sanitizeParameters(queryParams))
            .addPath(path)
            .build()

        return getApiObserver(
            BaseAPI.API.BFAN_TICKETS_REST_API,
            BaseAPI.OPERATION.POST,
            postRestOptions,
            TicketSuccess::class.java
        )
    }

    /**
     * Mirrors subscriberGroupInviteAccept exactly except for the route,
     * /subscriber_group_invitation_decline.
     */
    fun subscriberGroupInviteDecline (): Single<TicketSuccess> {
        val path = "/subscriber_group_invitation_decline/${getOrgId()}"
        val queryParams = HashMap<String, String>(getDefaultQueryParams()).apply {}
        val postRestOptions = RestOptions
            .builder()
            .addHeaders(sanitizeParameters(getDefaultHeaders()))
            .addQueryParameters(sanitizeParameters(queryParams))
            .addPath(path)
            .build()

        return getApiObserver(
            BaseAPI.API.BFAN_TICKETS_REST_API,
            BaseAPI.OPERATION.POST,
            postRestOptions,
            TicketSuccess::class.java
        )
    }

    /**
     * Names the member to drop with the client_id_to_remove query key. This is a separate key from
     * client_id, so a client_id default and this value can both be sent together.
     */
    fun subscriberGroupClientRemove (clientIdToRemove: String): Single<TicketSuccess> {
        val path = "/subscriber_group_client_remove/${getOrgId()}"
        val queryParams = HashMap<String, String>(getDefaultQueryParams()).apply {
            this["client_id_to_remove"] = clientIdToRemove
        }
        val postRestOptions = RestOptions
            .builder()
            .addHeaders(sanitizeParameters(getDefaultHeaders()))
            .addQueryParameters(sanitizeParameters(queryParams))
            .addPath(path)
            .build()

        return getApiObserver(
            BaseAPI.API.BFAN_TICKETS_REST_API,
            BaseAPI.OPERATION.POST,
            postRestOptions,
            TicketSuccess::class.java
        )
    }

}
