/*
 * Holds three nullable vote and subscriber tallies that Gson and Firestore map from snake_case
 * keys, and passes them between Android components in a Parcel. Each tally is written as a
 * presence flag followed by its value, and the creator reads them back in the same order, so a
 * null tally stays distinct from zero after the round trip.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

@IgnoreExtraProperties
data class OrganizationCounts(
    @SerializedName("vote_down")
    @get:PropertyName("vote_down")
    @set:PropertyName("vote_down")
    var voteDown: Int? = 0,
    @SerializedName("vote_up")
    @get:PropertyName("vote_up")
    @set:PropertyName("vote_up")
    var voteUp: Int? = 0,
    @SerializedName("subscribers")
    @get:PropertyName("subscribers")
    @set:PropertyName("subscribers")
    var subscribers: Int? = 0
) : Parcelable {
    /**
     * Writes 0 for a null field, or 1 and then the value, in the order voteDown, voteUp,
     * subscribers; for example null, 5 and 0 give the ints 0, 1, 5, 1, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (voteDown == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(voteDown!!)
        }
        if (voteUp == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(voteUp!!)
        }
        if (subscribers == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(subscribers!!)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<OrganizationCounts> {
        /**
         * Kotlin evaluates the arguments left to right, so each flag is read just before its
         * value; the ints 0, 1, 5, 1, 0 yield null, 5 and 0.
         */
        override fun createFromParcel(parcel: Parcel) = OrganizationCounts(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<OrganizationCounts>(size)
    }
}
