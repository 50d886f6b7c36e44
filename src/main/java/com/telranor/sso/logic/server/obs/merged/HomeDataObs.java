/*
 * Loads the home screen in one pass from a list of configured page blocks. For each block it picks
 * a request chain by the block's type string, runs the chains together with Single.zip, and copies
 * each result into one HomeBlocksData. Every per-type method returns a HomeBlocksData with only
 * its own field set, wrapped in a BlockResult that carries the type so the combiner knows which
 * field to copy. Each of these chains ends in onErrorReturn with an empty list or empty header, so
 * a failed request leaves its section empty instead of failing the whole page. The header chain is
 * the only one that makes two requests in sequence: events first, then the games attached to them.
 */
package com.telranor.sso.logic.server.obs.merged;

import android.text.TextUtils;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.Game;
import com.telranor.sdk.model.HomePageBlock;
import com.telranor.sdk.model.Lineup;
import com.telranor.sdk.model.Post;
import com.telranor.sdk.model.PostsList;
import com.telranor.sdk.model.Prediction;
import com.telranor.sdk.model.Reward;
import com.telranor.sdk.model.RewardList;
import com.telranor.sso.config.internal.EventStatus;
import com.telranor.sso.config.internal.HomeBlockType;
import com.telranor.sso.config.internal.NewsType;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.logic.models.HomeBlocksData;
import com.telranor.sso.logic.models.HomeHeaderData;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.gson.AppGson;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.IntStream;

/**
 * merge all home data observable to one
 */
public class HomeDataObs extends BaseObs<HomeBlocksData>{

    /**
     * The Single is assembled here from the given block list and passed through BaseObsParams,
     * with the cache key "DATA_HOME", to the BaseObs constructor together with the callback.
     */
    public HomeDataObs(List<HomePageBlock> homeBlocks, BaseObsCallback<HomeBlocksData> callback) {
        super(new BaseObsParams.Builder<>(getObservable(homeBlocks))
                .withCache("DATA_HOME")
                .build(),
                callback);
    }

    /**
     * Works in two passes keyed by the same type strings: the loop builds one source per block, in
     * block order, and the zip combiner reads the results back in that same order. A type added to
     * HomeBlockType needs a branch in both chains, or its data is fetched but never copied into
     * the result.
     */
    private static Single<HomeBlocksData> getObservable(List<HomePageBlock> homeBlocks) {
        List<Single<BlockResult>> mergedObs = new ArrayList<>();

        // A null block list is treated as empty, so the loop adds no sources.
        for (HomePageBlock block : homeBlocks != null ? homeBlocks : new ArrayList<HomePageBlock>()) {
            // A block with a null type throws NullPointerException here, while the Single is still
            // being built, so the constructor fails before any request is made. getBlock, by
            // contrast, treats a null type as an empty string.
            String type = Objects.requireNonNull(block.getType());
            Single<BlockResult> currentObs;
            if (type.equals(HomeBlockType.BLOCK_HEADER.getType())) {
                currentObs = getHeaderObs().map(response -> new BlockResult(type, response));
            } else if (type.equals(HomeBlockType.BLOCK_NEWS.getType())) {
                currentObs = getNewsObs().map(response -> new BlockResult(type, response));
            } else if (type.equals(HomeBlockType.BLOCK_NEWS_HEADLINE.getType())) {
                currentObs = getNewsHeadlineObs().map(response -> new BlockResult(type, response));
            } else if (type.equals(HomeBlockType.BLOCK_SOCIALS.getType())) {
                currentObs = getPostsObs().map(response -> new BlockResult(type, response));
            } else if (type.equals(HomeBlockType.BLOCK_PARTNERS.getType())) {
                currentObs = getPartnersObs().map(response -> new BlockResult(type, response));
            } else if (type.equals(HomeBlockType.BLOCK_VIDEOS_V1.getType())) {
                currentObs = getVideosV1Obs().map(response -> new BlockResult(type, response));
            } else if (type.equals(HomeBlockType.BLOCK_PHOTOS.getType())) {
                currentObs = getPhotosObs().map(response -> new BlockResult(type, response));
            } else if (type.equals(HomeBlockType.BLOCK_REWARDS.getType())) {
                currentObs = getRewardsObs().map(response -> new BlockResult(type, response));
            } else if (type.equals(HomeBlockType.BLOCK_COM_CARDS.getType())) {
                currentObs = getComCardsObs().map(response -> new BlockResult(type, response));
            } else if (type.equals(HomeBlockType.BLOCK_STORE.getType())) {
                currentObs = getStoreObs().map(response -> new BlockResult(type, response));
            } else if (type.equals(HomeBlockType.BLOCK_NEXT_MATCHES.getType())) {
                currentObs = getNextMatchesObs(homeBlocks).map(response -> new BlockResult(type, response));
            } else if (type.equals(HomeBlockType.BLOCK_NEXT_EVENTS.getType())) {
                currentObs = getNextEventsObs(homeBlocks).map(response -> new BlockResult(type, response));
            } else if (type.equals(HomeBlockType.BLOCK_LAST_RESULTS.getType())) {
                currentObs = getLastResultObs().map(response -> new BlockResult(type, response));
            } else if (type.equals(HomeBlockType.BLOCK_VIDEOS_V2.getType())) {
                currentObs = getVideosV2Obs().map(response -> new BlockResult(type, response));
            } else {
                // An unknown type still adds a source, an already-completed empty HomeBlocksData.
                // The combiner matches none of its branches for it, so it changes nothing in the
                // result.
                currentObs = Single.just(new BlockResult(type, new HomeBlocksData()));
            }
            // subscribeOn(SCHEDULER) is applied to each block's source separately, not to the
            // zipped result.
            mergedObs.add(currentObs.subscribeOn(SCHEDULER));
        }

        // zip waits until every source has emitted and then hands the values over as an Object[]
        // in mergedObs order. If two blocks share a type, the later one's setter call overwrites
        // the earlier one: with blocks [NEWS, NEWS], setNews runs twice and the second list is
        // kept.
        return Single.zip(mergedObs, objects -> {
            HomeBlocksData homeBlocksData = new HomeBlocksData();
            for (Object object : objects) {
                // The cast holds because every element of mergedObs was mapped to a BlockResult
                // before it was added.
                BlockResult item = (BlockResult) object;
                String type = item.blockType();
                HomeBlocksData itemData = item.data();
                // Each branch copies only the field its own per-type method filled. Fields of
                // types absent from the block list keep whatever new HomeBlocksData() gives them.
                if (type.equals(HomeBlockType.BLOCK_HEADER.getType())) {
                    homeBlocksData.setHeader(itemData.getHeader());
                } else if (type.equals(HomeBlockType.BLOCK_NEWS.getType())) {
                    homeBlocksData.setNews(itemData.getNews());
                } else if (type.equals(HomeBlockType.BLOCK_NEWS_HEADLINE.getType())) {
                    homeBlocksData.setNewsHeadlines(itemData.getNewsHeadlines());
                } else if (type.equals(HomeBlockType.BLOCK_SOCIALS.getType())) {
                    homeBlocksData.setPosts(itemData.getPosts());
                } else if (type.equals(HomeBlockType.BLOCK_PARTNERS.getType())) {
                    homeBlocksData.setPartners(itemData.getPartners());
                } else if (type.equals(HomeBlockType.BLOCK_VIDEOS_V1.getType())) {
                    homeBlocksData.setVideosV1(itemData.getVideosV1());
                } else if (type.equals(HomeBlockType.BLOCK_PHOTOS.getType())) {
                    homeBlocksData.setPhotos(itemData.getPhotos());
                } else if (type.equals(HomeBlockType.BLOCK_REWARDS.getType())) {
                    homeBlocksData.setRewards(itemData.getRewards());
                } else if (type.equals(HomeBlockType.BLOCK_COM_CARDS.getType())) {
                    homeBlocksData.setComCards(itemData.getComCards());
                } else if (type.equals(HomeBlockType.BLOCK_STORE.getType())) {
                    homeBlocksData.setProducts(itemData.getProducts());
                } else if (type.equals(HomeBlockType.BLOCK_NEXT_MATCHES.getType())) {
                    homeBlocksData.setNextMatches(itemData.getNextMatches());
                } else if (type.equals(HomeBlockType.BLOCK_NEXT_EVENTS.getType())) {
                    homeBlocksData.setNextEvents(itemData.getNextEvents());
                } else if (type.equals(HomeBlockType.BLOCK_LAST_RESULTS.getType())) {
                    homeBlocksData.setLastResults(itemData.getLastResults());
                } else if (type.equals(HomeBlockType.BLOCK_VIDEOS_V2.getType())) {
                    homeBlocksData.setVideosV2(itemData.getVideosV2());
                }
            }
            return homeBlocksData;
        });
    }

    /**
     * Fetches header events, sorts them by start time, then fetches the games linked to qualifying
     * events in one request and groups those games by event id. The result is a HomeHeaderData
     * holding the sorted events and that grouping.
     */
    private static Single<HomeBlocksData> getHeaderObs() {
        return BFAN_REST_API.eventsGet(
                getIdentityId(),
                "5",
                "0",
                "",
                getBusinessType(),
                EventStatus.HEADER_EVENTS.getType(),
                getSegments(),
                "",
                "",
                "false",
                "false",
                "",
                "true").flatMap(eventsResponse -> {
                    // A null item list becomes an empty list. Otherwise the response's own list is
                    // the one sorted in place and later passed to HomeHeaderData.
                    List<Event> events = eventsResponse.getItems() != null ? eventsResponse.getItems() : new ArrayList<Event>();
                    // The comparator orders events by startsAt ascending and puts events without a
                    // start time last. For example, start times [300, null, 100] sort to [100,
                    // 300, null], and two null start times compare as equal.
                    events.sort((event1, event2) -> {
                        Long startsAt1 = event1.getStartsAt();
                        Long startsAt2 = event2.getStartsAt();
                        if (startsAt1 == null && startsAt2 == null) {
                            return 0;
                        } else if (startsAt1 == null) {
                            return 1;
                        } else if (startsAt2 == null) {
                            return -1;
                        }
                        return Long.compare(startsAt1, startsAt2);
                    });
                    StringBuilder gamesGetEventIds = new StringBuilder();
                    // Events are visited in their sorted order, so the ids join in start-time
                    // order. For example, with sorted events A (a game with games), B (not a game)
                    // and C (a game with games), the value built is "A;C".
                    IntStream.range(0, events.size())
                            .forEach(index -> {
                                Event event = events.get(index);
                                // An event qualifies only when its game flag reads true through
                                // BooleanUtils, its engagement is non-null, and that engagement
                                // reports hasGames().
                                if (BooleanUtils.read(event.isGame()) &&
                                        event.getEngagement() != null &&
                                        event.getEngagement().hasGames()) {
                                    // Ids are joined with ";" into one query value, so a single
                                    // games request covers every qualifying header event; the
                                    // separator is added only when an id was already appended.
                                    if (gamesGetEventIds.length() > 0) {
                                        gamesGetEventIds.append(";");
                                    }
                                    gamesGetEventIds.append(event.getId());
                                }
                            });
                    // The second request is skipped when no event qualified (the builder is still
                    // empty) or when games are disabled for the organization. The header then
                    // holds the sorted events and an empty game map.
                    if (TextUtils.isEmpty(gamesGetEventIds)
                            || !GlobalOrganization.getInstance().isGamesEnabled()) {
                        HomeBlocksData homeBlocksData = new HomeBlocksData();
                        homeBlocksData.setHeader(new HomeHeaderData(events, new LinkedHashMap<>()));
                        return Single.just(homeBlocksData);
                    } else {
                        // The game types requested include "lineup" only when lineups are enabled
                        // for the organization; otherwise only "prediction" is requested.
                        return BFAN_REST_API.gamesGet(
                                getIdentityId(),
                                "false",
                                "10",
                                "0",
                                GlobalOrganization.getInstance().isLineupsEnabled() ? "prediction;lineup" : "prediction",
                                getBusinessType(),
                                getSegments(),
                                gamesGetEventIds.toString()
                        )
                        .map(gamesResponse -> {
                            // A LinkedHashMap keeps the event-id keys in the order they first
                            // appear in the games response, and each key's list keeps the response
                            // order of its games.
                            LinkedHashMap<String, List<Game>> gamesForEvents = new LinkedHashMap<>();
                            for (Game game : gamesResponse.getItems() != null ? gamesResponse.getItems() : new ArrayList<Game>()) {
                                // A game with a null type is treated as "", matches neither branch
                                // and keeps a null eventId, so it is left out of the map.
                                String gameType = Optional.ofNullable(game.getType()).orElse("");
                                String eventId = null;
                                if (gameType.equals("prediction")) {
                                    // The game details are turned into text with String.valueOf
                                    // and parsed by Gson into a Prediction. If the parsed
                                    // prediction has no event info, the game is grouped under the
                                    // "" key rather than dropped.
                                    Prediction prediction = AppGson.getGson().fromJson(String.valueOf(game.getDetails()), Prediction.class);
                                    eventId = prediction.getEventInfo() != null ? prediction.getEventInfo().getId() : "";
                                } else if (gameType.equals("lineup")) {
                                    // Lineups follow the same rule as predictions: missing event
                                    // info groups the game under "".
                                    Lineup lineup = AppGson.getGson().fromJson(String.valueOf(game.getDetails()), Lineup.class);
                                    eventId = lineup.getEventInfo() != null ? lineup.getEventInfo().getId() : "";
                                }
                                // Only games of type "prediction" or "lineup" reach this point
                                // with a non-null id; games of every other type are skipped.
                                if (eventId != null) {
                                    // computeIfAbsent creates the list the first time an event id
                                    // is seen, so several games for one event end up in one list.
                                    List<Game> gamesForCurrentEvent = gamesForEvents.computeIfAbsent(eventId, key -> new ArrayList<>());
                                    gamesForCurrentEvent.add(game);
                                }
                            }
                            HomeHeaderData headerData = new HomeHeaderData(events, gamesForEvents);
                            HomeBlocksData homeBlocksData = new HomeBlocksData();
                            homeBlocksData.setHeader(headerData);
                            return homeBlocksData;
                        });
                    }
                })
                .onErrorReturn(throwable -> {
                    // This fallback covers the whole chain: the events request, the games request
                    // and the Gson parsing. A failure in the games step therefore also discards
                    // the events already fetched and leaves the header with no events and no
                    // games.
                    HomeBlocksData homeBlocksData = new HomeBlocksData();
                    homeBlocksData.setHeader(new HomeHeaderData(new ArrayList<>(), new LinkedHashMap<>()));
                    return homeBlocksData;
                });
    }

    /**
     * Fetches news posts of the home news type and fills only the news field. A null item list or
     * a failed request gives an empty list.
     */
    private static Single<HomeBlocksData> getNewsObs() {
        return BFAN_REST_API.newsPostsGet(
                "4",
                NewsType.HOME.getType(),
                "0",
                getBusinessType(),
                getSegments(),
                "",
                "").map(response -> {
                    HomeBlocksData homeBlocksData = new HomeBlocksData();
                    homeBlocksData.setNews(response.getItems() != null ? response.getItems() : new ArrayList<>());
                    return homeBlocksData;
                })
                .onErrorReturn(throwable -> {
                    HomeBlocksData homeBlocksData = new HomeBlocksData();
                    homeBlocksData.setNews(new ArrayList<>());
                    return homeBlocksData;
                });
    }

    /**
     * Fetches news headlines through newsPosts with fixed arguments. A null item list and a failed
     * request both end as an empty headline list.
     */
    private static Single<HomeBlocksData> getNewsHeadlineObs() {
        return BFAN_REST_API.newsPosts(
                "",
                "3",
                "",
                "0",
                "true",
                getBusinessType(),
                getSegments(),
                "",
                "").map(response -> {
                    HomeBlocksData homeBlocksData = new HomeBlocksData();
                    homeBlocksData.setNewsHeadlines(response.getItems() != null ? response.getItems() : new ArrayList<>());
                    return homeBlocksData;
                })
                .onErrorReturn(throwable -> {
                    HomeBlocksData homeBlocksData = new HomeBlocksData();
                    homeBlocksData.setNewsHeadlines(new ArrayList<>());
                    return homeBlocksData;
                });
    }

    /**
     * Fetches social posts for the "twitter" network and passes them through getPreparedPostsData
     * before wrapping, so only posts with at least one attachment reach the block.
     */
    private static Single<HomeBlocksData> getPostsObs() {
        return BFAN_REST_API.socialPostsGet(
                "50",
                "0",
                "",
                "",
                "twitter",
                getBusinessType(),
                "",
                "",
                "")
                .map(HomeDataObs::getPreparedPostsData)
                .map(response -> {
                    HomeBlocksData homeBlocksData = new HomeBlocksData();
                    // getPreparedPostsData always sets a list, so the null check here covers only
                    // what PostsList.getItems returns for it.
                    homeBlocksData.setPosts(response.getItems() != null ? response.getItems() : new ArrayList<Post>());
                    return homeBlocksData;
                })
                .onErrorReturn(throwable -> {
                    HomeBlocksData homeBlocksData = new HomeBlocksData();
                    homeBlocksData.setPosts(new ArrayList<>());
                    return homeBlocksData;
                });
    }

    /**
     * Fetches partners for the business type and fills the partners field. A null item list and a
     * failed request both give an empty list.
     */
    private static Single<HomeBlocksData> getPartnersObs() {
        return BFAN_REST_API.partnersOrgIdGet(
                "",
                getBusinessType(),
                "true",
                "false",
                "false")
                .map(response -> {
                    HomeBlocksData homeBlocksData = new HomeBlocksData();
                    homeBlocksData.setPartners(response.getItems() != null ? response.getItems() : new ArrayList<>());
                    return homeBlocksData;
                })
                .onErrorReturn(throwable -> {
                    HomeBlocksData homeBlocksData = new HomeBlocksData();
                    homeBlocksData.setPartners(new ArrayList<>());
                    return homeBlocksData;
                });
    }

    /**
     * Fetches the latest videos for the current segments into the V1 video field. On failure the
     * field is an empty list.
     */
    private static Single<HomeBlocksData> getVideosV1Obs() {
        return BFAN_REST_API.latestVideosGet(
                getSegments(),
                "5",
                "")
                .map(response -> {
                    HomeBlocksData homeBlocksData = new HomeBlocksData();
                    homeBlocksData.setVideosV1(response.getItems() != null ? response.getItems() : new ArrayList<>());
                    return homeBlocksData;
                })
                .onErrorReturn(throwable -> {
                    HomeBlocksData homeBlocksData = new HomeBlocksData();
                    homeBlocksData.setVideosV1(new ArrayList<>());
                    return homeBlocksData;
                });
    }

    /**
     * Fetches assets of type "image" for the photos block. The identity id is passed as the last
     * argument, and a failure yields an empty photo list.
     */
    private static Single<HomeBlocksData> getPhotosObs() {
        return BFAN_REST_API.assetsGet(
                "",
                "4",
                "image",
                "0",
                "admin",
                getBusinessType(),
                getSegments(),
                "",
                getIdentityId())
                .map(response -> {
                    HomeBlocksData homeBlocksData = new HomeBlocksData();
                    homeBlocksData.setPhotos(response.getItems() != null ? response.getItems() : new ArrayList<>());
                    return homeBlocksData;
                })
                .onErrorReturn(throwable -> {
                    HomeBlocksData homeBlocksData = new HomeBlocksData();
                    homeBlocksData.setPhotos(new ArrayList<>());
                    return homeBlocksData;
                });
    }

    /**
     * Fetches rewards and keeps only those marked for homepage display by getPreparedRewardsData.
     * A failure at any step yields an empty rewards list.
     */
    private static Single<HomeBlocksData> getRewardsObs() {
        return BFAN_REST_API.rewardsGet(
                getBusinessType(),
                getSegments(),
                "")
                .map(HomeDataObs::getPreparedRewardsData)
                .map(response -> {
                    HomeBlocksData homeBlocksData = new HomeBlocksData();
                    homeBlocksData.setRewards(response.getItems() != null ? response.getItems() : new ArrayList<Reward>());
                    return homeBlocksData;
                })
                .onErrorReturn(throwable -> {
                    HomeBlocksData homeBlocksData = new HomeBlocksData();
                    homeBlocksData.setRewards(new ArrayList<>());
                    return homeBlocksData;
                });
    }

    /**
     * Fetches community cards with fixed arguments and fills the comCards field. A null item list
     * and a failed request both give an empty list.
     */
    private static Single<HomeBlocksData> getComCardsObs() {
        return BFAN_REST_API.comCardsGet(
                String.valueOf(false),
                getBusinessType(),
                getSegments(),
                "10",
                "0")
                .map(response -> {
                    HomeBlocksData homeBlocksData = new HomeBlocksData();
                    homeBlocksData.setComCards(response.getItems() != null ? response.getItems() : new ArrayList<>());
                    return homeBlocksData;
                })
                .onErrorReturn(throwable -> {
                    HomeBlocksData homeBlocksData = new HomeBlocksData();
                    homeBlocksData.setComCards(new ArrayList<>());
                    return homeBlocksData;
                });
    }

    /**
     * Fetches shop products for the business type into the products field. On failure the field is
     * an empty list.
     */
    private static Single<HomeBlocksData> getStoreObs() {
        return BFAN_REST_API.shopProductsOrgIdGet(
                getBusinessType(),
                "true")
                .map(response -> {
                    HomeBlocksData homeBlocksData = new HomeBlocksData();
                    homeBlocksData.setProducts(response.getItems() != null ? response.getItems() : new ArrayList<>());
                    return homeBlocksData;
                })
                .onErrorReturn(throwable -> {
                    HomeBlocksData homeBlocksData = new HomeBlocksData();
                    homeBlocksData.setProducts(new ArrayList<>());
                    return homeBlocksData;
                });
    }

    /**
     * Fetches future events for the next-matches block. Whether they are filtered to matches or to
     * events is decided from the block's displayEventsType before the request is sent.
     */
    private static Single<HomeBlocksData> getNextMatchesObs(List<HomePageBlock> homeBlocks) {
        return Single.fromCallable(() -> {
                    boolean matches = false;
                    boolean events = false;
                    HomePageBlock nextMatchesBlock = getBlock(homeBlocks, HomeBlockType.BLOCK_NEXT_MATCHES.getType());
                    // "matchs" sets the matches flag and "events" sets the events flag. Any other
                    // non-null value leaves both flags false.
                    if (nextMatchesBlock != null && nextMatchesBlock.getDisplayEventsType() != null) {
                        String displayEventsType = nextMatchesBlock.getDisplayEventsType();
                        matches = displayEventsType.equals("matchs");
                        events = displayEventsType.equals("events");
                    } else {
                        // If the block is missing or has no display type, matches defaults to
                        // true. getNextEventsObs has no such default and leaves both flags false.
                        matches = true;
                    }
                    // Index 0 holds the matches flag and index 1 the events flag. eventsGet below
                    // receives index 1 before index 0, and the current isRsvpEnabled() result is
                    // passed as a string.
                    return new boolean[]{matches, events};
                })
                .flatMap(booleans ->
                        BFAN_REST_API.eventsGet(
                                getIdentityId(),
                                "5",
                                "0",
                                "",
                                getBusinessType(),
                                EventStatus.FUTURE_EVENTS.getType(),
                                getSegments(),
                                "",
                                "",
                                String.valueOf(booleans[1]),
                                String.valueOf(booleans[0]),
                                "",
                                String.valueOf(isRsvpEnabled()))
                                .map(response -> {
                                    HomeBlocksData homeBlocksData = new HomeBlocksData();
                                    homeBlocksData.setNextMatches(response.getItems() != null ? response.getItems() : new ArrayList<Event>());
                                    return homeBlocksData;
                                })
                                .onErrorReturn(throwable -> {
                                    // Because this fallback is attached inside flatMap, it covers
                                    // only the eventsGet request. In getNextEventsObs the fallback
                                    // sits on the outer chain and also covers the callable step.
                                    HomeBlocksData homeBlocksData = new HomeBlocksData();
                                    homeBlocksData.setNextMatches(new ArrayList<>());
                                    return homeBlocksData;
                                }));
    }

    /**
     * Works like getNextMatchesObs but fills the nextEvents field. When the block is missing or
     * has no display type, both flags stay false and are sent as "false".
     */
    private static Single<HomeBlocksData> getNextEventsObs(List<HomePageBlock> homeBlocks) {
        return Single.fromCallable(() -> {
                    boolean matches = false;
                    boolean events = false;
                    HomePageBlock nextEventsBlock = getBlock(homeBlocks, HomeBlockType.BLOCK_NEXT_EVENTS.getType());
                    // getBlock returns the first block of this type, so when several next-events
                    // blocks exist, only the first one's display type is used for every one of
                    // them.
                    if (nextEventsBlock != null && nextEventsBlock.getDisplayEventsType() != null) {
                        String displayEventsType = nextEventsBlock.getDisplayEventsType();
                        matches = displayEventsType.equals("matchs");
                        events = displayEventsType.equals("events");
                    }
                    return new boolean[]{matches, events};
                })
                .flatMap(booleans ->
                        BFAN_REST_API.eventsGet(
                                getIdentityId(),
                                "5",
                                "0",
                                "",
                                getBusinessType(),
                                EventStatus.FUTURE_EVENTS.getType(),
                                getSegments(),
                                "",
                                "",
                                String.valueOf(booleans[1]),
                                String.valueOf(booleans[0]),
                                "",
                                String.valueOf(isRsvpEnabled())))
                .map(response -> {
                    HomeBlocksData homeBlocksData = new HomeBlocksData();
                    homeBlocksData.setNextEvents(response.getItems() != null ? response.getItems() : new ArrayList<Event>());
                    return homeBlocksData;
                })
                .onErrorReturn(throwable -> {
                    // This fallback wraps the whole chain, the flag computation included, and
                    // turns any error into an empty nextEvents list.
                    HomeBlocksData homeBlocksData = new HomeBlocksData();
                    homeBlocksData.setNextEvents(new ArrayList<>());
                    return homeBlocksData;
                });
    }

    /**
     * Fetches finished events for the last-results block. The flags are fixed here instead of read
     * from the block, and the last argument is the literal "false" rather than the isRsvpEnabled()
     * result used by the two future-event methods.
     */
    private static Single<HomeBlocksData> getLastResultObs() {
        return BFAN_REST_API.eventsGet(
                getIdentityId(),
                "5",
                "0",
                "",
                getBusinessType(),
                EventStatus.FINISHED_EVENTS.getType(),
                getSegments(),
                "",
                "",
                "false",
                "true",
                "",
                "false")
                .map(response -> {
                    HomeBlocksData homeBlocksData = new HomeBlocksData();
                    homeBlocksData.setLastResults(response.getItems() != null ? response.getItems() : new ArrayList<Event>());
                    return homeBlocksData;
                })
                .onErrorReturn(throwable -> {
                    HomeBlocksData homeBlocksData = new HomeBlocksData();
                    homeBlocksData.setLastResults(new ArrayList<>());
                    return homeBlocksData;
                });
    }

    /**
     * Fetches videos through videosGet with fixed arguments into the V2 video field. A null item
     * list and a failed request both give an empty list.
     */
    private static Single<HomeBlocksData> getVideosV2Obs() {
        return BFAN_REST_API.videosGet(
                "",
                getBusinessType(),
                getSegments(),
                "10",
                "",
                "0")
                .map(response -> {
                    HomeBlocksData homeBlocksData = new HomeBlocksData();
                    homeBlocksData.setVideosV2(response.getItems() != null ? response.getItems() : new ArrayList<>());
                    return homeBlocksData;
                })
                .onErrorReturn(throwable -> {
                    HomeBlocksData homeBlocksData = new HomeBlocksData();
                    homeBlocksData.setVideosV2(new ArrayList<>());
                    return homeBlocksData;
                });
    }

    /**
     * Returns a new PostsList holding only the posts whose attachment list is non-null and
     * non-empty, in their original order. A null input or a null or empty item list gives an empty
     * list, never null.
     */
    private static PostsList getPreparedPostsData(PostsList postsList) {
        List<Post> filteredPosts = new ArrayList<>();
        if (postsList != null) {
            if (postsList.getItems() != null && !postsList.getItems().isEmpty()) {
                for (Post post : postsList.getItems()) {
                    if (post.getAttachments() != null && !post.getAttachments().isEmpty()) {
                        filteredPosts.add(post);
                    }
                }
            }
        }
        PostsList filteredPostsList = new PostsList();
        filteredPostsList.setItems(filteredPosts);
        return filteredPostsList;
    }

    /**
     * Returns a new RewardList holding only the rewards that have details whose homepageDisplay
     * flag reads true through BooleanUtils, in their original order. A null input or null items
     * gives an empty list.
     */
    private static RewardList getPreparedRewardsData(RewardList rewardsList) {
        List<Reward> filteredRewards = new ArrayList<>();
        if (rewardsList != null && rewardsList.getItems() != null) {
            for (Reward reward : rewardsList.getItems()) {
                if (reward.getDetails() != null &&
                        BooleanUtils.read(reward.getDetails().getHomepageDisplay())) {
                    filteredRewards.add(reward);
                }
            }
        }
        RewardList filteredRewardsList = new RewardList();
        filteredRewardsList.setItems(filteredRewards);
        return filteredRewardsList;
    }

    /**
     * Returns the first block whose type equals the given string, or null when the list is null or
     * no block matches. A block with a null type is compared as "", so it never matches a real
     * type and never throws.
     */
    private static HomePageBlock getBlock(List<HomePageBlock> homeBlocks, String type) {
        if (homeBlocks != null) {
            for (HomePageBlock block : homeBlocks) {
                if (Optional.ofNullable(block.getType()).orElse("").equals(type)) {
                    return block;
                }
            }
        }
        return null;
    }

    /**
     * Pairs a block's type string with its partial data, because zip delivers the results only as
     * untyped Objects. The combiner needs the type to know which field to copy.
     */
    private record BlockResult(String blockType, HomeBlocksData data) {}

}
