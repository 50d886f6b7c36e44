/*
 * Groups the details, thumbnail and translated thumbnails of a custom links event, mapped from
 * Firestore and Gson and passed between Android components as a Parcelable. Each nested value
 * writes itself through its own writeToParcel and is rebuilt through its type's CREATOR, so this
 * class only adds presence markers and a list size around them. The constructor must read markers
 * and payloads in exactly the order writeToParcel emits them.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

@IgnoreExtraProperties
data class CustomLinksEvent(
	@field:SerializedName("details") @set:PropertyName(value = "details") @get:PropertyName(value = "details") var details: CustomLinksEventDetails? = null,
	@field:SerializedName("thumbnail") @set:PropertyName(value = "thumbnail") @get:PropertyName(value = "thumbnail") var thumbnail: CustomLinksEventThumbnail? = null,
	@field:SerializedName("thumbnail_translations") @set:PropertyName(value = "thumbnail_translations") @get:PropertyName(value = "thumbnail_translations") var thumbnailTranslations: List<ImageTranslation>? = null
		) : Parcelable {
	/**
	 * A list is read as a marker, then a count, then that many entries, so two translations arrive
	 * as 1, 2, entry, entry.
	 */
	constructor(parcel: Parcel) : this(
			if (parcel.readInt() == 0) null else CustomLinksEventDetails.CREATOR.createFromParcel(parcel),
			if (parcel.readInt() == 0) null else CustomLinksEventThumbnail.CREATOR.createFromParcel(parcel),
			if (parcel.readInt() == 0) null else List(parcel.readInt()) { ImageTranslation.CREATOR.createFromParcel(parcel) })

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Each value is preceded by a 0/1 marker telling whether it is present
		val currentDetails = details
		if (currentDetails == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			currentDetails.writeToParcel(parcel, flags)
		}
		val currentThumbnail = thumbnail
		if (currentThumbnail == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			currentThumbnail.writeToParcel(parcel, flags)
		}
		val currentTranslations = thumbnailTranslations
		if (currentTranslations == null) {
			parcel.writeInt(0)
			// Returning early is correct only while the translations are the last field written;
			// any field added after them would be skipped whenever the list is null.
			return
		}
		parcel.writeInt(1)
		parcel.writeInt(currentTranslations.size)
		for (translation in currentTranslations) {
			translation.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<CustomLinksEvent> {
		override fun createFromParcel(parcel: Parcel): CustomLinksEvent {
			return CustomLinksEvent(parcel)
		}

		override fun newArray(size: Int): Array<CustomLinksEvent?> {
			return arrayOfNulls(size)
		}
	}

}
