/*
 * Describes an offline-mode record with ids, a title and a description, each text paired with an
 * optional translation list, plus a list of OfflineModeLink entries, all mapped by snake_case
 * names for Firestore and Gson. @IgnoreExtraProperties lets Firestore drop unknown fields when
 * mapping a document into it. writeToParcel and Creator.createFromParcel form a strict pair:
 * fields go out as id, orgId, description, descriptionTranslations, title, titleTranslations,
 * links, and are read back in exactly that order with no field tags in the Parcel. Reordering or
 * adding a field on one side only shifts every later read.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

@IgnoreExtraProperties
data class OfflineMode(
    @get:PropertyName("id")
    @set:PropertyName("id")
    @field: SerializedName("id")
    var id: String? = null,
    @get:PropertyName("org_id")
    @set:PropertyName("org_id")
    @field: SerializedName("org_id")
    var orgId: String? = null,
    @get:PropertyName("description")
    @set:PropertyName("description")
    @field: SerializedName("description")
    var description: String? = null,
    @get:PropertyName("description_translations")
    @set:PropertyName("description_translations")
    @field: SerializedName("description_translations")
    var descriptionTranslations: List<StringTranslation>? = null,
    @get:PropertyName("title")
    @set:PropertyName("title")
    @field: SerializedName("title")
    var title: String? = null,
    @get:PropertyName("title_translations")
    @set:PropertyName("title_translations")
    @field: SerializedName("title_translations")
    var titleTranslations: List<StringTranslation>? = null,
    @get:PropertyName("links")
    @set:PropertyName("links")
    @field: SerializedName("links")
    var links: List<OfflineModeLink>? = null) : Parcelable {

    final override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(orgId)
        dest.writeString(description)
        // Each nested list uses the same layout: 0 for null, or else 1, the element count and then
        // each element written by its own writeToParcel.
        if (descriptionTranslations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(descriptionTranslations!!.size)
            // Each StringTranslation writes itself into the same Parcel, so its layout must match
            // what StringTranslation.CREATOR reads.
            for (newItem in descriptionTranslations!!) {
                newItem.writeToParcel(dest, flags)
            }
        }
        dest.writeString(title)
        if (titleTranslations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(titleTranslations!!.size)
            for (newItem in titleTranslations!!) {
                newItem.writeToParcel(dest, flags)
            }
        }
        if (links == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(links!!.size)
            // Links are written last, so their reads in createFromParcel must also come last.
            for (newItem in links!!) {
                newItem.writeToParcel(dest, flags)
            }
        }
    }

    final override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OfflineMode> {
        override fun createFromParcel(parcel: Parcel): OfflineMode {
            // Locals are declared up front and filled by sequential reads, since a Parcel is
            // consumed front to back; the order below mirrors writeToParcel.
            val newId: String?
            val newOrgId: String?
            val newDescription: String?
            var newDescriptionTranslations: ArrayList<StringTranslation>? = null
            val newTitle: String?
            var newTitleTranslations: ArrayList<StringTranslation>? = null
            var newLinks: ArrayList<OfflineModeLink>? = null
            newId = parcel.readString()
            newOrgId = parcel.readString()
            newDescription = parcel.readString()
            // A 0 flag means the list was null; otherwise a count follows, and a count of 0 yields
            // an empty ArrayList because 0..-1 is an empty range.
            if (parcel.readInt() == 0) {
                newDescriptionTranslations = null
            } else {
                val newDescriptionTranslationsLength = parcel.readInt()
                newDescriptionTranslations = ArrayList(newDescriptionTranslationsLength)
                for (i in 0..newDescriptionTranslationsLength - 1) {
                    // Elements are read inline from the shared Parcel, so each StringTranslation
                    // read must consume exactly what its write produced, or every later field is
                    // misread.
                    newDescriptionTranslations.add(StringTranslation.CREATOR.createFromParcel(parcel))
                }
            }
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
            if (parcel.readInt() == 0) {
                newLinks = null
            } else {
                val newLinksLength = parcel.readInt()
                newLinks = ArrayList(newLinksLength)
                for (i in 0..newLinksLength - 1) {
                    // OfflineModeLink.CREATOR reads the nested title, url and their translation
                    // lists in the order OfflineModeLink.writeToParcel wrote them.
                    newLinks.add(OfflineModeLink.CREATOR.createFromParcel(parcel))
                }
            }
            return OfflineMode(
                id = newId,
                orgId = newOrgId,
                description = newDescription,
                descriptionTranslations = newDescriptionTranslations,
                title = newTitle,
                titleTranslations = newTitleTranslations,
                links = newLinks)
        }

        override fun newArray(size: Int): Array<OfflineMode?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfflineMode> = Creator()
    }
}
