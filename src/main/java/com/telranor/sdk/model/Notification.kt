/*
 * Models a notification with body, title, timestamp, org and identity ids, a link and an optional
 * nested deeplink, keyed by snake_case names for Gson and Firestore. @IgnoreExtraProperties lets
 * Firestore skip document fields that have no matching property. writeToParcel writes the fields
 * in a fixed order, and the parcel constructor must read them in that same order. Adding or moving
 * a field therefore means changing both.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

@IgnoreExtraProperties
data class Notification(
    @SerializedName("body")
    @get:PropertyName("body") @set:PropertyName("body")
    var body: String? = null,
    @SerializedName("timestamp")
    @get:PropertyName("timestamp") @set:PropertyName("timestamp")
    var timestamp: Int? = null,
    @SerializedName("org_id")
    @get:PropertyName("org_id") @set:PropertyName("org_id")
    var orgId: String? = null,
    @SerializedName("title")
    @get:PropertyName("title") @set:PropertyName("title")
    var title: String? = null,
    @SerializedName("identity_id")
    @get:PropertyName("identity_id") @set:PropertyName("identity_id")
    var identityId: String? = null,
    @SerializedName("link_url")
    @get:PropertyName("link_url") @set:PropertyName("link_url")
    var linkUrl: String? = null,
    @SerializedName("deeplink")
    @get:PropertyName("deeplink") @set:PropertyName("deeplink")
    var deeplink: NotificationDeeplink? = null
) : Parcelable {
    /**
     * The reads mirror the writes: body, a flag and int for timestamp, four strings, then a flag
     * and the nested deeplink record.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) NotificationDeeplink.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(body)
        val timestamp = timestamp
        if (timestamp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(timestamp)
        }
        dest.writeString(orgId)
        dest.writeString(title)
        dest.writeString(identityId)
        dest.writeString(linkUrl)
        val deeplink = deeplink
        // Returning right after the 0 flag is only correct while deeplink is the last field
        // written; any field added after it would be skipped whenever deeplink is null.
        if (deeplink == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        deeplink.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Notification> {
            override fun createFromParcel(parcel: Parcel): Notification {
                return Notification(parcel)
            }

            override fun newArray(size: Int): Array<Notification?> {
                return arrayOfNulls(size)
            }
        }
    }
}
