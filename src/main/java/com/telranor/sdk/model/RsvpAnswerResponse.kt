/*
 * Holds the queue position returned for an RSVP answer, mapped to the "position" key for Gson and
 * Firestore and parcelable through the nested Creator, which reads back the flag-then-value layout
 * that writeToParcel produces.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class RsvpAnswerResponse(
    @SerializedName("position")
    @get:PropertyName("position")
    @set:PropertyName("position")
    var position: Int? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0;
    }

    // A presence flag (0 = null, 1 = set) precedes the value
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Copying to a local lets the nullable var smart-cast to Int.
        val position = position;
        if (position == null) {
            dest.writeInt(0);
            // A null position writes only the flag, so nothing else follows in this record.
            return;
        };
        dest.writeInt(1);
        dest.writeInt(position);
    }

    class Creator : Parcelable.Creator<RsvpAnswerResponse> {
        override fun createFromParcel(parcel: Parcel): RsvpAnswerResponse {
            // Example: position 5 is stored as 1, 5 and read back as 5; a stored 0 yields null
            // without a second read.
            return RsvpAnswerResponse(
                if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<RsvpAnswerResponse?> {
            return arrayOfNulls(size);
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RsvpAnswerResponse> = Creator()
    }
}
