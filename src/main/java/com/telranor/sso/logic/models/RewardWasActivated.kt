/*
 * Wraps a non-null Redeem so it can travel through a Parcel, and relies on the Redeem's own
 * Parcelable writing.
 */
package com.telranor.sso.logic.models

import android.os.Parcel
import android.os.Parcelable
import com.telranor.sdk.model.Redeem

data class RewardWasActivated(
    var response: Redeem
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(response, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RewardWasActivated> {
        override fun createFromParcel(parcel: Parcel): RewardWasActivated {
            // The read uses this class's class loader and asserts non-null, so a parcel holding a
            // null Redeem throws NullPointerException here.
            return RewardWasActivated(
                parcel.readParcelable(RewardWasActivated::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<RewardWasActivated?> {
            return arrayOfNulls(size)
        }
    }
}
