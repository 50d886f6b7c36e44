/*
 * Represents one titled link with a URL, each paired with an optional list of StringTranslation
 * values, mapped by snake_case names for Firestore and Gson and carried inside the links list of
 * OfflineMode. writeToParcel writes title, titleTranslations, url and urlTranslations in that
 * order, and Creator.createFromParcel reads them in the same order, so parceling an OfflineMode
 * depends on this layout staying in step. Firestore mapping ignores unknown fields because of
 * @IgnoreExtraProperties.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

@IgnoreExtraProperties
data class OfflineModeLink(
    @get:PropertyName("title")
    @set:PropertyName("title")
    @field: SerializedName("title")
    var title: String? = null,
    @get:PropertyName("title_translations")
    @set:PropertyName("title_translations")
    @field: SerializedName("title_translations")
    var titleTranslations: List<StringTranslation>? = null,
    @get:PropertyName("url")
    @set:PropertyName("url")
    @field: SerializedName("url")
    var url: String? = null,
    @get:PropertyName("url_translations")
    @set:PropertyName("url_translations")
    @field: SerializedName("url_translations")
    var urlTranslations: List<StringTranslation>? = null) : Parcelable {

    final override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // A null list writes only 0; a non-null list writes 1 and its size, so an empty list
        // becomes 1 then 0 and still reads back as empty, not null.
        if (titleTranslations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(titleTranslations!!.size)
            for (newItem in titleTranslations!!) {
                newItem.writeToParcel(dest, flags)
            }
        }
        // The url string sits between the two lists, so it can only be read after all title
        // translations are consumed.
        dest.writeString(url)
        if (urlTranslations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(urlTranslations!!.size)
            for (newItem in urlTranslations!!) {
                newItem.writeToParcel(dest, flags)
            }
        }
    }

    final override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OfflineModeLink> {
        override fun createFromParcel(parcel: Parcel): OfflineModeLink {
            val newTitle: String?
            var newTitleTranslations: ArrayList<StringTranslation>? = null
            val newUrl: String?
            var newUrlTranslations: ArrayList<StringTranslation>? = null
            // Reads follow the write order exactly; a mismatch here would also misalign whatever
            // follows this link in an enclosing OfflineMode Parcel.
            newTitle = parcel.readString()
            if (parcel.readInt() == 0) {
                newTitleTranslations = null
            } else {
                val newTitleTranslationsLength = parcel.readInt()
                newTitleTranslations = ArrayList(newTitleTranslationsLength)
                for (i in 0..newTitleTranslationsLength - 1) {
                    newTitleTranslations.add(StringTranslation.CREATOR.createFromParcel(parcel))
                }
            }
            newUrl = parcel.readString()
            if (parcel.readInt() == 0) {
                newUrlTranslations = null
            } else {
                val newUrlTranslationsLength = parcel.readInt()
                newUrlTranslations = ArrayList(newUrlTranslationsLength)
                // With a count of 0 this loop does not run, leaving an empty list.
                for (i in 0..newUrlTranslationsLength - 1) {
                    newUrlTranslations.add(StringTranslation.CREATOR.createFromParcel(parcel))
                }
            }
            return OfflineModeLink(
                title = newTitle,
                titleTranslations = newTitleTranslations,
                url = newUrl,
                urlTranslations = newUrlTranslations)
        }

        override fun newArray(size: Int): Array<OfflineModeLink?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfflineModeLink> = Creator()
    }
}
