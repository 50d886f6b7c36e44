/*
 * Holds one food or drink product record whose fields map to the same snake_case keys for both
 * Gson JSON and Firestore; most plain values sit next to an optional list of per-language
 * translations. The class is Parcelable: writeToParcel flattens every field in a fixed order, and
 * the private Parcel constructor reads them back in that same order, so the two must always change
 * together. Nullable lists, the position and the image are written with a leading 0/1 presence
 * flag, and each list also with an element count. Creator and the CREATOR field hand the private
 * constructor to the Android Parcelable machinery.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class FoodDrinkProduct(
        @SerializedName("id") @get:PropertyName("id") @set:PropertyName("id") var id: String? = null,
        @SerializedName("org_id") @get:PropertyName("org_id") @set:PropertyName("org_id") var orgId: String? = null,
        @SerializedName("title") @get:PropertyName("title") @set:PropertyName("title") var title: String? = null,
        @SerializedName("title_translations") @get:PropertyName("title_translations") @set:PropertyName("title_translations") var titleTranslations: MutableList<StringTranslation>? = null,
        @SerializedName("position") @get:PropertyName("position") @set:PropertyName("position") var position: Int? = null,
        @SerializedName("price") @get:PropertyName("price") @set:PropertyName("price") var price: BigDecimal? = null,
        @SerializedName("price_translations") @get:PropertyName("price_translations") @set:PropertyName("price_translations") var priceTranslations: MutableList<NumberTranslation>? = null,
        @SerializedName("price_currency") @get:PropertyName("price_currency") @set:PropertyName("price_currency") var priceCurrency: String? = null,
        @SerializedName("price_currency_translations") @get:PropertyName("price_currency_translations") @set:PropertyName("price_currency_translations") var priceCurrencyTranslations: MutableList<StringTranslation>? = null,
        @SerializedName("category") @get:PropertyName("category") @set:PropertyName("category") var category: String? = null,
        @SerializedName("category_translations") @get:PropertyName("category_translations") @set:PropertyName("category_translations") var categoryTranslations: MutableList<StringTranslation>? = null,
        @SerializedName("description") @get:PropertyName("description") @set:PropertyName("description") var description: String? = null,
        @SerializedName("description_translations") @get:PropertyName("description_translations") @set:PropertyName("description_translations") var descriptionTranslations: MutableList<StringTranslation>? = null,
        @SerializedName("image") @get:PropertyName("image") @set:PropertyName("image") var image: FoodDrinkProductImage? = null,
        @SerializedName("image_translations") @get:PropertyName("image_translations") @set:PropertyName("image_translations") var imageTranslations: MutableList<ImageTranslation>? = null,
        @SerializedName("sales_locations") @get:PropertyName("sales_locations") @set:PropertyName("sales_locations") var salesLocations: MutableList<String>? = null,
        @SerializedName("sales_locations_translations") @get:PropertyName("sales_locations_translations") @set:PropertyName("sales_locations_translations") var salesLocationsTranslations: MutableList<StringArrayTranslation>? = null,
        @SerializedName("url") @get:PropertyName("url") @set:PropertyName("url") var url: String? = null,
        @SerializedName("url_translations") @get:PropertyName("url_translations") @set:PropertyName("url_translations") var urlTranslations: MutableList<StringTranslation>? = null
) : Parcelable {

    // Each read here mirrors one write in writeToParcel, in the same order. Adding, removing or
    // reordering a field on only one side shifts every later read and corrupts the rest of the
    // object.
    private constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() != 0) ArrayList<com.telranor.sdk.model.StringTranslation>().apply {
                // The range is built once, so the element count is read once, after the presence
                // flag and before the elements. For example, flag 1, count 2 and two
                // StringTranslation payloads give a two-item list. Flag 0 gives null, and no count
                // follows it in the data.
                for (i in 0 until source.readInt()) {
                    add(StringTranslation.CREATOR.createFromParcel(source))
                }
            } else null,
            if (source.readInt() != 0) {
                // The flag keeps a null position distinct from a stored 0. The int is read only
                // when the flag is nonzero.
                source.readInt()
            } else null,
            source.readSerializable() as BigDecimal?,
            if (source.readInt() != 0) ArrayList<com.telranor.sdk.model.NumberTranslation>().apply {
                for (i in 0 until source.readInt()) {
                    add(NumberTranslation.CREATOR.createFromParcel(source))
                }
            } else null,
            source.readString(),
            if (source.readInt() != 0) ArrayList<com.telranor.sdk.model.StringTranslation>().apply {
                for (i in 0 until source.readInt()) {
                    add(StringTranslation.CREATOR.createFromParcel(source))
                }
            } else null,
            source.readString(),
            if (source.readInt() != 0) ArrayList<com.telranor.sdk.model.StringTranslation>().apply {
                for (i in 0 until source.readInt()) {
                    add(StringTranslation.CREATOR.createFromParcel(source))
                }
            } else null,
            source.readString(),
            if (source.readInt() != 0) ArrayList<com.telranor.sdk.model.StringTranslation>().apply {
                for (i in 0 until source.readInt()) {
                    add(StringTranslation.CREATOR.createFromParcel(source))
                }
            } else null,
            if (source.readInt() != 0) FoodDrinkProductImage.CREATOR.createFromParcel(source) else null,
            if (source.readInt() != 0) ArrayList<com.telranor.sdk.model.ImageTranslation>().apply {
                for (i in 0 until source.readInt()) {
                    add(ImageTranslation.CREATOR.createFromParcel(source))
                }
            } else null,
            source.createStringArrayList(),
            if (source.readInt() != 0) ArrayList<com.telranor.sdk.model.StringArrayTranslation>().apply {
                for (i in 0 until source.readInt()) {
                    add(StringArrayTranslation.CREATOR.createFromParcel(source))
                }
            } else null,
            source.readString(),
            if (source.readInt() != 0) ArrayList<com.telranor.sdk.model.StringTranslation>().apply {
                for (i in 0 until source.readInt()) {
                    add(StringTranslation.CREATOR.createFromParcel(source))
                }
            } else null
    )

    // Returns 0 because nothing written by writeToParcel is a file descriptor.
    override fun describeContents() = 0

    // The with block makes dest the receiver, so bare calls such as writeString and writeInt write
    // into dest. Nested translation objects still get dest and flags passed in explicitly.
    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with<Parcel, Unit>(dest) {
        writeString(id)
        writeString(orgId)
        writeString(title)
        // A null list is written as a single 0. A non-null list, even an empty one, is written as
        // 1, then its size, then each element, so an empty list is read back as empty rather than
        // as null.
        if (titleTranslations == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // This branch runs only when the list was non-null at the check above, and the size is
            // written ahead of the elements so the reader knows how many to create.
            writeInt(titleTranslations?.size!!)
            titleTranslations?.forEach { translation -> translation.writeToParcel(dest, flags) }
        }
        if (position == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Written only after flag 1, matching the conditional read in the constructor.
            writeInt(position!!)
        }
        // writeSerializable records null on its own, so price needs no separate presence flag. The
        // constructor casts the result back to a nullable BigDecimal.
        writeSerializable(price)
        if (priceTranslations == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(priceTranslations?.size!!)
            priceTranslations?.forEach { translation -> translation.writeToParcel(dest, flags) }
        }
        writeString(priceCurrency)
        if (priceCurrencyTranslations == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(priceCurrencyTranslations?.size!!)
            priceCurrencyTranslations?.forEach { translation -> translation.writeToParcel(dest, flags) }
        }
        writeString(category)
        if (categoryTranslations == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(categoryTranslations?.size!!)
            categoryTranslations?.forEach { translation -> translation.writeToParcel(dest, flags) }
        }
        writeString(description)
        if (descriptionTranslations == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(descriptionTranslations?.size!!)
            descriptionTranslations?.forEach { translation -> translation.writeToParcel(dest, flags) }
        }
        if (image == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The image carries its own parcel layout. The constructor calls
            // FoodDrinkProductImage.CREATOR only when the flag before it is nonzero.
            image?.writeToParcel(dest, flags)
        }
        if (imageTranslations == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(imageTranslations?.size!!)
            imageTranslations?.forEach { translation -> translation.writeToParcel(dest, flags) }
        }
        // writeStringList encodes a null list with its own length marker. createStringArrayList in
        // the constructor turns that marker back into null, so no extra flag is written.
        writeStringList(salesLocations)
        if (salesLocationsTranslations == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(salesLocationsTranslations?.size!!)
            salesLocationsTranslations?.forEach { translation -> translation.writeToParcel(dest, flags) }
        }
        writeString(url)
        // url translations are the last values written and must stay the last values read in the
        // constructor.
        if (urlTranslations == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(urlTranslations?.size!!)
            urlTranslations?.forEach { translation -> translation.writeToParcel(dest, flags) }
        }
    }

    // createFromParcel delegates to the private constructor, which does all the reading. newArray
    // returns an array of the requested size filled with nulls, which the platform fills in later.
    class Creator : Parcelable.Creator<FoodDrinkProduct> {
        override fun createFromParcel(source: Parcel): FoodDrinkProduct = FoodDrinkProduct(source)

        override fun newArray(size: Int): Array<FoodDrinkProduct?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Android looks up a static field named CREATOR on Parcelable classes. JvmField exposes
         * this companion property as that static field instead of behind a getter.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FoodDrinkProduct> = Creator()
    }
}
