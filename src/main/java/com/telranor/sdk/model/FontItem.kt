/*
 * Describes a font by name, url and type, all nullable strings keyed the same way for Gson and
 * Firestore, and passes them through an Android Parcel.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class FontItem(
  @SerializedName("name") @get:PropertyName("name") @set:PropertyName("name") var name: String? = null,
  @SerializedName("url") @get:PropertyName("url") @set:PropertyName("url") var url: String? = null,
  @SerializedName("type") @get:PropertyName("type") @set:PropertyName("type") var type: String? = null,
) : Parcelable {
  /**
   * Reads name, url and type in the same order writeToParcel writes them. writeString and
   * readString carry null themselves, so these fields need no presence markers.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
  )

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int,
  ) {
    parcel.writeString(name)
    parcel.writeString(url)
    parcel.writeString(type)
  }

  override fun describeContents(): Int = 0

  companion object {
    @JvmField
    val CREATOR =
      object : Parcelable.Creator<FontItem> {
        override fun createFromParcel(parcel: Parcel): FontItem = FontItem(parcel)

        override fun newArray(size: Int): Array<FontItem?> = arrayOfNulls(size)
      }
  }
}
