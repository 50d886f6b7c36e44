/*
 * Stores game notification switches for new games, new raffles and reminders as nullable Booleans,
 * keyed as snake_case for Firestore and Gson. Each switch parcels as a presence int and then, if
 * set, 0 or 1. createFromParcel reads these pairs back in the same sequence.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class UserNotificationFiltersGame(
	@get:PropertyName("new_game")
	@set:PropertyName("new_game")
	@SerializedName("new_game")
	var newGame: Boolean? = null,
	// New raffle
	@get:PropertyName("new_raffle")
	@set:PropertyName("new_raffle")
	@SerializedName("new_raffle")
	var newRaffle: Boolean? = null,
	@get:PropertyName("reminder")
	@set:PropertyName("reminder")
	@SerializedName("reminder")
	var reminder: Boolean? = null,
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		if (newGame == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(if (newGame!!) 1 else 0)
		}
		
		if (newRaffle == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(if (newRaffle!!) 1 else 0)
		}
		
		if (reminder == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(if (reminder!!) 1 else 0)
		}
	}
	
	companion object CREATOR : Parcelable.Creator<UserNotificationFiltersGame> {
		override fun createFromParcel(parcel: Parcel): UserNotificationFiltersGame {
			// Any nonzero value int reads back as true. A zero presence int yields null and
			// consumes no value int, so the next read starts at the following switch.
			return UserNotificationFiltersGame(
				newGame = if (parcel.readInt() == 0) null
				else parcel.readInt() != 0,
				newRaffle = if (parcel.readInt() == 0) null
				else parcel.readInt() != 0,
				reminder = if (parcel.readInt() == 0) null
				else parcel.readInt() != 0,
			)
		}

		override fun newArray(size: Int): Array<UserNotificationFiltersGame?> {
			return arrayOfNulls(size)
		}
	}
}
