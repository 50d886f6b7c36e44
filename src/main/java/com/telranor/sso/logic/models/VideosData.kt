/*
 * Bundles three mutable lists (video categories, highlighted videos and all videos) so they can
 * pass through a Parcel. Each list is written as its size followed by its elements.
 * createFromParcel reads the three blocks back in the same order: categories, highlights, videos.
 * Reordering either side would misalign every later read.
 */
package com.telranor.sso.logic.models

import android.os.Parcel
import android.os.Parcelable
import com.telranor.sdk.model.Video
import com.telranor.sdk.model.VideoCategory

data class VideosData(
    var categories: MutableList<VideoCategory> = mutableListOf(),
    var videosHighlights: MutableList<Video> = mutableListOf(),
    var videos: MutableList<Video> = mutableListOf()
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: two categories and no highlights write 2, then two parcelables, then 0, then
        // the videos block.
        parcel.writeInt(categories.size)
        categories.forEach { parcel.writeParcelable(it, flags) }

        parcel.writeInt(videosHighlights.size)
        videosHighlights.forEach { parcel.writeParcelable(it, flags) }

        parcel.writeInt(videos.size)
        videos.forEach { parcel.writeParcelable(it, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<VideosData> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): VideosData {
            // Each element is read with this class's class loader so the parcelled model types can
            // be resolved.
            val categoriesSize = parcel.readInt()
            val categories = ArrayList<VideoCategory?>(categoriesSize)
            (0 until categoriesSize).forEach { _ ->
                categories.add(parcel.readParcelable(VideosData::class.java.classLoader))
            }

            val highlightsSize = parcel.readInt()
            val videosHighlights = ArrayList<Video?>(highlightsSize)
            (0 until highlightsSize).forEach { _ ->
                videosHighlights.add(parcel.readParcelable(VideosData::class.java.classLoader))
            }

            val videosSize = parcel.readInt()
            val videos = ArrayList<Video?>(videosSize)
            (0 until videosSize).forEach { _ ->
                videos.add(parcel.readParcelable(VideosData::class.java.classLoader))
            }
            // The lists were filled as ArrayLists of nullable elements; the unchecked casts only
            // change their static type, so these same ArrayLists become the object's mutable
            // lists.
            return VideosData(
                categories as MutableList<VideoCategory>,
                videosHighlights as MutableList<Video>,
                videos as MutableList<Video>
            )
        }

        override fun newArray(size: Int): Array<VideosData?> {
            return arrayOfNulls(size)
        }
    }
}
