/*
 * Holds event notification switches for start, score update, end, default MVP and info as nullable
 * Booleans, mapped to snake_case Firestore and JSON keys. Parcelling writes each switch as a
 * presence int followed, only when set, by a 0 or 1 value. createFromParcel reads them back in the
 * same declared order, so the two methods must change together.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class UserNotificationFiltersEvent(
	@get:PropertyName("start")
	@set:PropertyName("start")
	@SerializedName("start")
	var start: Boolean? = null,
	// One of the two team get a point
	@get:PropertyName("score_update")
	@set:PropertyName("score_update")
	@SerializedName("score_update")
	var scoreUpdate: Boolean? = null,
	// Final score of an event
	@get:PropertyName("end")
	@set:PropertyName("end")
	@SerializedName("end")
	var end: Boolean? = null,
	@get:PropertyName("default_mvp")
	@set:PropertyName("default_mvp")
	@SerializedName("default_mvp")
	var defaultMvp: Boolean? = null,
	@get:PropertyName("info")
	@set:PropertyName("info")
	@SerializedName("info")
	var info: Boolean? = null,
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * With start = true, scoreUpdate = null and the other three false, the parcel holds 1,1 then 0
	 * then 1,0 three times: nine ints in all.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		if (start == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(if (start!!) 1 else 0)
		}
		
		if (scoreUpdate == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(if (scoreUpdate!!) 1 else 0)
		}
		
		if (end == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(if (end!!) 1 else 0)
		}
		
		if (defaultMvp == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(if (defaultMvp!!) 1 else 0)
		}
		
		if (info == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(if (info!!) 1 else 0)
		}
	}
	
	companion object CREATOR : Parcelable.Creator<UserNotificationFiltersEvent> {
		override fun createFromParcel(parcel: Parcel): UserNotificationFiltersEvent {
			// Named arguments are still evaluated in the order written here, so the reads run
			// start, scoreUpdate, end, defaultMvp, info, which is the same sequence writeToParcel
			// uses.
			return UserNotificationFiltersEvent(
				start = if (parcel.readInt() == 0) null
				else parcel.readInt() != 0,
				scoreUpdate = if (parcel.readInt() == 0) null
				else parcel.readInt() != 0,
				end = if (parcel.readInt() == 0) null
				else parcel.readInt() != 0,
				defaultMvp = if (parcel.readInt() == 0) null
				else parcel.readInt() != 0,
				info = if (parcel.readInt() == 0) null
				else parcel.readInt() != 0,
			)
		}

		override fun newArray(size: Int): Array<UserNotificationFiltersEvent?> {
			return arrayOfNulls(size)
		}
	}
}
