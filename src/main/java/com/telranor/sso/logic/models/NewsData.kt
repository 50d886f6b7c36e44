/*
 * Holds an optional sponsor plus highlight posts, categories and regular posts so they can be
 * parceled. writeToParcel writes the sponsor, then each list as a count followed by its items, and
 * createFromParcel reads back the same sequence into new mutable lists. The lists are non-null, so
 * unlike the sponsor they carry no presence marker.
 */
package com.telranor.sso.logic.models

import android.os.Parcel
import android.os.Parcelable
import com.telranor.sdk.model.NewsCategory
import com.telranor.sdk.model.NewsPost
import com.telranor.sdk.model.PartnerSimple
import java.util.ArrayList

data class NewsData(
    var sponsor: PartnerSimple? = null,
    var newsHighlights: List<NewsPost> = ArrayList(),
    var newsCategories: List<NewsCategory> = ArrayList(),
    var news: List<NewsPost> = ArrayList()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(sponsor, flags)
        // Each count comes before its items so the reader knows where highlights end and
        // categories begin; e.g. 3 highlights and 0 categories write 3, three posts, then 0.
        parcel.writeInt(newsHighlights.size)
        newsHighlights.forEach{
            parcel.writeParcelable(it, flags)
        }
        parcel.writeInt(newsCategories.size)
        newsCategories.forEach{
            parcel.writeParcelable(it, flags)
        }
        parcel.writeInt(news.size)
        news.forEach{
            parcel.writeParcelable(it, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NewsData> {
        override fun createFromParcel(parcel: Parcel): NewsData {
            // The sponsor may come back null, which matches its nullable field.
            val sponsor = parcel.readParcelable<PartnerSimple>(NewsData::class.java.classLoader)

            val sizeNewsHighlights = parcel.readInt()
            val newsHighlights = mutableListOf<NewsPost>()
            for (i in 0 until sizeNewsHighlights) {
                // A null element read here throws through the non-null assertion, since the list
                // elements are non-nullable.
                val newsHighlight = parcel.readParcelable<NewsPost>(NewsData::class.java.classLoader)!!
                newsHighlights.add(newsHighlight)
            }

            val sizeNewsCategories = parcel.readInt()
            val newsCategories = mutableListOf<NewsCategory>()
            for (i in 0 until sizeNewsCategories) {
                val newsCategory = parcel.readParcelable<NewsCategory>(NewsData::class.java.classLoader)!!
                newsCategories.add(newsCategory)
            }

            // Both this list and the highlights hold NewsPost, so only their position, with
            // categories between them, keeps them apart on read.
            val sizeNews = parcel.readInt()
            val news = mutableListOf<NewsPost>()
            for (i in 0 until sizeNews) {
                val newsPost = parcel.readParcelable<NewsPost>(NewsData::class.java.classLoader)!!
                news.add(newsPost)
            }

            return NewsData(sponsor, newsHighlights, newsCategories, news)
        }

        override fun newArray(size: Int): Array<NewsData?> {
            return arrayOfNulls(size)
        }
    }
}
