/*
 * Pairs onboarding content with special segments as a Parcelable, writing both nullable fields in
 * sequence and reading them back in that order.
 */
package com.telranor.sso.logic.models

import android.os.Parcel
import android.os.Parcelable
import com.telranor.sdk.model.Onboarding
import com.telranor.sdk.model.SpecialSegments

data class IntroData(
    var onboarding: Onboarding? = null,
    var segments: SpecialSegments? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(onboarding, flags)
        parcel.writeParcelable(segments, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<IntroData> {
        override fun createFromParcel(parcel: Parcel): IntroData {
            // Reads run in argument order, onboarding first and then segments, matching
            // writeToParcel; swapping them would mismatch the types.
            return IntroData(
                parcel.readParcelable(IntroData::class.java.classLoader),
                parcel.readParcelable(IntroData::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<IntroData?> {
            return arrayOfNulls(size)
        }
    }
}
