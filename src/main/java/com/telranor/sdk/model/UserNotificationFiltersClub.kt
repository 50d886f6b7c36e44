/*
 * Stores club notification switches as nullable Booleans, so an unset preference stays distinct
 * from false. Firestore and Gson map the switches to snake_case keys. Parcelling writes a presence
 * int for each switch, followed by a 0 or 1 value when the switch is set.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class UserNotificationFiltersClub(
	// My club new publication
	@get:PropertyName("news")
	@set:PropertyName("news")
	@SerializedName("news")
	var news: Boolean? = null,
	// Voucher or new offer discount
	@get:PropertyName("offers_discount")
	@set:PropertyName("offers_discount")
	@SerializedName("offers_discount")
	var offersDiscount: Boolean? = null,
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// A null news writes the single int 0, while news = false writes 1 then 0, so a parcel of
		// this object holds between two and four ints.
		if (news == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(if (news!!) 1 else 0)
		}
		
		if (offersDiscount == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(if (offersDiscount!!) 1 else 0)
		}
	}
	
	companion object CREATOR : Parcelable.Creator<UserNotificationFiltersClub> {
		override fun createFromParcel(parcel: Parcel): UserNotificationFiltersClub {
			// A zero presence int yields null without reading a second int.
			return UserNotificationFiltersClub(
				news = if (parcel.readInt() == 0) null
				else parcel.readInt() != 0,
				offersDiscount = if (parcel.readInt() == 0) null
				else parcel.readInt() != 0,
			)
		}

		override fun newArray(size: Int): Array<UserNotificationFiltersClub?> {
			return arrayOfNulls(size)
		}
	}
}
