/*
 * Holds an id, name and logo for one entry under the same keys for Gson and Firestore. It parcels
 * the three nullable strings in the order they are declared.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class MultiOrgCheckEntry(
    @field:SerializedName("id")
    @get:PropertyName("id")
    @set:PropertyName("id")
    var id: String? = null,

    @field:SerializedName("name")
    @get:PropertyName("name")
    @set:PropertyName("name")
    var name: String? = null,

    @field:SerializedName("logo")
    @get:PropertyName("logo")
    @set:PropertyName("logo")
    var logo: String? = null
) : Parcelable {

    /**
     * Reads id, name and logo in the order writeToParcel writes them. All three are nullable, so
     * null values round-trip unchanged.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(logo)
    }

    /**
     * The companion object is itself the creator and is named CREATOR, so Kotlin emits a static
     * CREATOR field without needing JvmField, unlike in Mood and MoodsList.
     */
    companion object CREATOR : Parcelable.Creator<MultiOrgCheckEntry> {
        override fun createFromParcel(parcel: Parcel): MultiOrgCheckEntry {
            return MultiOrgCheckEntry(parcel)
        }

        override fun newArray(size: Int): Array<MultiOrgCheckEntry?> {
            return arrayOfNulls(size)
        }
    }
}
