/*
 * Describes one custom link with its position, label, address, storage location and a list of
 * segment names, mapped to snake_case keys for Firestore and Gson and made Parcelable. Writing and
 * reading must follow the same field order, and the nullable Int index travels behind a presence
 * marker because a Parcel has no null Int.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class CustomLinks(
	@SerializedName("index")
	@get:PropertyName(value = "index")
	@set:PropertyName(value = "index")
	var index: Int? = null,
	@SerializedName("name")
	@get:PropertyName(value = "name")
	@set:PropertyName(value = "name")
	var name: String? = null,
	@SerializedName("url")
	@get:PropertyName(value = "url")
	@set:PropertyName(value = "url")
	var url: String? = null,
	@SerializedName("bucket")
	@get:PropertyName(value = "bucket")
	@set:PropertyName(value = "bucket")
	var bucket: String? = null,
	@SerializedName("key")
	@get:PropertyName(value = "key")
	@set:PropertyName(value = "key")
	var key: String? = null,
	@SerializedName("org_id")
	@get:PropertyName(value = "org_id")
	@set:PropertyName(value = "org_id")
	var orgId: String? = null,
	@SerializedName("segments_visibility")
	@get:PropertyName(value = "segments_visibility")
	@set:PropertyName(value = "segments_visibility")
	var segmentsVisibility: List<String>? = null
) : Parcelable {
	/**
	 * The first readInt is the marker, and a second readInt is taken as the index only when the
	 * marker is not 0: index 3 is written as 1, 3, while a null index is written as a lone 0.
	 */
	constructor(parcel: Parcel) : this(
			if (parcel.readInt() == 0) null else parcel.readInt(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.createStringArrayList())

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// A leading 0/1 marks whether the index is present
		val currentIndex = index
		if (currentIndex == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(currentIndex)
		}
		parcel.writeString(name)
		parcel.writeString(url)
		parcel.writeString(bucket)
		parcel.writeString(key)
		parcel.writeString(orgId)
		// Paired with createStringArrayList in the constructor, which rebuilds the list as an
		// ArrayList and returns null for a null list.
		parcel.writeStringList(segmentsVisibility)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<CustomLinks> {
		override fun createFromParcel(parcel: Parcel): CustomLinks {
			return CustomLinks(parcel)
		}

		override fun newArray(size: Int): Array<CustomLinks?> {
			return arrayOfNulls(size)
		}
	}
}
