/*
 * Describes one level of a ladder: a title, a description and an Int min/max pair, with matching
 * snake_case keys for Firestore and Gson. Its Parcel layout is the two strings, then min and max,
 * each as a 0/1 flag plus the value when set. Ladder writes and reads these items inline within
 * its own parcel, so any change here must be mirrored in both writeToParcel and createFromParcel.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class LadderLevelsItem(
    @SerializedName("title")
    @get:PropertyName("title")
    @set:PropertyName("title")
    var title: String? = null,
    @SerializedName("description")
    @get:PropertyName("description")
    @set:PropertyName("description")
    var description: String? = null,
    @SerializedName("min")
    @get:PropertyName("min")
    @set:PropertyName("min")
    var min: Int? = null,
    @SerializedName("max")
    @get:PropertyName("max")
    @set:PropertyName("max")
    var max: Int? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LadderLevelsItem> = Creator()
    }

    class Creator : Parcelable.Creator<LadderLevelsItem> {
        override fun createFromParcel(parcel: Parcel): LadderLevelsItem {
            return LadderLevelsItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
            )
        }

        override fun newArray(size: Int): Array<LadderLevelsItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        // Writing a flag even for null keeps the reader aligned. For example, min = null and max =
        // 10 produce 0, 1, 10; the reader sees 0 and skips the value read, then reads 1 and 10.
        if (min == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(min!!)
        }
        if (max == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(max!!)
        }
    }
}
