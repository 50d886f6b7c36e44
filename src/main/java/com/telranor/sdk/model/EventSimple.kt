/*
 * Holds one event's data. Each property is bound to the same key for Gson through SerializedName
 * and for Firestore through PropertyName on both getter and setter, so both map one document
 * shape. IgnoreExtraProperties makes Firestore skip fields in the source that have no matching
 * property. For Android Parcel transfer, writeToParcel and the Parcel constructor must handle the
 * fields in one fixed order, and CREATOR builds instances through that constructor.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

@IgnoreExtraProperties
data class EventSimple(
  @SerializedName("id") @get:PropertyName("id") @set:PropertyName("id") var id: String? = null,
  @SerializedName("description") @get:PropertyName("description") @set:PropertyName("description") var description: String? = null,
  @SerializedName("description_translations") @get:PropertyName("description_translations") @set:PropertyName("description_translations")
  var descriptionTranslations: List<StringTranslation>? = null,
  @SerializedName("endsAt") @get:PropertyName("endsAt") @set:PropertyName("endsAt") var endsAt: Long? = null,
  @SerializedName("isFinished") @get:PropertyName("isFinished") @set:PropertyName("isFinished") var isFinished: Boolean? = null,
  @SerializedName("org_id") @get:PropertyName("org_id") @set:PropertyName("org_id") var orgId: String? = null,
  @SerializedName("startsAt") @get:PropertyName("startsAt") @set:PropertyName("startsAt") var startsAt: Long? = null,
  @SerializedName("title") @get:PropertyName("title") @set:PropertyName("title") var title: String? = null,
  @SerializedName("title_translations") @get:PropertyName("title_translations") @set:PropertyName("title_translations")
  var titleTranslations: List<StringTranslation>? = null,
  @SerializedName("isGame") @get:PropertyName("isGame") @set:PropertyName("isGame") var isGame: Boolean? = null,
  @SerializedName("gameInfo") @get:PropertyName("gameInfo") @set:PropertyName("gameInfo") var gameInfo: GameInfo? = null,
  @SerializedName("is_cancelled") @get:PropertyName("is_cancelled") @set:PropertyName("is_cancelled") var isCancelled: Boolean? = null,
  @SerializedName("is_postponed") @get:PropertyName("is_postponed") @set:PropertyName("is_postponed") var isPostponed: Boolean? = null,
) : Parcelable {
  // Reads the fields in exactly the order writeToParcel writes them. Each nullable number,
  // Boolean, list or GameInfo is preceded by an int marker, where 0 means null. For isFinished =
  // false the stream holds 1 then 0, so the marker is 1 and the value reads back as false.
  // Changing the order on only one side shifts every later read onto the wrong field.
  constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString(),
    parcel.readInt().let { if (it == 0) null else ArrayList<StringTranslation>().apply { repeat(parcel.readInt()) { add(StringTranslation.CREATOR.createFromParcel(parcel)) } } },
    if (parcel.readInt() == 0) null else parcel.readLong(),
    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
    parcel.readString(),
    if (parcel.readInt() == 0) null else parcel.readLong(),
    parcel.readString(),
    parcel.readInt().let { if (it == 0) null else ArrayList<StringTranslation>().apply { repeat(parcel.readInt()) { add(StringTranslation.CREATOR.createFromParcel(parcel)) } } },
    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
    if (parcel.readInt() == 0) null else GameInfo.CREATOR.createFromParcel(parcel),
    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
  )

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int,
  ) {
    parcel.writeString(id)
    parcel.writeString(description)
    // A list writes its marker, then its size, then each item, so two translations give 1, 2,
    // item, item, while null writes only 0. An empty list writes 1, 0 and reads back as an empty
    // list rather than null.
    if (descriptionTranslations == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(descriptionTranslations!!.size)
      descriptionTranslations!!.forEach { it.writeToParcel(parcel, flags) }
    }
    if (endsAt == null) parcel.writeInt(0) else {
      parcel.writeInt(1)
      parcel.writeLong(endsAt!!)
    }
    if (isFinished == null) parcel.writeInt(0) else {
      parcel.writeInt(1)
      // Booleans travel as ints after the presence marker, 1 for true and 0 for false, and the
      // constructor turns any nonzero int back into true.
      parcel.writeInt(if (isFinished!!) 1 else 0)
    }
    parcel.writeString(orgId)
    if (startsAt == null) parcel.writeInt(0) else {
      parcel.writeInt(1)
      parcel.writeLong(startsAt!!)
    }
    parcel.writeString(title)
    if (titleTranslations == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(titleTranslations!!.size)
      titleTranslations!!.forEach { it.writeToParcel(parcel, flags) }
    }
    if (isGame == null) parcel.writeInt(0) else {
      parcel.writeInt(1)
      parcel.writeInt(if (isGame!!) 1 else 0)
    }
    // GameInfo writes its own fields inline after the marker, and the constructor reads them back
    // through GameInfo.CREATOR at the same position in the stream.
    if (gameInfo == null) parcel.writeInt(0) else {
      parcel.writeInt(1)
      gameInfo!!.writeToParcel(parcel, flags)
    }
    if (isCancelled == null) parcel.writeInt(0) else {
      parcel.writeInt(1)
      parcel.writeInt(if (isCancelled!!) 1 else 0)
    }
    if (isPostponed == null) parcel.writeInt(0) else {
      parcel.writeInt(1)
      parcel.writeInt(if (isPostponed!!) 1 else 0)
    }
  }

  // Returns 0 because no file descriptors or other special objects are written.
  override fun describeContents(): Int = 0

  companion object {
    /**
     * JvmField exposes CREATOR as a static field, which is the form Android looks up when it
     * recreates a Parcelable of this class.
     */
    @JvmField
    val CREATOR =
      object : Parcelable.Creator<EventSimple> {
        override fun createFromParcel(parcel: Parcel): EventSimple = EventSimple(parcel)

        override fun newArray(size: Int): Array<EventSimple?> = arrayOfNulls(size)
      }
  }
}
