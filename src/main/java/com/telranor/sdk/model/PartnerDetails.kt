/*
 * Holds a partner's contact, location, call-to-action and localized text, mapped to snake_case
 * keys for both Firestore and Gson, and copies itself through an Android Parcel by hand.
 * writeToParcel and CREATOR.createFromParcel form one wire format: every field is written and read
 * back in the same fixed order, so any change to one side must be mirrored on the other. The
 * nested address, cta and translation entries use their own Parcelable code inside that same
 * stream.
 */
package com.telranor.sdk.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Every constructor parameter has a default, so a no-argument constructor exists for Firestore's
 * reflective mapping, and IgnoreExtraProperties lets documents carry fields this class does not
 * declare.
 */
@IgnoreExtraProperties
data class PartnerDetails(
    @get:PropertyName("address")
    @set:PropertyName("address")
    @SerializedName("address") var address: PartnerDetailsAddress? = null,
    @get:PropertyName("cta")
    @set:PropertyName("cta")
    @SerializedName("cta") var cta: PartnerDetailsCta? = null,
    @get:PropertyName("email_translations")
    @set:PropertyName("email_translations")
    @SerializedName("email_translations") var emailTranslations: List<StringTranslation>? = null,
    @get:PropertyName("category") @set:PropertyName("category")
    @SerializedName("category") var category: String? = null,
    @get:PropertyName("email") @set:PropertyName("email")
    @SerializedName("email") var email: String? = null,
    @get:PropertyName("index") @set:PropertyName("index")
    @SerializedName("index") var index: Int? = null,
    @get:PropertyName("name") @set:PropertyName("name")
    @SerializedName("name") var name: String? = null,
    @get:PropertyName("name_translations")
    @set:PropertyName("name_translations")
    @SerializedName("name_translations") var nameTranslations: List<StringTranslation>? = null,
    @get:PropertyName("phone") @set:PropertyName("phone")
    @SerializedName("phone") var phone: String? = null,
    @get:PropertyName("site") @set:PropertyName("site")
    @SerializedName("site") var site: String? = null,
    @get:PropertyName("site_translations")
    @set:PropertyName("site_translations")
    @SerializedName("site_translations") var siteTranslations: List<StringTranslation>? = null,
    @get:PropertyName("type") @set:PropertyName("type")
    @SerializedName("type") var type: String? = null,
    @get:PropertyName("type_translations")
    @set:PropertyName("type_translations")
    @SerializedName("type_translations") var typeTranslations: List<StringTranslation>? = null,
) : Parcelable {
    // Reports no special contents such as file descriptors.
    override fun describeContents() = 0

    // Each nullable field that is not a string is preceded by an int flag, 0 for null and 1 for
    // present, so the reader knows whether a payload follows.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (address == null) 0 else 1)
        address?.writeToParcel(dest, flags)
        dest.writeInt(if (cta == null) 0 else 1)
        cta?.writeToParcel(dest, flags)
        // Lists write the flag, then the element count, then each element; two translations give
        // the stream 1, 2, entry, entry, while null writes only 0.
        dest.writeInt(if (emailTranslations == null) 0 else 1)
        emailTranslations?.let { dest.writeInt(it.size) }
        emailTranslations?.forEach { it.writeToParcel(dest, flags) }
        // category and email are written bare because writeString encodes null by itself;
        // createFromParcel reads them back with readString at the same positions.
        dest.writeString(category)
        dest.writeString(email)
        // The flag keeps a null index apart from a stored 0: null writes 0 alone, while index = 0
        // writes 1 then 0.
        dest.writeInt(if (index == null) 0 else 1)
        index?.let { dest.writeInt(it) }
        dest.writeString(name)
        dest.writeInt(if (nameTranslations == null) 0 else 1)
        nameTranslations?.let { dest.writeInt(it.size) }
        nameTranslations?.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(phone)
        dest.writeString(site)
        dest.writeInt(if (siteTranslations == null) 0 else 1)
        siteTranslations?.let { dest.writeInt(it.size) }
        siteTranslations?.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(type)
        dest.writeInt(if (typeTranslations == null) 0 else 1)
        typeTranslations?.let { dest.writeInt(it.size) }
        typeTranslations?.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<PartnerDetails> {
        override fun createFromParcel(parcel: Parcel): PartnerDetails {
            // Kotlin evaluates constructor arguments left to right, so the parcel reads happen in
            // declaration order, which matches the write order in writeToParcel; reordering
            // parameters would shift every later read.
            return PartnerDetails(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    PartnerDetailsAddress.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Gets the Creator for PartnerDetailsCta through the kotlinx.parcelize helper
                    // instead of a named CREATOR; it must consume exactly what cta.writeToParcel
                    // wrote.
                    parcelableCreator<PartnerDetailsCta>().createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The count read here is the size written after the flag; the ArrayList is
                    // presized to it and filled by reading that many StringTranslation entries in
                    // sequence.
                    val size = parcel.readInt()
                    val result = ArrayList<StringTranslation>(size)
                    repeat(size) {
                        result.add(StringTranslation.CREATOR.createFromParcel(parcel))
                    }
                    result
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val result = ArrayList<StringTranslation>(size)
                    repeat(size) {
                        result.add(StringTranslation.CREATOR.createFromParcel(parcel))
                    }
                    result
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val result = ArrayList<StringTranslation>(size)
                    repeat(size) {
                        result.add(StringTranslation.CREATOR.createFromParcel(parcel))
                    }
                    result
                },
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val result = ArrayList<StringTranslation>(size)
                    repeat(size) {
                        result.add(StringTranslation.CREATOR.createFromParcel(parcel))
                    }
                    result
                },
            )
        }

        /**
         * Lets the framework allocate typed arrays of this class, with every slot starting as
         * null.
         */
        override fun newArray(size: Int): Array<PartnerDetails?> {
            return arrayOfNulls(size)
        }
    }
}
