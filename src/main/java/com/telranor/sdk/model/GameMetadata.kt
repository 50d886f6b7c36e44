/*
 * Carries a game's sponsor and notification setting; the sponsor is excluded from Firestore
 * mapping but is still named "sponsor" for Gson and is still parceled. writeToParcel writes a
 * presence flag for each field, followed by the sponsor's fields or the notification as 1/0.
 * createFromParcel reads them back in that same order.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

@IgnoreExtraProperties
data class GameMetadata(
    @Exclude
    @SerializedName("sponsor")
    @get:Exclude
    @set:Exclude
    var sponsor: PartnerSimple? = null,

    @SerializedName("notification")
    @get:PropertyName("notification")
    @set:PropertyName("notification")
    var notification: Boolean? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (sponsor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            sponsor?.writeToParcel(dest, flags)
        }
        if (notification == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean takes a second int after its flag, so true writes 1,1, false writes 1,0
            // and null writes just 0.
            dest.writeInt(if (notification!!) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameMetadata> {
        override fun createFromParcel(source: Parcel): GameMetadata {
            val sponsor = when (source.readInt()) {
                0 -> null
                else -> {
                    PartnerSimple.CREATOR.createFromParcel(source)
                }
            }

            val notification = when (source.readInt()) {
                0 -> null
                else -> {
                    // Any nonzero value reads as true, which matches the 1 written for true.
                    source.readInt() != 0
                }
            }

            return GameMetadata(
                sponsor,
                notification
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<GameMetadata>(size)
    }
}
