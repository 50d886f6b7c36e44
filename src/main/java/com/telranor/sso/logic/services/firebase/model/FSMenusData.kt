/*
 * Holds an organization's menus and menu settings, keyed by id and org_id. It can be read from
 * Firestore or JSON under the same snake_case names and passed as a Parcelable. writeToParcel
 * writes the four fields in order, and Creator reads them back in that same order, so adding a
 * field means changing both.
 */
package com.telranor.sso.logic.services.firebase.model

import android.os.Parcel
import android.os.Parcelable
import com.telranor.sdk.model.OrganizationMenus
import com.telranor.sdk.model.OrganizationMenusSettings
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

@IgnoreExtraProperties
data class FSMenusData(
    @SerializedName( "id")
    @get:PropertyName("id")
    @set:PropertyName("id")
    var id: String? = null,
    @SerializedName( "org_id")
    @get:PropertyName("org_id")
    @set:PropertyName("org_id")
    var orgId: String? = null,
    @SerializedName( "menus")
    @get:PropertyName("menus")
    @set:PropertyName("menus")
    var menus: OrganizationMenus? = null,
    @SerializedName( "menus_settings")
    @get:PropertyName("menus_settings")
    @set:PropertyName("menus_settings")
    var menusSettings: OrganizationMenusSettings? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(orgId)
        // Both nested objects are written through their own Parcelable implementations, and a null
        // is recorded so that it reads back as null.
        parcel.writeParcelable(menus, flags)
        parcel.writeParcelable(menusSettings, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FSMenusData> {
        override fun createFromParcel(parcel: Parcel): FSMenusData {
            // Arguments follow the constructor order id, orgId, menus, menusSettings, matching the
            // write order in writeToParcel.
            return FSMenusData(
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(FSMenusData::class.java.classLoader),
                parcel.readParcelable(FSMenusData::class.java.classLoader),
            )
        }

        override fun newArray(size: Int): Array<FSMenusData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android requires when rebuilding the
         * object from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FSMenusData> = Creator()
    }
}
