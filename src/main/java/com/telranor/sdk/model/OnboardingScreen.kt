/*
 * Describes one onboarding screen: texts with their translation lists, image references, position
 * and flags, each mapped to a snake_case key for Gson and Firestore. The parcel constructor must
 * read values in exactly the order writeToParcel writes them. Adding, removing or reordering a
 * field therefore needs the same change on both sides, or every later value is misread. Strings
 * use Parcel's own null handling, while the translation lists, the Boolean flags and position use
 * the companion helpers.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class OnboardingScreen(
    @SerializedName("type")
    @get:PropertyName("type")
    @set:PropertyName("type")
    var type: String? = null,
    @SerializedName("background_image")
    @get:PropertyName("background_image")
    @set:PropertyName("background_image")
    var backgroundImage: String? = null,
    @SerializedName("button_text")
    @get:PropertyName("button_text")
    @set:PropertyName("button_text")
    var buttonText: String? = null,
    @SerializedName("button_text_translations")
    @get:PropertyName("button_text_translations")
    @set:PropertyName("button_text_translations")
    var buttonTextTranslations: List<StringTranslation>? = null,
    @SerializedName("description")
    @get:PropertyName("description")
    @set:PropertyName("description")
    var description: String? = null,
    @SerializedName("description_translations")
    @get:PropertyName("description_translations")
    @set:PropertyName("description_translations")
    var descriptionTranslations: List<StringTranslation>? = null,
    @SerializedName("enabled")
    @get:PropertyName("enabled")
    @set:PropertyName("enabled")
    var enabled: Boolean? = true,
    @SerializedName("illustration_image")
    @get:PropertyName("illustration_image")
    @set:PropertyName("illustration_image")
    var illustrationImage: String? = null,
    @SerializedName("position")
    @get:PropertyName("position")
    @set:PropertyName("position")
    var position: Int? = null,
    @SerializedName("title")
    @get:PropertyName("title")
    @set:PropertyName("title")
    var title: String? = null,
    @SerializedName("title_translations")
    @get:PropertyName("title_translations")
    @set:PropertyName("title_translations")
    var titleTranslations: List<StringTranslation>? = null,
    @SerializedName("dark_mode")
    @get:PropertyName("dark_mode")
    @set:PropertyName("dark_mode")
    var darkMode: Boolean? = null
) : Parcelable {
    // Arguments are evaluated left to right, so the reads follow the write order. Position is read
    // inline as a flag and then a value. When the enabled flag is 0, null is passed explicitly, so
    // a parceled screen gets enabled = null rather than the default true.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        readTranslations(parcel),
        parcel.readString(),
        readTranslations(parcel),
        readBoolean(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        readTranslations(parcel),
        readBoolean(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(backgroundImage)
        parcel.writeString(buttonText)
        writeTranslations(parcel, buttonTextTranslations, flags)
        parcel.writeString(description)
        writeTranslations(parcel, descriptionTranslations, flags)
        writeBoolean(parcel, enabled)
        parcel.writeString(illustrationImage)
        // Copying the mutable property lets it smart-cast. A position of 3 is written as the ints
        // 1 and 3, and null is written as a single 0.
        val position = position
        if (position == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(position)
        }
        parcel.writeString(title)
        writeTranslations(parcel, titleTranslations, flags)
        writeBoolean(parcel, darkMode)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written as a presence flag followed by the value.
    companion object CREATOR : Parcelable.Creator<OnboardingScreen> {
        override fun createFromParcel(parcel: Parcel): OnboardingScreen {
            return OnboardingScreen(parcel)
        }

        override fun newArray(size: Int): Array<OnboardingScreen?> {
            return arrayOfNulls(size)
        }

        /**
         * A 1 flag followed by size 2 reads two StringTranslation elements through its creator. A
         * 0 flag consumes no further data and yields null.
         */
        private fun readTranslations(parcel: Parcel): List<StringTranslation>? {
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            val list = ArrayList<StringTranslation>(size)
            for (i in 0 until size) {
                list.add(StringTranslation.CREATOR.createFromParcel(parcel))
            }
            return list
        }

        /**
         * The flag keeps null and empty apart: an empty list writes 1 then 0 and reads back as an
         * empty list, whereas null writes only 0.
         */
        private fun writeTranslations(parcel: Parcel, translations: List<StringTranslation>?, flags: Int) {
            if (translations == null) {
                parcel.writeInt(0)
                return
            }
            parcel.writeInt(1)
            parcel.writeInt(translations.size)
            for (translation in translations) {
                translation.writeToParcel(parcel, flags)
            }
        }

        /**
         * The second int is needed only when the flag is 1. Any non-zero value reads as true, so
         * false written as 1, 0 reads back as false.
         */
        private fun readBoolean(parcel: Parcel): Boolean? {
            return if (parcel.readInt() == 0) null else parcel.readInt() != 0
        }

        /**
         * Encodes true as 1, 1 and false as 1, 0, matching readBoolean's two reads.
         */
        private fun writeBoolean(parcel: Parcel, value: Boolean?) {
            if (value == null) {
                parcel.writeInt(0)
                return
            }
            parcel.writeInt(1)
            parcel.writeInt(if (value) 1 else 0)
        }
    }
}
