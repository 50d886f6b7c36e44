/*
 * Holds the ordered list of onboarding screens, mapped under the "screens" key for both Gson and
 * Firestore, and passes it between Android components as a Parcelable. The parcel constructor
 * reads through readScreens, which hands each element to OnboardingScreen's creator. A null list
 * comes back as null and an empty list as an empty list.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class Onboarding(
    @SerializedName("screens")
    @get:PropertyName("screens")
    @set:PropertyName("screens")
    var screens: List<OnboardingScreen>? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        readScreens(parcel)
    ) {
    }

    // The list is written as a presence flag, then its size and each screen.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The local copy lets the compiler smart-cast the mutable property to non-null.
        val screens = screens
        if (screens == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(screens.size)
        for (screen in screens) {
            screen.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Onboarding> {
        override fun createFromParcel(parcel: Parcel): Onboarding {
            return Onboarding(parcel)
        }

        override fun newArray(size: Int): Array<Onboarding?> {
            return arrayOfNulls(size)
        }

        /**
         * Mirrors writeToParcel: a 1 flag followed by size 2 makes this read exactly two screens,
         * in the order they were written.
         */
        private fun readScreens(parcel: Parcel): List<OnboardingScreen>? {
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            val list = ArrayList<OnboardingScreen>(size)
            for (i in 0 until size) {
                list.add(OnboardingScreen.CREATOR.createFromParcel(parcel))
            }
            return list
        }
    }
}
