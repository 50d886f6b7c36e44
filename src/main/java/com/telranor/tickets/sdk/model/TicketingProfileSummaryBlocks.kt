/*
 * Describes one summary block as seven optional strings, which Gson fills from snake_case JSON
 * keys. The strings are parcelled with no presence flags, because Parcel.writeString and
 * readString already carry null. TicketingProfile stores these blocks in a list and writes each
 * one through writeToParcel here.
 */
package com.telranor.tickets.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TicketingProfileSummaryBlocks(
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
		var blockAction: String? = null
) : Parcelable {
	private constructor(source: Parcel) : this(
			source.readString(),
			source.readString(),
			source.readString(),
			source.readString(),
			source.readString(),
			source.readString(),
			source.readString()
	)

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// The write order must match the seven readString calls in the private constructor. If two
		// of these lines are swapped, those two fields swap values after unparcelling without any
		// error.
		dest.writeString(blockId)
		dest.writeString(blockLabel)
		dest.writeString(blockLabelId)
		dest.writeString(blockIconId)
		dest.writeString(blockType)
		dest.writeString(blockText)
		dest.writeString(blockAction)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<TicketingProfileSummaryBlocks> = object : Parcelable.Creator<TicketingProfileSummaryBlocks> {
			override fun createFromParcel(source: Parcel): TicketingProfileSummaryBlocks = TicketingProfileSummaryBlocks(source)
			override fun newArray(size: Int): Array<TicketingProfileSummaryBlocks?> = arrayOfNulls(size)
		}
	}
}
