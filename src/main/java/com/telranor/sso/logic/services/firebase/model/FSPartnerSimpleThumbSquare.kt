/*
 * Holds a bucket, key and url triple for a square thumbnail, with the same Firestore, Gson and
 * Parcelable mapping as the banner variant. Parcel reads and writes follow one fixed field order,
 * and CREATOR rebuilds instances from a Parcel.
 */
package com.telranor.sso.logic.services.firebase.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Unknown Firestore fields are ignored, and because every parameter has a default, Kotlin emits
 * the no-argument constructor that Firestore's mapper requires.
 */
@IgnoreExtraProperties
data class FSPartnerSimpleThumbSquare(
    @SerializedName("bucket") @get:PropertyName("bucket") @set:PropertyName("bucket") var bucket: String? = null,
    @SerializedName("key") @get:PropertyName("key") @set:PropertyName("key") var key: String? = null,
    @SerializedName("url") @get:PropertyName("url") @set:PropertyName("url") var url: String? = null
) : Parcelable {
    /**
     * This reads bucket, then key, then url, mirroring writeToParcel. Reordering either side alone
     * would swap the values.
     */
    constructor(source: Parcel) : this(
        bucket = source.readString(),
        key = source.readString(),
        url = source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(this@FSPartnerSimpleThumbSquare.bucket)
        writeString(this@FSPartnerSimpleThumbSquare.key)
        writeString(this@FSPartnerSimpleThumbSquare.url)
    }

    companion object {
        /**
         * Exposed as a static field so the Parcelable framework can find it by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FSPartnerSimpleThumbSquare> =
            object : Parcelable.Creator<FSPartnerSimpleThumbSquare> {
                override fun createFromParcel(source: Parcel): FSPartnerSimpleThumbSquare =
                    FSPartnerSimpleThumbSquare(source)

                override fun newArray(size: Int): Array<FSPartnerSimpleThumbSquare?> = arrayOfNulls(size)
            }
    }
}
