/*
 * Keeps two ordered maps of chosen segments, one for languages and one for favorites, keyed by
 * segment id, beside the server's SpecialSegments response listing the available ones. The check
 * methods test map membership by id. getSelectedSegments gathers the chosen ids, and
 * getUnSelectedSegments gathers the server ids missing from the matching map. Parceling writes
 * each map as a count followed by key and segment pairs, then the server response, and the parcel
 * constructor reads them back in that order.
 */
package com.telranor.sso.logic.models

import android.os.Parcel
import android.os.Parcelable
import com.telranor.sdk.model.Segment
import com.telranor.sdk.model.SpecialSegments

data class FavoritesSettings(
        var languagesMap: LinkedHashMap<String, Segment> = LinkedHashMap(),
        var favoritesMap: LinkedHashMap<String, Segment> = LinkedHashMap(),
        var serverResponse: SpecialSegments?
) : Parcelable {
    /**
     * Returns false for a null segment or one with no id; otherwise it is true only when the id is
     * a key of languagesMap. isFavoriteSelected does the same against favoritesMap.
     */
    fun isLanguageSelected(segment: Segment?): Boolean {
        return if (segment != null && segment.id != null) {
            languagesMap.containsKey(segment.id)
        } else {
            false
        }
    }

    fun isFavoriteSelected(segment: Segment?): Boolean {
        return if (segment != null && segment.id != null) {
            favoritesMap.containsKey(segment.id)
        } else {
            false
        }
    }

    /**
     * Language keys come first, then favorite keys, each in insertion order. An id present in both
     * maps appears twice, since nothing removes duplicates.
     */
    fun getSelectedSegments(): MutableList<String> {
        val segments = mutableListOf<String>()
        segments.addAll(languagesMap.keys)
        segments.addAll(favoritesMap.keys)
        return segments
    }

    /**
     * For example, if the server lists languages a and b and languagesMap holds only a, then b is
     * added. Favorites are checked only against favoritesMap. A null response or a null list adds
     * nothing.
     */
    fun getUnSelectedSegments(): MutableList<String> {
        val segments = mutableListOf<String>()
        serverResponse?.languages?.forEach { segment ->
            if (!languagesMap.containsKey(segment.id)) {
                segments.add(segment.id!!)
            }
        }
        serverResponse?.favorites?.forEach { segment ->
            if (!favoritesMap.containsKey(segment.id)) {
                segments.add(segment.id!!)
            }
        }
        return segments
    }

    /**
     * Each map is rebuilt from a count followed by that many key and Segment pairs. linkedMapOf
     * keeps them in written order, so map order survives the round trip.
     */
    constructor(parcel: Parcel) : this(
            parcel.let {
                var map: LinkedHashMap<String, Segment> = linkedMapOf()
                val langSize = it.readInt()
                for (i in 0 until langSize) {
                    map[it.readString()!!] = it.readParcelable(FavoritesSettings::class.java.classLoader)!!
                }
                map
            },
            parcel.let {
                var map: LinkedHashMap<String, Segment> = linkedMapOf()
                val favSize = it.readInt()
                for (i in 0 until favSize) {
                    map[it.readString()!!] = it.readParcelable(FavoritesSettings::class.java.classLoader)!!
                }
                map
            },
            parcel.readParcelable(FavoritesSettings::class.java.classLoader)
    )

    /**
     * The iteration order of each map sets the written order. A null serverResponse is recorded as
     * null, and it reads back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(languagesMap.size)
        for ((key, value) in languagesMap) {
            parcel.writeString(key)
            parcel.writeParcelable(value, flags)
        }

        parcel.writeInt(favoritesMap.size)
        for ((key, value) in favoritesMap) {
            parcel.writeString(key)
            parcel.writeParcelable(value, flags)
        }

        parcel.writeParcelable(serverResponse, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FavoritesSettings> {
            override fun createFromParcel(parcel: Parcel): FavoritesSettings {
                return FavoritesSettings(parcel)
            }

            override fun newArray(size: Int): Array<FavoritesSettings?> {
                return arrayOfNulls(size)
            }
        }
    }
}
