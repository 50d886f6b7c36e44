/*
 * Holds one new PIN string, which Gson fills from the JSON key new_pin, and moves it through an
 * Android Parcel and back.
 */
package com.telranor.tickets.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TicketingNewPin(
		@SerializedName("new_pin")
		var newPin: String? = null) : Parcelable {
	private constructor(source: Parcel) : this(
			source.readString()
	)

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// Only this one string is written, so the private constructor reads exactly one string
		// back, and a null PIN comes back as null.
		dest.writeString(newPin)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<TicketingNewPin> = object : Parcelable.Creator<TicketingNewPin> {
			override fun createFromParcel(source: Parcel): TicketingNewPin = TicketingNewPin(source)
			override fun newArray(size: Int): Array<TicketingNewPin?> = arrayOfNulls(size)
		}
	}
}
