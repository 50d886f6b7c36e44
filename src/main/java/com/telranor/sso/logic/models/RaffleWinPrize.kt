/*
 * Holds one raffle prize as three nullable strings that Gson fills from JSON keys with the same
 * names, and that Android can pass through a Parcel. writeToParcel and createFromParcel must agree
 * on the field order: prizeId, prizeName, then redeemId.
 */
package com.telranor.sso.logic.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RaffleWinPrize (
    @SerializedName("prizeId")
    var prizeId: String? = null,
    @SerializedName("prizeName")
    var prizeName: String? = null,
    @SerializedName("redeemId")
    var redeemId: String? = null
) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(prizeId)
            parcel.writeString(prizeName)
            parcel.writeString(redeemId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<RaffleWinPrize> {
            override fun createFromParcel(parcel: Parcel): RaffleWinPrize {
                // The arguments are read in the order the writer wrote them, and a null string
                // that was written comes back as null.
                return RaffleWinPrize(parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<RaffleWinPrize?> {
                return arrayOfNulls(size)
            }
        }
}
