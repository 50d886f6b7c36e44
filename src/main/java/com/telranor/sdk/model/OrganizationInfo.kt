/*
 * Groups an organization's type, contact, address, latest consents version and name, mapped from
 * snake_case keys for Gson and for Firestore, which skips unknown fields. Each field is parcelled
 * in turn: the three nested objects and the int each get a presence flag before their content,
 * while the name is written as is because Parcel encodes a null string itself. createFromParcel
 * must consume the parcel in exactly the order writeToParcel produced it.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

@IgnoreExtraProperties
data class OrganizationInfo(
    @SerializedName("org_type")
    @get:PropertyName("org_type")
    @set:PropertyName("org_type")
    var orgType: OrganizationInfoOrgType? = null,
    @SerializedName("contact")
    @get:PropertyName("contact")
    @set:PropertyName("contact")
    var contact: OrganizationInfoContact? = null,
    @SerializedName("address")
    @get:PropertyName("address")
    @set:PropertyName("address")
    var address: OrganizationInfoAddress? = null,
    @SerializedName("consents_last_version")
    @get:PropertyName("consents_last_version")
    @set:PropertyName("consents_last_version")
    var consentsLastVersion: Int? = 0,
    @SerializedName("org_name")
    @get:PropertyName("org_name")
    @set:PropertyName("org_name")
    var orgName: String? = null
) : Parcelable {
    /**
     * Each nested object writes its own fields right after the flag 1 and its length is not
     * recorded, so a nested writer and creator that disagree shift every later field. Example:
     * orgType and contact null, address set and consentsLastVersion 3 give 0, 0, 1, the address
     * fields, 1, 3, then the name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (orgType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            orgType!!.writeToParcel(dest, flags)
        }
        if (contact == null) {
            writeInt(0)
        } else {
            writeInt(1)
            contact!!.writeToParcel(dest, flags)
        }
        if (address == null) {
            writeInt(0)
        } else {
            writeInt(1)
            address!!.writeToParcel(dest, flags)
        }
        if (consentsLastVersion == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(consentsLastVersion!!)
        }
        writeString(orgName)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<OrganizationInfo> {
        /**
         * Arguments run left to right, so each readInt flag decides whether the bytes that follow
         * go to a nested creator or are skipped for the next flag.
         */
        override fun createFromParcel(parcel: Parcel) = OrganizationInfo(
            if (parcel.readInt() == 0) null else OrganizationInfoOrgType.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else OrganizationInfoContact.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else OrganizationInfoAddress.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<OrganizationInfo>(size)
    }
}
