/*
 * Wraps the profiles that Gson reads from the JSON key Items, and parcels them as a flag, a count,
 * then each profile in its own parcel form.
 */
package com.telranor.tickets.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TicketingProfileList(
		@SerializedName("Items")
		var items: MutableList<TicketingProfile>? = null
) : Parcelable {
	private constructor(source: Parcel) : this(
			if (source.readInt() == 0) null else source.readInt().let { size -> ArrayList<TicketingProfile>(size).apply { repeat(size) { add(TicketingProfile.CREATOR.createFromParcel(source)) } } }
	)

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		val profiles = items
		// A null list writes only 0, and the constructor then returns null without reading a size.
		// A non-null list, even an empty one, writes 1 followed by its size.
		if (profiles == null) dest.writeInt(0) else {
			dest.writeInt(1)
			dest.writeInt(profiles.size)
			profiles.forEach { it.writeToParcel(dest, flags) }
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<TicketingProfileList> = object : Parcelable.Creator<TicketingProfileList> {
			override fun createFromParcel(source: Parcel): TicketingProfileList = TicketingProfileList(source)
			override fun newArray(size: Int): Array<TicketingProfileList?> = arrayOfNulls(size)
		}
	}
}
