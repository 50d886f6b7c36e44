/*
 * Carries a single endpoint_arn string, stored under that key by Firestore and Gson, and sends it
 * through Android parcels as one nullable string.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class EndpointRegistrationOutput(

	@get:PropertyName("endpoint_arn")
	@set:PropertyName("endpoint_arn")
	@field:SerializedName("endpoint_arn")
	var endpointArn: String? = null
) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(endpointArn)
	}

	/**
	 * Returns 0 because no file descriptors are written.
	 */
	override fun describeContents() = 0

	class Creator : Parcelable.Creator<EndpointRegistrationOutput> {
		/**
		 * Reads back the one string that writeToParcel wrote, so a null endpointArn stays null.
		 */
		override fun createFromParcel(parcel: Parcel) = EndpointRegistrationOutput(parcel.readString())
		override fun newArray(size: Int) = arrayOfNulls<EndpointRegistrationOutput>(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<EndpointRegistrationOutput> = Creator()
	}

}
