/*
 * Carries a page of WebTv videos with a token string and an optional PartnerSimple sponsor, mapped
 * from Firestore and Gson keys. writeToParcel lays out a null flag, a count and the videos, then
 * the token, then a null flag and the sponsor. The private Parcel constructor reads the same
 * sequence, relying on Kotlin evaluating its three arguments left to right.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Wrap list of Webtv video
 */
data class WebTvVideosList(
        @get:PropertyName("videos")
        @set:PropertyName("videos")
        @SerializedName("videos")
        var videos: List<WebTvVideo>? = null,

        @get:PropertyName("token")
        @set:PropertyName("token")
        @SerializedName("token")
        var token: String? = null,

        @get:PropertyName("Sponsor")
        @set:PropertyName("Sponsor")
        @SerializedName("Sponsor")
        var sponsor: PartnerSimple? = null): Parcelable {

    companion object {
        
        @JvmField
        val CREATOR = object : Parcelable.Creator<WebTvVideosList> {
            override fun createFromParcel(parcel: Parcel): WebTvVideosList {
                return WebTvVideosList(parcel)
            }

            override fun newArray(size: Int): Array<WebTvVideosList?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (videos == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count comes before the videos so the reader knows how many to read; for two
            // videos the list section is 1, 2, then each video's twelve fields in turn.
            dest.writeInt(videos?.size!!)
            for (video in videos!!) {
                video.writeToParcel(dest, flags)
            }
        }
        dest.writeString(token)

        if (sponsor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            sponsor?.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * An empty list writes 1 then 0 and comes back as an empty ArrayList, while a null list writes
     * only 0 and comes back as null.
     */
    private constructor(parcel: Parcel) : this(if (parcel.readInt() == 0) {
        null
    } else {
        val size = parcel.readInt()
        val newVideos = ArrayList<WebTvVideo>(size)
        for (j in 0 until size) {
            newVideos.add(WebTvVideo.CREATOR.createFromParcel(parcel))
        }
        newVideos
    }, parcel.readString(), if (parcel.readInt() == 0) {
        null
    } else {
        PartnerSimple.CREATOR.createFromParcel(parcel)
    })
}
