/*
 * Maps one sport record (category, id, label, tags) to identically named Firestore and Gson keys
 * and flattens it into a Parcel. The three strings and the tag list are written and read in one
 * fixed order. Any new field has to be added to both writeToParcel and createFromParcel at the
 * same position.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Data class representing a single sport
 */
data class Sport(
        @get:PropertyName(value = "category")
        @set:PropertyName(value = "category")
        @SerializedName(value = "category")
        var category: String? = null,

        @get:PropertyName(value = "id")
        @set:PropertyName(value = "id")
        @SerializedName(value = "id")
        var id: String? = null,

        @get:PropertyName(value = "label")
        @set:PropertyName(value = "label")
        @SerializedName(value = "label")
        var label: String? = null,

        @get:PropertyName(value = "tags")
        @set:PropertyName(value = "tags")
        @SerializedName(value = "tags")
        var tags: List<String>? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Sport> {
        override fun createFromParcel(parcel: Parcel): Sport {
            // createStringArrayList returns null when writeStringList was given null, so a missing
            // tag list stays null instead of turning into an empty list.
            return Sport(parcel.readString(), parcel.readString(), parcel.readString(), parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<Sport?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(category)
        dest.writeString(id)
        dest.writeString(label)
        dest.writeStringList(tags)
    }
}
