/*
 * Holds per-platform app settings, one entry each for Android and iOS, mapped under the same keys
 * for Firestore and Gson. The Parcel format writes android then ios, each behind an int flag, 0
 * for null and 1 for present. The private constructor reads them back in that same order.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

@IgnoreExtraProperties
data class OrganizationSettingsApp(
    @get:PropertyName("android") @set:PropertyName("android") @SerializedName("android") var android: OrgAppSettings? = null,
    @get:PropertyName("ios") @set:PropertyName("ios") @SerializedName("ios") var ios: OrgAppSettings? = null,
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else OrgAppSettings.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else OrgAppSettings.CREATOR.createFromParcel(parcel)
    )

    /**
     * If android is null and ios is set, this writes 0, then 1, then the ios settings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (android == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            android!!.writeToParcel(parcel, flags)
        }
        if (ios == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            ios!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android finds the required static creator field.
     */
    companion object CREATOR : Parcelable.Creator<OrganizationSettingsApp> {
        override fun createFromParcel(parcel: Parcel): OrganizationSettingsApp {
            return OrganizationSettingsApp(parcel)
        }

        override fun newArray(size: Int): Array<OrganizationSettingsApp?> {
            return arrayOfNulls(size)
        }
    }
}
