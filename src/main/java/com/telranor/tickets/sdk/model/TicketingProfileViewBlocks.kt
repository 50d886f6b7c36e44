/*
 * Holds one profile view block as Gson parses it from the snake_case JSON keys, and passes it
 * between Android components as a Parcelable. A block can hold child blocks in blockData, so the
 * data forms a tree. A Parcel has no field names, so writeToParcel and createFromParcel must
 * handle the fields in the same order with the same encoding. Adding or reordering a property
 * means changing both.
 */
package com.telranor.tickets.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TicketingProfileViewBlocks(
    @SerializedName("block_id")
    var blockId: String? = null,
    @SerializedName("block_label")
    var blockLabel: String? = null,
    @SerializedName("block_label_id")
    var blockLabelId: String? = null,
    @SerializedName("block_icon_id")
    var blockIconId: String? = null,
    @SerializedName("block_type")
    var blockType: String? = null,
    @SerializedName("block_text")
    var blockText: String? = null,
    @SerializedName("block_action")
    var blockAction: String? = null,
    @SerializedName("selected_block_id")
    var selectedBlockId: String? = null,
    @SerializedName("block_select_list")
    var blockSelectList: MutableList<String>? = null,
    @SerializedName("block_data")
    var blockData: MutableList<TicketingProfileViewBlocks>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(blockId)
        dest.writeString(blockLabel)
        dest.writeString(blockLabelId)
        dest.writeString(blockIconId)
        dest.writeString(blockType)
        dest.writeString(blockText)
        dest.writeString(blockAction)
        dest.writeString(selectedBlockId)
        // A null list survives the round trip, because createStringArrayList returns null for what
        // writeStringList wrote from null.
        dest.writeStringList(blockSelectList)
        // Nested blocks: presence flag, then size and each item
        if (blockData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(blockData!!.size)
            // Each child writes its whole subtree in this same layout. For example, one leaf child
            // gives flag 1, size 1, its eight strings, its string list, and then its own flag 0.
            blockData!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<TicketingProfileViewBlocks> {
        override fun createFromParcel(parcel: Parcel): TicketingProfileViewBlocks {
            return TicketingProfileViewBlocks(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
                    // This recursive call reads each child's bytes in the order writeToParcel
                    // wrote them.
                    createFromParcel(parcel)
                })
        }

        override fun newArray(size: Int): Array<TicketingProfileViewBlocks?> {
            return arrayOfNulls(size)
        }
    }

}
