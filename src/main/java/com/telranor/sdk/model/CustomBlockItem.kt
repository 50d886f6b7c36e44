/*
 * A block item model whose properties map to the same snake_case keys for Gson (@SerializedName)
 * and Firestore (@PropertyName), and which can be passed between Android components as a
 * Parcelable. The Parcel constructor reads values in exactly the order writeToParcel writes them.
 * Nullable lists, Booleans and the nested deeplink are preceded by a presence int so that null
 * survives the round trip, while strings and string lists carry their own null marker. Every
 * constructor parameter has a default, so Kotlin also emits the no-argument constructor that
 * Firestore's object mapping needs.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Firestore skips document fields that have no matching property instead of failing or warning on
 * them.
 */
@IgnoreExtraProperties
data class CustomBlockItem(
    @SerializedName("title")
    @get:PropertyName("title") @set:PropertyName("title")
    var title: String? = null,

    @SerializedName("title_translations")
    @get:PropertyName("title_translations") @set:PropertyName("title_translations")
    var titleTranslations: List<StringTranslation>? = null,

    @SerializedName("display_title")
    @get:PropertyName("display_title") @set:PropertyName("display_title")
    var displayTitle: Boolean? = null,

    @SerializedName("image")
    @get:PropertyName("image") @set:PropertyName("image")
    var image: String? = null,

    @SerializedName("square_image")
    @get:PropertyName("square_image") @set:PropertyName("square_image")
    var squareImage: String? = null,

    @SerializedName("landscape_image")
    @get:PropertyName("landscape_image") @set:PropertyName("landscape_image")
    var landscapeImage: String? = null,

    @SerializedName("url")
    @get:PropertyName("url") @set:PropertyName("url")
    var url: String? = null,

    @SerializedName("url_translations")
    @get:PropertyName("url_translations") @set:PropertyName("url_translations")
    var urlTranslations: List<StringTranslation>? = null,

    @SerializedName("link_type")
    @get:PropertyName("link_type") @set:PropertyName("link_type")
    var linkType: String? = null,

    @SerializedName("embedded_webview")
    @get:PropertyName("embedded_webview") @set:PropertyName("embedded_webview")
    var embeddedWebview: Boolean? = null,

    @SerializedName("is_action_button_active")
    @get:PropertyName("is_action_button_active") @set:PropertyName("is_action_button_active")
    var isActionButtonActive: Boolean? = null,

    @SerializedName("logged_access")
    @get:PropertyName("logged_access") @set:PropertyName("logged_access")
    var loggedAccess: Boolean? = null,

    @SerializedName("segments_accessibility")
    @get:PropertyName("segments_accessibility") @set:PropertyName("segments_accessibility")
    var segmentsAccessibility: List<String>? = null,

    @SerializedName("segments_visibility")
    @get:PropertyName("segments_visibility") @set:PropertyName("segments_visibility")
    var segmentsVisibility: List<String>? = null,

    @SerializedName("segments_visibility_mode")
    @get:PropertyName("segments_visibility_mode") @set:PropertyName("segments_visibility_mode")
    var segmentsVisibilityMode: String? = "include",

    @SerializedName("segments_accessibility_mode")
    @get:PropertyName("segments_accessibility_mode") @set:PropertyName("segments_accessibility_mode")
    var segmentsAccessibilityMode: String? = "include",

    @SerializedName("deeplink")
    @get:PropertyName("deeplink") @set:PropertyName("deeplink")
    var deeplink: CustomBlockDeeplink? = null
): Parcelable {
    // Nullable values are preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().run { if (this == 0) null else this }?.run {
            val size = parcel.readInt()
            val list = ArrayList<StringTranslation>(size)
            repeat (size) {
                list.add(StringTranslation.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readInt().run { if (this == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().run { if (this == 0) null else this }?.run {
            val size = parcel.readInt()
            val list = ArrayList<StringTranslation>(size)
            repeat (size) {
                list.add(StringTranslation.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readString(),
        parcel.readInt().run { if (this == 0) null else parcel.readInt() != 0 },
        parcel.readInt().run { if (this == 0) null else parcel.readInt() != 0 },
        parcel.readInt().run { if (this == 0) null else parcel.readInt() != 0 },
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().run { if (this == 0) null else this }?.run {
            CustomBlockDeeplink.CREATOR.createFromParcel(parcel)
        }
    )

    // The write order here must match the constructor's argument order exactly, because a single
    // misaligned read shifts every later field. Any added or reordered field needs both sides
    // changed together.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)

        // The let block yields Unit, which is non-null, so the elvis branch writes 0 only when the
        // list itself is null. A two-entry list writes 1, 2, then the two translations.
        titleTranslations?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { translation ->
                translation.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)

        // Each nullable Boolean takes one or two ints: null writes 0, true writes 1 then 1, and
        // false writes 1 then 0. The constructor decodes the second int as != 0.
        displayTitle?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)

        // These strings need no presence flag because writeString and readString handle null
        // themselves.
        dest.writeString(image)
        dest.writeString(squareImage)
        dest.writeString(landscapeImage)
        dest.writeString(url)

        urlTranslations?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { translation ->
                translation.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)

        dest.writeString(linkType)

        embeddedWebview?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)

        isActionButtonActive?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)

        loggedAccess?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)

        // writeStringList and createStringArrayList handle null lists themselves, and lists read
        // back as ArrayList.
        dest.writeStringList(segmentsAccessibility)
        dest.writeStringList(segmentsVisibility)
        // A null mode written here reads back as null rather than "include", because the
        // constructor passes the read value explicitly and the default never applies.
        dest.writeString(segmentsVisibilityMode)
        dest.writeString(segmentsAccessibilityMode)

        // The deeplink writes a flag, followed by its own parcel content only when it is present.
        deeplink?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    // This returns 0 because no file descriptors are written.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
    // when it unparcels this type.
    companion object CREATOR : Parcelable.Creator<CustomBlockItem> {
        override fun createFromParcel(parcel: Parcel): CustomBlockItem {
            return CustomBlockItem(parcel)
        }

        /**
         * The array slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<CustomBlockItem?> {
            return arrayOfNulls(size)
        }
    }
}
