/*
 * Holds one labelled statistic whose type and value are kept as strings. Gson and Firestore map it
 * under the same keys, and it travels through a Parcel as three strings.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class PlayerAdvancedStat(
    @SerializedName("label") @get:PropertyName("label") @set:PropertyName("label") var label: String? = null,
    @SerializedName("type") @get:PropertyName("type") @set:PropertyName("type") var type: String? = null,
    @SerializedName("value") @get:PropertyName("value") @set:PropertyName("value") var value: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(type)
        dest.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<PlayerAdvancedStat> {
        /**
         * Reads the three strings in the order writeToParcel wrote them (label, type, value); any
         * null that was written comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): PlayerAdvancedStat {
            return PlayerAdvancedStat(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PlayerAdvancedStat?> = arrayOfNulls(size)
    }
}
