/*
 * Holds a popup background as a color, an optional PopupImage and a type string, under snake_case
 * keys for Firestore and Gson. Parceling writes the color, then a presence flag followed by the
 * nested image's fields, then the type. Creator reads in the same order and hands the image part
 * to PopupImage.CREATOR.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class PopupBackground(
        @get:PropertyName("color") @set:PropertyName("color")
        @SerializedName("color")
        var color: String? = null,

        @get:PropertyName("image") @set:PropertyName("image")
        @SerializedName("image")
        var image: PopupImage? = null,

        @get:PropertyName("type") @set:PropertyName("type")
        @SerializedName("type")
        var type: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(color)
        // Flag 0 stands for no image and nothing else is written. Flag 1 is followed by the
        // image's bucket and key, which the reader must consume before it reads type.
        if (image == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            image!!.writeToParcel(dest, flags)
        }
        dest.writeString(type)
    }

    class Creator : Parcelable.Creator<PopupBackground> {
        override fun createFromParcel(parcel: Parcel): PopupBackground {
            return PopupBackground(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else PopupImage.CREATOR.createFromParcel(parcel),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<PopupBackground?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PopupBackground> = Creator()
    }



}
