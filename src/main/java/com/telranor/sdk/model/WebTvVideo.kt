/*
 * Holds one WebTv video record that is mapped from Firestore documents and Gson JSON by the
 * snake_case keys in its annotations, and passed between Android components as a Parcelable. Every
 * property is nullable with a default, so the class gets a no-argument constructor that Firestore
 * and Gson can fill through the setters, and Firestore skips keys that match no property.
 * writeToParcel and CREATOR.createFromParcel must handle the twelve properties in the same order,
 * because the parcel stores values by position only.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Represent a WebTv video
 */
@IgnoreExtraProperties
data class WebTvVideo(
        @get:PropertyName("id")
        @set:PropertyName("id")
        @SerializedName("id")
        var id: String? = null,

        @get:PropertyName("asset_url")
        @set:PropertyName("asset_url")
        @SerializedName("asset_url")
        var assetUrl: String? = null,

        @get:PropertyName("title")
        @set:PropertyName("title")
        @SerializedName("title")
        var title: String? = null,

        @get:PropertyName("thumb_sd_url")
        @set:PropertyName("thumb_sd_url")
        @SerializedName("thumb_sd_url")
        var thumbSdUrl: String? = null,

        @get:PropertyName("timestamp")
        @set:PropertyName("timestamp")
        @SerializedName("timestamp")
        var timestamp: BigDecimal? = null,

        @get:PropertyName("source")
        @set:PropertyName("source")
        @SerializedName("source")
        var source: String? = null,

        @get:PropertyName("social")
        @set:PropertyName("social")
        @SerializedName("social")
        var social: String? = null,

        @get:PropertyName("segments_visibility")
        @set:PropertyName("segments_visibility")
        @SerializedName("segments_visibility")
        var segmentsVisibility: List<String>? = null,

        @get:PropertyName("segments_accessibility")
        @set:PropertyName("segments_accessibility")
        @SerializedName("segments_accessibility")
        var segmentsAccessibility: List<String>? = null,

        @get:PropertyName("segments_visibility_mode")
        @set:PropertyName("segments_visibility_mode")
        @SerializedName("segments_visibility_mode")
        var segmentsVisibilityMode: String? = "include",

        @get:PropertyName("segments_accessibility_mode")
        @set:PropertyName("segments_accessibility_mode")
        @SerializedName("segments_accessibility_mode")
        var segmentsAccessibilityMode: String? = "include",

        @get:PropertyName("tags")
        @set:PropertyName("tags")
        @SerializedName("tags")
        var tags: List<String>? = null

): Parcelable {

     companion object {
          @JvmField
          val CREATOR: Parcelable.Creator<WebTvVideo> = object : Parcelable.Creator<WebTvVideo> {
               override fun createFromParcel(parcel: Parcel): WebTvVideo {
                    // Reads values back in exactly the order writeToParcel wrote them and passes
                    // them by position to the constructor; adding, removing or reordering a
                    // property without changing both sides shifts every later value into the wrong
                    // field.
                    return WebTvVideo(
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readSerializable() as BigDecimal?,
                            parcel.readString(),
                            parcel.readString(),
                            parcel.createStringArrayList(),
                            parcel.createStringArrayList(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.createStringArrayList())
               }

               // Supplies an array of the requested size with every slot null.
               override fun newArray(size: Int): Array<WebTvVideo?> {
                    return arrayOfNulls(size)
               }
          }
     }

     override fun describeContents(): Int {
          return 0
     }

     override fun writeToParcel(parcel: Parcel, flags: Int) {
          parcel.writeString(id)
          parcel.writeString(assetUrl)
          parcel.writeString(title)
          parcel.writeString(thumbSdUrl)
          // BigDecimal has no dedicated Parcel method, so the timestamp goes through Java
          // serialization and is cast back on read; a null timestamp is written and read as null.
          parcel.writeSerializable(timestamp)
          parcel.writeString(source)
          parcel.writeString(social)
          // writeStringList accepts a null list and createStringArrayList returns null for it, so
          // a missing segment list stays null rather than becoming empty.
          parcel.writeStringList(segmentsVisibility)
          parcel.writeStringList(segmentsAccessibility)
          // Mode values are written as they stand, so a parcelled copy keeps an explicit null
          // instead of falling back to the "include" default.
          parcel.writeString(segmentsVisibilityMode)
          parcel.writeString(segmentsAccessibilityMode)
          parcel.writeStringList(tags)
     }
}
