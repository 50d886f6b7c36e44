/*
 * Bundles an optional Event with a list of Assets and a position, and parcels them as the event,
 * then the list size, then each asset, then the position.
 */
package com.telranor.sso.logic.models

import android.os.Parcel
import android.os.Parcelable

import com.telranor.sdk.model.Asset
import com.telranor.sdk.model.Event

data class PhotosData(
    var event: Event?,
    var data: List<Asset> = emptyList(),
    var position: Int = 0,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The size must be written before the assets, because createFromParcel uses it to know how
     * many assets to read. An empty list writes 0 and reads none.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(event, flags)
        dest.writeInt(data.size)
        data.forEach {
            dest.writeParcelable(it, flags)
        }
        dest.writeInt(position)
    }

    companion object CREATOR : Parcelable.Creator<PhotosData> {
        override fun createFromParcel(parcel: Parcel) = PhotosData(
            parcel.readParcelable<Event>(this.javaClass.classLoader),
            List(parcel.readInt()) {
                // The event may come back null, but each asset must be non-null or the !!
                // assertion throws.
                parcel.readParcelable<Asset>(this.javaClass.classLoader)!!
            },
            parcel.readInt()
        )
        override fun newArray(size: Int): Array<PhotosData?> = arrayOfNulls(size)
    }
}
