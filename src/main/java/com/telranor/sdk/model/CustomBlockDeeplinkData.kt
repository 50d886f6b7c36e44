/*
 * Holds optional string attributes for a custom block deeplink and maps them from Firestore
 * documents, Gson JSON and Android parcels under the same lower-case keys. The annotations pin
 * each property to its key, so renaming a Kotlin property does not change its stored name. The
 * Parcel constructor and writeToParcel must handle the eight strings in the same order.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Firestore skips document fields that have no matching property instead of warning about them.
 */
@IgnoreExtraProperties
data class CustomBlockDeeplinkData(
	@field:SerializedName("type") @set:PropertyName(value = "type") @get:PropertyName(value = "type") var type: String? = null,
	@field:SerializedName("id") @set:PropertyName(value = "id") @get:PropertyName(value = "id") var id: String? = null,
	@field:SerializedName("section") @set:PropertyName(value = "section") @get:PropertyName(value = "section") var section: String? = null,
	@field:SerializedName("category") @set:PropertyName(value = "category") @get:PropertyName(value = "category") var category: String? = null,
	@field:SerializedName("status") @set:PropertyName(value = "status") @get:PropertyName(value = "status") var status: String? = null,
	@field:SerializedName("group") @set:PropertyName(value = "group") @get:PropertyName(value = "group") var group: String? = null,
	@field:SerializedName("tab") @set:PropertyName(value = "tab") @get:PropertyName(value = "tab") var tab: String? = null,
	@field:SerializedName("provider") @set:PropertyName(value = "provider") @get:PropertyName(value = "provider") var provider: String? = null
		) : Parcelable {
	/**
	 * Reads the strings in the order writeToParcel writes them; a null string written there comes
	 * back as null, so no presence marker is needed.
	 */
	constructor(parcel: Parcel) : this(
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString())

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(type)
		parcel.writeString(id)
		parcel.writeString(section)
		parcel.writeString(category)
		parcel.writeString(status)
		parcel.writeString(group)
		parcel.writeString(tab)
		parcel.writeString(provider)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Named CREATOR so the Android framework can find it when rebuilding instances from a parcel.
	 */
	companion object CREATOR : Parcelable.Creator<CustomBlockDeeplinkData> {
		override fun createFromParcel(parcel: Parcel): CustomBlockDeeplinkData {
			return CustomBlockDeeplinkData(parcel)
		}

		override fun newArray(size: Int): Array<CustomBlockDeeplinkData?> {
			return arrayOfNulls(size)
		}
	}
}
