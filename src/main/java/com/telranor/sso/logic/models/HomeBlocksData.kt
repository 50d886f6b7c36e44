/*
 * Holds the lists that fill the home screen blocks and turns them into an Android Parcel and back.
 * writeToParcel writes the header first, handing it to HomeHeaderData. Then, for each of the
 * thirteen lists, it writes the list size followed by every element as a Parcelable.
 * createFromParcel reads the same items in the same order and builds a new instance from them. The
 * two methods share no state, so they rely only on this fixed order: a field added, removed or
 * moved in one must be changed the same way in the other, or every later read gets the wrong data.
 */
package com.telranor.sso.logic.models

import android.os.Parcel
import android.os.Parcelable
import com.telranor.sdk.model.Asset
import com.telranor.sdk.model.ComCard
import com.telranor.sdk.model.Event
import com.telranor.sdk.model.Game
import com.telranor.sdk.model.LatestVideo
import com.telranor.sdk.model.NewsPost
import com.telranor.sdk.model.Partner
import com.telranor.sdk.model.Post
import com.telranor.sdk.model.Reward
import com.telranor.sdk.model.ShopProduct
import com.telranor.sdk.model.Video

/**
 * Every property is a var with an empty default, so an empty instance can be created and then
 * filled one block at a time.
 */
data class HomeBlocksData(
    var header: HomeHeaderData = HomeHeaderData(listOf(), linkedMapOf<String, List<Game>>()),
    var news: List<NewsPost> = listOf(),
    var newsHeadlines: List<NewsPost> = listOf(),
    var posts: List<Post> = listOf(),
    var partners: List<Partner> = listOf(),
    var videosV1: List<LatestVideo> = listOf(),
    var photos: List<Asset> = listOf(),
    var rewards: List<Reward> = listOf(),
    var comCards: List<ComCard> = listOf(),
    var products: List<ShopProduct> = listOf(),
    var nextMatches: List<Event> = listOf(),
    var nextEvents: List<Event> = listOf(),
    var lastResults: List<Event> = listOf(),
    var videosV2: List<Video> = listOf()
) : Parcelable {

    /**
     * Returning 0 marks the parcelled contents as holding no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The header must stay the first item written, because createFromParcel reads it first
        // through HomeHeaderData.CREATOR.
        header.writeToParcel(dest, flags)
        // The size prefix tells the reader how many elements follow; for example, two news posts
        // write 2 and then two parcelables, while an empty list writes only 0.
        dest.writeInt(news.size)
        for (e in news) {
            // writeParcelable records each element's class name before its contents, so the reader
            // can rebuild the right type.
            dest.writeParcelable(e, flags)
        }
        dest.writeInt(newsHeadlines.size)
        for (e in newsHeadlines) {
            dest.writeParcelable(e, flags)
        }
        dest.writeInt(posts.size)
        for (e in posts) {
            dest.writeParcelable(e, flags)
        }
        dest.writeInt(partners.size)
        for (e in partners) {
            dest.writeParcelable(e, flags)
        }
        dest.writeInt(videosV1.size)
        for (e in videosV1) {
            dest.writeParcelable(e, flags)
        }
        dest.writeInt(photos.size)
        for (e in photos) {
            dest.writeParcelable(e, flags)
        }
        dest.writeInt(rewards.size)
        for (e in rewards) {
            dest.writeParcelable(e, flags)
        }
        dest.writeInt(comCards.size)
        for (e in comCards) {
            dest.writeParcelable(e, flags)
        }
        dest.writeInt(products.size)
        for (e in products) {
            dest.writeParcelable(e, flags)
        }
        // nextMatches, nextEvents and lastResults all hold Event, so only their position in the
        // stream tells them apart; swapping two of these blocks would not fail, it would silently
        // move the data.
        dest.writeInt(nextMatches.size)
        for (e in nextMatches) {
            dest.writeParcelable(e, flags)
        }
        dest.writeInt(nextEvents.size)
        for (e in nextEvents) {
            dest.writeParcelable(e, flags)
        }
        dest.writeInt(lastResults.size)
        for (e in lastResults) {
            dest.writeParcelable(e, flags)
        }
        // videosV2 is the last block written, matching the final read in createFromParcel.
        dest.writeInt(videosV2.size)
        for (e in videosV2) {
            dest.writeParcelable(e, flags)
        }
    }

    /**
     * Naming the companion CREATOR exposes it to Java as the static CREATOR field that the
     * Parcelable framework looks up when it rebuilds this class.
     */
    companion object CREATOR : Parcelable.Creator<HomeBlocksData> {
        /**
         * The lists are read into element-nullable ArrayLists and then cast to non-null List types
         * at the end; because of erasure the cast checks no elements, and the annotation only
         * hides the warning.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): HomeBlocksData {
            // Reads the header first, mirroring writeToParcel.
            val header = HomeHeaderData.CREATOR.createFromParcel(parcel)
            val newsSize = parcel.readInt()
            // The capacity comes from the count just read, so the list is sized to the number of
            // elements that follow.
            val news = ArrayList<NewsPost?>(newsSize)
            // With a count of 0 the range is empty, so no element bytes are read and the list
            // stays empty.
            for (i in 0 until newsSize) {
                // readParcelable uses this class's class loader to resolve the class name stored
                // before each element, which lets it load the SDK model types.
                news.add(
                    parcel.readParcelable(
                        HomeBlocksData::class.java.classLoader
                    )
                )
            }
            val newsHeadlinesSize = parcel.readInt()
            val newsHeadlines = ArrayList<NewsPost?>(newsHeadlinesSize)
            for (i in 0 until newsHeadlinesSize) {
                newsHeadlines.add(
                    parcel.readParcelable(
                        HomeBlocksData::class.java.classLoader
                    )
                )
            }
            val postsSize = parcel.readInt()
            val posts = ArrayList<Post?>(postsSize)
            for (i in 0 until postsSize) {
                posts.add(
                    parcel.readParcelable(
                        HomeBlocksData::class.java.classLoader
                    )
                )
            }
            val partnersSize = parcel.readInt()
            val partners = ArrayList<Partner?>(partnersSize)
            for (i in 0 until partnersSize) {
                partners.add(
                    parcel.readParcelable(
                        HomeBlocksData::class.java.classLoader
                    )
                )
            }
            val videosV1Size = parcel.readInt()
            val videosV1 = ArrayList<LatestVideo?>(videosV1Size)
            for (i in 0 until videosV1Size) {
                videosV1.add(
                    parcel.readParcelable(
                        HomeBlocksData::class.java.classLoader
                    )
                )
            }
            val photosSize = parcel.readInt()
            val photos = ArrayList<Asset?>(photosSize)
            for (i in 0 until photosSize) {
                photos.add(
                    parcel.readParcelable(
                        HomeBlocksData::class.java.classLoader
                    )
                )
            }
            val rewardsSize = parcel.readInt()
            val rewards = ArrayList<Reward?>(rewardsSize)
            for (i in 0 until rewardsSize) {
                rewards.add(
                    parcel.readParcelable(
                        HomeBlocksData::class.java.classLoader
                    )
                )
            }
            val comCardsSize = parcel.readInt()
            val comCards = ArrayList<ComCard?>(comCardsSize)
            for (i in 0 until comCardsSize) {
                comCards.add(
                    parcel.readParcelable(
                        HomeBlocksData::class.java.classLoader
                    )
                )
            }
            val productsSize = parcel.readInt()
            val products = ArrayList<ShopProduct?>(productsSize)
            for (i in 0 until productsSize) {
                products.add(
                    parcel.readParcelable(
                        HomeBlocksData::class.java.classLoader
                    )
                )
            }
            // These three Event lists are read in the same order they were written: next matches,
            // then next events, then last results.
            val nextMatchesSize = parcel.readInt()
            val nextMatches = ArrayList<Event?>(nextMatchesSize)
            for (i in 0 until nextMatchesSize) {
                nextMatches.add(
                    parcel.readParcelable(
                        HomeBlocksData::class.java.classLoader
                    )
                )
            }
            val nextEventsSize = parcel.readInt()
            val nextEvents = ArrayList<Event?>(nextEventsSize)
            for (i in 0 until nextEventsSize) {
                nextEvents.add(
                    parcel.readParcelable(
                        HomeBlocksData::class.java.classLoader
                    )
                )
            }
            val lastResultsSize = parcel.readInt()
            val lastResults = ArrayList<Event?>(lastResultsSize)
            for (i in 0 until lastResultsSize) {
                lastResults.add(
                    parcel.readParcelable(
                        HomeBlocksData::class.java.classLoader
                    )
                )
            }
            // This is the final block; after it, the parcel position sits just past the data this
            // object wrote.
            val videosV2Size = parcel.readInt()
            val videosV2 = ArrayList<Video?>(videosV2Size)
            for (i in 0 until videosV2Size) {
                videosV2.add(
                    parcel.readParcelable(HomeBlocksData::class.java.classLoader)
                )
            }
            // The arguments are passed by position in constructor order, which is also the order
            // they were read.
            return HomeBlocksData(
                header,
                news as List<NewsPost>,
                newsHeadlines as List<NewsPost>,
                posts as List<Post>,
                partners as List<Partner>,
                videosV1 as List<LatestVideo>,
                photos as List<Asset>,
                rewards as List<Reward>,
                comCards as List<ComCard>,
                products as List<ShopProduct>,
                nextMatches as List<Event>,
                nextEvents as List<Event>,
                lastResults as List<Event>,
                videosV2 as List<Video>
            )
        }

        /**
         * The framework calls this to allocate arrays of this type; every slot starts as null.
         */
        override fun newArray(size: Int): Array<HomeBlocksData?> {
            return arrayOfNulls(size)
        }
    }
}
