/*
 * Carries popup display settings under snake_case keys for Firestore and Gson: colors, a label
 * with optional translations, a url and an embedded_webview boolean. As a Parcelable it writes
 * fields in declaration order. The boolean becomes an int, and the translation list becomes a
 * flag, a count and each item's own parcel data. Creator.createFromParcel reads the same sequence,
 * so both sides must change together.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class Popup(
        @get:PropertyName("color") @set:PropertyName("color")
        @SerializedName("color")
        var color: String? = null,

        @get:PropertyName("embedded_webview") @set:PropertyName("embedded_webview")
        @SerializedName("embedded_webview")
        var embeddedWebView: Boolean = false,

        @get:PropertyName("label") @set:PropertyName("label")
        @SerializedName("label")
        var label: String? = null,

        @get:PropertyName("label_translations") @set:PropertyName("label_translations")
        @SerializedName("label_translations")
        var labelTranslations: List<StringTranslation>? = null,

        @get:PropertyName("label_color") @set:PropertyName("label_color")
        @SerializedName("label_color")
        var labelColor: String? = null,

        @get:PropertyName("url") @set:PropertyName("url")
        @SerializedName("url")
        var url: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(color)
        dest.writeInt(if (embeddedWebView) 1 else 0)
        dest.writeString(label)
        // Flag 0 means null and writes nothing more. An empty list writes 1 then 0 and reads back
        // as an empty list, not null.
        if (labelTranslations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(labelTranslations!!.size)
            for (item in labelTranslations!!) {
                // Each item is written by its own writeToParcel and read back by
                // StringTranslation.CREATOR, so that pair must stay symmetric for labelColor and
                // url to line up.
                item.writeToParcel(dest, flags)
            }
        }
        dest.writeString(labelColor)
        dest.writeString(url)
    }

    class Creator : Parcelable.Creator<Popup> {
        override fun createFromParcel(parcel: Parcel): Popup {
            val color = parcel.readString()
            val embeddedWebView = parcel.readInt() != 0
            val label = parcel.readString()
            val languages = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                (0 until size).map { StringTranslation.CREATOR.createFromParcel(parcel) }
            }
            val labelColor = parcel.readString()
            val url = parcel.readString()
            return Popup(color, embeddedWebView, label, languages, labelColor, url)
        }

        override fun newArray(size: Int): Array<Popup?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Popup> = Creator()
    }

}
