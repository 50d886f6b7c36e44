/*
 * Holds a reward's contact details (email, name, phone, photo, position and message, with
 * translation lists for the last two), mapped to snake_case keys for Firestore and Gson and passed
 * between Android components as a Parcelable. The Parcel constructor reads exactly what
 * writeToParcel writes, in the same order: three strings, a flagged photo, then each text field
 * followed by its flagged, size-prefixed translation list. Defaults on every parameter provide the
 * no-argument constructor that Firestore uses.
 */
package com.telranor.sdk.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class RewardContact (

    @get:PropertyName("email") @set:PropertyName("email")
    @SerializedName("email") var email: String? = null,

    @get:PropertyName("name") @set:PropertyName("name")
    @SerializedName("name") var name: String? = null,

    @get:PropertyName("phone_num") @set:PropertyName("phone_num")
    @SerializedName("phone_num") var phoneNum: String? = null,

    @get:PropertyName("photo") @set:PropertyName("photo")
    @SerializedName("photo") var photo: RewardContactPhoto? = null,

    @get:PropertyName("position") @set:PropertyName("position")
    @SerializedName("position") var position: String? = null,

    @get:PropertyName("position_translations") @set:PropertyName("position_translations")
    @SerializedName("position_translations") var positionTranslations: List<StringTranslation>? = null,

    @get:PropertyName("message") @set:PropertyName("message")
    @SerializedName("message") var message: String? = null,

    @get:PropertyName("message_translations") @set:PropertyName("message_translations")
    @SerializedName("message_translations") var messageTranslations: List<StringTranslation>? = null,

) : Parcelable {

    // Translation lists are written as a presence flag, a size and the bare elements
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<RewardContactPhoto>().createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // List runs this block once per index, in order, so each call consumes the next
            // StringTranslation from the parcel. The count must match what writeToParcel recorded,
            // or every later field is read from the wrong offset.
            StringTranslation.CREATOR.createFromParcel(parcel)
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            StringTranslation.CREATOR.createFromParcel(parcel)
        },
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(name)
        parcel.writeString(phoneNum)

        // The photo uses the same 0/1 presence flag as the nested objects in Reward. Reading
        // treats any nonzero flag as present.
        if (photo == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            photo!!.writeToParcel(parcel, flags)
        }

        parcel.writeString(position)

        if (positionTranslations == null) {
            parcel.writeInt(0)
        } else {
            // For example, two translations produce 1, 2 and then both elements. An empty list
            // produces 1, 0 and reads back as an empty list, not null.
            parcel.writeInt(1)
            parcel.writeInt(positionTranslations!!.size)
            for (translation in positionTranslations!!) {
                translation.writeToParcel(parcel, flags)
            }
        }

        parcel.writeString(message)

        // Mirrors the position block and must stay after message so that the reader's last two
        // arguments line up.
        if (messageTranslations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(messageTranslations!!.size)
            for (translation in messageTranslations!!) {
                translation.writeToParcel(parcel, flags)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RewardContact> {
        override fun createFromParcel(parcel: Parcel): RewardContact {
            return RewardContact(parcel)
        }

        override fun newArray(size: Int): Array<RewardContact?> {
            return arrayOfNulls(size)
        }
    }
}
