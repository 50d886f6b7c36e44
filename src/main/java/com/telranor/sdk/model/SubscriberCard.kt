/*
 * Holds one subscriber card whose properties map to snake_case keys for both Firestore, through
 * the getter and setter PropertyName annotations, and Gson, through SerializedName, and the card
 * can be passed between Android components as a Parcelable. The Parcel constructor must read
 * values in exactly the order writeToParcel writes them. That order is three strings, then a
 * presence int for each nested object or list, each list's count and its elements, and finally
 * outputType. Nested values are read through their own CREATOR, so changing the field layout of
 * any nested type shifts every later read of the card.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class SubscriberCard(
    @get:PropertyName("org_id")
    @set:PropertyName("org_id")
    @SerializedName("org_id")
    var orgId: String? = null,

    @get:PropertyName("id")
    @set:PropertyName("id")
    @SerializedName("id")
    var id: String? = null,

    @get:PropertyName("name")
    @set:PropertyName("name")
    @SerializedName("name")
    var name: String? = null,

    @get:PropertyName("name_translations")
    @set:PropertyName("name_translations")
    @SerializedName("name_translations")
    var nameTranslations: List<StringTranslation>? = null,

    @get:PropertyName("banner")
    @set:PropertyName("banner")
    @SerializedName("banner")
    var banner: SubscriberCardBanner? = null,

    @get:PropertyName("banner_translations")
    @set:PropertyName("banner_translations")
    @SerializedName("banner_translations")
    var bannerTranslations: List<ImageTranslation>? = null,

    @get:PropertyName("fields")
    @set:PropertyName("fields")
    @SerializedName("fields")
    var fields: List<SubscriberCardField>? = null,

    @get:PropertyName("owner")
    @set:PropertyName("owner")
    @SerializedName("owner")
    var owner: SubscriberCardOwner? = null,

    @get:PropertyName("output_type")
    @set:PropertyName("output_type")
    @SerializedName("output_type")
    var outputType: String? = null
): Parcelable{
    /**
     * Each argument consumes the parcel in turn, so a read out of order, or a skipped flag,
     * misaligns every value that follows it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt() == 0){null}else{
            val nameTranslationsCount = parcel.readInt()
            val nameTranslations = ArrayList<StringTranslation>(nameTranslationsCount)
            for(i in 0 until nameTranslationsCount){
                nameTranslations.add(StringTranslation.CREATOR.createFromParcel(parcel))
            }
            nameTranslations
        },
        if(parcel.readInt() == 0){null}else{
            SubscriberCardBanner.CREATOR.createFromParcel(parcel)
        },
        if(parcel.readInt() == 0){null}else{
            val bannerTranslationsCount = parcel.readInt()
            val bannerTranslations = ArrayList<ImageTranslation>(bannerTranslationsCount)
            for(i in 0 until bannerTranslationsCount){
                bannerTranslations.add(ImageTranslation.CREATOR.createFromParcel(parcel))
            }
            bannerTranslations
        },
        if(parcel.readInt() == 0){null}else{
            val fieldCount = parcel.readInt()
            val fields = ArrayList<SubscriberCardField>(fieldCount)
            for(i in 0 until fieldCount){
                fields.add(SubscriberCardField.CREATOR.createFromParcel(parcel))
            }
            fields
        },
        if(parcel.readInt() != 0){
            SubscriberCardOwner.CREATOR.createFromParcel(parcel)
        }else{
            null
        },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orgId)
        parcel.writeString(id)
        parcel.writeString(name)

        // A null list writes only the 0 flag and no count. An empty list writes 1 and then 0, so
        // null and empty stay distinct after a round trip.
        if(nameTranslations == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(nameTranslations!!.size)
            for(nameTranslation in nameTranslations!!){
                nameTranslation.writeToParcel(parcel, flags)
            }
        }

        // The flag goes first, and then the banner writes its own fields, which the constructor
        // reads back through SubscriberCardBanner.CREATOR.
        if(banner != null){
            parcel.writeInt(1)
            banner?.writeToParcel(parcel, flags)
        }else{
            parcel.writeInt(0)
        }

        if(bannerTranslations == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(bannerTranslations!!.size)
            for(bannerTranslation in bannerTranslations!!){
                bannerTranslation.writeToParcel(parcel, flags)
            }
        }

        if(fields == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(fields!!.size)
            for(field in fields!!){
                field.writeToParcel(parcel, flags)
            }
        }

        // This follows the same flag rule as banner, and it must stay after fields to match the
        // read order.
        if(owner == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            owner?.writeToParcel(parcel, flags)
        }

        // outputType is written last, and it pairs with the final readString in the Parcel
        // constructor.
        parcel.writeString(outputType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object is named CREATOR, which is the name the constructor above uses to reach
     * each nested type's creator.
     */
    companion object CREATOR: Parcelable.Creator<SubscriberCard>{
        override fun createFromParcel(parcel: Parcel): SubscriberCard {
            return SubscriberCard(parcel)
        }

        /**
         * The array slots start out null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<SubscriberCard?> {
            return arrayOfNulls(size)
        }
    }
}
