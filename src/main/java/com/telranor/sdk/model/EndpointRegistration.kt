/*
 * Holds an endpoint registration: endpoint_arn, notification filters, org id, segments and token,
 * each stored under its snake_case key for Firestore and Gson. writeToParcel and
 * Creator.createFromParcel must stay in lockstep. Both handle the fields in the same order, and
 * the nested filters object is preceded by a 0/1 presence flag.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class EndpointRegistration(

	@get:PropertyName("endpoint_arn")
	@set:PropertyName("endpoint_arn")
	@field:SerializedName("endpoint_arn")
	var endpointArn: String? = null,

	@get:PropertyName("filters")
	@set:PropertyName("filters")
	@field:SerializedName("filters")
	var filters: UserNotificationFilters? = null,

	@get:PropertyName("org_id")
	@set:PropertyName("org_id")
	@field:SerializedName("org_id")
	var orgId: String? = null,

	@get:PropertyName("segments")
	@set:PropertyName("segments")
	@field:SerializedName("segments")
	var segments: List<String>? = null,

	@get:PropertyName("token")
	@set:PropertyName("token")
	@field:SerializedName("token")
	var token: String? = null
) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(endpointArn)
		// Write filters, handle nullable object
		if (filters == null) {
			// The flag tells the reader whether a filters payload follows, since a null object
			// otherwise writes nothing.
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// Delegates to UserNotificationFilters, so its CREATOR must read back exactly what
			// this writes.
			filters?.writeToParcel(parcel, flags)
		}
		parcel.writeString(orgId)
		parcel.writeStringList(segments)
		parcel.writeString(token)
	}

	override fun describeContents() = 0

	class Creator : Parcelable.Creator<EndpointRegistration> {
		/**
		 * Reads in write order. For example, a flag of 0 gives null filters, and the next string
		 * becomes orgId.
		 */
		override fun createFromParcel(parcel: Parcel) = EndpointRegistration(
			parcel.readString(),
			if (parcel.readInt() == 0) null else UserNotificationFilters.CREATOR.createFromParcel(parcel),
			parcel.readString(),
			parcel.createStringArrayList(),
			parcel.readString()
		)
		override fun newArray(size: Int) = arrayOfNulls<EndpointRegistration>(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<EndpointRegistration> = Creator()
	}

}
