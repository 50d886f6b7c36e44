/*
 * Holds an optional sponsor and an optional list of Video records under the "Sponsor" and "Items"
 * keys for Firestore and Gson. It also copies both through an Android Parcel, and writeToParcel
 * and the parcel constructor must stay mirror images.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class Videos(
    @get:PropertyName("Sponsor")
    @set:PropertyName("Sponsor") @SerializedName("Sponsor")
    var sponsor: PartnerSimple? = null,

    @get:PropertyName("Items")
    @set:PropertyName("Items") @SerializedName("Items")
    var items: List<Video>? = null,

    ) : Parcelable {
    /**
     * Reads a flag and then the sponsor, then a second flag, a count and that many Videos. A zero
     * flag yields null; for example, 1, 2 and then two payloads gives a two-element list.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else PartnerSimple.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else kotlin.run { val dl = ArrayList<Video>(); repeat(parcel.readInt()) { dl.add(Video.CREATOR.createFromParcel(parcel)) }; dl })
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            if (sponsor == null) writeInt(0) else {
                writeInt(1); sponsor?.writeToParcel(
                dest, flags)
            }
            if (items == null) writeInt(0) else {
                writeInt(1)
                // The reader uses this size as its repeat count, so it must come before the
                // elements.
                writeInt(items!!.size)
                items!!.forEach { it.writeToParcel(dest, flags) }
            }
        } }
    companion object CREATOR : Parcelable.Creator<Videos> {
        override fun createFromParcel(parcel: Parcel): Videos { return Videos(parcel) }
        override fun newArray(size: Int): Array<Videos?> { return arrayOfNulls(size) } }
}
