/*
 * Holds an optional list of Asset records under the "Items" key for Firestore and Gson. It writes
 * the list to a Parcel as a presence flag, then a count, then each Asset in turn, and the parcel
 * constructor reads them back in that order.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class VideosBlock(
    @get:PropertyName("Items")
    @set:PropertyName("Items") @SerializedName("Items")
    var items: List<Asset>? = null,

) : Parcelable {
    /**
     * A zero flag restores null rather than an empty list, while an empty list round-trips as flag
     * 1 followed by count 0.
     */
    constructor(parcel: Parcel) : this(if (parcel.readInt() == 0) null else kotlin.run { val dl = ArrayList<Asset>(); repeat(parcel.readInt()) { dl.add(Asset.CREATOR.createFromParcel(parcel)) }; dl })
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            if (items == null) writeInt(0) else {
                writeInt(1)
                writeInt(items!!.size)
                items!!.forEach { it.writeToParcel(dest, flags) }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<VideosBlock> {
        override fun createFromParcel(parcel: Parcel): VideosBlock { return VideosBlock(parcel) }
        override fun newArray(size: Int): Array<VideosBlock?> { return arrayOfNulls(size) } }
}
