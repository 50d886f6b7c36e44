/*
 * Groups sticker packs into two lists, stickers and skins, which have the same StickerPack type
 * and are mapped from those two keys. Parceling nests: each list is written as a presence flag, a
 * size and then each pack through StickerPack.writeToParcel. createFromParcel reads the lists back
 * in the same order through StickerPack.CREATOR.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * The null defaults give a no-argument constructor for Firestore mapping, and either list may be
 * absent.
 */
data class StickersPacksList (

    @set:PropertyName("stickers")
    @get:PropertyName("stickers")
    @SerializedName("stickers")
    var stickers: List<StickerPack>? = null,

    @set:PropertyName("skins")
    @get:PropertyName("skins")
    @SerializedName("skins")
    var skins: List<StickerPack>? = null
): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // 0 marks a null list, and 1 is followed by the count and the packs. Two packs write 1, 2
        // and then both packs' full layouts.
        if (stickers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(stickers!!.size)
            for (stickersPack in stickers!!) {
                stickersPack.writeToParcel(dest, flags)
            }
        }
        // skins must come after stickers here and in createFromParcel, because the reader has no
        // other way to find where one list ends.
        if (skins == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(skins!!.size)
            for (skinsPack in skins!!) {
                skinsPack.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<StickersPacksList> {
        override fun createFromParcel(parcel: Parcel): StickersPacksList {
            // Any nonzero flag means a list follows. An empty list comes back empty, not null.
            val stickersFlag: Int = parcel.readInt()
            var stickers: java.util.ArrayList<StickerPack>? = null
            if (stickersFlag != 0) {
                val size: Int = parcel.readInt()
                stickers = java.util.ArrayList<StickerPack>()
                for (i in 0 until size) {
                    stickers.add(StickerPack.CREATOR.createFromParcel(parcel))
                }
            }
            // This read only lands on the skins flag if every sticker pack above consumed exactly
            // what it wrote.
            val skinsFlag: Int = parcel.readInt()
            var skins: java.util.ArrayList<StickerPack>? = null
            if (skinsFlag != 0) {
                val size: Int = parcel.readInt()
                skins = java.util.ArrayList<StickerPack>()
                for (i in 0 until size) {
                    skins.add(StickerPack.CREATOR.createFromParcel(parcel))
                }
            }
            return StickersPacksList(
                stickers,
                skins
            )
        }

        override fun newArray(size: Int): Array<StickersPacksList?> {
            return arrayOfNulls(size)
        }
    }
}
