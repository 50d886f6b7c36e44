/*
 * Holds a user's notification preferences as three optional groups (club, event and game) that map
 * to Firestore and JSON under snake_case keys and can travel between Android components as a
 * Parcel. writeToParcel writes each group behind an int presence flag, and CREATOR reads the same
 * flags in the same order, handing each present group to that group's own creator.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class UserNotificationFilters(
	@get:PropertyName("club")
	@set:PropertyName("club")
	@SerializedName("club")
	var club: UserNotificationFiltersClub? = null,
	@get:PropertyName("event")
	@set:PropertyName("event")
	@SerializedName("event")
	var event: UserNotificationFiltersEvent? = null,
	@get:PropertyName("game")
	@set:PropertyName("game")
	@SerializedName("game")
	var game: UserNotificationFiltersGame? = null,
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// Each group is prefixed with 0 for null or 1 for present, so reordering these blocks
		// without changing createFromParcel to match would misread every later group.
		if (club == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			club!!.writeToParcel(dest, flags)
		}
		
		if (event == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			event!!.writeToParcel(dest, flags)
		}
		
		if (game == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			game!!.writeToParcel(dest, flags)
		}
	}
	
	companion object CREATOR : Parcelable.Creator<UserNotificationFilters> {
		override fun createFromParcel(parcel: Parcel): UserNotificationFilters {
			// Arguments are evaluated left to right, so the club, event and game reads follow the
			// order that writeToParcel wrote them.
			return UserNotificationFilters(
				if (parcel.readInt() == 0) null
				else UserNotificationFiltersClub.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null
				else UserNotificationFiltersEvent.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null
				else UserNotificationFiltersGame.CREATOR.createFromParcel(parcel),
			)
		}

		override fun newArray(size: Int): Array<UserNotificationFilters?> {
			return arrayOfNulls(size)
		}
	}
}
