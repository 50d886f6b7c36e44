/*
 * Holds the optional bottom and top banner assets of a ticket template, mapped from JSON by Gson,
 * and flattens them into an Android Parcel. writeToParcel and CREATOR.createFromParcel handle the
 * banners in the same order, bottom then top, each behind an int presence flag.
 */
package com.telranor.tickets.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 票据模板横幅图片
 *
 * @property bottom 票据模板底部横幅
 * @property top 票据模板顶部横幅
 */
data class TicketTemplateBanners(
    @SerializedName(value = "bottom")
    var bottom: TicketTemplateAsset? = null,
    @SerializedName(value = "top")
    var top: TicketTemplateAsset? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // A 0 marks a null banner and a 1 means the asset's own fields follow. With both
            // banners null, the parcel holds just two zero ints.
            if (bottom == null) {
                writeInt(0)
            } else {
                writeInt(1)
                bottom!!.writeToParcel(this, flags)
            }
            if (top == null) {
                writeInt(0)
            } else {
                writeInt(1)
                top!!.writeToParcel(this, flags)
            }
        }
    }

    /**
     * 0 means no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TicketTemplateBanners> {
        override fun createFromParcel(parcel: Parcel): TicketTemplateBanners {
            // The flags are read in write order, so the first argument is bottom and the second is
            // top.
            return TicketTemplateBanners(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    TicketTemplateAsset.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    TicketTemplateAsset.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<TicketTemplateBanners?> {
            return arrayOfNulls(size)
        }
    }
}
