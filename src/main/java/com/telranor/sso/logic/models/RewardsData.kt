/*
 * Groups the reward offers with the purchased and history redeems, which Gson fills from the JSON
 * keys offers, purchased and history, and lets Android pass the group through a Parcel. Each list
 * is written as a presence flag (0 for null, 1 otherwise) and then, if present, its size and each
 * element through writeParcelable. createFromParcel reads the three blocks back in the same order,
 * so any change to the order or encoding on one side must be mirrored on the other.
 */
package com.telranor.sso.logic.models

import android.os.Parcel
import android.os.Parcelable
import com.telranor.sdk.model.Redeem
import com.telranor.sdk.model.Reward
import com.google.gson.annotations.SerializedName

data class RewardsData (
    @SerializedName("offers")
    var offers: List<Reward>? = emptyList(),
    @SerializedName("purchased")
    var purchased: List<Redeem>? = emptyList(),
    @SerializedName("history")
    var history: List<Redeem>? = emptyList()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, offers holding two rewards writes 1, 2, reward, reward. A null offers
        // writes only 0, and an empty list writes 1, 0.
        parcel.writeInt((offers == null).let { if (it) 0 else 1 })
        offers?.let {
            parcel.writeInt(it.size)
            it.forEach { reward -> parcel.writeParcelable(reward, flags) }
        }

        parcel.writeInt((purchased == null).let { if (it) 0 else 1 })
        purchased?.let {
            parcel.writeInt(it.size)
            it.forEach { redeem -> parcel.writeParcelable(redeem, flags) }
        }

        parcel.writeInt((history == null).let { if (it) 0 else 1 })
        history?.let {
            parcel.writeInt(it.size)
            it.forEach { redeem -> parcel.writeParcelable(redeem, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RewardsData> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): RewardsData {
            // A 0 flag means the list was null, so no size follows and the next int belongs to
            // purchased.
            val offers: List<Reward>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Reward?>(size)
                for (i in 0 until size) {
                    list.add(parcel.readParcelable(RewardsData::class.java.classLoader))
                }
                // The cast only changes the static type, so any elements read as null stay in the
                // list.
                list as List<Reward>
            }

            val purchased: List<Redeem>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Redeem?>(size)
                for (i in 0 until size) {
                    list.add(parcel.readParcelable(RewardsData::class.java.classLoader))
                }
                list as List<Redeem>
            }

            val history: List<Redeem>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Redeem?>(size)
                for (i in 0 until size) {
                    list.add(parcel.readParcelable(RewardsData::class.java.classLoader))
                }
                list as List<Redeem>
            }

            return RewardsData(offers, purchased, history)
        }

        override fun newArray(size: Int): Array<RewardsData?> {
            return arrayOfNulls(size)
        }
    }
}
