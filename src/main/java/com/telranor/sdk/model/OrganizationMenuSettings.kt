/*
 * Carries the display settings for one menu and maps them under the same snake_case keys for Gson
 * JSON and Firestore documents. It also passes the settings between Android components as a
 * Parcelable. writeToParcel and Creator.createFromParcel must handle the fields in the same order:
 * title, translations, disabled, active color, inactive color, logo flag. If only one side
 * changes, every later value is read from the wrong position.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, which
 * Firestore needs before it calls the annotated setters.
 */
data class OrganizationMenuSettings(
    @SerializedName("title")
    @get:PropertyName("title")
    @set:PropertyName("title")
    var title: String? = null,

    @SerializedName("title_translations")
    @get:PropertyName("title_translations")
    @set:PropertyName("title_translations")
    var titleTranslations: List<StringTranslation>? = null,

    @SerializedName("disabled")
    @get:PropertyName("disabled")
    @set:PropertyName("disabled")
    var disabled: Boolean? = null,

    @SerializedName("elements_active_color")
    @get:PropertyName("elements_active_color")
    @set:PropertyName("elements_active_color")
    var activeColor: String? = null,

    @SerializedName("elements_inactive_color")
    @get:PropertyName("elements_inactive_color")
    @set:PropertyName("elements_inactive_color")
    var inactiveColor: String? = null,

    @SerializedName("is_logo_disabled")
    @get:PropertyName("is_logo_disabled")
    @set:PropertyName("is_logo_disabled")
    var isLogoDisabled: Boolean? = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel.writeString accepts null by itself, so the string fields need no separate
        // presence flag.
        parcel.writeString(title)
        // Nullable values are written as a presence flag followed by the value
        val translations = titleTranslations
        if (translations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: two translations write 1, 2, then both translation records; a null list
            // writes only 0, while an empty list writes 1, 0.
            parcel.writeInt(translations.size)
            for (translation in translations) {
                translation.writeToParcel(parcel, flags)
            }
        }
        val disabledValue = disabled
        if (disabledValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: false writes 1, 0 and true writes 1, 1, so null stays distinct from false.
            parcel.writeInt(if (disabledValue) 1 else 0)
        }
        parcel.writeString(activeColor)
        parcel.writeString(inactiveColor)
        // A null here comes back as null after unparceling, not as the constructor default of
        // false.
        val logoDisabledValue = isLogoDisabled
        if (logoDisabledValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (logoDisabledValue) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OrganizationMenuSettings> {
        override fun createFromParcel(parcel: Parcel): OrganizationMenuSettings {
            val title = parcel.readString()
            val titleTranslations = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<StringTranslation>(size)
                repeat(size) {
                    // Each record must be read exactly as StringTranslation's writeToParcel wrote
                    // it, or every field after the list shifts.
                    list.add(StringTranslation.CREATOR.createFromParcel(parcel))
                }
                list
            }
            // Reads the second int only when the flag is nonzero, and any nonzero value gives
            // true.
            val disabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val activeColor = parcel.readString()
            val inactiveColor = parcel.readString()
            val isLogoDisabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            return OrganizationMenuSettings(title, titleTranslations, disabled, activeColor, inactiveColor, isLogoDisabled)
        }

        override fun newArray(size: Int): Array<OrganizationMenuSettings?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrganizationMenuSettings> = Creator()
    }

}
