/*
 * Holds one optional subscriber-group switch read by Gson and parcels it as ints, because a
 * nullable Boolean has three states.
 */
package com.telranor.tickets.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TicketingProfileOptions(
		@SerializedName("enable_subscriber_group")
		var enableSubscriberGroup: Boolean? = null
) : Parcelable {
	private constructor(source: Parcel) : this(
			if (source.readInt() == 0) null else source.readInt() != 0
	)

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// Null is written as 0, true as 1 then 1, and false as 1 then 0. The constructor reads the
		// second int only when the first one is non-zero.
		if (enableSubscriberGroup == null) dest.writeInt(0)
		else {
			dest.writeInt(1)
			dest.writeInt(if (enableSubscriberGroup == true) 1 else 0)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<TicketingProfileOptions> = object : Parcelable.Creator<TicketingProfileOptions> {
			override fun createFromParcel(source: Parcel): TicketingProfileOptions = TicketingProfileOptions(source)
			override fun newArray(size: Int): Array<TicketingProfileOptions?> = arrayOfNulls(size)
		}
	}
}
