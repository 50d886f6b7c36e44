/*
 * Pairs a card identifier with an action string, mapped to card_id and action for Firestore and
 * Gson, and parcels both as nullable strings.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class ComCardsActionInput(
    @get:PropertyName("card_id")
    @set:PropertyName("card_id")
    @SerializedName("card_id")
    var cardId: String? = null,

    @get:PropertyName("action")
    @set:PropertyName("action")
    @SerializedName("action")
    var action: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * cardId is written first and action second. createFromParcel reads them by position in that
     * same order, so changing the order on either side swaps the two values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardId)
        dest.writeString(action)
    }

    // CREATOR object is required for Parcelable implementation
    class Creator : Parcelable.Creator<ComCardsActionInput> {
        override fun createFromParcel(parcel: Parcel): ComCardsActionInput {
            return ComCardsActionInput(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ComCardsActionInput?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ComCardsActionInput> = Creator()
    }
}
