/*
 * Holds one partner record that Firestore and Gson map to and from the same snake_case keys, and
 * that Android can pass between components as a Parcelable. Since every constructor parameter has
 * a default, Kotlin also emits a no-argument constructor, which Firestore's object mapping needs.
 * The secondary constructor and writeToParcel must handle the fields in exactly the same order and
 * encoding, or reads shift and values land in the wrong fields.
 */
package com.telranor.sso.logic.services.firebase.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Keys in the stored document that have no matching property are skipped during mapping instead of
 * causing a warning or failure.
 */
@IgnoreExtraProperties
data class FSPartnerDetails(
    @SerializedName("name") @get: PropertyName("name") @set: PropertyName("name") var name: String? = null,
    @SerializedName("phone") @get: PropertyName("phone") @set: PropertyName("phone") var phone: String? = null,
    @SerializedName("site") @get: PropertyName("site") @set: PropertyName("site") var site: String? = null,
    @SerializedName("type") @get: PropertyName("type") @set: PropertyName("type") var type: String? = null,
    @SerializedName("email") @get: PropertyName("email") @set: PropertyName("email") var email: String? = null,
    @SerializedName("index") @get: PropertyName("index") @set: PropertyName("index") var index: Int = 0,
    @SerializedName("hidden") @get: PropertyName("hidden") @set: PropertyName("hidden") var hidden: Boolean = false,
    @SerializedName("header_images") @get: PropertyName("header_images") @set: PropertyName("header_images") var headerImages: Any? = null,
    @SerializedName("expiration") @get: PropertyName("expiration") @set: PropertyName("expiration") var expiration : Any? = null,
    @SerializedName("custom_sections") @get: PropertyName("custom_sections") @set: PropertyName("custom_sections") var customSections : Any? = null,
    @SerializedName("cta") @get: PropertyName("cta") @set: PropertyName("cta") var cta : Any? = null,
    @SerializedName("address") @get: PropertyName("address") @set: PropertyName("address") var address : Any? = null,
    @SerializedName("category") @get: PropertyName("category") @set: PropertyName("category") var category : Any? = null,
    @SerializedName("homepage") @get: PropertyName("homepage") @set: PropertyName("homepage") var homepage : Boolean? = null
) : Parcelable {
    // Rebuilds the object from a parcel in writeToParcel's order, each read matching one write.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readValue(FSPartnerDetails::class.java.classLoader),
        parcel.readValue(FSPartnerDetails::class.java.classLoader),
        parcel.readValue(FSPartnerDetails::class.java.classLoader),
        parcel.readValue(FSPartnerDetails::class.java.classLoader),
        parcel.readValue(FSPartnerDetails::class.java.classLoader),
        parcel.readValue(FSPartnerDetails::class.java.classLoader),
        // presence flag first, then the value itself
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    // Strings and the index are written directly, and hidden is written as an int flag. The Any?
    // fields go through writeValue, so their runtime types (for example lists or maps from
    // Firestore) must be ones Parcel can marshal, or writing throws.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeString(site)
        parcel.writeString(type)
        parcel.writeString(email)
        parcel.writeInt(index)
        // Written as 1 or 0, and the reader turns it back into a Boolean with != 0.
        parcel.writeInt(if (true == hidden) 1 else 0)
        parcel.writeValue(headerImages)
        parcel.writeValue(expiration)
        parcel.writeValue(customSections)
        parcel.writeValue(cta)
        parcel.writeValue(address)
        parcel.writeValue(category)
        // A nullable Boolean needs two ints so null survives. null is written as (0), false as (1,
        // 0) and true as (1, 1). The reader only takes the second int when the first is non-zero.
        if (null == homepage) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (true == homepage) 1 else 0)
        }
    }

    // Returns 0 because none of the written values carry file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Because the companion is named CREATOR, Kotlin emits the static CREATOR field that Android
    // looks up to unparcel this type.
    companion object CREATOR : Parcelable.Creator<FSPartnerDetails> {
        override fun createFromParcel(parcel: Parcel): FSPartnerDetails {
            return FSPartnerDetails(parcel)
        }

        /**
         * Used when a whole array is unparcelled, and its slots start as null.
         */
        override fun newArray(size: Int): Array<FSPartnerDetails?> {
            return arrayOfNulls(size)
        }
    }
}
