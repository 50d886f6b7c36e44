/*
 * Stores a locale as three non-null strings (language, script, region) and makes it Parcelable.
 * The three strings are written and read in one fixed order, so Android can rebuild it in another
 * component.
 */
package com.telranor.sso.logic.models

import android.os.Parcel
import android.os.Parcelable

data class AppLocale(
    var language: String,
    var script: String,
    var region: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AppLocale> {
        override fun createFromParcel(parcel: Parcel): AppLocale {
            return AppLocale(parcel)
        }

        override fun newArray(size: Int): Array<AppLocale?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each `readString()!!` throws if its slot holds null, and the order here must match
     * writeToParcel, or the values land in the wrong fields.
     */
    private constructor(parcel: Parcel) : this(
        language = parcel.readString()!!,
        script = parcel.readString()!!,
        region = parcel.readString()!!,
    )

    override fun describeContents()=0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(language)
        dest.writeString(script)
        dest.writeString(region)
    }
}
