/*
 * Carries a login-wall check result (a validity flag, a reason and invalid subscriptions) whose
 * snake_case names map to Firestore fields and JSON keys, and moves it between Android components
 * as a Parcelable. writeToParcel and Creator.createFromParcel must stay in step: each nullable
 * boolean or list is written after a presence int, and the list also after its size.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class LoginWallStatus(
    @get:PropertyName("is_valid")
    @set:PropertyName("is_valid")
    @field:SerializedName("is_valid")
    var isValid:Boolean? = false,

    @get:PropertyName("reason")
    @set:PropertyName("reason")
    @field:SerializedName("reason")
    var reason:String? = null,

    @get:PropertyName("invalid_subscriptions")
    @set:PropertyName("invalid_subscriptions")
    @field:SerializedName("invalid_subscriptions")
    var invalidSubscriptions:List<InvalidSubscription>? = null,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write is_valid
        if (isValid == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A false value writes 1 then 0, while null writes only 0, so the reader takes a
            // second int only after a nonzero flag.
            dest.writeInt(if (isValid!!) 1 else 0)
        }

        dest.writeString(reason)

        // Write invalid_subscriptions list
        if (invalidSubscriptions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(invalidSubscriptions!!.size)
            invalidSubscriptions?.forEach {
                // Each subscription writes itself inline, so its own reader must consume exactly
                // what it wrote, or later items misalign.
                it.writeToParcel(dest, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<LoginWallStatus> {
        override fun createFromParcel(parcel: Parcel): LoginWallStatus {
            // Read is_valid
            val isValidFlag = parcel.readInt()
            val isValidVal = if (isValidFlag == 0) null else parcel.readInt() != 0

            val reason = parcel.readString()

            // Read invalid_subscriptions
            val listFlag = parcel.readInt()
            val subsList = if (listFlag == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<InvalidSubscription>(size)
                repeat(size) {
                    list.add(InvalidSubscription.CREATOR.createFromParcel(parcel))
                }
                list
            }

            return LoginWallStatus(
                isValidVal, reason, subsList
            )
        }

        override fun newArray(size: Int): Array<LoginWallStatus?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginWallStatus> = Creator()
    }

}
