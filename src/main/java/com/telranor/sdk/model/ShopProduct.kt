/*
 * Holds one shop product as read from JSON through Gson and from Firestore documents, with the
 * same snake_case key for each property in both, and lets the product travel between Android
 * components as a Parcelable. Each plain field can carry a list of per-translation variants next
 * to it. writeToParcel puts the fields into the Parcel in one fixed order, and
 * CREATOR.createFromParcel reads them back in exactly that order. Lists, position and image are
 * preceded by an int presence flag, and lists also by their size, so any added field must be
 * written and read at the same point in both methods.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Firestore skips document fields with no matching property instead of warning about them. Every
 * property is a var with a null default, so Kotlin also generates the no-argument constructor and
 * the setters that Firestore uses to fill the object, and any key can be absent.
 */
@IgnoreExtraProperties
data class ShopProduct(
    @SerializedName("org_id")
    @get:PropertyName("org_id")
    @set:PropertyName("org_id")
    var orgId: String? = null,

    @SerializedName("id")
    @get:PropertyName("id")
    @set:PropertyName("id")
    var id: String? = null,

    @SerializedName("title")
    @get:PropertyName("title")
    @set:PropertyName("title")
    var title: String? = null,

    @SerializedName("title_translations")
    @get:PropertyName("title_translations")
    @set:PropertyName("title_translations")
    var titleTranslations: List<StringTranslation>? = null,

    @SerializedName("position")
    @get:PropertyName("position")
    @set:PropertyName("position")
    var position: Int? = null,

    @SerializedName("price")
    @get:PropertyName("price")
    @set:PropertyName("price")
    var price: Double? = null,

    @SerializedName("price_translations")
    @get:PropertyName("price_translations")
    @set:PropertyName("price_translations")
    var priceTranslations: List<NumberTranslation>? = null,

    @SerializedName("price_currency")
    @get:PropertyName("price_currency")
    @set:PropertyName("price_currency")
    var priceCurrency: String? = null,

    @SerializedName("price_currency_translations")
    @get:PropertyName("price_currency_translations")
    @set:PropertyName("price_currency_translations")
    var priceCurrencyTranslations: List<StringTranslation>? = null,

    @SerializedName("category")
    @get:PropertyName("category")
    @set:PropertyName("category")
    var category: String? = null,

    @SerializedName("category_translations")
    @get:PropertyName("category_translations")
    @set:PropertyName("category_translations")
    var categoryTranslations: List<StringTranslation>? = null,

    @SerializedName("description")
    @get:PropertyName("description")
    @set:PropertyName("description")
    var description: String? = null,

    @SerializedName("description_translations")
    @get:PropertyName("description_translations")
    @set:PropertyName("description_translations")
    var descriptionTranslations: List<StringTranslation>? = null,

    @SerializedName("image")
    @get:PropertyName("image")
    @set:PropertyName("image")
    var image: ShopProductImage? = null,

    @SerializedName("image_translations")
    @get:PropertyName("image_translations")
    @set:PropertyName("image_translations")
    var imageTranslations: List<ImageTranslation>? = null,

    @SerializedName("url")
    @get:PropertyName("url")
    @set:PropertyName("url")
    var url: String? = null,

    @SerializedName("url_translations")
    @get:PropertyName("url_translations")
    @set:PropertyName("url_translations")
    var urlTranslations: List<StringTranslation>? = null,

    @SerializedName("discount_type")
    @get:PropertyName("discount_type")
    @set:PropertyName("discount_type")
    var discountType: String? = null,

    @SerializedName("discount_value")
    @get:PropertyName("discount_value")
    @set:PropertyName("discount_value")
    var discountValue: Double? = null,

    @SerializedName("sales_locations")
    @get:PropertyName("sales_locations")
    @set:PropertyName("sales_locations")
    var salesLocations: List<String>? = null,

    @SerializedName("sales_locations_translations")
    @get:PropertyName("sales_locations_translations")
    @set:PropertyName("sales_locations_translations")
    var salesLocationsTranslations: List<StringArrayTranslation>? = null
) : Parcelable {
    // The sequence of writes here is the whole wire format, because nothing in the Parcel names a
    // field. Nested translation items and the image write themselves through their own
    // writeToParcel, and they receive the same flags.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orgId)
        dest.writeString(id)
        dest.writeString(title)
        // Example: two title translations write 1, 2 and then the two items. Null writes only 0.
        // An empty list writes 1 and then 0, so the reader can tell an empty list apart from null.
        if (titleTranslations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The !! is needed because Kotlin cannot smart-cast a mutable property after the null
            // check.
            dest.writeInt(titleTranslations!!.size)
            for (item in titleTranslations!!) {
                item.writeToParcel(dest, flags)
            }
        }
        // An Int has no nullable Parcel writer, so position gets the same 0/1 flag as the lists
        // before its value.
        if (position == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(position!!)
        }
        // Double is written as a Serializable, which accepts null, so price needs no separate
        // presence flag, unlike position and the lists.
        dest.writeSerializable(price)
        // The same flag, size and items layout is used for every translation list below. Each list
        // delegates to its element type's writer.
        if (priceTranslations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(priceTranslations!!.size)
            for (item in priceTranslations!!) {
                item.writeToParcel(dest, flags)
            }
        }
        dest.writeString(priceCurrency)
        if (priceCurrencyTranslations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(priceCurrencyTranslations!!.size)
            for (item in priceCurrencyTranslations!!) {
                item.writeToParcel(dest, flags)
            }
        }
        dest.writeString(category)
        if (categoryTranslations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(categoryTranslations!!.size)
            for (item in categoryTranslations!!) {
                item.writeToParcel(dest, flags)
            }
        }
        dest.writeString(description)
        if (descriptionTranslations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(descriptionTranslations!!.size)
            for (item in descriptionTranslations!!) {
                item.writeToParcel(dest, flags)
            }
        }
        // The image is a single nested object, so it gets a presence flag but no size.
        if (image == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            image!!.writeToParcel(dest, flags)
        }
        if (imageTranslations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(imageTranslations!!.size)
            for (item in imageTranslations!!) {
                item.writeToParcel(dest, flags)
            }
        }
        dest.writeString(url)
        if (urlTranslations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(urlTranslations!!.size)
            for (item in urlTranslations!!) {
                item.writeToParcel(dest, flags)
            }
        }
        dest.writeString(discountType)
        // discountValue uses the same nullable Serializable encoding as price, so createFromParcel
        // reads it back with readSerializable and a cast.
        dest.writeSerializable(discountValue)
        // writeStringList copes with a null list by itself: Parcel records a length of -1, and
        // createStringArrayList turns that back into null. That is why this field has no separate
        // flag.
        dest.writeStringList(salesLocations)
        if (salesLocationsTranslations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(salesLocationsTranslations!!.size)
            for (item in salesLocationsTranslations!!) {
                item.writeToParcel(dest, flags)
            }
        }
    }

    // Returns 0 because no file descriptors are written into the Parcel.
    override fun describeContents(): Int = 0

    // Naming the companion object CREATOR makes Kotlin expose it as the static CREATOR field that
    // the Android Parcelable machinery looks up on the class.
    companion object CREATOR : Parcelable.Creator<ShopProduct> {
        /**
         * Reads every field into a local in the same order writeToParcel wrote them, and only then
         * calls the constructor. Reading out of order would shift every later value and misparse
         * the rest of the Parcel.
         */
        override fun createFromParcel(parcel: Parcel): ShopProduct {
            val orgIdValue = parcel.readString()
            val idValue = parcel.readString()
            val titleValue = parcel.readString()
            // A flag of 0 means the list was null. Any other flag is followed by a size and then
            // that many StringTranslation items, each rebuilt by its own CREATOR.
            val titleTranslationsValue = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The list is pre-sized to the stored count. With a size of 0, repeat does nothing
                // and the result is an empty list rather than null.
                ArrayList<StringTranslation>(size).apply {
                    repeat(size) {
                        add(StringTranslation.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            // Here the flag is followed by a single int, which is the position itself.
            val positionValue = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            // The cast gives a Double when a value was written and null when the writer got a null
            // price.
            val priceValue = parcel.readSerializable() as Double?
            val priceTranslationsValue = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // Price translations use the NumberTranslation reader. Every other list in this
                // method uses its own element type's CREATOR, matching the element type used for
                // that field when it was written.
                ArrayList<NumberTranslation>(size).apply {
                    repeat(size) {
                        add(NumberTranslation.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val priceCurrencyValue = parcel.readString()
            val priceCurrencyTranslationsValue = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<StringTranslation>(size).apply {
                    repeat(size) {
                        add(StringTranslation.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val categoryValue = parcel.readString()
            val categoryTranslationsValue = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<StringTranslation>(size).apply {
                    repeat(size) {
                        add(StringTranslation.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val descriptionValue = parcel.readString()
            val descriptionTranslationsValue = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<StringTranslation>(size).apply {
                    repeat(size) {
                        add(StringTranslation.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            // The image comes back through ShopProductImage.CREATOR only when its flag is nonzero.
            val imageValue = if (parcel.readInt() == 0) {
                null
            } else {
                ShopProductImage.CREATOR.createFromParcel(parcel)
            }
            val imageTranslationsValue = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<ImageTranslation>(size).apply {
                    repeat(size) {
                        add(ImageTranslation.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val urlValue = parcel.readString()
            val urlTranslationsValue = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<StringTranslation>(size).apply {
                    repeat(size) {
                        add(StringTranslation.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val discountTypeValue = parcel.readString()
            val discountValueValue = parcel.readSerializable() as Double?
            val salesLocationsValue = parcel.createStringArrayList()
            // The last field read. It must stay last because writeToParcel writes it last.
            val salesLocationsTranslationsValue = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<StringArrayTranslation>(size).apply {
                    repeat(size) {
                        add(StringArrayTranslation.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            // The arguments are positional, so their order must follow the constructor's parameter
            // list, not the order the values were read in. The two orders happen to match here.
            return ShopProduct(
                orgIdValue,
                idValue,
                titleValue,
                titleTranslationsValue,
                positionValue,
                priceValue,
                priceTranslationsValue,
                priceCurrencyValue,
                priceCurrencyTranslationsValue,
                categoryValue,
                categoryTranslationsValue,
                descriptionValue,
                descriptionTranslationsValue,
                imageValue,
                imageTranslationsValue,
                urlValue,
                urlTranslationsValue,
                discountTypeValue,
                discountValueValue,
                salesLocationsValue,
                salesLocationsTranslationsValue
            )
        }

        /**
         * Gives Android a typed array of the requested length with every slot set to null, for
         * when it unparcels arrays of products.
         */
        override fun newArray(size: Int): Array<ShopProduct?> = arrayOfNulls(size)
    }
}
