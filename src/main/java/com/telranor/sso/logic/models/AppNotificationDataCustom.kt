/*
 * Holds nine optional routing fields for a notification, such as section, tab, category and url,
 * which Gson fills from the JSON keys in the annotations. The object can also travel through a
 * Parcel. writeToParcel writes the fields in declaration order and createFromParcel reads them
 * back in that order. The field order in the constructor, the writes and the reads must therefore
 * all match.
 */
package com.telranor.sso.logic.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AppNotificationDataCustom(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("section")
    var section: String? = null,
    @SerializedName("tab")
    var tab: String? = null,
    @SerializedName("category")
    var category: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("group")
    var group: String? = null,
    @SerializedName("provider")
    var provider: String? = null
) : Parcelable {
    /**
     * Zero means no file descriptors or other special objects are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Null fields are written as null strings and read back as null, so a partly filled
     * notification round-trips unchanged.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(type)
            writeString(status)
            writeString(section)
            writeString(tab)
            writeString(category)
            writeString(url)
            writeString(group)
            writeString(provider)
        }
    }

    companion object CREATOR : Parcelable.Creator<AppNotificationDataCustom> {
        override fun createFromParcel(parcel: Parcel): AppNotificationDataCustom {
            return with(parcel) {
                // The nine reads map by position, so the seventh string becomes url and the last
                // becomes provider.
                AppNotificationDataCustom(
                    readString(), readString(), readString(), readString(),
                    readString(), readString(), readString(), readString(),
                    readString()
                )
            }
        }

        /**
         * Gives Android a null-filled typed array of the requested length.
         */
        override fun newArray(size: Int): Array<AppNotificationDataCustom?> {
            return arrayOfNulls(size)
        }
    }
}
