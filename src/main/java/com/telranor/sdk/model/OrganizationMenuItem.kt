/*
 * Holds one organization menu entry as mutable nullable fields that Firestore and Gson map from
 * snake_case keys, and flattens it into an Android Parcel so it can be passed between components.
 * writeToParcel and Creator.createFromParcel share one positional layout. Each field is written
 * and read in the same order, and nullable lists, booleans and longs are preceded by a presence
 * int. Any field that is added, removed or reordered must therefore change both sides together.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Unknown keys in a Firestore document are skipped instead of failing the mapping. Every
 * constructor parameter defaults to null, so Kotlin also generates the no-argument constructor
 * that this mapping needs.
 */
@IgnoreExtraProperties
data class OrganizationMenuItem(
    @get:PropertyName("id") @set:PropertyName("id") @SerializedName("id") var id: String? = null,
    @get:PropertyName("title") @set:PropertyName("title") @SerializedName("title") var title: String? = null,
    @get:PropertyName("title_translations") @set:PropertyName("title_translations") @SerializedName("title_translations") var titleTranslations: List<StringTranslation>? = null,
    @get:PropertyName("url") @set:PropertyName("url") @SerializedName("url") var url: String? = null,
    @get:PropertyName("url_translations") @set:PropertyName("url_translations") @SerializedName("url_translations") var urlTranslations: List<StringTranslation>? = null,
    @get:PropertyName("icon") @set:PropertyName("icon") @SerializedName("icon") var icon: String? = null,
    @get:PropertyName("type") @set:PropertyName("type") @SerializedName("type") var type: String? = null,
    @get:PropertyName("segments_visibility") @set:PropertyName("segments_visibility") @SerializedName("segments_visibility") var segmentsVisibility: List<String>? = null,
    @get:PropertyName("sso_webview") @set:PropertyName("sso_webview") @SerializedName("sso_webview") var ssoWebView: Boolean? = null,
    @get:PropertyName("logged_access") @set:PropertyName("logged_access") @SerializedName("logged_access") var loggedAccess: Boolean? = null,
    @get:PropertyName("visibility_date_start") @set:PropertyName("visibility_date_start") @SerializedName("visibility_date_start") var visibilityDateStart: Long? = null,
    @get:PropertyName("visibility_date_end") @set:PropertyName("visibility_date_end") @SerializedName("visibility_date_end") var visibilityDateEnd: Long? = null,
    @get:PropertyName("embedded") @set:PropertyName("embedded") @SerializedName("embedded") var embedded: Boolean? = null
) : Parcelable {

    // Nullable values are written with a leading presence flag (0 = null, otherwise present).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        // The layout is flag, count, then each translation's own parcel form. An empty list still
        // writes flag 1 and count 0, so it comes back empty rather than null.
        titleTranslations?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { translation -> translation.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
        dest.writeString(url)
        urlTranslations?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { translation -> translation.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
        dest.writeString(icon)
        dest.writeString(type)
        // writeStringList encodes null by itself, so no presence flag is written here, and
        // createStringArrayList reads that back as null.
        dest.writeStringList(segmentsVisibility)
        // Example: false writes 1 then 0, true writes 1 then 1, and null writes only 0.
        ssoWebView?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        loggedAccess?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        visibilityDateStart?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
        visibilityDateEnd?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
        embedded?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
    }

    // No file descriptors are written, so no special content flags are reported.
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OrganizationMenuItem> {
        override fun createFromParcel(parcel: Parcel): OrganizationMenuItem {
            // Kotlin evaluates these arguments left to right, which keeps the reads in step with
            // the write order. For a boolean, flag 0 makes takeIf yield null and skips the value
            // read, while flag 1 followed by 0 yields false.
            return OrganizationMenuItem(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { StringTranslation.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { StringTranslation.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
            )
        }

        /**
         * Parcel uses this when reading arrays of this type, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<OrganizationMenuItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which is where Android's Parcelable machinery
         * looks it up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OrganizationMenuItem> = Creator()
    }
}
