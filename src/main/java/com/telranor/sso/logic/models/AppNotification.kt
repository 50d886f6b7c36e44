/*
 * Models a notification that Gson fills from JSON keys named like the properties, and makes it
 * Parcelable. The title and body can come as plain text or as a key plus an argument list. The
 * private constructor and writeToParcel mirror each other field by field. They hand the two nested
 * objects to those types' own CREATOR and writeToParcel after a presence flag. Any new field must
 * therefore go in at the same position in both.
 */
package com.telranor.sso.logic.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AppNotification(
    @SerializedName("id") var id: Int =0,
    @SerializedName("title") var title: String?=null,
    @SerializedName("titleLocKey") var titleLocKey: String?=null,
    @SerializedName("titleLocArgs") var titleLocArgs: List<String>?=null,
    @SerializedName("body") var body: String?=null,
    @SerializedName("bodyLocKey") var bodyLocKey: String?=null,
    @SerializedName("bodyLocArgs") var bodyLocArgs: List<String>?=null,
    @SerializedName("clickAction") var clickAction: String?=null,
    @SerializedName("imageUrl") var imageUrl: String?=null,
    @SerializedName("type") var type: String?=null,
    @SerializedName("subtype") var subtype: String?=null,
    @SerializedName("data") var data: AppNotificationData?=null,
    @SerializedName("dataCustom") var dataCustom: AppNotificationDataCustom?=null
) : Parcelable {
    /**
     * The companion is named CREATOR because Android looks up a static field of that name to
     * rebuild Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<AppNotification> {
        override fun createFromParcel(parcel: Parcel): AppNotification {
            return AppNotification(parcel)
        }

        override fun newArray(size: Int): Array<AppNotification?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Null string lists survive the round trip, since writeStringList(null) stores -1 and
     * createStringArrayList turns that back into null. For data and dataCustom, a leading Int of 0
     * means null. Any other value means that type's CREATOR reads the nested fields right after
     * the flag.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        title = parcel.readString(),
        titleLocKey = parcel.readString(),
        titleLocArgs = parcel.createStringArrayList(),
        body = parcel.readString(),
        bodyLocKey = parcel.readString(),
        bodyLocArgs = parcel.createStringArrayList(),
        clickAction = parcel.readString(),
        imageUrl = parcel.readString(),
        type = parcel.readString(),
        subtype = parcel.readString(),
        data = kotlin.run { if(parcel.readInt()==0) null else AppNotificationData.CREATOR.createFromParcel(parcel) },
        dataCustom = kotlin.run { if(parcel.readInt()==0) null else AppNotificationDataCustom.CREATOR.createFromParcel(parcel) },
    )

    override fun describeContents()=0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(titleLocKey)
        dest.writeStringList(titleLocArgs)
        dest.writeString(body)
        dest.writeString(bodyLocKey)
        dest.writeStringList(bodyLocArgs)
        dest.writeString(clickAction)
        dest.writeString(imageUrl)
        dest.writeString(type)
        dest.writeString(subtype)
        // Nested parcelables are preceded by a presence flag (1 = present, 0 = null)
        if(data!=null) { dest.writeInt(1); data!!.writeToParcel(dest, flags) } else dest.writeInt(0)
        if(dataCustom!=null) { dest.writeInt(1); dataCustom!!.writeToParcel(dest, flags) } else dest.writeInt(0)
    }
}
