/*
 * Holds the six optional parts of a ticket template (three views, backgrounds, banners and
 * options), filled by Gson through the SerializedName keys, and makes the whole tree Parcelable so
 * it can go into an Intent or Bundle. writeToParcel walks the fields in declaration order and
 * writes an int flag for each, followed by the nested object's own data when the field is present.
 * The Parcel constructor, reached through CREATOR, reads the fields back in that same order. Both
 * sides must change together: adding, removing or reordering a field in only one shifts every
 * later read.
 */
package com.telranor.tickets.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Class that encapsulates the entire ticket template structure.
 */
data class TicketTemplate (

    @SerializedName("back")
    var back: TicketTemplateView? = null,

    @SerializedName("front")
    var front: TicketTemplateView? = null,

    @SerializedName("preview")
    var preview: TicketTemplateView? = null,

    @SerializedName("backgrounds")
    var backgrounds: TicketTemplateBackgrounds? = null,

    @SerializedName("banners")
    var banners: TicketTemplateBanners? = null,

    @SerializedName("options")
    var options: TicketTemplateOptions? = null

) : Parcelable {

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else TicketTemplateView.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else TicketTemplateView.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else TicketTemplateView.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else TicketTemplateBackgrounds.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else TicketTemplateBanners.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else TicketTemplateOptions.CREATOR.createFromParcel(parcel)
    )

    /**
     * Each var is copied into a local so the smart cast to non-null holds, since a mutable
     * property could change between the check and the use. Example: with only front and options
     * set, the parcel gets 0, then 1 and the front data, then 0, 0, 0, then 1 and the options
     * data.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val back = this.back
        if (back == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            back.writeToParcel(dest, flags)
        }
        val front = this.front
        if (front == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            front.writeToParcel(dest, flags)
        }
        val preview = this.preview
        if (preview == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            preview.writeToParcel(dest, flags)
        }
        val backgrounds = this.backgrounds
        if (backgrounds == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            backgrounds.writeToParcel(dest, flags)
        }
        val banners = this.banners
        if (banners == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            banners.writeToParcel(dest, flags)
        }
        val options = this.options
        if (options == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            options.writeToParcel(dest, flags)
        }
    }

    /**
     * Returns 0, so no file descriptors are flagged in this object's contents.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TicketTemplate> {
        override fun createFromParcel(parcel: Parcel): TicketTemplate = TicketTemplate(parcel)

        override fun newArray(size: Int): Array<TicketTemplate?> = arrayOfNulls(size)
    }
}
