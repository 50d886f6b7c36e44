/*
 * Carries the details of one reward as nullable, mutable properties. They can be filled from JSON
 * through Gson's SerializedName keys, or from a Firestore document through PropertyName on each
 * getter and setter, with both using the same snake_case key. It also implements Parcelable by
 * hand: writeToParcel streams every property in one fixed order, and Creator.createFromParcel
 * reads them back in exactly that order, so the two methods form a single positional contract with
 * no field tags. Nested objects and translation lists are written inline through their own
 * writeToParcel and read back through their CREATOR, and the static CREATOR field hands the
 * Creator to the Android framework.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, which
 * Firestore's object mapper needs before it calls the setters. The annotations sit on get and set
 * because Firestore maps through accessors, and they fix each key even where the Kotlin name
 * differs, as isUserLimitReached does from is_user_limit_reached.
 */
data class RewardDetails(
    @SerializedName("activation_time")
    @get:PropertyName("activation_time") @set:PropertyName("activation_time")
    var activationTime: BigDecimal? = null,
    @SerializedName("auto_activation")
    @get:PropertyName("auto_activation") @set:PropertyName("auto_activation")
    var autoActivation: Boolean? = null,
    @SerializedName("category")
    @get:PropertyName("category") @set:PropertyName("category")
    var category: String? = null,
    @SerializedName("category_translations")
    @get:PropertyName("category_translations") @set:PropertyName("category_translations")
    var categoryTranslations: List<StringTranslation>? = null,
    @SerializedName("cost")
    @get:PropertyName("cost") @set:PropertyName("cost")
    var cost: BigDecimal? = null,
    @SerializedName("delivery_mode")
    @get:PropertyName("delivery_mode") @set:PropertyName("delivery_mode")
    var deliveryMode: String? = null,
    @SerializedName("description")
    @get:PropertyName("description") @set:PropertyName("description")
    var description: String? = null,
    @SerializedName("description_translations")
    @get:PropertyName("description_translations") @set:PropertyName("description_translations")
    var descriptionTranslations: List<StringTranslation>? = null,
    @SerializedName("email")
    @get:PropertyName("email") @set:PropertyName("email")
    var email: String? = null,
    @SerializedName("email_translations")
    @get:PropertyName("email_translations") @set:PropertyName("email_translations")
    var emailTranslations: List<StringTranslation>? = null,
    @SerializedName("experience_time")
    @get:PropertyName("experience_time") @set:PropertyName("experience_time")
    var experienceTime: BigDecimal? = null,
    @SerializedName("expires")
    @get:PropertyName("expires") @set:PropertyName("expires")
    var expires: BigDecimal? = null,
    @SerializedName("featured")
    @get:PropertyName("featured") @set:PropertyName("featured")
    var featured: Boolean? = null,
    @SerializedName("inventory")
    @get:PropertyName("inventory") @set:PropertyName("inventory")
    var inventory: BigDecimal? = null,
    @SerializedName("location")
    @get:PropertyName("location") @set:PropertyName("location")
    var location: LocationDetailed? = null,
    @SerializedName("location_name")
    @get:PropertyName("location_name") @set:PropertyName("location_name")
    var locationName: String? = null,
    @SerializedName("order_type")
    @get:PropertyName("order_type") @set:PropertyName("order_type")
    var orderType: String? = null,
    @SerializedName("perishable_time")
    @get:PropertyName("perishable_time") @set:PropertyName("perishable_time")
    var perishableTime: BigDecimal? = null,
    @SerializedName("phone")
    @get:PropertyName("phone") @set:PropertyName("phone")
    var phone: String? = null,
    @SerializedName("phone_translations")
    @get:PropertyName("phone_translations") @set:PropertyName("phone_translations")
    var phoneTranslations: List<StringTranslation>? = null,
    @SerializedName("sponsor")
    @get:PropertyName("sponsor") @set:PropertyName("sponsor")
    var sponsor: PartnerSimple? = null,
    @SerializedName("title")
    @get:PropertyName("title") @set:PropertyName("title")
    var title: String? = null,
    @SerializedName("title_translations")
    @get:PropertyName("title_translations") @set:PropertyName("title_translations")
    var titleTranslations: List<StringTranslation>? = null,
    @SerializedName("type")
    @get:PropertyName("type") @set:PropertyName("type")
    var type: String? = null,
    @SerializedName("user_limit")
    @get:PropertyName("user_limit") @set:PropertyName("user_limit")
    var userLimit: BigDecimal? = null,
    @SerializedName("visibility")
    @get:PropertyName("visibility") @set:PropertyName("visibility")
    var visibility: BigDecimal? = null,
    @SerializedName("contact")
    @get:PropertyName("contact") @set:PropertyName("contact")
    var contact: RewardContact? = null,
    @SerializedName("is_user_limit_reached")
    @get:PropertyName("is_user_limit_reached") @set:PropertyName("is_user_limit_reached")
    var isUserLimitReached: Boolean? = null,
    @SerializedName("inventory_type")
    @get:PropertyName("inventory_type") @set:PropertyName("inventory_type")
    var inventoryType: String? = null,
    @SerializedName("code_type")
    @get:PropertyName("code_type") @set:PropertyName("code_type")
    var codeType: String? = null,
    @SerializedName("website_name")
    @get:PropertyName("website_name") @set:PropertyName("website_name")
    var websiteName: String? = null,
    @SerializedName("website_name_translations")
    @get:PropertyName("website_name_translations") @set:PropertyName("website_name_translations")
    var websiteNameTranslations: List<StringTranslation>? = null,
    @SerializedName("website_url")
    @get:PropertyName("website_url") @set:PropertyName("website_url")
    var websiteUrl: String? = null,
    @SerializedName("website_url_translations")
    @get:PropertyName("website_url_translations") @set:PropertyName("website_url_translations")
    var websiteUrlTranslations: List<StringTranslation>? = null,
    @SerializedName("homepage_display")
    @get:PropertyName("homepage_display") @set:PropertyName("homepage_display")
    var homepageDisplay: Boolean? = null,
) : Parcelable {
    // Returns 0 because no property holds a file descriptor, which is the only content flag the
    // Parcelable contract defines.
    override fun describeContents(): Int {
        return 0
    }

    // The order of writes here is the wire format: createFromParcel consumes values by position,
    // so adding, removing or moving one write without the matching read shifts every later value
    // onto the wrong property.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // BigDecimal is Serializable and writeSerializable encodes null on its own, so the
        // BigDecimal properties need no presence flag; Java serialization keeps the scale, so 1.50
        // comes back as 1.50, not 1.5.
        dest.writeSerializable(activationTime)
        // A nullable Boolean takes one or two ints: a presence flag, then 1 or 0 for the value, so
        // null writes 0, false writes 1 0 and true writes 1 1, keeping null apart from false.
        if (autoActivation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The !! is needed because Kotlin cannot smart-cast a mutable property after the null
            // check; the check above is what keeps it from throwing.
            dest.writeInt(if (autoActivation!!) 1 else 0)
        }
        // writeString accepts null and readString returns it, so String properties are written
        // bare.
        dest.writeString(category)
        // A list is written as a presence flag, the element count and then each element inline;
        // two translations give 1, 2, element, element, while an empty list gives 1, 0, so empty
        // and null survive the round trip as different values.
        if (categoryTranslations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(categoryTranslations!!.size)
            categoryTranslations!!.forEach {
                // Elements carry no null marker of their own, which fits the non-null element
                // type; each writes its own fields, and the reader rebuilds exactly size elements
                // with StringTranslation.CREATOR.
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeSerializable(cost)
        dest.writeString(deliveryMode)
        dest.writeString(description)
        if (descriptionTranslations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(descriptionTranslations!!.size)
            descriptionTranslations!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(email)
        if (emailTranslations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(emailTranslations!!.size)
            emailTranslations!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        // Two Serializable values back to back; their order must match the reads of experienceTime
        // then expires.
        dest.writeSerializable(experienceTime)
        dest.writeSerializable(expires)
        if (featured == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (featured!!) 1 else 0)
        }
        dest.writeSerializable(inventory)
        // Nested objects use the same flag scheme as lists but without a count: 0 for null,
        // otherwise 1 followed by the object's own fields.
        if (location == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The layout of these bytes is defined by LocationDetailed's own writeToParcel and
            // must be what LocationDetailed.CREATOR reads back.
            location!!.writeToParcel(dest, flags)
        }
        dest.writeString(locationName)
        dest.writeString(orderType)
        dest.writeSerializable(perishableTime)
        dest.writeString(phone)
        if (phoneTranslations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(phoneTranslations!!.size)
            phoneTranslations!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        // sponsor is read back into partnerSimpleNullable through PartnerSimple.CREATOR.
        if (sponsor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            sponsor!!.writeToParcel(dest, flags)
        }
        dest.writeString(title)
        if (titleTranslations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(titleTranslations!!.size)
            titleTranslations!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(type)
        dest.writeSerializable(userLimit)
        dest.writeSerializable(visibility)
        // contact follows visibility in the stream and is rebuilt by RewardContact.CREATOR.
        if (contact == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            contact!!.writeToParcel(dest, flags)
        }
        if (isUserLimitReached == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isUserLimitReached!!) 1 else 0)
        }
        // Three plain strings in a row; swapping any two here without the same swap in the reader
        // would silently exchange their values, since all are read with readString and no type
        // check catches it.
        dest.writeString(inventoryType)
        dest.writeString(codeType)
        dest.writeString(websiteName)
        if (websiteNameTranslations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(websiteNameTranslations!!.size)
            websiteNameTranslations!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(websiteUrl)
        if (websiteUrlTranslations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(websiteUrlTranslations!!.size)
            websiteUrlTranslations!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        // homepageDisplay is the last value written, so a new property is simplest to add after it
        // here and after the matching read at the end of createFromParcel.
        if (homepageDisplay == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (homepageDisplay!!) 1 else 0)
        }
    }

    // Rebuilds a RewardDetails from the stream written by writeToParcel; it is reached through the
    // CREATOR field of the companion object.
    class Creator : Parcelable.Creator<RewardDetails> {
        override fun createFromParcel(parcel: Parcel): RewardDetails {
            // All locals start as null and are filled strictly in stream order; they are only
            // gathered into the constructor at the end, so the order of these declarations does
            // not matter, only the order of the reads below.
            var activationTimeBigDecimal: BigDecimal? = null
            var autoActivationBoolean: Boolean? = null
            var categoryString: String? = null
            var categoryTranslationsNullableList: List<StringTranslation>? = null
            var costBigDecimal: BigDecimal? = null
            var deliveryModeString: String? = null
            var descriptionString: String? = null
            var descriptionTranslationsNullableList: List<StringTranslation>? = null
            var emailString: String? = null
            var emailTranslationsNullableList: List<StringTranslation>? = null
            var experienceTimeBigDecimal: BigDecimal? = null
            var expiresBigDecimal: BigDecimal? = null
            var featuredBoolean: Boolean? = null
            var inventoryBigDecimal: BigDecimal? = null
            var locationDetailedNullable: LocationDetailed? = null
            var locationNameString: String? = null
            var orderTypeString: String? = null
            var perishableTimeBigDecimal: BigDecimal? = null
            var phoneString: String? = null
            var phoneTranslationsNullableList: List<StringTranslation>? = null
            var partnerSimpleNullable: PartnerSimple? = null
            var titleString: String? = null
            var titleTranslationsNullableList: List<StringTranslation>? = null
            var typeString: String? = null
            var userLimitBigDecimal: BigDecimal? = null
            var visibilityBigDecimal: BigDecimal? = null
            var contactNullable: RewardContact? = null
            var isUserLimitReachedBoolean: Boolean? = null
            var inventoryTypeString: String? = null
            var codeTypeString: String? = null
            var websiteNameString: String? = null
            var websiteNameTranslationsNullableList: List<StringTranslation>? = null
            var websiteUrlString: String? = null
            var websiteUrlTranslationsNullableList: List<StringTranslation>? = null
            var homepageDisplayBoolean: Boolean? = null
            // readSerializable returns a Serializable, so the cast restores the type; a value of
            // another type here would throw ClassCastException.
            activationTimeBigDecimal = parcel.readSerializable() as BigDecimal?
            when (parcel.readInt()){
                // A 0 flag means no value int follows, so nothing more is consumed for this
                // property.
                0-> autoActivationBoolean = null
                else -> autoActivationBoolean = parcel.readInt() != 0
            }
            categoryString = parcel.readString()
            when(parcel.readInt()){
                0-> categoryTranslationsNullableList = null
                else -> {
                    // The count is read before the elements; 0 yields an empty list rather than
                    // null, and a negative count would make the ArrayList constructor throw
                    // IllegalArgumentException.
                    val categoryTranslationsSize = parcel.readInt()
                    // The capacity only sizes the backing array; the list still starts empty and
                    // grows through add.
                    val categoryTranslations = ArrayList<StringTranslation>(categoryTranslationsSize)
                    repeat(categoryTranslationsSize) {
                        // Each call consumes one element's fields from the shared parcel position,
                        // so the loop must run exactly the written count for the next read to land
                        // on cost.
                        categoryTranslations.add(StringTranslation.CREATOR.createFromParcel(parcel))
                    }
                    categoryTranslationsNullableList = categoryTranslations
                }
            }
            // cost follows the category list, matching the write order.
            costBigDecimal = parcel.readSerializable() as BigDecimal?
            deliveryModeString = parcel.readString()
            descriptionString = parcel.readString()
            when(parcel.readInt()){
                0-> descriptionTranslationsNullableList = null
                else -> {
                    val descriptionTranslationsSize = parcel.readInt()
                    val descriptionTranslations = ArrayList<StringTranslation>(descriptionTranslationsSize)
                    repeat(descriptionTranslationsSize) {
                        descriptionTranslations.add(StringTranslation.CREATOR.createFromParcel(parcel))
                    }
                    descriptionTranslationsNullableList = descriptionTranslations
                }
            }
            emailString = parcel.readString()
            when(parcel.readInt()){
                0-> emailTranslationsNullableList = null
                else -> {
                    val emailTranslationsSize = parcel.readInt()
                    val emailTranslations = ArrayList<StringTranslation>(emailTranslationsSize)
                    repeat(emailTranslationsSize) {
                        emailTranslations.add(StringTranslation.CREATOR.createFromParcel(parcel))
                    }
                    emailTranslationsNullableList = emailTranslations
                }
            }
            // experienceTime and expires are read one after the other, mirroring the two
            // consecutive writes.
            experienceTimeBigDecimal = parcel.readSerializable() as BigDecimal?
            expiresBigDecimal = parcel.readSerializable() as BigDecimal?
            when (parcel.readInt()) {
                0 -> featuredBoolean = null
                else -> featuredBoolean = parcel.readInt() != 0
            }
            inventoryBigDecimal = parcel.readSerializable() as BigDecimal?
            when (parcel.readInt()) {
                // With flag 0 no object bytes follow, so nothing is consumed; otherwise
                // LocationDetailed.CREATOR reads the nested fields in place.
                0 -> locationDetailedNullable = null
                else -> locationDetailedNullable = LocationDetailed.CREATOR.createFromParcel(parcel)
            }
            locationNameString = parcel.readString()
            orderTypeString = parcel.readString()
            perishableTimeBigDecimal = parcel.readSerializable() as BigDecimal?
            phoneString = parcel.readString()
            when(parcel.readInt()){
                0-> phoneTranslationsNullableList = null
                else -> {
                    val phoneTranslationsSize = parcel.readInt()
                    val phoneTranslations = ArrayList<StringTranslation>(phoneTranslationsSize)
                    repeat(phoneTranslationsSize) {
                        phoneTranslations.add(StringTranslation.CREATOR.createFromParcel(parcel))
                    }
                    phoneTranslationsNullableList = phoneTranslations
                }
            }
            // The sponsor flag comes right after the phone translations list; a present sponsor is
            // parsed by PartnerSimple.CREATOR.
            when(parcel.readInt()){
                0-> partnerSimpleNullable = null
                else ->  partnerSimpleNullable = PartnerSimple.CREATOR.createFromParcel(parcel)
            }
            titleString = parcel.readString()
            when(parcel.readInt()){
                0-> titleTranslationsNullableList = null
                else -> {
                    val titleTranslationsSize = parcel.readInt()
                    val titleTranslations = ArrayList<StringTranslation>(titleTranslationsSize)
                    repeat(titleTranslationsSize) {
                        titleTranslations.add(StringTranslation.CREATOR.createFromParcel(parcel))
                    }
                    titleTranslationsNullableList = titleTranslations
                }
            }
            typeString = parcel.readString()
            // userLimit and visibility are both BigDecimal, read in the same order they were
            // written.
            userLimitBigDecimal = parcel.readSerializable() as BigDecimal?
            visibilityBigDecimal = parcel.readSerializable() as BigDecimal?
            when(parcel.readInt()){
                0-> contactNullable = null
                else ->  contactNullable = RewardContact.CREATOR.createFromParcel(parcel)
            }
            // Same two-int Boolean scheme as autoActivation: flag, then value.
            when (parcel.readInt()) {
                0 -> isUserLimitReachedBoolean = null
                else -> isUserLimitReachedBoolean = parcel.readInt() != 0
            }
            inventoryTypeString = parcel.readString()
            codeTypeString = parcel.readString()
            websiteNameString = parcel.readString()
            when(parcel.readInt()){
                0-> websiteNameTranslationsNullableList = null
                else -> {
                    val websiteNameTranslationsSize = parcel.readInt()
                    val websiteNameTranslations = ArrayList<StringTranslation>(websiteNameTranslationsSize)
                    repeat(websiteNameTranslationsSize) {
                        websiteNameTranslations.add(StringTranslation.CREATOR.createFromParcel(parcel))
                    }
                    websiteNameTranslationsNullableList = websiteNameTranslations
                }
            }
            websiteUrlString = parcel.readString()
            when(parcel.readInt()){
                0-> websiteUrlTranslationsNullableList = null
                else -> {
                    val websiteUrlTranslationsSize = parcel.readInt()
                    val websiteUrlTranslations = ArrayList<StringTranslation>(websiteUrlTranslationsSize)
                    repeat(websiteUrlTranslationsSize) {
                        websiteUrlTranslations.add(StringTranslation.CREATOR.createFromParcel(parcel))
                    }
                    websiteUrlTranslationsNullableList = websiteUrlTranslations
                }
            }
            // This is the last read, so afterwards the parcel position sits just past this
            // object's data, which matters when a RewardDetails is nested inside another parcelled
            // object.
            when (parcel.readInt()) {
                0 -> homepageDisplayBoolean = null
                else -> homepageDisplayBoolean = parcel.readInt() != 0
            }
            // Named arguments tie each local to its property, so the constructor's parameter order
            // is independent of the stream order.
            return RewardDetails(
                activationTime =  activationTimeBigDecimal,
                autoActivation =  autoActivationBoolean,
                category =  categoryString,
                categoryTranslations =  categoryTranslationsNullableList,
                cost =  costBigDecimal,
                deliveryMode =  deliveryModeString,
                description =  descriptionString,
                descriptionTranslations =  descriptionTranslationsNullableList,
                email =  emailString,
                emailTranslations =  emailTranslationsNullableList,
                experienceTime =  experienceTimeBigDecimal,
                expires =  expiresBigDecimal,
                featured =  featuredBoolean,
                inventory =  inventoryBigDecimal,
                location =  locationDetailedNullable,
                locationName =  locationNameString,
                orderType =  orderTypeString,
                perishableTime =  perishableTimeBigDecimal,
                phone =  phoneString,
                phoneTranslations =  phoneTranslationsNullableList,
                sponsor =  partnerSimpleNullable,
                title =  titleString,
                titleTranslations =  titleTranslationsNullableList,
                type =  typeString,
                userLimit =  userLimitBigDecimal,
                visibility =  visibilityBigDecimal,
                contact =  contactNullable,
                isUserLimitReached =  isUserLimitReachedBoolean,
                inventoryType =  inventoryTypeString,
                codeType =  codeTypeString,
                websiteName =  websiteNameString,
                websiteNameTranslations =  websiteNameTranslationsNullableList,
                websiteUrl =  websiteUrlString,
                websiteUrlTranslations =  websiteUrlTranslationsNullableList,
                homepageDisplay =  homepageDisplayBoolean
            )
        }

        /**
         * Allocates a typed array of nulls for the framework to fill when a Parcel reads an array
         * of RewardDetails.
         */
        override fun newArray(size: Int): Array<RewardDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RewardDetails> = RewardDetails.Creator()
    }
}
