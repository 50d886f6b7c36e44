/*
 * Wraps a nullable list of UserTransaction under the "Items" key and parcels it by hand: a
 * presence flag, then a count, then each element through its own writeToParcel. The Parcel
 * constructor reads these back in the same order through UserTransaction.createFromParcel.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class UserTransactions(
    @SerializedName("Items")
    @get:PropertyName("Items") @set:PropertyName("Items")
    var items: List<UserTransaction>? = null ) : Parcelable {
    // a leading 0 marks a null list
    constructor(parcel: Parcel) : this(if (parcel.readInt() == 0) null else mutableListOf<UserTransaction>().apply {
            // The count bounds the loop; a count of 0 gives the empty range 0..-1, so an empty
            // list round-trips as empty rather than null.
            val size = parcel.readInt()
            for (i in 0..size -1)
                this.add(UserTransaction.createFromParcel(parcel))
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (items == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)

        parcel.writeInt(items!!.size)
        items!!.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserTransactions> {
        override fun createFromParcel(parcel: Parcel): UserTransactions {
            return UserTransactions(parcel)
        }

        override fun newArray(size: Int): Array<UserTransactions?> {
            return arrayOfNulls(size)
        }
    }
}
