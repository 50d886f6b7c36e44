/*
 * Holds a consent record with two identifiers, four optional yes/no choices, a date and a further
 * identifier, keyed for Gson and Firestore by the same snake_case names. writeToParcel and the
 * Parcel constructor share a fixed field order: two strings, four flagged booleans, the date, then
 * a string.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class ConsentData(
    @field:SerializedName("uuid") @get:PropertyName("uuid") @set:PropertyName("uuid") var uuid: String? = null,
    @field:SerializedName("org_id") @get:PropertyName("org_id") @set:PropertyName("org_id") var orgId: String? = null,
    @field:SerializedName("usage") @get:PropertyName("usage") @set:PropertyName("usage") var usage: Boolean? = null,
    @field:SerializedName("personalize") @get:PropertyName("personalize") @set:PropertyName("personalize") var personalize: Boolean? = null,
    @field:SerializedName("marketing_club") @get:PropertyName("marketing_club") @set:PropertyName("marketing_club") var marketingClub: Boolean? = null,
    @field:SerializedName("marketing_partners") @get:PropertyName("marketing_partners") @set:PropertyName("marketing_partners") var marketingPartners: Boolean? = null,
    @field:SerializedName("date") @get:PropertyName("date") @set:PropertyName("date") var date : Long = 0,
    @field:SerializedName("identity_id") @get:PropertyName("identity_id") @set:PropertyName("identity_id") var identityId: String? = null
) : Parcelable {
    /**
     * Each boolean takes two ints, a presence flag and the value, and any nonzero value reads as
     * true; the date is read without a flag because it cannot be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(orgId)
        // Encodes a nullable Boolean as two ints: null gives 0, false gives 1, 0 and true gives 1,
        // 1; the other three choices below use the same scheme.
        if (usage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (usage!!) 1 else 0)
        }
        if (personalize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (personalize!!) 1 else 0)
        }
        if (marketingClub == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (marketingClub!!) 1 else 0)
        }
        if (marketingPartners == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (marketingPartners!!) 1 else 0)
        }
        // date defaults to 0 when unset, so 0 is written and read back like any other value.
        parcel.writeLong(date)
        parcel.writeString(identityId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable needs this static CREATOR; createFromParcel hands off to the Parcel constructor,
     * and newArray returns an array of nulls for the platform to fill.
     */
    companion object CREATOR : Parcelable.Creator<ConsentData> {
        override fun createFromParcel(parcel: Parcel): ConsentData {
            return ConsentData(parcel)
        }

        override fun newArray(size: Int): Array<ConsentData?> {
            return arrayOfNulls(size)
        }
    }
}
