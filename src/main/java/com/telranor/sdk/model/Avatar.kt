/*
 * Describes an avatar with its ids, image URLs at several sizes and a level, mapped to snake_case
 * keys for Firestore and Gson. Every constructor parameter has a default, so the JVM class also
 * gets a no-argument constructor for reflective mappers. Parcel writing and the private reading
 * constructor must list the fields in the same order.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class Avatar(
    @get:PropertyName("id") @set:PropertyName("id") @SerializedName("id")
    var id: String? = null,
    @get:PropertyName("org_id") @set:PropertyName("org_id") @SerializedName("org_id")
    var orgId: String? = null,
    @get:PropertyName("image_url") @set:PropertyName("image_url") @SerializedName("image_url")
    var imageUrl: String? = null,
    @get:PropertyName("large_url") @set:PropertyName("large_url") @SerializedName("large_url")
    var largeUrl: String? = null,
    @get:PropertyName("medium_url") @set:PropertyName("medium_url") @SerializedName("medium_url")
    var mediumUrl: String? = null,
    @get:PropertyName("small_url") @set:PropertyName("small_url") @SerializedName("small_url")
    var smallUrl: String? = null,
    @get:PropertyName("level") @set:PropertyName("level") @SerializedName("level")
    var level: Int? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Avatar> = object : Parcelable.Creator<Avatar> {

            override fun createFromParcel(parcel: Parcel) = Avatar(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Avatar?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(output: Parcel, flags: Int) = output.run {
        // writeString carries null itself, so the six string fields need no presence flag.
        writeString(id)
        writeString(orgId)
        writeString(imageUrl)
        writeString(largeUrl)
        writeString(mediumUrl)
        writeString(smallUrl)
        // level is an Int, so null needs an explicit flag: null writes just 0, while 3 writes 1
        // and then 3.
        if (level == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(level!!)
        }
    }

    /**
     * Kotlin evaluates arguments left to right, so the six reads fill id through smallUrl in the
     * order they were written.
     */
    private constructor(input: Parcel) : this(
        input.readString(), input.readString(), input.readString(),
        input.readString(), input.readString(), input.readString(),
        if (input.readInt() == 0) null else input.readInt()
    ) {
    }
}
