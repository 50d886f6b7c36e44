/*
 * Holds an organization's settings so they can be mapped from Firestore documents, read from Gson
 * JSON and passed between Android components as a Parcel. Each property carries the same
 * snake_case key for Firestore's getter and setter and for Gson. The private Parcel constructor
 * reads fields in exactly the order writeToParcel writes them; nested objects and the championship
 * list are each preceded by an int flag, 0 for null and 1 for present. Changing, adding or
 * reordering a field needs the same change on both sides, or every later field is read from the
 * wrong bytes.
 */
package com.telranor.sdk.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * IgnoreExtraProperties lets Firestore skip unknown document keys without warnings. Every
 * parameter has a null default, so Kotlin also generates a no-argument constructor, which
 * Firestore's object mapping needs.
 */
@IgnoreExtraProperties
data class OrganizationSettings(
    @get:PropertyName("apps") @set:PropertyName("apps") @SerializedName("apps") var apps: OrganizationSettingsApp? = null,
    @get:PropertyName("listing") @set:PropertyName("listing") @SerializedName("listing") var listing: String? = null,
    @get:PropertyName("modules") @set:PropertyName("modules") @SerializedName("modules") var modules: OrganizationModules? = null,
    @get:PropertyName("championships") @set:PropertyName("championships") @SerializedName("championships") var championships: List<Championship>? = null,
    @get:PropertyName("default_championship") @set:PropertyName("default_championship") @SerializedName("default_championship") var defaultChampionship: String? = null,
    @get:PropertyName("org_type") @set:PropertyName("org_type") @SerializedName("org_type") var orgType: String? = null,
    @get:PropertyName("notification_filters") @set:PropertyName("notification_filters") @SerializedName("notification_filters") var notificationFilters: OrgNotificationFilters? = null,
    @get:PropertyName("mandatory_fields") @set:PropertyName("mandatory_fields") @SerializedName("mandatory_fields") var mandatoryFields: List<String>? = null,
    @get:PropertyName("disabled_fields") @set:PropertyName("disabled_fields") @SerializedName("disabled_fields") var disabledFields: List<String>? = null,
    @get:PropertyName("immutable_fields") @set:PropertyName("immutable_fields") @SerializedName("immutable_fields") var immutableFields: ImmutableFields? = null,
    @get:PropertyName("deeplink_url") @set:PropertyName("deeplink_url") @SerializedName("deeplink_url") var deeplinkUrl: String? = null,
) : Parcelable {

    // Arguments are evaluated top to bottom, so their order is the read order and must match
    // writeToParcel.
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else OrganizationSettingsApp.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else OrganizationModules.CREATOR.createFromParcel(parcel),
        // championships are written as a size followed by each entry
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // Runs once per index after the size is read, so a stored size of 2 reads two
            // Championship records. An empty list round-trips as an empty list, not null.
            Championship.CREATOR.createFromParcel(parcel)
        },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<OrgNotificationFilters>().createFromParcel(parcel),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else ImmutableFields.CREATOR.createFromParcel(parcel),
        parcel.readString()
    )

    // Nested Parcelables are written inline behind a presence flag instead of through
    // writeParcelable, so no class name is stored and the constructor must know each type.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (apps == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // apps is a mutable property, so the null check does not smart-cast it, hence the
            // non-null assertion.
            apps!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(listing)
        if (modules == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            modules!!.writeToParcel(parcel, flags)
        }
        if (championships == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // A list of two championships writes 1, then 2, then both entries. A null list writes
            // only 0.
            parcel.writeInt(championships!!.size)
            for (championship in championships!!) {
                championship.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(defaultChampionship)
        parcel.writeString(orgType)
        if (notificationFilters == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            notificationFilters!!.writeToParcel(parcel, flags)
        }
        // writeStringList marks a null list itself, so these lists need no separate flag, and
        // createStringArrayList restores null.
        parcel.writeStringList(mandatoryFields)
        parcel.writeStringList(disabledFields)
        if (immutableFields == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            immutableFields!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(deeplinkUrl)
    }

    // No file descriptors are written, so no special content flags are reported.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR gives the Java class the static CREATOR field that Android's
    // Parcelable lookup expects.
    companion object CREATOR : Parcelable.Creator<OrganizationSettings> {
        override fun createFromParcel(parcel: Parcel): OrganizationSettings {
            return OrganizationSettings(parcel)
        }

        override fun newArray(size: Int): Array<OrganizationSettings?> {
            return arrayOfNulls(size)
        }
    }
}
