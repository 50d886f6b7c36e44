/*
 * HomePageBlock holds the settings for one home-page block. Firestore and Gson map its fields by
 * their snake_case keys, and Android Parcels carry it too. writeToParcel writes the fields in
 * constructor order. Nullable booleans, longs and nested objects go behind an int presence flag: 0
 * means null, 1 means present. Creator.createFromParcel reads them back in the same order and
 * passes them to the constructor by position, so any field added, removed or moved must change on
 * both sides at once. Nested StringTranslation, PartnerSimple, HomePageBlockGradient and
 * HomePageBlockImage values write themselves and are read back through their own CREATOR.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName
import java.util.UUID

@IgnoreExtraProperties
data class HomePageBlock(
    @get:PropertyName("id") @set:PropertyName("id") @SerializedName("id") var id: String = UUID.randomUUID().toString(),
    @get:PropertyName("type") @set:PropertyName("type") @SerializedName("type") var type: String? = null,
    @get:PropertyName("details") @set:PropertyName("details") @SerializedName("details") var details: String? = null,
    @get:PropertyName("segments_visibility") @set:PropertyName("segments_visibility") @SerializedName("segments_visibility") var segmentsVisibility: List<String>? = null,
    @get:PropertyName("segments_visibility_mode") @set:PropertyName("segments_visibility_mode") @SerializedName("segments_visibility_mode") var segmentsVisibilityMode: String? = "include",
    @get:PropertyName("logged_access") @set:PropertyName("logged_access") @SerializedName("logged_access") var loggedAccess: Boolean? = null,
    @get:PropertyName("label") @set:PropertyName("label") @SerializedName("label") var label: String? = null,
    @get:PropertyName("label_translations") @set:PropertyName("label_translations") @SerializedName("label_translations") var labelTranslations: List<StringTranslation>? = null,
    @get:PropertyName("sponsor") @set:PropertyName("sponsor") @SerializedName("sponsor") var sponsor: PartnerSimple? = null,
    @get:PropertyName("display_block_title") @set:PropertyName("display_block_title") @SerializedName("display_block_title") var displayBlockTitle: Boolean? = null,
    @get:PropertyName("display_block_items_title") @set:PropertyName("display_block_items_title") @SerializedName("display_block_items_title") var displayBlockItemsTitle: Boolean? = null,
    @get:PropertyName("business_segmentation_type") @set:PropertyName("business_segmentation_type") @SerializedName("business_segmentation_type") var businessSegmentationType: String? = null,
    @get:PropertyName("date_start") @set:PropertyName("date_start") @SerializedName("date_start") var dateStart: Long? = null,
    @get:PropertyName("date_end") @set:PropertyName("date_end") @SerializedName("date_end") var dateEnd: Long? = null,
    @get:PropertyName("background_type") @set:PropertyName("background_type") @SerializedName("background_type") var backgroundType: String? = null,
    @get:PropertyName("background_color") @set:PropertyName("background_color") @SerializedName("background_color") var backgroundColor: String? = null,
    @get:PropertyName("background_gradient") @set:PropertyName("background_gradient") @SerializedName("background_gradient") var backgroundGradient: HomePageBlockGradient? = null,
    @get:PropertyName("background_image") @set:PropertyName("background_image") @SerializedName("background_image") var backgroundImage: HomePageBlockImage? = null,
    @get:PropertyName("theme") @set:PropertyName("theme") @SerializedName("theme") var theme: String? = null,
    @get:PropertyName("block_position") @set:PropertyName("block_position") @SerializedName("block_position") var blockPosition: Int = -1,
    @get:PropertyName("block_toolbar_style") @set:PropertyName("block_toolbar_style") @SerializedName("block_toolbar_style") var blockToolbarStyle: String = "classic",
    @get:PropertyName("display_events_type") @set:PropertyName("display_events_type") @SerializedName("display_events_type") var displayEventsType: String? = null,
    @get:PropertyName("nb_of_line_displayed") @set:PropertyName("nb_of_line_displayed") @SerializedName("nb_of_line_displayed") var championshipRankingLines: String? = null,
    @get:PropertyName("selected_championships") @set:PropertyName("selected_championships") @SerializedName("selected_championships") var selectedChampionships: List<String>? = emptyList()
) : Parcelable {

    // Strings and string lists are written directly because Parcel encodes null for them itself.
    // Only boxed primitives and nested Parcelables need the explicit flag written below.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(type)
        dest.writeString(details)
        dest.writeStringList(segmentsVisibility)
        dest.writeString(segmentsVisibilityMode)
        // A nullable Boolean takes two ints: the presence flag, then 1 or 0. For example, true is
        // written as 1,1, false as 1,0, and null as a single 0 with no second int.
        if (loggedAccess == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (loggedAccess == true) 1 else 0)
        }
        dest.writeString(label)
        // A null list writes only the flag 0. An empty list writes 1 and then a size of 0, so the
        // reader gets back an empty list rather than null.
        if (labelTranslations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count must come before the items, because the reader builds the list with
            // MutableList(size) and needs to know how many entries to read.
            dest.writeInt(labelTranslations!!.size)
            labelTranslations!!.forEach { translation ->
                translation.writeToParcel(dest, flags)
            }
        }
        // The sponsor's own fields follow the flag directly in the parcel, so PartnerSimple's
        // write and read order must agree as well.
        if (sponsor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            sponsor!!.writeToParcel(dest, flags)
        }
        if (displayBlockTitle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (displayBlockTitle == true) 1 else 0)
        }
        if (displayBlockItemsTitle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (displayBlockItemsTitle == true) 1 else 0)
        }
        dest.writeString(businessSegmentationType)
        // Both dates are written as a flag plus a long, so a missing start or end date comes back
        // as null rather than 0.
        if (dateStart == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(dateStart!!)
        }
        if (dateEnd == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(dateEnd!!)
        }
        dest.writeString(backgroundType)
        dest.writeString(backgroundColor)
        if (backgroundGradient == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            backgroundGradient!!.writeToParcel(dest, flags)
        }
        if (backgroundImage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            backgroundImage!!.writeToParcel(dest, flags)
        }
        dest.writeString(theme)
        // blockPosition is non-null and written as a plain int, so the default -1 comes back as
        // -1.
        dest.writeInt(blockPosition)
        // blockToolbarStyle is non-nullable, and the reader applies !! to it. The "classic"
        // default keeps a value here unless one is set explicitly.
        dest.writeString(blockToolbarStyle)
        dest.writeString(displayEventsType)
        dest.writeString(championshipRankingLines)
        // selectedChampionships defaults to an empty list but can still be set to null, and
        // createStringArrayList returns null in that case.
        dest.writeStringList(selectedChampionships)

    }

    // 0 means the parcel holds no file descriptors or other special objects.
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HomePageBlock> {
        /**
         * Every read must match the type and position of the write in writeToParcel. id and
         * blockToolbarStyle are read with !!, so a parcel holding null in either slot throws here.
         */
        override fun createFromParcel(parcel: Parcel): HomePageBlock {
            // Nullable values are prefixed by a presence flag (0 = null)
            return HomePageBlock(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.run {
                    // The second int is read only when the flag is non-zero. A parcel holding 1,0
                    // gives false, while 0 gives null and leaves the next int for the following
                    // field.
                    when (readInt()) {
                        0 -> null
                        else -> readInt() != 0
                    }
                },
                parcel.readString(),
                parcel.run {
                    when (readInt()) {
                        0 -> null
                        else -> {
                            val size = readInt()
                            // MutableList calls the initializer size times in order, and each call
                            // consumes one StringTranslation from the parcel. A size of 0 reads
                            // nothing and yields an empty list.
                            MutableList(size) {
                                StringTranslation.CREATOR.createFromParcel(parcel)
                            }
                        }
                    }
                },
                parcel.run {
                    when (readInt()) {
                        0 -> null
                        else -> PartnerSimple.CREATOR.createFromParcel(parcel)
                    }
                },
                parcel.run {
                    when (readInt()) {
                        0 -> null
                        else -> readInt() != 0
                    }
                },
                parcel.run {
                    when (readInt()) {
                        0 -> null
                        else -> readInt() != 0
                    }
                },
                parcel.readString(),
                parcel.run {
                    when (readInt()) {
                        0 -> null
                        else -> readLong()
                    }
                },
                parcel.run {
                    when (readInt()) {
                        0 -> null
                        else -> readLong()
                    }
                },
                parcel.readString(),
                parcel.readString(),

                parcel.run {
                    // A gradient flag that is not 0 hands the parcel to HomePageBlockGradient's
                    // CREATOR, which must consume exactly what its writeToParcel wrote.
                    when (readInt()) {
                        0 -> null
                        else -> HomePageBlockGradient.CREATOR.createFromParcel(parcel)
                    }
                },
                parcel.run {
                    when (readInt()) {
                        0 -> null
                        else -> HomePageBlockImage.CREATOR.createFromParcel(parcel)
                    }
                },
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        /**
         * This returns an array of nulls that the Parcel framework fills when it unpacks arrays of
         * HomePageBlock.
         */
        override fun newArray(size: Int): Array<HomePageBlock?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomePageBlock> = Creator()
    }
}
