/*
 * Carries a call-to-action label, its translated labels, a web-view flag and a URL, mapped for
 * Gson and Firestore by snake_case keys and passed through Android parcels. writeToParcel writes
 * label, translations, flag and url in that order, and createFromParcel reads them back in the
 * same order, so a change on one side must be mirrored on the other. The strings rely on the
 * parcel's own null handling, while the list and the Boolean carry an explicit int presence flag.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * This model provides data for the call to action object.
 *
 * @property label String
 * @property labelTranslations List<StringTranslation>
 * @property embeddedWebView Boolean
 * @property url String
 */
data class SegmentCta(
        @SerializedName("label")
        @get:PropertyName("label")
        @set:PropertyName("label")
        var label: String? = null,

        @SerializedName("label_translations")
        @get:PropertyName("label_translations")
        @set:PropertyName("label_translations")
        var labelTranslations: List<StringTranslation>? = null,

        @SerializedName("embedded_webview")
        @get:PropertyName("embedded_webview")
        @set:PropertyName("embedded_webview")
        var embeddedWebView: Boolean? = false,

        @SerializedName("url")
        @get:PropertyName("url")
        @set:PropertyName("url")
        var url: String? = null
): Parcelable {

    /* Parcelable methods */

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        // Nullable values are preceded by a presence flag
        val labelTranslations = this.labelTranslations
        if (labelTranslations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size goes before the elements so the reader knows how many entries to read; each
            // entry is then written by StringTranslation itself.
            dest.writeInt(labelTranslations.size)
            for (translation in labelTranslations) {
                translation.writeToParcel(dest, flags)
            }
        }
        val embeddedWebView = this.embeddedWebView
        if (embeddedWebView == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean is stored as an int after its presence flag, so true becomes 1, 1 and
            // false becomes 1, 0, while null becomes a single 0.
            dest.writeInt(if (embeddedWebView) 1 else 0)
        }
        dest.writeString(url)
    }

    /* Parcelable companion */

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<SegmentCta> {

            override fun createFromParcel(source: Parcel): SegmentCta {
                val label = source.readString()
                val labelTranslations = if (source.readInt() == 0) {
                    null
                } else {
                    val size = source.readInt()
                    // The list is pre-sized from the stored count and filled by calling the
                    // StringTranslation creator that many times; a stored count of 0 gives an
                    // empty list, not null.
                    ArrayList<StringTranslation>(size).apply {
                        repeat(size) { add(StringTranslation.CREATOR.createFromParcel(source)) }
                    }
                }
                // Any nonzero stored value reads back as true.
                val embeddedWebView = if (source.readInt() == 0) null else source.readInt() != 0
                val url = source.readString()
                return SegmentCta(label, labelTranslations, embeddedWebView, url)
            }

            override fun newArray(size: Int): Array<SegmentCta?> {
                return arrayOfNulls(size)
            }
        }
    }
}
