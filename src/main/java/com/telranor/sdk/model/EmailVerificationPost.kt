/*
 * Carries one nullable organization id under the "org_id" key for both Firestore (via the getter
 * and setter) and Gson (via the backing field), and passes it between Android components as a
 * single parcel string.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class EmailVerificationPost(

	@get:PropertyName("org_id")
	@set:PropertyName("org_id")
	@field:SerializedName("org_id")
	var orgId: String? = null
): Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(orgId)
	}

	override fun describeContents() = 0

	class Creator : Parcelable.Creator<EmailVerificationPost> {
		override fun createFromParcel(parcel: Parcel) = EmailVerificationPost(parcel.readString())
		override fun newArray(size: Int) = arrayOfNulls<EmailVerificationPost>(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<EmailVerificationPost> = Creator()
	}

}
