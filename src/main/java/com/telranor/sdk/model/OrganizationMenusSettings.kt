/*
 * Holds one OrganizationMenuSettings each for the side, bottom and stadium services menus and
 * carries them through Gson, Firestore and Android parcels. Each non-null entry is parceled by
 * delegating to OrganizationMenuSettings. Any change to that class's parcel layout therefore
 * changes this one's as well.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

@IgnoreExtraProperties
data class OrganizationMenusSettings(

    @SerializedName("side")
    @get:PropertyName("side")
    @set:PropertyName("side")
    var side: OrganizationMenuSettings? = null,

    @SerializedName("bottom")
    @get:PropertyName("bottom")
    @set:PropertyName("bottom")
    var bottom: OrganizationMenuSettings? = null,

    @SerializedName("stadium_services")
    @get:PropertyName("stadium_services")
    @set:PropertyName("stadium_services")
    var stadiumServices: OrganizationMenuSettings? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each value is written as a presence flag followed by the value
        val sideSettings = side
        if (sideSettings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested writer emits its own flags and values after this 1, while a null setting
            // costs just a single 0.
            sideSettings.writeToParcel(parcel, flags)
        }
        val bottomSettings = bottom
        if (bottomSettings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bottomSettings.writeToParcel(parcel, flags)
        }
        val stadiumServicesSettings = stadiumServices
        if (stadiumServicesSettings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            stadiumServicesSettings.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OrganizationMenusSettings> {
        override fun createFromParcel(parcel: Parcel): OrganizationMenusSettings {
            // Kotlin evaluates arguments left to right, so the three flag reads happen in the
            // written order side, bottom, stadiumServices. Reordering the arguments would give
            // settings to the wrong menu.
            return OrganizationMenusSettings(
                if (parcel.readInt() == 0) null else OrganizationMenuSettings.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else OrganizationMenuSettings.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else OrganizationMenuSettings.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<OrganizationMenusSettings?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrganizationMenusSettings> = Creator()
    }

}
