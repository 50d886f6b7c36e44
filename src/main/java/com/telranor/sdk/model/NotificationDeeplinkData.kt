/*
 * Carries eight optional strings describing where a notification deeplink points, mapped to plain
 * lowercase keys for Gson and Firestore. Every field is a nullable String that readString and
 * writeString handle directly, so parcelling needs no presence flags. writeToParcel writes the
 * strings in declaration order, and the parcel constructor reads them back in the same order.
 * Reordering either list would silently swap values, for example putting section into category.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class NotificationDeeplinkData(
    @SerializedName("type")
    @get:PropertyName("type") @set:PropertyName("type")
    var type: String? = null,
    @SerializedName("id")
    @get:PropertyName("id") @set:PropertyName("id")
    var id: String? = null,
    @SerializedName("section")
    @get:PropertyName("section") @set:PropertyName("section")
    var section: String? = null,
    @SerializedName("category")
    @get:PropertyName("category") @set:PropertyName("category")
    var category: String? = null,
    @SerializedName("status")
    @get:PropertyName("status") @set:PropertyName("status")
    var status: String? = null,
    @SerializedName("group")
    @get:PropertyName("group") @set:PropertyName("group")
    var group: String? = null,
    @SerializedName("tab")
    @get:PropertyName("tab") @set:PropertyName("tab")
    var tab: String? = null,
    @SerializedName("provider")
    @get:PropertyName("provider") @set:PropertyName("provider")
    var provider: String? = null
) : Parcelable {
    /**
     * Arguments bind positionally, so the first string read becomes type and the eighth becomes
     * provider.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * No count is written, so the reader expects exactly eight strings here. A parcel holding
     * fewer would misread whatever data follows them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(id)
        dest.writeString(section)
        dest.writeString(category)
        dest.writeString(status)
        dest.writeString(group)
        dest.writeString(tab)
        dest.writeString(provider)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NotificationDeeplinkData> {
            override fun createFromParcel(parcel: Parcel): NotificationDeeplinkData {
                return NotificationDeeplinkData(parcel)
            }

            override fun newArray(size: Int): Array<NotificationDeeplinkData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
