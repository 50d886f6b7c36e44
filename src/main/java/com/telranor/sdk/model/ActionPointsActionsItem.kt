/*
 * Describes one action: its name, icon, description, enabled flag, points and limit, each mapped
 * to the same JSON and Firestore key. It also flattens the action into a Parcel, and writeToParcel
 * and CREATOR must keep the same field order because a Parcel carries no field names.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class ActionPointsActionsItem(

	@SerializedName("name")
	@get:PropertyName("name")
	@set:PropertyName("name")
	var name: String? = null,

	@SerializedName("icon")
	@get:PropertyName("icon")
	@set:PropertyName("icon")
	var icon: String? = null,

	@SerializedName("description")
	@get:PropertyName("description")
	@set:PropertyName("description")
	var description: String? = null,

	@SerializedName("enabled")
	@get:PropertyName("enabled")
	@set:PropertyName("enabled")
	var enabled: Boolean? = null,

	@SerializedName("points")
	@get:PropertyName("points")
	@set:PropertyName("points")
	var points: Int? = null,

	@SerializedName("limit")
	@get:PropertyName("limit")
	@set:PropertyName("limit")
	var limit: Int? = 0
) : Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeString(name)
		writeString(icon)
		writeString(description)
		// Each nullable number or Boolean is written as a presence flag followed by its value. A
		// Boolean becomes 1 or 0, so enabled = false writes 1, 0 and null writes a lone 0.
		if (enabled == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(if (enabled!!) 1 else 0)
		}
		if (points == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(points!!)
		}
		if (limit == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(limit!!)
		}
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<ActionPointsActionsItem> {
			override fun createFromParcel(parcel: Parcel): ActionPointsActionsItem {
				return ActionPointsActionsItem(
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					if (parcel.readInt() == 0) null else parcel.readInt() != 0,
					if (parcel.readInt() == 0) null else parcel.readInt(),
					if (parcel.readInt() == 0) null else parcel.readInt()
				)
			}

			override fun newArray(size: Int): Array<ActionPointsActionsItem?> {
				return arrayOfNulls(size)
			}
		}
	}
}
