/*
 * Holds five optional social-network link strings under the same snake_case keys for Gson and
 * Firestore, and makes them Parcelable. writeToParcel and CREATOR must keep the same field order.
 * This class writes no presence flag of its own, so when it is nested inside OrganizationUrls,
 * that class writes the flag before calling writeToParcel and checks it before calling
 * createFromParcel.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

@IgnoreExtraProperties
data class OrganizationUrlsSocial (

    @SerializedName("facebook")
    @get:PropertyName("facebook") @set:PropertyName("facebook")
    var facebook: String? = null,

    @SerializedName("twitter")
    @get:PropertyName("twitter") @set:PropertyName("twitter")
    var twitter: String? = null,

    @SerializedName("youtube")
    @get:PropertyName("youtube") @set:PropertyName("youtube")
    var youtube: String? = null,

    @SerializedName("instagram")
    @get:PropertyName("instagram") @set:PropertyName("instagram")
    var instagram: String? = null,

    @SerializedName("dailymotion")
    @get:PropertyName("dailymotion") @set:PropertyName("dailymotion")
    var dailymotion: String? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * All five fields are written even when null, because writeString records a null that
     * readString later returns as null, which keeps the positions of the later fields fixed.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(facebook)
        dest.writeString(twitter)
        dest.writeString(youtube)
        dest.writeString(instagram)
        dest.writeString(dailymotion)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrganizationUrlsSocial> {
            // Reads the five strings in the same order they were written, starting at the parcel's
            // current position, which may be partway through an enclosing object's data.
            override fun createFromParcel(source: Parcel): OrganizationUrlsSocial {
                // source is read by the order of declaration
                val facebook = source.readString()
                val twitter = source.readString()
                val youtube = source.readString()
                val instagram = source.readString()
                val dailymotion = source.readString()
                return OrganizationUrlsSocial(
                    facebook, twitter, youtube, instagram, dailymotion
                )

            }

            // Parcel calls this to allocate typed arrays of this class.
            override fun newArray(size: Int): Array<OrganizationUrlsSocial?> {
                return arrayOfNulls(size)
            }
        }
    }
}
