/*
 * Carries six optional string settings (actions, commentaries, compositions, results, stats,
 * calendar), each mapped to the same key for Firestore and Gson, and passes them between Android
 * components as a Parcelable. Every field is a nullable String written with writeString, so no
 * presence flags are needed. The parcel is just six strings in declaration order.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class DataProviderConfig(
    @set:PropertyName("actions")
    @get:PropertyName("actions")
    @SerializedName("actions")
    var actions: String? = null,

    @set:PropertyName("commentaries")
    @get:PropertyName("commentaries")
    @SerializedName("commentaries")
    var commentaries: String? = null,

    @set:PropertyName("compositions")
    @get:PropertyName("compositions")
    @SerializedName("compositions")
    var compositions: String? = null,

    @set:PropertyName("results")
    @get:PropertyName("results")
    @SerializedName("results")
    var results: String? = null,

    @set:PropertyName("stats")
    @get:PropertyName("stats")
    @SerializedName("stats")
    var stats: String? = null,

    @set:PropertyName("calendar")
    @get:PropertyName("calendar")
    @SerializedName("calendar")
    var calendar: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * This order is the parcel format. createFromParcel reads the values back in the same
     * sequence, so reordering one side without the other swaps values between fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.actions)
        dest.writeString(this.commentaries)
        dest.writeString(this.compositions)
        dest.writeString(this.results)
        dest.writeString(this.stats)
        dest.writeString(this.calendar)
    }

    companion object CREATOR : Parcelable.Creator<DataProviderConfig> {
        override fun createFromParcel(parcel: Parcel): DataProviderConfig? {
            // Named arguments are evaluated in the order they are written, which matches the write
            // order above; readString gives back null wherever null was written.
            return DataProviderConfig(
                actions = parcel.readString(),
                commentaries = parcel.readString(),
                compositions = parcel.readString(),
                results = parcel.readString(),
                stats = parcel.readString(),
                calendar = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<DataProviderConfig?> = arrayOfNulls<DataProviderConfig?>(size)
    }
}
