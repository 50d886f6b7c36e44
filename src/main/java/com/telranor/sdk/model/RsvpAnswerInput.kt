/*
 * Carries an RSVP answer (org, event, accept, plus-one flag and plus-one contact details) whose
 * properties map to snake_case keys for both Gson and Firestore, and can be passed between Android
 * components as a Parcelable. writeToParcel writes the fields in constructor order, and
 * Creator.createFromParcel reads them back in exactly that order, so adding, removing or
 * reordering a field means changing both together. CREATOR is the static entry point Android uses
 * to rebuild instances.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Every property has a null default, so a no-argument constructor exists; Firestore needs one,
 * along with setters, to deserialize documents.
 */
data class RsvpAnswerInput(
    @SerializedName("org_id")
    @get:PropertyName("org_id")
    @set:PropertyName("org_id")
    var orgId: String? = null,

    @SerializedName("event_id")
    @get:PropertyName("event_id")
    @set:PropertyName("event_id")
    var eventId: String? = null,

    @SerializedName("accept")
    @get:PropertyName("accept")
    @set:PropertyName("accept")
    var accept: Boolean? = null,

    @SerializedName("plus_one")
    @get:PropertyName("plus_one")
    @set:PropertyName("plus_one")
    var plusOne: Boolean? = null,

    @SerializedName("plus_one_firstname")
    @get:PropertyName("plus_one_firstname")
    @set:PropertyName("plus_one_firstname")
    var plusOneFirstName: String? = null,

    @SerializedName("plus_one_lastname")
    @get:PropertyName("plus_one_lastname")
    @set:PropertyName("plus_one_lastname")
    var plusOneLastName: String? = null,

    @SerializedName("plus_one_email")
    @get:PropertyName("plus_one_email")
    @set:PropertyName("plus_one_email")
    var plusOneEmail: String? = null,

    @SerializedName("plus_one_company")
    @get:PropertyName("plus_one_company")
    @set:PropertyName("plus_one_company")
    var plusOneCompany: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        // No file descriptors are written, so no special content flags apply.
        return 0;
    }

    // Nullable booleans are written as a presence flag (0 = null, 1 = set) followed by the value
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orgId);
        dest.writeString(eventId);
        // The local copy lets the nullable var smart-cast to Boolean inside the else branch.
        val accept = accept;
        if (accept == null) dest.writeInt(0); else {
            dest.writeInt(1);
            // For example, accept = false writes 1 then 0, while null writes a single 0, so the
            // record length depends on which fields are null.
            dest.writeInt(if (accept) 1 else 0);
        }
        val plusOne = plusOne;
        if (plusOne == null) dest.writeInt(0); else {
            dest.writeInt(1);
            dest.writeInt(if (plusOne) 1 else 0);
        }
        dest.writeString(plusOneFirstName);
        dest.writeString(plusOneLastName);
        dest.writeString(plusOneEmail);
        dest.writeString(plusOneCompany);
    }

    class Creator : Parcelable.Creator<RsvpAnswerInput> {
        override fun createFromParcel(parcel: Parcel): RsvpAnswerInput {
            // Arguments are evaluated left to right, so reads follow the write order; each
            // boolean's value is read only when its preceding flag is nonzero.
            return RsvpAnswerInput(
                parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
            );
        }

        override fun newArray(size: Int): Array<RsvpAnswerInput?> {
            return arrayOfNulls(size);
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RsvpAnswerInput> = Creator()
    }
}
