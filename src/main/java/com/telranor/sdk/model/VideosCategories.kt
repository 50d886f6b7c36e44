/*
 * Holds an optional sponsor and an optional list of VideoCategory records under the "Sponsor" and
 * "Items" keys for Firestore and Gson. Each field goes into a Parcel as a 0/1 presence flag
 * followed by its data, and the parcel constructor reads them back in the same order.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class VideosCategories(
    @get:PropertyName("Sponsor")
    @set:PropertyName("Sponsor") @SerializedName("Sponsor")
    var sponsor: PartnerSimple? = null,

    @get:PropertyName("Items")
    @set:PropertyName("Items") @SerializedName("Items")
    var items: List<VideoCategory>? = null,

    ) : Parcelable {
    /**
     * The second readInt is the items flag, and it is only reached after the sponsor payload has
     * been consumed. For example, the sequence 0, 1, 3 gives a null sponsor and three categories.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else PartnerSimple.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else kotlin.run { val dl = ArrayList<VideoCategory>(); repeat(parcel.readInt()) { dl.add(VideoCategory.CREATOR.createFromParcel(parcel)) }; dl })
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            if (sponsor == null) writeInt(0) else {
                writeInt(1)
                // The sponsor's fields follow its flag directly, so PartnerSimple must read back
                // exactly what it writes, or the items flag that comes next is misread.
                sponsor?.writeToParcel(
                dest, flags)
            }
            if (items == null) writeInt(0) else {
                writeInt(1)
                writeInt(items!!.size)
                items!!.forEach { it.writeToParcel(dest, flags) }
            }
        } }
    companion object CREATOR : Parcelable.Creator<VideosCategories> {
        override fun createFromParcel(parcel: Parcel): VideosCategories { return VideosCategories(parcel) }
        override fun newArray(size: Int): Array<VideosCategories?> { return arrayOfNulls(size) } }
}
