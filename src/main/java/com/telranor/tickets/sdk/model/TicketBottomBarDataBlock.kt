/*
 * Describes one bottom-bar block as Gson-mapped fields, where blockData can nest further blocks of
 * the same type to any depth. writeToParcel and CREATOR.createFromParcel must mirror each other
 * field by field. Strings are written directly, while the nullable Boolean and the nullable list
 * each get a leading 0/1 presence flag. Nested blocks are written by recursing into writeToParcel
 * and read by recursing into createFromParcel, so the whole tree travels in one Parcel.
 */
package com.telranor.tickets.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TicketBottomBarDataBlock(
    @SerializedName(value = "block_id")
    var blockId: String? = null,
    @SerializedName(value = "block_label")
    var blockLabel: String? = null,
    @SerializedName(value = "block_label_id")
    var blockLabelId: String? = null,
    @SerializedName(value = "block_action")
    var blockAction: String? = null,
    @SerializedName(value = "block_action_label")
    var blockActionLabel: String? = null,
    @SerializedName(value = "block_action_label_id")
    var blockActionLabelId: String? = null,
    @SerializedName(value = "block_disable_and_visible")
    var blockDisableAndVisible: Boolean? = null,
    @SerializedName(value = "block_type")
    var blockType: String? = null,
    @SerializedName(value = "block_data")
    var blockData: List<TicketBottomBarDataBlock>? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(blockId)
        parcel.writeString(blockLabel)
        parcel.writeString(blockLabelId)
        parcel.writeString(blockAction)
        parcel.writeString(blockActionLabel)
        parcel.writeString(blockActionLabelId)
        // Flag 0 marks null. Flag 1 is followed by 1 for true or 0 for false, so false writes 1
        // then 0.
        if (blockDisableAndVisible == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (blockDisableAndVisible!!) 1 else 0)
        }
        parcel.writeString(blockType)
        if (blockData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count tells the reader how many nested blocks follow. An empty list writes 1
            // then 0 and reads back as an empty list, not null.
            parcel.writeInt(blockData!!.size)
            for (data in blockData!!) {
                data.writeToParcel(parcel,flags)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TicketBottomBarDataBlock> {
        override fun createFromParcel(parcel: Parcel): TicketBottomBarDataBlock {
            val id = parcel.readString()
            val label = parcel.readString()
            val labelId = parcel.readString()
            val action = parcel.readString()
            val actionLabel =  parcel.readString()
            val actionLabelId  = parcel.readString()
            // The presence flag is read first, and the value int only when the flag is nonzero,
            // matching the writes above.
            val disableAndVisible = if(parcel.readInt() == 0) null else parcel.readInt() != 0
            val type = parcel.readString()
            var data : List<TicketBottomBarDataBlock>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                data = MutableList<TicketBottomBarDataBlock>(size) {
                    TicketBottomBarDataBlock.createFromParcel(parcel)
                }
            }

            return TicketBottomBarDataBlock(id, label, labelId, action, actionLabel, actionLabelId, disableAndVisible, type, data)
        }

        override fun newArray(size: Int): Array<TicketBottomBarDataBlock?> {
            return arrayOfNulls(size)
        }
    }
}
