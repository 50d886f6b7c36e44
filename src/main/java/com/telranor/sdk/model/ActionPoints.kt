/*
 * Wraps a nullable list of action items under the key "actions" for both Gson and Firestore, and
 * makes it Parcelable so it can pass between Android components.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class ActionPoints(

	@SerializedName("actions")
	@get:PropertyName("actions")
	@set:PropertyName("actions")
	var actions: List<ActionPointsActionsItem>? = null
) : Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		// A null list writes only 0. A list of two items writes 1, then 2, then both item records,
		// which CREATOR reads back by that count.
		if (actions == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(actions!!.size)
			actions!!.forEach {
				it.writeToParcel(this, flags)
			}
		}
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<ActionPoints> {
			override fun createFromParcel(parcel: Parcel): ActionPoints {
				return ActionPoints(
					if (parcel.readInt() == 0) {
						null
					} else {
						val size = parcel.readInt()
						List(size) {
							ActionPointsActionsItem.CREATOR.createFromParcel(parcel)
						}
					}
				)
			}

			override fun newArray(size: Int): Array<ActionPoints?> {
				return arrayOfNulls(size)
			}
		}
	}
}
