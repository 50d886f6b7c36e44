/*
 * Describes one participant in an RSVP preview: whether they are a plus-one and their picture URL,
 * mapped to snake_case keys for Gson and Firestore. writeToParcel writes the boolean as flag and
 * value, then the URL, and Creator.createFromParcel must read them in that same order.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class RsvpParticipantPreview(
    @SerializedName("is_plus_one")
    @get:PropertyName("is_plus_one")
    @set:PropertyName("is_plus_one")
    var isPlusOne: Boolean? = null,

    @SerializedName("picture_url")
    @get:PropertyName("picture_url")
    @set:PropertyName("picture_url")
    var pictureUrl: String? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0;
    }

    // The nullable boolean is written as a presence flag (0 = null, 1 = set) followed by the value
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The local copy allows a smart cast to Boolean in the else branch.
        val isPlusOne = isPlusOne;
        if (isPlusOne == null) dest.writeInt(0); else {
            dest.writeInt(1);
            dest.writeInt(if (isPlusOne) 1 else 0);
        }
        // The string is written after the variable-length boolean, so the reader finds it only if
        // it consumed the flag correctly.
        dest.writeString(pictureUrl);
    }

    class Creator : Parcelable.Creator<RsvpParticipantPreview> {
        override fun createFromParcel(parcel: Parcel): RsvpParticipantPreview {
            // For example, the sequence 1, 1, "url" gives isPlusOne = true; a leading 0 gives null
            // and the next read is the URL.
            return RsvpParticipantPreview(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
            );
        }

        override fun newArray(size: Int): Array<RsvpParticipantPreview?> {
            return arrayOfNulls(size);
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RsvpParticipantPreview> = Creator()
    }
}
