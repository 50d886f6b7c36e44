/*
 * Describes one sticker pack that Firestore or Gson can fill from snake_case keys and that Android
 * can pass between components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * handle the same fields in the same order. Strings go in directly. The nullable Int and the two
 * nested object lists are each preceded by a 0/1 presence flag. The nested lists also carry their
 * size before the elements, and each element is written by its own type's parcel code.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so Kotlin also generates a no-argument constructor, which
 * Firestore's object mapping needs. The annotations put the same key on the accessors for
 * Firestore and on the field for Gson.
 */
data class StickerPack(

    @set:PropertyName("id")
    @get:PropertyName("id")
    @SerializedName("id")
    var id: String? = null,

    @set:PropertyName("type")
    @get:PropertyName("type")
    @SerializedName("type")
    var type: String? = null,

    @set:PropertyName("org_id")
    @get:PropertyName("org_id")
    @SerializedName("org_id")
    var orgId: String? = null,

    @set:PropertyName("order")
    @get:PropertyName("order")
    @SerializedName("order")
    var order: Int? = null,

    @set:PropertyName("title")
    @get:PropertyName("title")
    @SerializedName("title")
    var title: String? = null,

    @set:PropertyName("title_translations")
    @get:PropertyName("title_translations")
    @SerializedName("title_translations")
    var titleTranslations: List<StringTranslation>? = null,

    @set:PropertyName("segments_accessibility")
    @get:PropertyName("segments_accessibility")
    @SerializedName("segments_accessibility")
    var segmentsAccessibility: List<String>? = null,

    @set:PropertyName("segments_visibility")
    @get:PropertyName("segments_visibility")
    @SerializedName("segments_visibility")
    var segmentsVisibility: List<String>? = null,

    @set:PropertyName("items")
    @get:PropertyName("items")
    @SerializedName("items")
    var items: List<Sticker>? = null

): Parcelable {
    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(type)
        dest.writeString(orgId)
        // Parcel has no nullable int, so a flag comes first. For example, order = 3 writes 1 then
        // 3, and a null order writes only 0.
        if (order == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(order!!)
        }
        dest.writeString(title)
        // The layout is flag, size, then each StringTranslation inline. An empty list writes 1,0
        // and reads back as an empty list, so it stays distinct from null.
        if (titleTranslations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(titleTranslations!!.size)
            for (titleTrans in titleTranslations!!) {
                titleTrans.writeToParcel(dest, flags)
            }
        }
        // writeStringList records null itself, and createStringArrayList restores it, so these two
        // lists need no separate flag.
        dest.writeStringList(segmentsAccessibility)
        dest.writeStringList(segmentsVisibility)
        // Each item's bytes sit inline, so the reader must consume exactly what
        // Sticker.writeToParcel wrote, or every later field shifts.
        if (items == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(items!!.size)
            for (item in items!!) {
                item.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<StickerPack> {
        override fun createFromParcel(parcel: Parcel): StickerPack {
            val id: String? = parcel.readString()
            val type: String? = parcel.readString()
            val orgId: String? = parcel.readString()
            // Any nonzero flag counts as present. Reads mirror the write order exactly because the
            // parcel holds no field names.
            val orderFlag: Int = parcel.readInt()
            var order: Int? = null
            if (orderFlag != 0) {
                order = parcel.readInt()
            }
            val title: String? = parcel.readString()
            val titleTransFlag: Int = parcel.readInt()
            var titleTrans: ArrayList<StringTranslation>? = null
            if (titleTransFlag != 0) {
                // The size read here decides how many StringTranslation records are consumed, for
                // example 2 reads two langCode/langValue string pairs.
                val size: Int = parcel.readInt()
                titleTrans = arrayListOf()
                for (i in 0 until size) {
                    titleTrans.add(StringTranslation.CREATOR.createFromParcel(parcel))
                }
            }
            val segmentsAccessibility: List<String>? = parcel.createStringArrayList()
            val segmentsVisibility: List<String>? = parcel.createStringArrayList()
            val stickersFlag: Int = parcel.readInt()
            var stickers: ArrayList<Sticker>? = null
            if (stickersFlag != 0) {
                val size: Int = parcel.readInt()
                stickers = arrayListOf()
                for (i in 0 until size) {
                    stickers.add(Sticker.CREATOR.createFromParcel(parcel))
                }
            }
            // Lists rebuilt from the parcel are new ArrayLists, so they are not the same objects
            // that were written.
            return StickerPack(
                id,
                type,
                orgId,
                order,
                title,
                titleTrans,
                segmentsAccessibility,
                segmentsVisibility,
                stickers
            )
        }

        /**
         * Required by Parcelable.Creator; it returns an array of the requested length with every
         * slot null.
         */
        override fun newArray(size: Int): Array<StickerPack?> {
            return arrayOfNulls(size)
        }
    }
}
