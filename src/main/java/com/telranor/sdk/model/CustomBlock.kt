/*
 * Describes a configurable block made of items plus layout, orientation, shape, size and
 * transition settings, mapped to Firestore and Gson keys and passed between Android components as
 * a Parcelable. writeToParcel and the Parcel constructor share one fixed field order: an item-list
 * flag and count with each item written inline, five nullable strings, then a flagged transition
 * delay. Any field added to one side must be added to the other at the same position, or every
 * later read is shifted.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class CustomBlock(
    @get:PropertyName("Items")
    @set:PropertyName("Items")
    @SerializedName("Items")
    var items: List<CustomBlockItem>? = null,

    @get:PropertyName("layout")
    @set:PropertyName("layout")
    @SerializedName("layout")
    var layout: String? = null,

    @get:PropertyName("orientation")
    @set:PropertyName("orientation")
    @SerializedName("orientation")
    var orientation: String? = null,

    @get:PropertyName("shape")
    @set:PropertyName("shape")
    @SerializedName("shape")
    var shape: String? = null,

    @get:PropertyName("size")
    @set:PropertyName("size")
    @SerializedName("size")
    var size: String? = null,

    @get:PropertyName("transition_type")
    @set:PropertyName("transition_type")
    @SerializedName("transition_type")
    var transitionType: String? = null,

    @get:PropertyName("transition_delay")
    @set:PropertyName("transition_delay")
    @SerializedName("transition_delay")
    var transitionDelay: Int? = null

) : Parcelable {

    /**
     * A list flag of 0 gives null rather than an empty list, while an empty list writes flag 1 and
     * count 0, so null and empty stay distinct after the round trip.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else arrayListOf<CustomBlockItem>().apply {
            repeat(parcel.readInt()) {
                add(CustomBlockItem.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val items = this.items
        if (items != null) {
            parcel.writeInt(1)
            // The count comes before the items so the reader knows how many CustomBlockItem
            // entries to consume; for example, two items write 1, then 2, then each item's own
            // fields in turn.
            parcel.writeInt(items.size)
            items.forEach {
                it.writeToParcel(parcel, flags)
            }
        } else parcel.writeInt(0)

        parcel.writeString(layout)
        parcel.writeString(orientation)
        parcel.writeString(shape)
        parcel.writeString(size)
        parcel.writeString(transitionType)
        if (transitionDelay == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(transitionDelay!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomBlock> {
        override fun createFromParcel(parcel: Parcel): CustomBlock {
            return CustomBlock(parcel)
        }

        override fun newArray(size: Int): Array<CustomBlock?> {
            return arrayOfNulls(size)
        }
    }
}
