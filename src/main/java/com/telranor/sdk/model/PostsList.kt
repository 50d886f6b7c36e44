/*
 * Carries a sponsor and its list of posts through an Android Parcel, nesting the format that Post
 * writes for itself. The Parcel holds the sponsor flag and sponsor first, then the items flag, the
 * count and each Post in turn. The Parcel constructor reads the same sequence, so both sides must
 * change together.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * List of posts together with their sponsor
 * @property sponsor Sponsor information
 * @property items List of posts
 */
data class PostsList(
    @get:PropertyName("Sponsor")
    @set:PropertyName("Sponsor")
    @SerializedName("Sponsor")
    var sponsor: PartnerSimple? = null,
    @get:PropertyName("Items")
    @set:PropertyName("Items")
    @SerializedName("Items")
    var items: List<Post>? = null,
) : Parcelable {
    /**
     * A null sponsor or list is stored as a single 0 int, with no further bytes for that field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            if (it == 0) null else PartnerSimple.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().let {
            if (it == 0) null else{
                // For two posts the stream holds 1, 2 and then the two posts' own bytes, read here
                // in order.
                val size = parcel.readInt()
                val items = mutableListOf<Post>()
                for (i in 0 until size) {
                    items.add(Post.createFromParcel(parcel))
                }
                items
            }
        })

    /**
     * The order here must match the constructor: sponsor block, then items block.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        sponsor?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        items?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            // Each post writes all its own fields, so no per-post flag is written and elements
            // cannot be null.
            it.forEach { post ->
                post.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostsList> {
        override fun createFromParcel(parcel: Parcel): PostsList {
            return PostsList(parcel)
        }

        override fun newArray(size: Int): Array<PostsList?> {
            return arrayOfNulls(size)
        }
    }
}
