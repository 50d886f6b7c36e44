/*
 * Holds an all_selected flag and a list of field names, mapped for Gson and Firestore, and parcels
 * both for Android.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class ImmutableFields(
    @SerializedName("all_selected")
    @get:PropertyName("all_selected")
    @set:PropertyName("all_selected")
    var allSelected: Boolean? = false,

    @SerializedName("fields")
    @get:PropertyName("fields")
    @set:PropertyName("fields")
    var fields: List<String>? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ImmutableFields> {
        override fun createFromParcel(parcel: Parcel): ImmutableFields = ImmutableFields(
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
            parcel.createStringArrayList()
        )

        override fun newArray(size: Int): Array<ImmutableFields?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The boolean is written as a presence int and then, only if present, as 1 or 0. This lets
        // null survive a round trip instead of becoming false, and createFromParcel reads the
        // second int only when the first is nonzero.
        dest.writeInt(
            allSelected?.let { 1 } ?: 0
        )
        allSelected?.let { dest.writeInt(if (it) 1 else 0) }
        dest.writeStringList(fields)
    }
}
