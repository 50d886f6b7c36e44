/*
 * Wraps each endpoint of one REST API in a method that returns an RxJava Single of a typed
 * response model. Every method follows the same path: it builds Amplify RestOptions from the
 * default headers and query parameters, adds its own keys and path and, for writes, a Gson JSON
 * body, then passes the options, the HTTP operation and the response class to getApiObserver from
 * BaseAPI. Per-call values are put into copies of the default maps, so a caller's value replaces a
 * default entry with the same key. The object keeps no state of its own, and the organisation id
 * and defaults are read from BaseAPI while each call's options are built.
 */
package com.telranor.sso.logic.server.api.rest

import com.amplifyframework.api.rest.RestOptions
import com.telranor.sdk.model.ActionPoints
import com.telranor.sdk.model.Asset
import com.telranor.sdk.model.AssetList
import com.telranor.sdk.model.AssetUpload
import com.telranor.sdk.model.AvatarList
import com.telranor.sdk.model.AvatarPut
import com.telranor.sdk.model.BusinessGoalsList
import com.telranor.sdk.model.ComCardsActionInput
import com.telranor.sdk.model.ComCardsList
import com.telranor.sdk.model.ConsentData
import com.telranor.sdk.model.EmailAuthCheckData
import com.telranor.sdk.model.EmailAuthCheckResult
import com.telranor.sdk.model.EmailCodeVerificationPost
import com.telranor.sdk.model.EmailVerificationPost
import com.telranor.sdk.model.EndpointRegistration
import com.telranor.sdk.model.EndpointRegistrationOutput
import com.telranor.sdk.model.Event
import com.telranor.sdk.model.EventList
import com.telranor.sdk.model.EventLocation
import com.telranor.sdk.model.ExpirationDate
import com.telranor.sdk.model.FoodDrinkProduct
import com.telranor.sdk.model.FoodDrinksProductList
import com.telranor.sdk.model.GameItem
import com.telranor.sdk.model.GameList
import com.telranor.sdk.model.Ladder
import com.telranor.sdk.model.LatestVideosList
import com.telranor.sdk.model.LineupPostData
import com.telranor.sdk.model.LoginWallStatus
import com.telranor.sdk.model.MVPPostData
import com.telranor.sdk.model.MoodsList
import com.telranor.sdk.model.NewsCategories
import com.telranor.sdk.model.NewsPost
import com.telranor.sdk.model.NewsPostsList
import com.telranor.sdk.model.NotificationsList
import com.telranor.sdk.model.Onboarding
import com.telranor.sdk.model.Organization
import com.telranor.sdk.model.OrganizationConsents
import com.telranor.sdk.model.Partner
import com.telranor.sdk.model.PartnerList
import com.telranor.sdk.model.Player
import com.telranor.sdk.model.PlayerAdvancedStats
import com.telranor.sdk.model.PlayersList
import com.telranor.sdk.model.PollPostData
import com.telranor.sdk.model.Post
import com.telranor.sdk.model.PostsList
import com.telranor.sdk.model.PredictionPostData
import com.telranor.sdk.model.QuestionPostData
import com.telranor.sdk.model.RaffleEntry
import com.telranor.sdk.model.RankingList
import com.telranor.sdk.model.RateDetails
import com.telranor.sdk.model.Redeem
import com.telranor.sdk.model.RedeemList
import com.telranor.sdk.model.RedeemPostData
import com.telranor.sdk.model.Reward
import com.telranor.sdk.model.RewardList
import com.telranor.sdk.model.RsvpAnswerInput
import com.telranor.sdk.model.RsvpAnswerResponse
import com.telranor.sdk.model.RsvpStatusResponse
import com.telranor.sdk.model.RsvpUsersResponse
import com.telranor.sdk.model.SeasonsList
import com.telranor.sdk.model.ShopProduct
import com.telranor.sdk.model.ShopProductList
import com.telranor.sdk.model.SpecialSegments
import com.telranor.sdk.model.StickersPacksList
import com.telranor.sdk.model.SubscriberCardCodeInput
import com.telranor.sdk.model.SubscriberCardCodeRefreshInput
import com.telranor.sdk.model.SubscriberCardsList
import com.telranor.sdk.model.Success
import com.telranor.sdk.model.UploadStart
import com.telranor.sdk.model.User
import com.telranor.sdk.model.UserBusinessCodeInput
import com.telranor.sdk.model.UserBusinessInvitedData
import com.telranor.sdk.model.UserBusinessRefreshCodeInput
import com.telranor.sdk.model.UserConsentsPost
import com.telranor.sdk.model.UserDevicePreferences
import com.telranor.sdk.model.UserEmailPrimaryInput
import com.telranor.sdk.model.UserList
import com.telranor.sdk.model.UserMoodsInput
import com.telranor.sdk.model.UserNotificationFilters
import com.telranor.sdk.model.UserNotificationFiltersInput
import com.telranor.sdk.model.UserProfilePictureUpload
import com.telranor.sdk.model.UserProfilePictureUploadFinish
import com.telranor.sdk.model.UserProfilePictureUploadFinishResponse
import com.telranor.sdk.model.UserProfilePictureUploadStart
import com.telranor.sdk.model.UserRateInput
import com.telranor.sdk.model.UserStatList
import com.telranor.sdk.model.UserTransactions
import com.telranor.sdk.model.Username
import com.telranor.sdk.model.UsersSegmentsPut
import com.telranor.sdk.model.VideoResponse
import com.telranor.sdk.model.Videos
import com.telranor.sdk.model.VideosCategories
import com.telranor.sdk.model.VoteData
import com.telranor.sdk.model.WatchData
import com.telranor.sdk.model.WebTvVideoItem
import com.telranor.sdk.model.WebTvVideosList
import com.telranor.sso.logic.server.api.base.BaseAPI
import com.telranor.sso.utils.gson.AppGson

import io.reactivex.rxjava3.core.Single

import java.util.HashMap

/**
 * Declared as an object, so all callers share one instance. It declares no fields, so the
 * defaults, the organisation id and anything else the requests depend on come from BaseAPI. No
 * method here calls another, and each request is built from scratch.
 */
object BFanRest : BaseAPI() {

    /**
     * Fetches the ActionPoints of the current organisation and takes no caller input. The response
     * type appears twice, as the type argument and as the class literal passed to getApiObserver,
     * and both must change together when a response model changes, here and in every method below.
     */
    fun actionPointsOrgIdGet(): Single<ActionPoints> = getApiObserver<ActionPoints>(
        API.BFAN_REST_API,
        OPERATION.GET,
        RestOptions.builder()
            .apply {
                // Headers and query parameters both pass through sanitizeParameters before they
                // reach the builder. What it keeps or alters is decided in BaseAPI, so no method
                // here hands a raw map to RestOptions.
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(sanitizeParameters(getDefaultQueryParams()))
                // getOrgId() runs while the options are built, which happens as an argument to
                // getApiObserver and so before that call. The returned Single therefore carries
                // the organisation id that was current when this method ran, even if it changes
                // before subscription.
                addPath("/action_points/${getOrgId()}")
            }.build(),
        ActionPoints::class.java,
    )

    /**
     * Starts an asset upload by sending UploadStart as a JSON PUT and returns the parsed
     * AssetUpload. It uses the chained builder form instead of apply; both set headers, query
     * parameters, path and body the same way. Nothing here links this call to
     * assetUploadFinishEncodeIdPut, so the caller must pass in whatever ids the finish step needs.
     */
    fun assetUploadPut(body: UploadStart): Single<AssetUpload> = getApiObserver<AssetUpload>(
        API.BFAN_REST_API,
        OPERATION.PUT,
        RestOptions.builder()
            .addHeaders(sanitizeParameters(getDefaultHeaders()))
            .addQueryParameters(sanitizeParameters(getDefaultQueryParams()))
            .addPath("/asset_upload")
            .addBody(AppGson.gson.toJson(body).toByteArray())
            .build(),
        AssetUpload::class.java,
    )

    /**
     * Finishes an asset upload and sends no body. encodeId is inserted into the path exactly as
     * given, and assetId is sent as the asset_id query parameter.
     */
    fun assetUploadFinishEncodeIdPut(
        encodeId: String,
        assetId: String,
    ): Single<Success> = getApiObserver<Success>(
        API.BFAN_REST_API,
        OPERATION.PUT,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                // toMutableMap() returns a new map, so adding asset_id never changes the map that
                // getDefaultQueryParams returned. If the defaults already hold asset_id, this put
                // replaces it: a default asset_id of a with an assetId of b sends b.
                addQueryParameters(sanitizeParameters(getDefaultQueryParams().toMutableMap().apply { put("asset_id", assetId) }))
                addPath("/asset_upload_finish/$encodeId")
            }.build(),
        Success::class.java,
    )

    /**
     * Lists assets using eight string filters that go into the query under snake_case keys, with
     * every one of them put on each call. identityId is the only optional input, and when it is
     * non-null it is sent as a header rather than as a query parameter.
     */
    fun assetsGet(
        query: String,
        limit: String,
        type: String,
        offset: String,
        source: String,
        businessSegmentationType: String,
        segments: String,
        eventId: String,
        identityId: String?,
    ): Single<AssetList> = getApiObserver<AssetList>(
        API.BFAN_REST_API,
        OPERATION.GET,
        RestOptions.builder()
            .apply {
                // The header map is copied with toMutableMap() so an identityId entry can be added
                // without touching the map that getDefaultHeaders returned.
                addHeaders(
                    sanitizeParameters(
                        getDefaultHeaders().toMutableMap().apply {
                            // Inside apply, this is the identityId string, and put resolves to the
                            // enclosing mutable map. A null identityId skips the whole block, so
                            // no identityId header is sent at all.
                            identityId?.apply {
                                put("identityId", this)
                            }
                        },
                    ),
                )
                addQueryParameters(
                    sanitizeParameters(
                        HashMap(getDefaultQueryParams()).apply {
                            put("query", query)
                            put("limit", limit)
                            put("type", type)
                            put("offset", offset)
                            put("source", source)
                            put("business_segmentation_type", businessSegmentationType)
                            put("segments", segments)
                            put("event_id", eventId)
                        },
                    ),
                )
                addPath("/assets")
            }.build(),
        AssetList::class.java,
    )

    /**
     * Fetches the avatar list using only the default headers and query parameters; no caller value
     * reaches the request.
     */
    fun avatarsGet(): Single<AvatarList> = getApiObserver<AvatarList>(
        API.BFAN_REST_API,
        OPERATION.GET,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(sanitizeParameters(getDefaultQueryParams()))
                addPath("/avatars")
            }.build(),
        AvatarList::class.java,
    )

    /**
     * Posts an EventLocation as JSON to /checkin and parses the reply as Success. In this method
     * the builder is given query parameters, a path and a body, and addHeaders is not called.
     */
    fun checkinPost(body: EventLocation): Single<Success> = getApiObserver<Success>(
        API.BFAN_REST_API,
        OPERATION.POST,
        RestOptions.builder()
            .apply {
                addQueryParameters(sanitizeParameters(getDefaultQueryParams()))
                addPath("/checkin")
                // toJson followed by toByteArray encodes the JSON as UTF-8, which is Kotlin's
                // default charset. Every method here that sends a body encodes it the same way.
                addBody(AppGson.gson.toJson(body).toByteArray())
            }.build(),
        Success::class.java,
    )

    /**
     * Pages through com cards. limit and offset are strings, so formatting them as numbers is the
     * caller's job, and interacted, business_segmentation_type and segments are sent as filters on
     * every call.
     */
    fun comCardsGet(
        interacted: String,
        businessSegmentationType: String,
        segments: String,
        limit: String,
        offset: String,
    ): Single<ComCardsList> = getApiObserver<ComCardsList>(
        API.BFAN_REST_API,
        OPERATION.GET,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(
                    sanitizeParameters(
                        HashMap(getDefaultQueryParams()).apply {
                            put("interacted", interacted)
                            put("business_segmentation_type", businessSegmentationType)
                            put("segments", segments)
                            put("limit", limit)
                            put("offset", offset)
                        },
                    ),
                )
                addPath("/com_cards")
            }.build(),
        ComCardsList::class.java,
    )

    /**
     * Sends a ComCardsActionInput as a JSON PUT to /com_cards/action. The card and the action are
     * carried entirely in the body, and the reply is parsed as Success.
     */
    fun comCardsActionPut(body: ComCardsActionInput): Single<Success> = getApiObserver<Success>(
        API.BFAN_REST_API,
        OPERATION.PUT,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(sanitizeParameters(getDefaultQueryParams()))
                addPath("/com_cards/action")
                addBody(AppGson.gson.toJson(body).toByteArray())
            }.build(),
        Success::class.java,
    )

    /**
     * Posts a ConsentData body to /consent with the default headers and query parameters and
     * parses the reply as Success. It is a separate endpoint from the /users/consents pair further
     * down.
     */
    fun consentPost(body: ConsentData): Single<Success> = getApiObserver<Success>(
        API.BFAN_REST_API,
        OPERATION.POST,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(sanitizeParameters(getDefaultQueryParams()))
                addPath("/consent")
                addBody(AppGson.gson.toJson(body).toByteArray())
            }.build(),
        Success::class.java,
    )

    /**
     * Lists events with twelve string filters, each put under its snake_case key on every call,
     * plus an optional identityId header. identityId is the only input that can be left out, and
     * it is dropped when null, as in assetsGet.
     */
    fun eventsGet(
        identityId: String?,
        limit: String,
        offset: String,
        championshipId: String,
        businessSegmentationType: String,
        status: String,
        segments: String,
        from: String,
        to: String,
        onlySimpleEvents: String,
        onlyGameEvents: String,
        teamId: String,
        rsvpStatus: String,
    ): Single<EventList> = getApiObserver<EventList>(
        API.BFAN_REST_API,
        OPERATION.GET,
        RestOptions.builder()
            .apply {
                addHeaders(
                    sanitizeParameters(
                        HashMap(getDefaultHeaders()).apply {
                            identityId?.apply {
                                put("identityId", this)
                            }
                        },
                    ),
                )
                addQueryParameters(
                    sanitizeParameters(
                        HashMap(getDefaultQueryParams()).apply {
                            put("limit", limit)
                            put("offset", offset)
                            put("championship_id", championshipId)
                            put("business_segmentation_type", businessSegmentationType)
                            put("status", status)
                            put("segments", segments)
                            put("from", from)
                            put("to", to)
                            put("only_simple_events", onlySimpleEvents)
                            put("only_game_events", onlyGameEvents)
                            put("team_id", teamId)
                            put("rsvp_status", rsvpStatus)
                        },
                    ),
                )
                addPath("/events")
            }.build(),
        EventList::class.java,
    )

    /**
     * Fetches one event. eventId is interpolated into the path as given, while segments and
     * rsvp_status are sent as query parameters on every call.
     */
    fun eventsEventIdGet(
        eventId: String,
        segments: String,
        rsvpStatus: String,
    ): Single<Event> = getApiObserver<Event>(
        API.BFAN_REST_API,
        OPERATION.GET,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(
                    sanitizeParameters(
                        HashMap(getDefaultQueryParams()).apply {
                            put("segments", segments)
                            put("rsvp_status", rsvpStatus)
                        },
                    ),
                )
                addPath("/events/$eventId")
            }.build(),
        Event::class.java,
    )

    /**
     * Looks up a single food or drink product. Its id travels as the food_drink_id query parameter
     * on /food_drink, not as a path segment as in eventsEventIdGet.
     */
    fun foodDrinkGet(foodDrinkId: String): Single<FoodDrinkProduct> = getApiObserver<FoodDrinkProduct>(
        API.BFAN_REST_API,
        OPERATION.GET,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(
                    sanitizeParameters(
                        HashMap(getDefaultQueryParams()).apply {
                            put("food_drink_id", foodDrinkId)
                        },
                    ),
                )
                addPath("/food_drink")
            }.build(),
        FoodDrinkProduct::class.java,
    )

    /**
     * Lists the food and drink products of the current organisation. The org id goes in the path,
     * and business_segmentation_type and homepage are sent as query filters.
     */
    fun foodDrinksOrgIdGet(
        businessSegmentationType: String,
        homepage: String,
    ): Single<FoodDrinksProductList> = getApiObserver<FoodDrinksProductList>(
        API.BFAN_REST_API,
        OPERATION.GET,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(
                    sanitizeParameters(
                        HashMap(getDefaultQueryParams()).apply {
                            put("business_segmentation_type", businessSegmentationType)
                            put("homepage", homepage)
                        },
                    ),
                )
                addPath("/food_drinks/${getOrgId()}")
            }.build(),
        FoodDrinksProductList::class.java,
    )

    /**
     * Lists games with seven query filters, among them only_mvp_default and event_id. An optional
     * identityId is added as a header in the same null-skipping way as in eventsGet.
     */
    fun gamesGet(
        identityId: String?,
        onlyMvpDefault: String,
        limit: String,
        offset: String,
        type: String,
        businessSegmentationType: String,
        segments: String,
        eventId: String,
    ): Single<GameList> = getApiObserver<GameList>(
        API.BFAN_REST_API,
        OPERATION.GET,
        RestOptions.builder()
            .apply {
                addHeaders(
                    sanitizeParameters(
                        HashMap(getDefaultHeaders()).apply {
                            identityId?.apply {
                                put("identityId", this)
                            }
                        },
                    ),
                )
                addQueryParameters(
                    sanitizeParameters(
                        HashMap(getDefaultQueryParams()).apply {
                            put("only_mvp_default", onlyMvpDefault)
                            put("limit", limit)
                            put("offset", offset)
                            put("type", type)
                            put("business_segmentation_type", businessSegmentationType)
                            put("segments", segments)
                            put("event_id", eventId)
                        },
                    ),
                )
                addPath("/games")
            }.build(),
        GameList::class.java,
    )

    /**
     * Fetches the Ladder of the organisation returned by getOrgId(). It sends only the default
     * headers and query parameters.
     */
    fun ladderOrgIdGet(): Single<Ladder> = getApiObserver<Ladder>(
        API.BFAN_REST_API,
        OPERATION.GET,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(sanitizeParameters(getDefaultQueryParams()))
                addPath("/ladder/${getOrgId()}")
            }.build(),
        Ladder::class.java,
    )

    /**
     * Fetches the latest videos. segments, limit and social_providers are added to a copy of the
     * default query parameters, and all three are put on every call.
     */
    fun latestVideosGet(
        segments: String,
        limit: String,
        socialProviders: String,
    ): Single<LatestVideosList> = getApiObserver<LatestVideosList>(
        API.BFAN_REST_API,
        OPERATION.GET,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(
                    sanitizeParameters(
                        HashMap(getDefaultQueryParams()).apply {
                            put("segments", segments)
                            put("limit", limit)
                            put("social_providers", socialProviders)
                        },
                    ),
                )
                addPath("/latest_videos")
            }.build(),
        LatestVideosList::class.java,
    )

    /**
     * Posts an MVPPostData answer as JSON to /mvp_answer and parses the reply as Success.
     */
    fun mvpAnswerPost(body: MVPPostData): Single<Success> = getApiObserver<Success>(
        API.BFAN_REST_API,
        OPERATION.POST,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(sanitizeParameters(getDefaultQueryParams()))
                addPath("/mvp_answer")
                addBody(AppGson.gson.toJson(body).toByteArray())
            }.build(),
        Success::class.java,
    )

    /**
     * Fetches one news post. Its id is sent as the news_post_id query parameter on /news_post.
     */
    fun newsPostGet(newsPostId: String): Single<NewsPost> = getApiObserver<NewsPost>(
        API.BFAN_REST_API,
        OPERATION.GET,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(
                    sanitizeParameters(
                        HashMap(getDefaultQueryParams()).apply {
                            put("news_post_id", newsPostId)
                        },
                    ),
                )
                addPath("/news_post")
            }.build(),
        NewsPost::class.java,
    )

    /**
     * Queries /news_posts with seven filters and parses a NewsPostsList. newsPosts below targets
     * the same path and response type and also sends categories and highlight, so the two requests
     * differ only in those keys.
     */
    fun newsPostsGet(
        limit: String,
        type: String,
        offset: String,
        businessSegmentationType: String,
        segments: String,
        from: String,
        to: String,
    ): Single<NewsPostsList> = getApiObserver<NewsPostsList>(
        API.BFAN_REST_API,
        OPERATION.GET,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(
                    sanitizeParameters(
                        HashMap(getDefaultQueryParams()).apply {
                            put("limit", limit)
                            put("type", type)
                            put("offset", offset)
                            put("business_segmentation_type", businessSegmentationType)
                            put("segments", segments)
                            put("from", from)
                            put("to", to)
                        },
                    ),
                )
                addPath("/news_posts")
            }.build(),
        NewsPostsList::class.java,
    )

    /**
     * Sends the same GET to /news_posts as newsPostsGet, adding the categories and highlight keys.
     * Callers that filter on those keys use this method; otherwise the requests are alike.
     */
    fun newsPosts(
        categories: String,
        limit: String,
        type: String,
        offset: String,
        highlight: String,
        businessSegmentationType: String,
        segments: String,
        from: String,
        to: String,
    ): Single<NewsPostsList> = getApiObserver<NewsPostsList>(
        API.BFAN_REST_API,
        OPERATION.GET,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(
                    sanitizeParameters(
                        HashMap(getDefaultQueryParams()).apply {
                            put("categories", categories)
                            put("limit", limit)
                            put("type", type)
                            put("offset", offset)
                            put("highlight", highlight)
                            put("business_segmentation_type", businessSegmentationType)
                            put("segments", segments)
                            put("from", from)
                            put("to", to)
                        },
                    ),
                )
                addPath("/news_posts")
            }.build(),
        NewsPostsList::class.java,
    )

    /**
     * Fetches the news categories. business_segmentation_type is the only key added to the default
     * query parameters.
     */
    fun newsPostsCategories(businessSegmentationType: String): Single<NewsCategories> = getApiObserver<NewsCategories>(
        API.BFAN_REST_API,
        OPERATION.GET,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(
                    sanitizeParameters(
                        HashMap(getDefaultQueryParams()).apply {
                            put("business_segmentation_type", businessSegmentationType)
                        },
                    ),
                )
                addPath("/news_posts/categories")
            }.build(),
        NewsCategories::class.java,
    )

    /**
     * Pages through notifications with limit and offset. personal, segments, from and to are added
     * as filters, and all six are put on every call.
     */
    fun notificationsGet(
        limit: String,
        offset: String,
        personal: String,
        segments: String,
        from: String,
        to: String,
    ): Single<NotificationsList> = getApiObserver<NotificationsList>(
        API.BFAN_REST_API,
        OPERATION.GET,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(
                    sanitizeParameters(
                        HashMap(getDefaultQueryParams()).apply {
                            put("limit", limit)
                            put("offset", offset)
                            put("personal", personal)
                            put("segments", segments)
                            put("from", from)
                            put("to", to)
                        },
                    ),
                )
                addPath("/notifications")
            }.build(),
        NotificationsList::class.java,
    )

    /**
     * Fetches the Organization. A non-null identityId becomes an identityId header, and the query
     * map is a plain copy of the defaults with nothing added.
     */
    fun organizationGet(identityId: String?): Single<Organization> = getApiObserver<Organization>(
        API.BFAN_REST_API,
        OPERATION.GET,
        RestOptions.builder()
            .apply {
                addHeaders(
                    sanitizeParameters(
                        HashMap(getDefaultHeaders()).apply {
                            identityId?.apply {
                                put("identityId", this)
                            }
                        },
                    ),
                )
                addQueryParameters(sanitizeParameters(HashMap(getDefaultQueryParams())))
                addPath("/organization")
            }.build(),
        Organization::class.java,
    )

    /**
     * Fetches one partner. Its id is sent as the partner_id query parameter on /partner.
     */
    fun partnerGet(partnerId: String): Single<Partner> = getApiObserver<Partner>(
        API.BFAN_REST_API,
        OPERATION.GET,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(
                    sanitizeParameters(
                        HashMap(getDefaultQueryParams()).apply {
                            put("partner_id", partnerId)
                        },
                    ),
                )
                addPath("/partner")
            }.build(),
        Partner::class.java,
    )

    /**
     * Lists the partners of the current organisation, with the org id in the path. The argument
     * offers is sent under the key include_offers, so the parameter name and the key on the wire
     * differ, and renaming one does not change the other.
     */
    fun partnersOrgIdGet(
        category: String,
        businessSegmentationType: String,
        homepage: String,
        matchDay: String,
        offers: String,
    ): Single<PartnerList> = getApiObserver<PartnerList>(
        API.BFAN_REST_API,
        OPERATION.GET,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(
                    sanitizeParameters(
                        HashMap(getDefaultQueryParams()).apply {
                            put("category", category)
                            put("business_segmentation_type", businessSegmentationType)
                            put("homepage", homepage)
                            put("match_day", matchDay)
                            put("include_offers", offers)
                        },
                    ),
                )
                addPath("/partners/${getOrgId()}")
            }.build(),
        PartnerList::class.java,
    )

    /**
     * Posts a PollPostData answer as JSON to /poll_answer and parses the reply as Success.
     */
    fun pollAnswerPost(body: PollPostData): Single<Success> = getApiObserver<Success>(
        API.BFAN_REST_API,
        OPERATION.POST,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(sanitizeParameters(getDefaultQueryParams()))
                addPath("/poll_answer")
                addBody(AppGson.gson.toJson(body).toByteArray())
            }.build(),
        Success::class.java,
    )

    /**
     * Posts a PredictionPostData body as JSON to /predict and parses the reply as Success.
     */
    fun predictPost(body: PredictionPostData): Single<Success> = getApiObserver<Success>(
        API.BFAN_REST_API,
        OPERATION.POST,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(sanitizeParameters(getDefaultQueryParams()))
                addPath("/predict")
                addBody(AppGson.gson.toJson(body).toByteArray())
            }.build(),
        Success::class.java,
    )

    /**
     * Posts a QuestionPostData body to /quizz_answer, a path spelled differently from the method
     * name. The reply is parsed as Success.
     */
    fun questionAnswersPost(body: QuestionPostData): Single<Success> = getApiObserver<Success>(
        API.BFAN_REST_API,
        OPERATION.POST,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(sanitizeParameters(getDefaultQueryParams()))
                addPath("/quizz_answer")
                addBody(AppGson.gson.toJson(body).toByteArray())
            }.build(),
        Success::class.java,
    )

    /**
     * Sends a RaffleEntry as a JSON PUT, not a POST, to /raffle_play and parses the reply as
     * Success.
     */
    fun rafflePlayPut(body: RaffleEntry): Single<Success> = getApiObserver<Success>(
        API.BFAN_REST_API,
        OPERATION.PUT,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(sanitizeParameters(getDefaultQueryParams()))
                addPath("/raffle_play")
                addBody(AppGson.gson.toJson(body).toByteArray())
            }.build(),
        Success::class.java,
    )

    /**
     * Pages through advanced rankings for one season. A non-null identityId is sent here as the
     * identity_id query parameter, whereas eventsGet sends it as an identityId header.
     */
    fun rankingsAdvancedGet(
        seasonId: String,
        limit: String,
        offset: String,
        identityId: String?,
    ): Single<RankingList> = getApiObserver<RankingList>(
        API.BFAN_REST_API,
        OPERATION.GET,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(
                    sanitizeParameters(
                        HashMap(getDefaultQueryParams()).apply {
                            put("season_id", seasonId)
                            put("limit", limit)
                            put("offset", offset)
                            // let does what apply does in the other methods: a null identityId
                            // adds nothing, and a non-null one is put with itself as the value.
                            identityId?.let {
                                put("identity_id", it)
                            }
                        },
                    ),
                )
                addPath("/rankings_advanced")
            }.build(),
        RankingList::class.java,
    )

    /**
     * Takes offset before limit, the reverse of most list calls here, so positional callers must
     * keep that order. Both values go into a HashMap, whose iteration order is unspecified, so the
     * order of the puts does not fix the order of the parameters.
     */
    fun redeemGet(offset: String, limit: String): Single<RedeemList> = getApiObserver<RedeemList>(
        API.BFAN_REST_API,
        OPERATION.GET,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(
                    sanitizeParameters(
                        HashMap(getDefaultQueryParams()).apply {
                            put("offset", offset)
                            put("limit", limit)
                        },
                    ),
                )
                addPath("/redeem")
            }.build(),
        RedeemList::class.java,
    )

    /**
     * Creates a redemption from RedeemPostData and returns the Redeem the server sends back.
     * redeemGet and this method share the path /redeem and differ only in the operation.
     */
    fun redeemPost(body: RedeemPostData): Single<Redeem> = getApiObserver<Redeem>(
        API.BFAN_REST_API,
        OPERATION.POST,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(sanitizeParameters(getDefaultQueryParams()))
                addPath("/redeem")
                addBody(AppGson.gson.toJson(body).toByteArray())
            }.build(),
        Redeem::class.java,
    )

    /**
     * Fetches one redemption. redeemId is interpolated into the path as given, and only the
     * default query parameters are sent.
     */
    fun redeemRedeemIdGet(redeemId: String): Single<Redeem> = getApiObserver<Redeem>(
        API.BFAN_REST_API,
        OPERATION.GET,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(sanitizeParameters(getDefaultQueryParams()))
                addPath("/redeem/$redeemId")
            }.build(),
        Redeem::class.java,
    )

    /**
     * Sends a POST with no body. The redeemId in the path is the only input, and the reply is
     * parsed as a Redeem rather than as Success.
     */
    fun redeemActivateRedeemIdPost(redeemId: String): Single<Redeem> = getApiObserver<Redeem>(
        API.BFAN_REST_API,
        OPERATION.POST,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(sanitizeParameters(getDefaultQueryParams()))
                addPath("/redeem_activate/$redeemId")
            }.build(),
        Redeem::class.java,
    )

    /**
     * Sends a PUT with no body. user_id, asset_id and type all travel as query parameters and are
     * put on every call.
     */
    fun reportPut(userId: String, assetId: String, type: String): Single<Success> = getApiObserver<Success>(
        API.BFAN_REST_API,
        OPERATION.PUT,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(
                    sanitizeParameters(
                        HashMap(getDefaultQueryParams()).apply {
                            put("user_id", userId)
                            put("asset_id", assetId)
                            put("type", type)
                        },
                    ),
                )
                addPath("/report")
            }.build(),
        Success::class.java,
    )

    /**
     * Fetches one reward. Its id is sent as the reward_id query parameter on /reward.
     */
    fun rewardGet(rewardId: String): Single<Reward> = getApiObserver<Reward>(
        API.BFAN_REST_API,
        OPERATION.GET,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(
                    sanitizeParameters(
                        HashMap(getDefaultQueryParams()).apply {
                            put("reward_id", rewardId)
                        },
                    ),
                )
                addPath("/reward")
            }.build(),
        Reward::class.java,
    )

    /**
     * Lists rewards. business_segmentation_type, segments and partner_id are added as query
     * filters on every call.
     */
    fun rewardsGet(
        businessSegmentationType: String,
        segments: String,
        partnerId: String,
    ): Single<RewardList> = getApiObserver<RewardList>(
        API.BFAN_REST_API,
        OPERATION.GET,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(
                    sanitizeParameters(
                        HashMap(getDefaultQueryParams()).apply {
                            put("business_segmentation_type", businessSegmentationType)
                            put("segments", segments)
                            put("partner_id", partnerId)
                        },
                    ),
                )
                addPath("/rewards")
            }.build(),
        RewardList::class.java,
    )

    /**
     * Fetches one roster player. The id is sent as the roster_player_id query parameter on
     * /roster/player, not as a path segment.
     */
    fun rosterPlayerGet(rosterPlayerId: String): Single<Player> = getApiObserver<Player>(
        API.BFAN_REST_API,
        OPERATION.GET,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(
                    sanitizeParameters(
                        HashMap(getDefaultQueryParams()).apply {
                            put("roster_player_id", rosterPlayerId)
                        },
                    ),
                )
                addPath("/roster/player")
            }.build(),
        Player::class.java,
    )

    /**
     * Fetches the roster as a PlayersList. event_id is its only added query parameter.
     */
    fun rosterGet(eventId: String): Single<PlayersList> = getApiObserver<PlayersList>(
        API.BFAN_REST_API,
        OPERATION.GET,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(
                    sanitizeParameters(
                        HashMap(getDefaultQueryParams()).apply {
                            put("event_id", eventId)
                        },
                    ),
                )
                addPath("/roster")
            }.build(),
        PlayersList::class.java,
    )

    /**
     * Fetches the seasons. The query map is a copy of the defaults with nothing added, so it sends
     * the same keys as passing the defaults directly.
     */
    fun seasonsGet(): Single<SeasonsList> = getApiObserver<SeasonsList>(
        API.BFAN_REST_API,
        OPERATION.GET,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(
                    sanitizeParameters(
                        HashMap(getDefaultQueryParams()),
                    ),
                )
                addPath("/seasons")
            }.build(),
        SeasonsList::class.java,
    )

    /**
     * Fetches one shop product. Its id is sent as the shop_product_id query parameter.
     */
    fun shopProductGet(shopProductId: String): Single<ShopProduct> = getApiObserver<ShopProduct>(
        API.BFAN_REST_API,
        OPERATION.GET,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(
                    sanitizeParameters(
                        HashMap(getDefaultQueryParams()).apply {
                            put("shop_product_id", shopProductId)
                        },
                    ),
                )
                addPath("/shop_product")
            }.build(),
        ShopProduct::class.java,
    )

    /**
     * Lists the shop products of the current organisation, with the org id in the path and
     * business_segmentation_type and homepage as query filters.
     */
    fun shopProductsOrgIdGet(
        businessSegmentationType: String,
        homepage: String,
    ): Single<ShopProductList> = getApiObserver<ShopProductList>(
        API.BFAN_REST_API,
        OPERATION.GET,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(
                    sanitizeParameters(
                        HashMap(getDefaultQueryParams()).apply {
                            put("business_segmentation_type", businessSegmentationType)
                            put("homepage", homepage)
                        },
                    ),
                )
                addPath("/shop_products/${getOrgId()}")
            }.build(),
        ShopProductList::class.java,
    )

    /**
     * Posts a User as JSON to /signin and parses the reply as a User, so the same model serves as
     * both request and response.
     */
    fun signinPost(body: User): Single<User> = getApiObserver<User>(
        API.BFAN_REST_API,
        OPERATION.POST,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(sanitizeParameters(getDefaultQueryParams()))
                addPath("/signin")
                addBody(AppGson.gson.toJson(body).toByteArray())
            }.build(),
        User::class.java,
    )

    /**
     * Fetches one social post. Its id is sent as the social_post_id query parameter, and the reply
     * is parsed as a Post.
     */
    fun socialPostGet(socialPostId: String): Single<Post> = getApiObserver<Post>(
        API.BFAN_REST_API,
        OPERATION.GET,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(
                    sanitizeParameters(
                        HashMap(getDefaultQueryParams()).apply {
                            put("social_post_id", socialPostId)
                        },
                    ),
                )
                addPath("/social_post")
            }.build(),
        Post::class.java,
    )

    /**
     * Pages through social posts with nine filters, all put on every call. created_by, message and
     * social_type sit alongside the shared date range and event_id keys.
     */
    fun socialPostsGet(
        limit: String,
        offset: String,
        createdBy: String,
        message: String,
        socialType: String,
        businessSegmentationType: String,
        from: String,
        eventId: String,
        to: String,
    ): Single<PostsList> = getApiObserver<PostsList>(
        API.BFAN_REST_API,
        OPERATION.GET,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(
                    sanitizeParameters(
                        HashMap(getDefaultQueryParams()).apply {
                            put("limit", limit)
                            put("offset", offset)
                            put("created_by", createdBy)
                            put("message", message)
                            put("social_type", socialType)
                            put("business_segmentation_type", businessSegmentationType)
                            put("from", from)
                            put("event_id", eventId)
                            put("to", to)
                        },
                    ),
                )
                addPath("/social_posts")
            }.build(),
        PostsList::class.java,
    )

    /**
     * Fetches the special segments. It sends only a copy of the default query parameters and the
     * default headers.
     */
    fun specialSegmentsGet(): Single<SpecialSegments> = getApiObserver<SpecialSegments>(
        API.BFAN_REST_API,
        OPERATION.GET,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(
                    sanitizeParameters(
                        HashMap(getDefaultQueryParams()),
                    ),
                )
                addPath("/special_segments")
            }.build(),
        SpecialSegments::class.java,
    )

    /**
     * Fetches sticker packs filtered by segments, which is the only key added to the query.
     */
    fun stickersGet(segments: String): Single<StickersPacksList> = getApiObserver<StickersPacksList>(
        API.BFAN_REST_API,
        OPERATION.GET,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(
                    sanitizeParameters(
                        HashMap(getDefaultQueryParams()).apply {
                            put("segments", segments)
                        },
                    ),
                )
                addPath("/stickers")
            }.build(),
        StickersPacksList::class.java,
    )

    /**
     * Fetches the User. identityId goes into the query parameters under the key identityId, unlike
     * organizationGet, which sends it as a header. A null identityId leaves it out.
     */
    fun usersGet(identityId: String?): Single<User> = getApiObserver<User>(
        API.BFAN_REST_API,
        OPERATION.GET,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(
                    sanitizeParameters(
                        HashMap(getDefaultQueryParams()).apply {
                            identityId?.apply {
                                put("identityId", this)
                            }
                        },
                    ),
                )
                addPath("/users")
            }.build(),
        User::class.java,
    )

    /**
     * Sends an AvatarPut as a JSON PUT to /users/avatars to set the user's avatar, and parses the
     * reply as Success.
     */
    fun usersAvatarsPut(body: AvatarPut): Single<Success> = getApiObserver<Success>(
        API.BFAN_REST_API,
        OPERATION.PUT,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(sanitizeParameters(getDefaultQueryParams()))
                addPath("/users/avatars")
                addBody(AppGson.gson.toJson(body).toByteArray())
            }.build(),
        Success::class.java,
    )

    /**
     * Sends a DELETE with no body to /users/avatars followed by the current org id. getOrgId() is
     * read when this method runs.
     */
    fun usersAvatarsOrgIdDelete(): Single<Success> = getApiObserver<Success>(
        API.BFAN_REST_API,
        OPERATION.DELETE,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(sanitizeParameters(getDefaultQueryParams()))
                addPath("/users/avatars/${getOrgId()}")
            }.build(),
        Success::class.java,
    )

    /**
     * PUTs an EmailCodeVerificationPost body. email is interpolated into the path as given, and
     * from_signin_process is put into the query on every call.
     */
    fun usersEmailVerificationCodeEmailPut(
        email: String,
        body: EmailCodeVerificationPost,
        fromSignInProcess: String,
    ): Single<Success> = getApiObserver<Success>(
        API.BFAN_REST_API,
        OPERATION.PUT,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(
                    sanitizeParameters(
                        HashMap(getDefaultQueryParams()).apply {
                            put("from_signin_process", fromSignInProcess)
                        },
                    ),
                )
                addPath("/users/email_verification_code/$email")
                addBody(AppGson.gson.toJson(body).toByteArray())
            }.build(),
        Success::class.java,
    )

    /**
     * Has the same shape as usersEmailVerificationCodeEmailPut: email in the path,
     * from_signin_process in the query and a JSON body. It uses POST instead and parses the reply
     * as an ExpirationDate.
     */
    fun usersEmailVerificationRequestEmailPost(
        email: String,
        body: EmailVerificationPost,
        fromSignInProcess: String,
    ): Single<ExpirationDate> = getApiObserver<ExpirationDate>(
        API.BFAN_REST_API,
        OPERATION.POST,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(
                    sanitizeParameters(
                        HashMap(getDefaultQueryParams()).apply {
                            put(
                                "from_signin_process",
                                fromSignInProcess,
                            )
                        },
                    ),
                )
                addPath("/users/email_verification_request/$email")
                addBody(AppGson.gson.toJson(body).toByteArray())
            }.build(),
        ExpirationDate::class.java,
    )

    /**
     * PUTs the User as JSON to /users/profile. businessCode is optional and is added as the
     * business_code query parameter only when non-null.
     */
    fun usersProfilePut(
        body: User,
        businessCode: String?,
    ): Single<Success> = getApiObserver<Success>(
        API.BFAN_REST_API,
        OPERATION.PUT,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(
                    sanitizeParameters(
                        HashMap(getDefaultQueryParams()).apply {
                            businessCode?.let {
                                put("business_code", it)
                            }
                        },
                    ),
                )
                addPath("/users/profile")
                addBody(AppGson.gson.toJson(body).toByteArray())
            }.build(),
        Success::class.java,
    )

    /**
     * Sends a UsersSegmentsPut body as a JSON PUT to /users/segments and parses the reply as
     * Success.
     */
    fun usersSegmentsPut(body: UsersSegmentsPut): Single<Success> = getApiObserver<Success>(
        API.BFAN_REST_API,
        OPERATION.PUT,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(sanitizeParameters(getDefaultQueryParams()))
                addPath("/users/segments")
                addBody(AppGson.gson.toJson(body).toByteArray())
            }.build(),
        Success::class.java,
    )

    /**
     * Fetches user stats. user_id is always put into the query, and a non-null identityId is added
     * as a header.
     */
    fun usersStatsGet(identityId: String?, userId: String): Single<UserStatList> = getApiObserver<UserStatList>(
        API.BFAN_REST_API,
        OPERATION.GET,
        RestOptions.builder()
            .apply {
                addHeaders(
                    sanitizeParameters(
                        HashMap(getDefaultHeaders()).apply {
                            identityId?.apply {
                                put("identityId", this)
                            }
                        },
                    ),
                )
                addQueryParameters(
                    sanitizeParameters(
                        HashMap(getDefaultQueryParams()).apply {
                            put("user_id", userId)
                        },
                    ),
                )
                addPath("/users/stats")
            }.build(),
        UserStatList::class.java,
    )

    /**
     * Mirrors usersStatsGet, with an optional identityId header and user_id in the query, but
     * targets /users/transac and parses UserTransactions.
     */
    fun usersTransactionsGet(
        identityId: String?,
        userId: String,
    ): Single<UserTransactions> = getApiObserver<UserTransactions>(
        API.BFAN_REST_API,
        OPERATION.GET,
        RestOptions.builder()
            .apply {
                addHeaders(
                    sanitizeParameters(
                        HashMap(getDefaultHeaders()).apply {
                            identityId?.apply {
                                put("identityId", this)
                            }
                        },
                    ),
                )
                addQueryParameters(
                    sanitizeParameters(
                        HashMap(getDefaultQueryParams()).apply {
                            put("user_id", userId)
                        },
                    ),
                )
                addPath("/users/transac")
            }.build(),
        UserTransactions::class.java,
    )

    /**
     * Posts a Username as JSON to /validate_username. The answer arrives as a Success, or as
     * whatever error getApiObserver produces.
     */
    fun validateUsernamePost(body: Username): Single<Success> = getApiObserver<Success>(
        API.BFAN_REST_API,
        OPERATION.POST,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(sanitizeParameters(getDefaultQueryParams()))
                addPath("/validate_username")
                addBody(AppGson.gson.toJson(body).toByteArray())
            }.build(),
        Success::class.java,
    )

    /**
     * Sends a VoteData body as a JSON PUT to /vote_up and parses the reply as Success.
     */
    fun voteUpPut(body: VoteData): Single<Success> = getApiObserver<Success>(
        API.BFAN_REST_API,
        OPERATION.PUT,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(sanitizeParameters(getDefaultQueryParams()))
                addPath("/vote_up")
                addBody(AppGson.gson.toJson(body).toByteArray())
            }.build(),
        Success::class.java,
    )

    /**
     * Sends a WatchData body as a JSON PUT to /watch and parses the reply as Success.
     */
    fun watchPut(body: WatchData): Single<Success> = getApiObserver<Success>(
        API.BFAN_REST_API,
        OPERATION.PUT,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(sanitizeParameters(getDefaultQueryParams()))
                addPath("/watch")
                addBody(AppGson.gson.toJson(body).toByteArray())
            }.build(),
        Success::class.java,
    )

    /**
     * Posts EmailAuthCheckData as JSON and parses the reply into an EmailAuthCheckResult rather
     * than Success.
     */
    fun emailAuthCheckPost(body: EmailAuthCheckData): Single<EmailAuthCheckResult> = getApiObserver<EmailAuthCheckResult>(
        API.BFAN_REST_API,
        OPERATION.POST,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(sanitizeParameters(getDefaultQueryParams()))
                addPath("/email_auth_check")
                addBody(AppGson.gson.toJson(body).toByteArray())
            }.build(),
        EmailAuthCheckResult::class.java,
    )

    /**
     * Posts a UserBusinessCodeInput as JSON and parses the reply as UserBusinessInvitedData.
     */
    fun usersBusinessCodePost(body: UserBusinessCodeInput): Single<UserBusinessInvitedData> = getApiObserver<UserBusinessInvitedData>(
        API.BFAN_REST_API,
        OPERATION.POST,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(sanitizeParameters(getDefaultQueryParams()))
                addPath("/users/business_code")
                addBody(AppGson.gson.toJson(body).toByteArray())
            }.build(),
        UserBusinessInvitedData::class.java,
    )

    /**
     * Posts a UserBusinessRefreshCodeInput to /users/refresh_business_code and parses the reply as
     * Success. It is a separate request from usersBusinessCodePost.
     */
    fun usersRefreshBusinessCodePost(body: UserBusinessRefreshCodeInput): Single<Success> = getApiObserver<Success>(
        API.BFAN_REST_API,
        OPERATION.POST,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(sanitizeParameters(getDefaultQueryParams()))
                addPath("/users/refresh_business_code")
                addBody(AppGson.gson.toJson(body).toByteArray())
            }.build(),
        Success::class.java,
    )

    /**
     * Fetches the business goals, sending only the defaults.
     */
    fun businessGoalsGet(): Single<BusinessGoalsList> = getApiObserver<BusinessGoalsList>(
        API.BFAN_REST_API,
        OPERATION.GET,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(sanitizeParameters(getDefaultQueryParams()))
                addPath("/business_goals")
            }.build(),
        BusinessGoalsList::class.java,
    )

    /**
     * Pages through business users. limit, offset, search and partner_id are all put on every
     * call.
     */
    fun usersBusinessGet(
        limit: String,
        offset: String,
        search: String,
        partnerId: String,
    ): Single<UserList> = getApiObserver<UserList>(
        API.BFAN_REST_API,
        OPERATION.GET,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(
                    sanitizeParameters(
                        HashMap(getDefaultQueryParams()).apply {
                            put("limit", limit)
                            put("offset", offset)
                            put("search", search)
                            put("partner_id", partnerId)
                        },
                    ),
                )
                addPath("/users/business")
            }.build(),
        UserList::class.java,
    )

    /**
     * Starts a profile picture upload by sending UserProfilePictureUploadStart as a JSON PUT. It
     * returns UserProfilePictureUpload, and the finish step is the separate call below.
     */
    fun usersProfilePicturePut(body: UserProfilePictureUploadStart): Single<UserProfilePictureUpload> = getApiObserver<UserProfilePictureUpload>(
        API.BFAN_REST_API,
        OPERATION.PUT,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(sanitizeParameters(getDefaultQueryParams()))
                addPath("/users/profile-picture")
                addBody(AppGson.gson.toJson(body).toByteArray())
            }.build(),
        UserProfilePictureUpload::class.java,
    )

    /**
     * Finishes a profile picture upload with its own JSON body. Any value from the start reply
     * must be copied into UserProfilePictureUploadFinish by the caller, since this object does not
     * keep it.
     */
    fun usersProfilePictureFinishPut(body: UserProfilePictureUploadFinish): Single<UserProfilePictureUploadFinishResponse> = getApiObserver<UserProfilePictureUploadFinishResponse>(
        API.BFAN_REST_API,
        OPERATION.PUT,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(sanitizeParameters(getDefaultQueryParams()))
                addPath("/users/profile-picture-finish")
                addBody(AppGson.gson.toJson(body).toByteArray())
            }.build(),
        UserProfilePictureUploadFinishResponse::class.java,
    )

    /**
     * Sends a POST with no body to /users/business-signout followed by the current org id.
     */
    fun usersBusinessSignOutOrgIdPost(): Single<Success> = getApiObserver<Success>(
        API.BFAN_REST_API,
        OPERATION.POST,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(sanitizeParameters(getDefaultQueryParams()))
                addPath("/users/business-signout/${getOrgId()}")
            }.build(),
        Success::class.java,
    )

    /**
     * Posts an RsvpAnswerInput as JSON to /rsvp/answer and parses the reply as RsvpAnswerResponse.
     */
    fun rsvpAnswerPost(body: RsvpAnswerInput): Single<RsvpAnswerResponse> = getApiObserver<RsvpAnswerResponse>(
        API.BFAN_REST_API,
        OPERATION.POST,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(sanitizeParameters(getDefaultQueryParams()))
                addPath("/rsvp/answer")
                addBody(AppGson.gson.toJson(body).toByteArray())
            }.build(),
        RsvpAnswerResponse::class.java,
    )

    /**
     * Fetches the RSVP status for one event. event_id is its only added query parameter.
     */
    fun rsvpStatusGet(eventId: String): Single<RsvpStatusResponse> = getApiObserver<RsvpStatusResponse>(
        API.BFAN_REST_API,
        OPERATION.GET,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(
                    sanitizeParameters(
                        HashMap(getDefaultQueryParams()).apply {
                            put("event_id", eventId)
                        },
                    ),
                )
                addPath("/rsvp/status")
            }.build(),
        RsvpStatusResponse::class.java,
    )

    /**
     * Pages through RSVP users for one event, with mode and search as extra filters. All five keys
     * are put on every call.
     */
    fun rsvpUsersGet(
        limit: String,
        offset: String,
        eventId: String,
        mode: String,
        search: String,
    ): Single<RsvpUsersResponse> = getApiObserver<RsvpUsersResponse>(
        API.BFAN_REST_API,
        OPERATION.GET,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(
                    sanitizeParameters(
                        HashMap(getDefaultQueryParams()).apply {
                            put("limit", limit)
                            put("offset", offset)
                            put("event_id", eventId)
                            put("mode", mode)
                            put("search", search)
                        },
                    ),
                )
                addPath("/rsvp/users")
            }.build(),
        RsvpUsersResponse::class.java,
    )

    /**
     * Fetches the user's subscriber cards from /users/subscriber_cards. It parses the same
     * SubscriberCardsList type as subscriberCardsOrgIdGet but from a different path.
     */
    fun usersSubscriberCardsGet(): Single<SubscriberCardsList> = getApiObserver<SubscriberCardsList>(
        API.BFAN_REST_API,
        OPERATION.GET,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(
                    sanitizeParameters(
                        HashMap(getDefaultQueryParams()),
                    ),
                )
                addPath("/users/subscriber_cards")
            }.build(),
        SubscriberCardsList::class.java,
    )

    /**
     * Fetches subscriber cards from the organisation path /subscriber_cards/ followed by the org
     * id, sending only the defaults.
     */
    fun subscriberCardsOrgIdGet(): Single<SubscriberCardsList> = getApiObserver<SubscriberCardsList>(
        API.BFAN_REST_API,
        OPERATION.GET,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(sanitizeParameters(getDefaultQueryParams()))
                addPath("/subscriber_cards/${getOrgId()}")
            }.build(),
        SubscriberCardsList::class.java,
    )

    /**
     * Sends a DELETE with no body. card_id and code identify the card and travel as query
     * parameters.
     */
    fun usersSubscriberCardsDelete(
        cardId: String,
        code: String,
    ): Single<Success> = getApiObserver<Success>(
        API.BFAN_REST_API,
        OPERATION.DELETE,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(
                    sanitizeParameters(
                        HashMap(getDefaultQueryParams()).apply {
                            put("card_id", cardId)
                            put("code", code)
                        },
                    ),
                )
                addPath("/users/subscriber_cards")
            }.build(),
        Success::class.java,
    )

    /**
     * Posts a SubscriberCardCodeInput as JSON and parses the reply as a SubscriberCardsList, not
     * as Success.
     */
    fun usersSubscriberCardsCodePost(body: SubscriberCardCodeInput): Single<SubscriberCardsList> = getApiObserver<SubscriberCardsList>(
        API.BFAN_REST_API,
        OPERATION.POST,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(sanitizeParameters(getDefaultQueryParams()))
                addPath("/users/subscriber_cards_code")
                addBody(AppGson.gson.toJson(body).toByteArray())
            }.build(),
        SubscriberCardsList::class.java,
    )

    /**
     * Posts a SubscriberCardCodeRefreshInput as JSON and parses the reply as Success.
     */
    fun usersSubscriberCardsRefreshCodePost(body: SubscriberCardCodeRefreshInput): Single<Success> = getApiObserver<Success>(
        API.BFAN_REST_API,
        OPERATION.POST,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(sanitizeParameters(getDefaultQueryParams()))
                addPath("/users/subscriber_cards_refresh_code")
                addBody(AppGson.gson.toJson(body).toByteArray())
            }.build(),
        Success::class.java,
    )

    /**
     * Fetches the user's consents as OrganizationConsents. userConsentsPost writes to the same
     * path /users/consents.
     */
    fun userConsentsGet(): Single<OrganizationConsents> = getApiObserver<OrganizationConsents>(
        API.BFAN_REST_API,
        OPERATION.GET,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(
                    sanitizeParameters(
                        HashMap(getDefaultQueryParams()),
                    ),
                )
                addPath("/users/consents")
            }.build(),
        OrganizationConsents::class.java,
    )

    /**
     * Posts UserConsentsPost as JSON to /users/consents. It shares the path with userConsentsGet
     * and differs only in operation and body.
     */
    fun userConsentsPost(body: UserConsentsPost): Single<Success> = getApiObserver<Success>(
        API.BFAN_REST_API,
        OPERATION.POST,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(sanitizeParameters(getDefaultQueryParams()))
                addPath("/users/consents")
                addBody(AppGson.gson.toJson(body).toByteArray())
            }.build(),
        Success::class.java,
    )

    /**
     * Fetches the user's notification filters. usersNotificationFiltersPost writes to the same
     * path.
     */
    fun usersNotificationFiltersGet(): Single<UserNotificationFilters> = getApiObserver<UserNotificationFilters>(
        API.BFAN_REST_API,
        OPERATION.GET,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(
                    sanitizeParameters(
                        HashMap(getDefaultQueryParams()),
                    ),
                )
                addPath("/users/notification-filters")
            }.build(),
        UserNotificationFilters::class.java,
    )

    /**
     * Posts UserNotificationFiltersInput as JSON to /users/notification-filters and parses the
     * reply as Success.
     */
    fun usersNotificationFiltersPost(body: UserNotificationFiltersInput): Single<Success> = getApiObserver<Success>(
        API.BFAN_REST_API,
        OPERATION.POST,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(sanitizeParameters(getDefaultQueryParams()))
                addPath("/users/notification-filters")
                addBody(AppGson.gson.toJson(body).toByteArray())
            }.build(),
        Success::class.java,
    )

    /**
     * Fetches the Onboarding data, sending only a copy of the defaults.
     */
    fun onboardingGet(): Single<Onboarding> = getApiObserver<Onboarding>(
        API.BFAN_REST_API,
        OPERATION.GET,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(
                    sanitizeParameters(
                        HashMap(getDefaultQueryParams()),
                    ),
                )
                addPath("/onboarding")
            }.build(),
        Onboarding::class.java,
    )

    /**
     * Posts an EndpointRegistration as JSON and parses the reply as EndpointRegistrationOutput.
     */
    fun endpointRegistrationPost(body: EndpointRegistration): Single<EndpointRegistrationOutput> = getApiObserver<EndpointRegistrationOutput>(
        API.BFAN_REST_API,
        OPERATION.POST,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(sanitizeParameters(getDefaultQueryParams()))
                addPath("/endpoint-registration")
                addBody(AppGson.gson.toJson(body).toByteArray())
            }.build(),
        EndpointRegistrationOutput::class.java,
    )

    /**
     * Sends a DELETE with no body. The email is a query parameter here, whereas the email
     * verification calls put it in the path.
     */
    fun usersEmailAltDelete(email: String): Single<Success> = getApiObserver<Success>(
        API.BFAN_REST_API,
        OPERATION.DELETE,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(
                    sanitizeParameters(
                        HashMap(getDefaultQueryParams()).apply {
                            put("email", email)
                        },
                    ),
                )
                addPath("/users/email-alt")
            }.build(),
        Success::class.java,
    )

    /**
     * Posts a UserEmailPrimaryInput as JSON to /users/email-primary and parses the reply as
     * Success.
     */
    fun usersEmailPrimaryPost(body: UserEmailPrimaryInput): Single<Success> = getApiObserver<Success>(
        API.BFAN_REST_API,
        OPERATION.POST,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(sanitizeParameters(getDefaultQueryParams()))
                addPath("/users/email-primary")
                addBody(AppGson.gson.toJson(body).toByteArray())
            }.build(),
        Success::class.java,
    )

    /**
     * Sends a DELETE with no body. access_token and require_sso_deletion both travel as query
     * parameters and are put on every call.
     */
    fun usersAccountDelete(
        accessToken: String,
        requireSsoDeletion: String,
    ): Single<Success> = getApiObserver<Success>(
        API.BFAN_REST_API,
        OPERATION.DELETE,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(
                    sanitizeParameters(
                        HashMap(getDefaultQueryParams()).apply {
                            put("access_token", accessToken)
                            put("require_sso_deletion", requireSsoDeletion)
                        },
                    ),
                )
                addPath("/users/account")
            }.build(),
        Success::class.java,
    )

    /**
     * Posts UserDevicePreferences as JSON to /device/preferences and parses the reply as Success.
     */
    fun devicePreferencesPost(body: UserDevicePreferences): Single<Success> = getApiObserver<Success>(
        API.BFAN_REST_API,
        OPERATION.POST,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(sanitizeParameters(getDefaultQueryParams()))
                addPath("/device/preferences")
                addBody(AppGson.gson.toJson(body).toByteArray())
            }.build(),
        Success::class.java,
    )

    /**
     * Lists WebTV videos. business_segmentation_type and limit are always put, and token is added
     * only when non-null, so a null token sends no token key.
     */
    fun webTvGet(
        businessSegmentationType: String,
        limit: String,
        token: String?,
    ): Single<WebTvVideosList> = getApiObserver<WebTvVideosList>(
        API.BFAN_REST_API,
        OPERATION.GET,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(
                    sanitizeParameters(
                        HashMap(getDefaultQueryParams()).apply {
                            put("business_segmentation_type", businessSegmentationType)
                            put("limit", limit)
                            token?.let {
                                put("token", it)
                            }
                        },
                    ),
                )
                addPath("/webtv")
            }.build(),
        WebTvVideosList::class.java,
    )

    /**
     * Fetches moods for one event. moodsPost writes to the same path /moods with a body instead of
     * query filters.
     */
    fun moodsGet(
        eventId: String,
        businessSegmentationType: String,
    ): Single<MoodsList> = getApiObserver<MoodsList>(
        API.BFAN_REST_API,
        OPERATION.GET,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(
                    sanitizeParameters(
                        HashMap(getDefaultQueryParams()).apply {
                            put("event_id", eventId)
                            put("business_segmentation_type", businessSegmentationType)
                        },
                    ),
                )
                addPath("/moods")
            }.build(),
        MoodsList::class.java,
    )

    /**
     * Posts a UserMoodsInput as JSON to /moods. It shares the path with moodsGet.
     */
    fun moodsPost(body: UserMoodsInput): Single<Success> = getApiObserver<Success>(
        API.BFAN_REST_API,
        OPERATION.POST,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(sanitizeParameters(getDefaultQueryParams()))
                addPath("/moods")
                addBody(AppGson.gson.toJson(body).toByteArray())
            }.build(),
        Success::class.java,
    )

    /**
     * Fetches the rate details for one event. event_id and business_segmentation_type are put on
     * every call.
     */
    fun ratesGet(
        eventId: String,
        businessSegmentationType: String,
    ): Single<RateDetails> = getApiObserver<RateDetails>(
        API.BFAN_REST_API,
        OPERATION.GET,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(
                    sanitizeParameters(
                        HashMap(getDefaultQueryParams()).apply {
                            put("event_id", eventId)
                            put("business_segmentation_type", businessSegmentationType)
                        },
                    ),
                )
                addPath("/rates")
            }.build(),
        RateDetails::class.java,
    )

    /**
     * Posts UserRateInput as JSON to /rates. It shares the path with ratesGet.
     */
    fun ratesPost(body: UserRateInput): Single<Success> = getApiObserver<Success>(
        API.BFAN_REST_API,
        OPERATION.POST,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(sanitizeParameters(getDefaultQueryParams()))
                addPath("/rates")
                addBody(AppGson.gson.toJson(body).toByteArray())
            }.build(),
        Success::class.java,
    )

    /**
     * Fetches one WebTV video. videoId is interpolated into the path after /webtv/ as given, and
     * the query is only a copy of the defaults.
     */
    fun webTvVideoGet(videoId: String): Single<WebTvVideoItem> = getApiObserver<WebTvVideoItem>(
        API.BFAN_REST_API,
        OPERATION.GET,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(
                    sanitizeParameters(
                        HashMap(getDefaultQueryParams()),
                    ),
                )
                addPath("/webtv/$videoId")
            }.build(),
        WebTvVideoItem::class.java,
    )

    /**
     * Fetches one game. Its id is sent as the game_id query parameter on /game, not as a path
     * segment.
     */
    fun gameGet(gameId: String): Single<GameItem> = getApiObserver<GameItem>(
        API.BFAN_REST_API,
        OPERATION.GET,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(
                    sanitizeParameters(
                        HashMap(getDefaultQueryParams()).apply {
                            put("game_id", gameId)
                        },
                    ),
                )
                addPath("/game")
            }.build(),
        GameItem::class.java,
    )

    /**
     * Fetches one asset. Its id is sent as the asset_id query parameter on /asset, the same key
     * that assetUploadFinishEncodeIdPut uses.
     */
    fun assetGet(assetId: String): Single<Asset> = getApiObserver<Asset>(
        API.BFAN_REST_API,
        OPERATION.GET,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(
                    sanitizeParameters(
                        HashMap(getDefaultQueryParams()).apply {
                            put("asset_id", assetId)
                        },
                    ),
                )
                addPath("/asset")
            }.build(),
        Asset::class.java,
    )

    /**
     * Posts LineupPostData as JSON to /lineup_answers and parses the reply as Success.
     */
    fun lineupAnswersPost(body: LineupPostData): Single<Success> = getApiObserver<Success>(
        API.BFAN_REST_API,
        OPERATION.POST,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(sanitizeParameters(getDefaultQueryParams()))
                addPath("/lineup_answers")
                addBody(AppGson.gson.toJson(body).toByteArray())
            }.build(),
        Success::class.java,
    )

    /**
     * Fetches the login wall status. The SSO user id and the Cognito id token are sent as the
     * query parameters sso_user_id and cognito_id_token, both put on every call.
     */
    fun usersLoginWallStatusGet(ssoUserId: String, cognitoIdToken: String): Single<LoginWallStatus> = getApiObserver<LoginWallStatus>(
        API.BFAN_REST_API,
        OPERATION.GET,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(
                    sanitizeParameters(
                        HashMap(getDefaultQueryParams()).apply {
                            put("sso_user_id", ssoUserId)
                            put("cognito_id_token", cognitoIdToken)
                        },
                    ),
                )
                addPath("/users/login-wall-status")
            }.build(),
        LoginWallStatus::class.java,
    )

    /**
     * Fetches advanced stats for one player. seasonStartDate is sent under the key season, so the
     * argument name and the key on the wire differ.
     */
    fun playerAdvancedStatsGet(
        playerId: String,
        seasonStartDate: String,
        championshipId: String,
    ): Single<PlayerAdvancedStats> = getApiObserver<PlayerAdvancedStats>(
        API.BFAN_REST_API,
        OPERATION.GET,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(
                    sanitizeParameters(
                        HashMap(getDefaultQueryParams()).apply {
                            put("player_id", playerId)
                            put("season", seasonStartDate)
                            put("championship_id", championshipId)
                        },
                    ),
                )
                addPath("/player_stats")
            }.build(),
        PlayerAdvancedStats::class.java,
    )

    /**
     * Fetches the video categories. business_segmentation_type and segments are added on every
     * call.
     */
    fun videosCategoriesGet(
        businessSegmentationType: String,
        segments: String,
    ): Single<VideosCategories> = getApiObserver<VideosCategories>(
        API.BFAN_REST_API,
        OPERATION.GET,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(
                    sanitizeParameters(
                        HashMap(getDefaultQueryParams()).apply {
                            put("business_segmentation_type", businessSegmentationType)
                            put("segments", segments)
                        },
                    ),
                )
                addPath("/videos-categories")
            }.build(),
        VideosCategories::class.java,
    )

    /**
     * Pages through videos in one category. category_id, source and the shared segmentation, limit
     * and offset keys are all put on every call.
     */
    fun videosGet(
        categoryId: String,
        businessSegmentationType: String,
        segments: String,
        limit: String,
        source: String,
        offset: String,
    ): Single<Videos> = getApiObserver<Videos>(
        API.BFAN_REST_API,
        OPERATION.GET,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(
                    sanitizeParameters(
                        HashMap(getDefaultQueryParams()).apply {
                            put("category_id", categoryId)
                            put("business_segmentation_type", businessSegmentationType)
                            put("segments", segments)
                            put("limit", limit)
                            put("source", source)
                            put("offset", offset)
                        },
                    ),
                )
                addPath("/videos")
            }.build(),
        Videos::class.java,
    )

    /**
     * Fetches one video. videoId is interpolated into the path as given, and only copies of the
     * defaults are sent.
     */
    fun videoGet(videoId: String): Single<VideoResponse> = getApiObserver<VideoResponse>(
        API.BFAN_REST_API,
        OPERATION.GET,
        RestOptions.builder()
            .apply {
                addHeaders(sanitizeParameters(getDefaultHeaders()))
                addQueryParameters(
                    sanitizeParameters(
                        HashMap(getDefaultQueryParams()),
                    ),
                )
                addPath("/videos/$videoId")
            }.build(),
        VideoResponse::class.java,
    )
}
