/*
 * Pairs two optional SDK models, an invitation and a goals list, so they can travel together
 * through a Parcel. Each model is written as a nested Parcelable and read back in the same order.
 */
package com.telranor.sso.logic.models

import android.os.Parcel
import android.os.Parcelable
import com.telranor.sdk.model.BusinessGoalsList
import com.telranor.sdk.model.UserBusinessInvitedData

data class BusinessConnectData(
    var userBusinessInvitedData: UserBusinessInvitedData?,
    var businessGoalsList: BusinessGoalsList?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // writeParcelable stores the object's class name before its data so the reader can
            // rebuild the right type, and a null value is written as a null marker.
            writeParcelable(userBusinessInvitedData, flags)
            writeParcelable(businessGoalsList, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<BusinessConnectData> {
        override fun createFromParcel(parcel: Parcel): BusinessConnectData {
            return with(parcel) {
                BusinessConnectData(
                    readParcelable(BusinessConnectData::class.java.classLoader),
                    readParcelable(BusinessConnectData::class.java.classLoader)
                )
            }
        }

        override fun newArray(size: Int): Array<BusinessConnectData?> {
            return arrayOfNulls(size)
        }
    }
}
