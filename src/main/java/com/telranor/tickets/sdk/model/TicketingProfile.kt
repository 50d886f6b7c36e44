/*
 * Carries a profile as two lists of display blocks and an options object, which Gson fills from
 * JSON and which is passed between components in an Android Parcel. writeToParcel and the private
 * Parcel constructor must handle the fields in the same declaration order. Each nested item is
 * written by its own writeToParcel and read back by its type's CREATOR, so any change to an
 * element type's layout also changes this one. If the write and read orders differ, every field
 * after the mismatch is read from the wrong bytes.
 */
package com.telranor.tickets.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TicketingProfile(
		@SerializedName("profile_summary_blocks")
		var profileSummaryBlocks: MutableList<TicketingProfileSummaryBlocks>? = null,
		@SerializedName("profile_view_blocks")
		var profileViewBlocks: MutableList<TicketingProfileViewBlocks>? = null,
		@SerializedName("profile_options")
		var profileOptions: TicketingProfileOptions? = null
) : Parcelable {
	// Each nullable field is preceded by a presence flag; lists are written as size followed by their items
	private constructor(source: Parcel) : this(
			if (source.readInt() == 0) null else source.readInt().let { size -> ArrayList<TicketingProfileSummaryBlocks>(size).apply { repeat(size) { add(TicketingProfileSummaryBlocks.CREATOR.createFromParcel(source)) } } },
			if (source.readInt() == 0) null else source.readInt().let { size -> ArrayList<TicketingProfileViewBlocks>(size).apply { repeat(size) { add(TicketingProfileViewBlocks.CREATOR.createFromParcel(source)) } } },
			if (source.readInt() == 0) null else TicketingProfileOptions.CREATOR.createFromParcel(source)
	)

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// The property is copied to a local because a mutable var property cannot be smart-cast
		// after the null check.
		val summaryBlocks = profileSummaryBlocks
		if (summaryBlocks == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(summaryBlocks.size)
			// Example: two blocks write 1 and 2, then each block's seven strings. An empty list
			// writes 1 and 0, and it reads back as an empty list rather than null.
			summaryBlocks.forEach { it.writeToParcel(dest, flags) }
		}
		val viewBlocks = profileViewBlocks
		if (viewBlocks == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(viewBlocks.size)
			viewBlocks.forEach { it.writeToParcel(dest, flags) }
		}
		val options = profileOptions
		if (options == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			options.writeToParcel(dest, flags)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<TicketingProfile> = object : Parcelable.Creator<TicketingProfile> {
			override fun createFromParcel(source: Parcel): TicketingProfile = TicketingProfile(source)
			override fun newArray(size: Int): Array<TicketingProfile?> = arrayOfNulls(size)
		}
	}
}
