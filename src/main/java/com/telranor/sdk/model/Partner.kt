/*
 * Partner data is mapped from JSON by Gson and from Firestore documents by name, and is passed
 * between Android components as a Parcel. Both mappers use the same snake_case key for each
 * property through the paired annotations. writeToParcel and CREATOR.createFromParcel form one
 * hand-written format. Fields are written and read in constructor order. Each nested object or
 * list is preceded by a 0/1 presence flag, so any change to one side must be made at the same
 * position on the other.
 */
package com.telranor.sdk.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Firestore skips document fields that have no matching property. Because every parameter defaults
 * to null, the class also gets the no-argument constructor Firestore needs before it calls the
 * setters.
 */
@IgnoreExtraProperties
data class Partner(
  @SerializedName("custom_sections")
  @get:PropertyName("custom_sections")
  @set:PropertyName("custom_sections")
  var customSections: List<CustomSection>? = null,
  @SerializedName("details")
  @get:PropertyName("details")
  @set:PropertyName("details")
  var details: PartnerDetails? = null,
  @SerializedName("header_images")
  @get:PropertyName("header_images")
  @set:PropertyName("header_images")
  var headerImages: List<String>? = null,
  @SerializedName("id")
  @get:PropertyName("id")
  @set:PropertyName("id")
  var id: String? = null,
  @SerializedName("large_banner")
  @get:PropertyName("large_banner")
  @set:PropertyName("large_banner")
  var largeBanner: PartnerLargeBanner? = null,
  @SerializedName("thumb_banner")
  @get:PropertyName("thumb_banner")
  @set:PropertyName("thumb_banner")
  var thumbBanner: PartnerThumbBanner? = null,
  @SerializedName("thumb_square")
  @get:PropertyName("thumb_square")
  @set:PropertyName("thumb_square")
  var thumbSquare: PartnerThumbSquare? = null,
  @SerializedName("org_id")
  @get:PropertyName("org_id")
  @set:PropertyName("org_id")
  var orgId: String? = null,
  @SerializedName("offers")
  @get:PropertyName("offers")
  @set:PropertyName("offers")
  var offers: List<Reward>? = null,
) : Parcelable {

  /**
   * A partner with two custom sections starts with 1, then 2, then each section's own fields,
   * before the details flag is written.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (customSections == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // The size follows the flag so the reader can size its ArrayList and loop. An empty list
      // writes 1, 0 and reads back as an empty list rather than null.
      parcel.writeInt(customSections!!.size)
      customSections!!.forEach {
        it.writeToParcel(parcel, flags)
      }
    }
    if (details == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      details!!.writeToParcel(parcel, flags)
    }
    // writeStringList and createStringArrayList handle null themselves, so no presence flag is
    // written here.
    parcel.writeStringList(headerImages)
    // writeString accepts null, and readString returns it unchanged, so id and orgId need no flag.
    parcel.writeString(id)
    if (largeBanner == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      largeBanner!!.writeToParcel(parcel, flags)
    }
    if (thumbBanner == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      thumbBanner!!.writeToParcel(parcel, flags)
    }
    if (thumbSquare == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      thumbSquare!!.writeToParcel(parcel, flags)
    }
    parcel.writeString(orgId)
    if (offers == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(offers!!.size)
      offers!!.forEach {
        it.writeToParcel(parcel, flags)
      }
    }
  }

  /**
   * Returning 0 declares that no file descriptors are written.
   */
  override fun describeContents(): Int = 0

  /**
   * Naming the companion CREATOR exposes the static CREATOR field that Android looks up.
   */
  companion object CREATOR : Parcelable.Creator<Partner> {
    // Each nullable value is preceded by a 0/1 presence flag, matching writeToParcel
    override fun createFromParcel(parcel: Parcel): Partner = Partner(
      if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
        ArrayList<CustomSection>(size).apply { repeat(size) { add(CustomSection.CREATOR.createFromParcel(parcel)) } }
      },
      if (parcel.readInt() == 0) null else PartnerDetails.CREATOR.createFromParcel(parcel),
      parcel.createStringArrayList(),
      parcel.readString(),
      if (parcel.readInt() == 0) null else parcelableCreator<PartnerLargeBanner>().createFromParcel(parcel),
      if (parcel.readInt() == 0) null else PartnerThumbBanner.CREATOR.createFromParcel(parcel),
      if (parcel.readInt() == 0) null else PartnerThumbSquare.CREATOR.createFromParcel(parcel),
      parcel.readString(),
      if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
        ArrayList<Reward>(size).apply { repeat(size) { add(Reward.CREATOR.createFromParcel(parcel)) } }
      }
    )

    /**
     * Returns an all-null array, which Android uses when reading typed Partner arrays.
     */
    override fun newArray(size: Int): Array<Partner?> = arrayOfNulls(size)
  }
}
