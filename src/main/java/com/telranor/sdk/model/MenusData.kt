package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Represent the full menu state from Firestore,
 * overall comprises of Menu and Menu Settings.
 *
 * @param id The menus' document id
 * @param orgId The current organization id
 * @param menus The current menus of an org
 * @param menusSettings The settings for the menus of an org
 */
@IgnoreExtraProperties
data class MenusData(
    @get:PropertyName("id") @set:PropertyName("id") @SerializedName("id") var id: String? = null,

    @get:PropertyName("org_id") @set:PropertyName("org_id") @SerializedName(
        "org_id"
    ) var orgId: String? = null,

    @get:PropertyName("menus") @set:PropertyName("menus") @SerializedName(
        "menus"
    ) var menus: OrganizationMenus? = null,

    @get:PropertyName("menus_settings") @set:PropertyName("menus_settings") @SerializedName(
        "menus_settings"
    ) var menusSettings: OrganizationMenusSettings? = null

): Parcelable {
    /**
     * Field order here is part of the parcel format; createFromParcel depends on it, so any change
     * must be made in both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(orgId)
        // Nested objects are preceded by a 0 or 1 flag so a null menus or menusSettings is rebuilt
        // as null without reading its fields.
        if (menus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            menus!!.writeToParcel(parcel, flags)
        }

        if (menusSettings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            menusSettings!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MenusData> {
        override fun createFromParcel(parcel: Parcel): MenusData {
            // The reader mirrors the writer: two strings, then for each nested object a flag and,
            // only when it is nonzero, that object's own fields.
            return MenusData(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else OrganizationMenus.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) OrganizationMenusSettings.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<MenusData?> {
            return arrayOfNulls(size)
        }
    }
}
