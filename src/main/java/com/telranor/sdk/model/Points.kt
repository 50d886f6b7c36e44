/*
 * Carries level progress: the current, previous and next level numbers, plus lifetime and
 * remaining point totals, mapped for Firestore and Gson. Fields default to 0 or 0.0 but stay
 * nullable. Parceling writes each field as a 0/1 presence flag followed by its value, and the
 * Creator reads those pairs back in the same fixed order.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class Points(
    @get:PropertyName("current_level") @set:PropertyName("current_level")
    @SerializedName("current_level")
    var currentLevel: Int? = 0,

    @get:PropertyName("lifetime_points") @set:PropertyName("lifetime_points")
    @SerializedName("lifetime_points")
    var lifetimePoints: Double? = 0.0,

    @get:PropertyName("next_level") @set:PropertyName("next_level")
    @SerializedName("next_level")
    var nextLevel: Int? = 0,

    @get:PropertyName("prev_level") @set:PropertyName("prev_level")
    @SerializedName("prev_level")
    var prevLevel: Int? = 0,

    @get:PropertyName("remaining_points") @set:PropertyName("remaining_points")
    @SerializedName("remaining_points")
    var remainingPoints: Double? = 0.0
) : Parcelable {

    class Creator : Parcelable.Creator<Points> {
        /**
         * Each argument reads a flag and then, only when the flag is not 0, the value. Reading an
         * Int where a Double was written, or reordering the arguments, would misalign every field
         * after it.
         */
        override fun createFromParcel(parcel: Parcel) = Points(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readDouble()
        )
        override fun newArray(size: Int) = arrayOfNulls<Points?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Points> = Creator()
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val current = currentLevel
        if (current == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(current)
        }
        // Doubles use writeDouble to match readDouble in the Creator; for example, lifetimePoints
        // 12.5 writes 1 then 12.5, while null writes only 0.
        val lifetime = lifetimePoints
        if (lifetime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(lifetime)
        }
        val next = nextLevel
        if (next == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(next)
        }
        val prev = prevLevel
        if (prev == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(prev)
        }
        val remaining = remainingPoints
        if (remaining == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeDouble(remaining)
    }
}
