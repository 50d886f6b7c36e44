/*
 * Holds a partner record read from Firestore or parsed by Gson, and passes it between Android
 * components as a Parcelable. Each property carries the same snake_case key for both mappers.
 * Every constructor parameter has a default, so a no-argument constructor exists for Firestore's
 * reflective mapping. writeToParcel and Creator.createFromParcel share one binary layout: fields
 * are written and read back in the same order, and each nullable Boolean or nested object is
 * preceded by an int presence flag. Changing, adding or reordering a field in only one of the two
 * methods corrupts every field read after it.
 */
package com.telranor.sso.logic.services.firebase.model

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Firestore skips document keys that match no property here instead of logging a warning for them.
 */
@IgnoreExtraProperties
data class FSPartnerSimple(
    @get: PropertyName("banner")
    @set: PropertyName("banner")
    @SerializedName("banner")
    var banner: Boolean? = null,
    @get: PropertyName("custom_sections")
    @set: PropertyName("custom_sections")
    @SerializedName("custom_sections")
    var customSections: Any? = null,
    @get: PropertyName("details")
    @set: PropertyName("details")
    @SerializedName("details")
    var details: FSPartnerDetails? = null,
    @get: PropertyName("header_images")
    @set: PropertyName("header_images")
    @SerializedName("header_images")
    var headerImages: Any? = null,
    @get: PropertyName("id")
    @set: PropertyName("id")
    @SerializedName("id")
    var id: String? = null,
    @get: PropertyName("is_event_sponsor")
    @set: PropertyName("is_event_sponsor")
    @SerializedName("is_event_sponsor")
    var isEventSponsor: Boolean? = null,
    @get: PropertyName("large_banner")
    @set: PropertyName("large_banner")
    @SerializedName("large_banner")
    var largeBanner: FSPartnerSimpleLargeBanner? = null,
    @get: PropertyName("org_id")
    @set: PropertyName("org_id")
    @SerializedName("org_id")
    var orgId: String? = null,
    @get: PropertyName("thumb_banner")
    @set: PropertyName("thumb_banner")
    @SerializedName("thumb_banner")
    var thumbBanner: FSPartnerSimpleThumbBanner? = null,
    @get: PropertyName("thumb_square")
    @set: PropertyName("thumb_square")
    @SerializedName("thumb_square")
    var thumbSquare: FSPartnerSimpleThumbSquare? = null,
    @get: PropertyName("updated_by")
    @set: PropertyName("updated_by")
    @SerializedName("updated_by")
    var updatedBy: String? = null,
    @get: PropertyName("updated_time")
    @set: PropertyName("updated_time")
    @SerializedName("updated_time")
    var updatedTime: Long = 0
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FSPartnerSimple> = Creator()
    }

    class Creator : Parcelable.Creator<FSPartnerSimple> {
        /**
         * Arguments are evaluated left to right, so their order must match both the constructor's
         * parameter order and the write order in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = FSPartnerSimple(
            parcel.readInt().let {
                // A flag of 0 means the Boolean was null; otherwise a second int holds its value,
                // with nonzero meaning true.
                if (it == 0) null else parcel.readInt() != 0 },
            parcel.readValue(FSPartnerSimple::class.java.classLoader),
            parcel.readInt().let {
                if (it == 0) null else FSPartnerDetails.CREATOR.createFromParcel(parcel)
            },
            parcel.readValue(FSPartnerSimple::class.java.classLoader),
            parcel.readString(),
            parcel.readInt().let {
                if (it == 0) null else parcel.readInt() != 0 },
            parcel.readInt().let {
                if (it == 0) null else FSPartnerSimpleLargeBanner.CREATOR.createFromParcel(parcel)
            },
            parcel.readString(),
            parcel.readInt().let {
                if (it == 0) null else FSPartnerSimpleThumbBanner.CREATOR.createFromParcel(parcel)
            },
            parcel.readInt().let {
                // This is the same flag test as the other fields, written with the branches
                // swapped.
                if (it != 0) FSPartnerSimpleThumbSquare.CREATOR.createFromParcel(parcel) else null
            },
            parcel.readString(),
            parcel.readLong()
        )

        override fun newArray(size: Int) = arrayOfNulls<FSPartnerSimple?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, banner = true writes 1 then 1, false writes 1 then 0, and null writes only
        // 0.
        banner?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        // writeValue stores the value's type along with it, so readValue can rebuild it using this
        // class's loader.
        dest.writeValue(customSections)
        details?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        dest.writeValue(headerImages)
        dest.writeString(id)
        isEventSponsor?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        largeBanner?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        dest.writeString(orgId)
        thumbBanner?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        thumbSquare?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        dest.writeString(updatedBy)
        // This is a plain Long with a default of 0, so it needs no presence flag.
        dest.writeLong(updatedTime)
    }
}
