/*
 * Error carries an optional message and optional ErrorData, mapped for Firestore and Gson under
 * the keys errorMessage and errorData. When parceled, the message is written first, followed by a
 * presence flag and the nested data inline, and Creator reads them back in that same order.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class Error(
    @get:PropertyName("errorMessage")
    @set:PropertyName("errorMessage")
    @SerializedName("errorMessage")
    var errorMessage: String? = null,
    @get:PropertyName("errorData")
    @set:PropertyName("errorData")
    @SerializedName("errorData")
    var errorData: ErrorData? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(errorMessage)
        // Presence flag followed by the nested data.
        val errorData = this.errorData
        if (errorData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            errorData.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Error> {
        /**
         * Nested data is read with ErrorData.CREATOR directly, matching the inline write, because
         * no class name is stored in the parcel.
         */
        override fun createFromParcel(parcel: Parcel): Error {
            return Error(
                parcel.readString(),
                if (parcel.readInt() == 0) null else ErrorData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Error?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Error> = Creator()
    }

}
