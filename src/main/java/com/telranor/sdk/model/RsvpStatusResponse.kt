/*
 * Holds an RSVP status (queue position, limit and plus-one flag) mapped to snake_case keys for
 * Gson and Firestore. writeToParcel writes the three nullable fields in order, each as flag and
 * value, and Creator.createFromParcel reads them back in that order; a mismatch in order or count
 * would shift every later read.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class RsvpStatusResponse(
    @SerializedName("position")
    @get:PropertyName("position")
    @set:PropertyName("position")
    var position: Int? = null,

    @SerializedName("limit")
    @get:PropertyName("limit")
    @set:PropertyName("limit")
    var limit: Int? = null,

    @SerializedName("plus_one")
    @get:PropertyName("plus_one")
    @set:PropertyName("plus_one")
    var plusOne: Boolean? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0;
    }

    // Each nullable field is written as a presence flag (0 = null, 1 = set) followed by the value
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Local copies let each nullable var smart-cast to its non-null type.
        val position = position;
        if (position == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(position);
        };
        val limit = limit;
        if (limit == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(limit);
        };
        val plusOne = plusOne;
        if (plusOne == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // The boolean is stored as 1 or 0 and read back as true for any nonzero value.
            dest.writeInt(if (plusOne) 1 else 0);
        };
    }

    class Creator : Parcelable.Creator<RsvpStatusResponse> {
        override fun createFromParcel(parcel: Parcel): RsvpStatusResponse {
            // Example: position 3, limit null, plusOne true is written as 1, 3, 0, 1, 1; reading
            // gives flag 1 and 3, then flag 0 and null with no value read, then flag 1 and 1 as
            // true.
            return RsvpStatusResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            );
        }

        override fun newArray(size: Int): Array<RsvpStatusResponse?> {
            return arrayOfNulls(size);
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RsvpStatusResponse> = Creator()
    }
}
