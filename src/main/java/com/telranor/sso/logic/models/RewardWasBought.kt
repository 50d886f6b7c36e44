/*
 * Wraps an optional Redeem so it can pass through a Parcel. writeParcelable records a null as well
 * as a value, so the wrapper round-trips either case.
 */
package com.telranor.sso.logic.models

import android.os.Parcel
import android.os.Parcelable
import com.telranor.sdk.model.Redeem

data class RewardWasBought(
    var response: Redeem?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(response, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RewardWasBought> {
        override fun createFromParcel(parcel: Parcel): RewardWasBought {
            // Unlike the reader in RewardWasActivated, this one has no non-null assertion, so a
            // null that was written comes back as null.
            return RewardWasBought(
                parcel.readParcelable(RewardWasBought::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<RewardWasBought?> {
            return arrayOfNulls(size)
        }
    }
}
