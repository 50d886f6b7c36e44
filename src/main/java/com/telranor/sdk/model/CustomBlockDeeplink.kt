/*
 * Models a deeplink made of a URL, a list of StringTranslation entries and an optional
 * CustomBlockDeeplinkData payload; Firestore skips document keys that have no matching property
 * when mapping it. It travels as a Parcelable laid out as the URL string, a flagged and counted
 * translation list, then a flagged nested payload, and the Parcel constructor reads these back in
 * exactly that order.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

@IgnoreExtraProperties
data class CustomBlockDeeplink(
    @get:PropertyName("url")
    @set:PropertyName("url")
    @SerializedName("url")
    var url: String? = null,

    @get:PropertyName("url_translations")
    @set:PropertyName("url_translations")
    @SerializedName("url_translations")
    var urlTranslations: List<StringTranslation>? = null,

    @get:PropertyName("data")
    @set:PropertyName("data")
    @SerializedName("data")
    var data: CustomBlockDeeplinkData? = null

) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else arrayListOf<StringTranslation>().apply {
            repeat(parcel.readInt()) {
                add(StringTranslation.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else CustomBlockDeeplinkData.CREATOR.createFromParcel(
            parcel
        )
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        val urlTranslations = this.urlTranslations
        if (urlTranslations != null) {
            parcel.writeInt(1)
            parcel.writeInt(urlTranslations.size)
            urlTranslations.forEach {
                it.writeToParcel(parcel, flags)
            }
        } else parcel.writeInt(0)

        // Copying the property into a local lets the null check smart-cast it, because a mutable
        // property cannot be smart-cast directly.
        val data = this.data
        if (data == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomBlockDeeplink> {
        override fun createFromParcel(parcel: Parcel): CustomBlockDeeplink {
            return CustomBlockDeeplink(parcel)
        }

        override fun newArray(size: Int): Array<CustomBlockDeeplink?> {
            return arrayOfNulls(size)
        }
    }
}
