/*
 * Holds one organization consent entry whose fields map to snake_case keys for both Gson and
 * Firestore, and adds a computed accepted flag that falls back on the consent type. The class also
 * implements Parcelable by hand. writeToParcel and the Parcel constructor must walk the fields in
 * the same order. Each nullable list, Boolean or Int is written as a presence int followed by its
 * value, so null survives the round trip.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Lets Firestore skip stored keys that have no matching property instead of failing or warning on
 * them.
 */
@IgnoreExtraProperties
data class OrganizationConsent(
    @SerializedName("org_id") @get:PropertyName("org_id") @set:PropertyName("org_id") var orgId: String? = null,
    @SerializedName("id") @get:PropertyName("id") @set:PropertyName("id") var id: String? = null,
    @SerializedName("content") @get:PropertyName("content") @set:PropertyName("content") var content: String? = null,
    @SerializedName("content_translations") @get:PropertyName("content_translations") @set:PropertyName("content_translations") var contentTranslations: List<StringTranslation>? = null,
    @SerializedName("content_update") @get:PropertyName("content_update") @set:PropertyName("content_update") var contentUpdate: String? = null,
    @SerializedName("content_update_translations") @get:PropertyName("content_update_translations") @set:PropertyName("content_update_translations") var contentUpdateTranslations: List<StringTranslation>? = null,
    @SerializedName("link") @get:PropertyName("link") @set:PropertyName("link") var link: String? = null,
    @SerializedName("link_translations") @get:PropertyName("link_translations") @set:PropertyName("link_translations") var linkTranslations: List<StringTranslation>? = null,
    @SerializedName("mandatory") @get:PropertyName("mandatory") @set:PropertyName("mandatory") var mandatory: Boolean? = null,
    @SerializedName("name") @get:PropertyName("name") @set:PropertyName("name") var name: String? = null,
    @SerializedName("version") @get:PropertyName("version") @set:PropertyName("version") var version: Int? = null,
    @SerializedName("position") @get:PropertyName("position") @set:PropertyName("position") var position: Int? = null,
    @SerializedName("type") @get:PropertyName("type") @set:PropertyName("type") var type: String? = null,
    @SerializedName("is_general_conditions") @get:PropertyName("is_general_conditions") @set:PropertyName("is_general_conditions") var isGeneralConditions: Boolean? = null,
    @SerializedName("accepted") @get:PropertyName("accepted") @set:PropertyName("accepted") var _accepted: Boolean? = null
) : Parcelable {

    // Without an explicit value, opt-out consents count as accepted
    var accepted: Boolean
        get() = this._accepted ?: (this.type == "opt-out")
        set(value) {
            // Once set, the stored value wins over the type fallback, so setting false on an
            // opt-out consent sticks.
            this._accepted = value
        }

    // Reads fields in exactly the order writeToParcel writes them; any mismatch shifts every later
    // read. A presence int of 0 yields null and consumes nothing more, e.g. version written as 1,3
    // reads back 3 while 0 reads back null.
    constructor(parcel: Parcel) : this(
        orgId = parcel.readString(),
        id = parcel.readString(),
        content = parcel.readString(),
        contentTranslations = if (parcel.readInt() != 0) List(parcel.readInt()) { StringTranslation.CREATOR.createFromParcel(parcel) } else null,
        contentUpdate = parcel.readString(),
        contentUpdateTranslations = if (parcel.readInt() != 0) List(parcel.readInt()) { StringTranslation.CREATOR.createFromParcel(parcel) } else null,
        link = parcel.readString(),
        linkTranslations = if (parcel.readInt() != 0) List(parcel.readInt()) { StringTranslation.CREATOR.createFromParcel(parcel) } else null,
        mandatory = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        name = parcel.readString(),
        version = if (parcel.readInt() != 0) parcel.readInt() else null,
        position = if (parcel.readInt() != 0) parcel.readInt() else null,
        type = parcel.readString(),
        isGeneralConditions = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        _accepted = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    )

    // Writes _accepted rather than the computed accepted, so an unset value stays null and the
    // receiver recomputes it from type.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(orgId)
            writeString(id)
            writeString(content)
            // Null writes a single 0, while an empty list writes 1 then size 0, so the reader can
            // tell the two apart.
            if (contentTranslations == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(contentTranslations!!.size)
                contentTranslations!!.forEach {
                    // Each element writes itself inline, so its layout must match what
                    // StringTranslation.CREATOR reads back in the constructor.
                    it.writeToParcel(parcel, flags)
                }
            }
            writeString(contentUpdate)
            if (contentUpdateTranslations == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(contentUpdateTranslations!!.size)
                contentUpdateTranslations!!.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            writeString(link)
            if (linkTranslations == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(linkTranslations!!.size)
                linkTranslations!!.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            // Booleans go out as presence 1 followed by 1 or 0, since null needs its own marker.
            if (mandatory == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (mandatory!!) 1 else 0)
            }
            writeString(name)
            // Int values are written raw after the presence flag, so 0 and negative numbers
            // round-trip like any other value.
            if (version == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(version!!)
            }
            if (position == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(position!!)
            }
            writeString(type)
            if (isGeneralConditions == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isGeneralConditions!!) 1 else 0)
            }
            // The raw backing value is written here, not the opt-out fallback.
            if (_accepted == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (_accepted!!) 1 else 0)
            }
        }
    }

    // Returns 0 because none of the written fields carries a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
    // when it unparcels this type.
    companion object CREATOR : Parcelable.Creator<OrganizationConsent> {
        override fun createFromParcel(parcel: Parcel): OrganizationConsent {
            return OrganizationConsent(parcel)
        }

        override fun newArray(size: Int): Array<OrganizationConsent?> {
            return arrayOfNulls(size)
        }
    }
}
