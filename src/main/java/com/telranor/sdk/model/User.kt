/*
 * Holds one user's profile, login, address, consent, points, integration and token data as a
 * mutable record that Gson, Firestore and Android's Parcel can each fill and read. Each property
 * has the same key in Gson's SerializedName and in Firestore's getter and setter PropertyName, so
 * JSON payloads and Firestore documents share one set of field names. writeToParcel and
 * CREATOR.createFromParcel form a matched pair. The writer emits values in constructor order, and
 * the reader passes them back positionally into the constructor. Adding, removing or reordering a
 * property means changing both sides in step.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Firestore skips document fields that have no matching property instead of failing. Every
 * constructor parameter has a default, so Kotlin also generates the no-argument constructor that
 * Firestore's object mapper needs to build instances.
 */
@IgnoreExtraProperties
data class User (
    @SerializedName("org_id")
    @get:PropertyName("org_id") @set:PropertyName("org_id")
    var orgId: String? = null,
    @SerializedName("identityId")
    @get:PropertyName("identityId") @set:PropertyName("identityId")
    var identityId: String? = null,
    @SerializedName("identifier")
    @get:PropertyName("identifier") @set:PropertyName("identifier")
    var identifier: String? = null,
    @SerializedName("provider")
    @get:PropertyName("provider") @set:PropertyName("provider")
    var provider: String? = null,
    @SerializedName("firstname")
    @get:PropertyName("firstname") @set:PropertyName("firstname")
    var firstname: String? = null,
    @SerializedName("lastname")
    @get:PropertyName("lastname") @set:PropertyName("lastname")
    var lastname: String? = null,
    @SerializedName("login_count")
    @get:PropertyName("login_count") @set:PropertyName("login_count")
    var loginCount: Int? = null,
    @SerializedName("last_login")
    @get:PropertyName("last_login") @set:PropertyName("last_login")
    var lastLogin: Int? = null,
    @SerializedName("photoURL")
    @get:PropertyName("photoURL") @set:PropertyName("photoURL")
    var photoURL: String? = null,
    @SerializedName("email")
    @get:PropertyName("email") @set:PropertyName("email")
    var email: String? = null,
    @SerializedName("displayName")
    @get:PropertyName("displayName") @set:PropertyName("displayName")
    var displayName: String? = null,
    @SerializedName("username")
    @get:PropertyName("username") @set:PropertyName("username")
    var username: String? = null,
    @SerializedName("address1")
    @get:PropertyName("address1") @set:PropertyName("address1")
    var address1: String? = null,
    @SerializedName("address2")
    @get:PropertyName("address2") @set:PropertyName("address2")
    var address2: String? = null,
    @SerializedName("zip")
    @get:PropertyName("zip") @set:PropertyName("zip")
    var zip: String? = null,
    @SerializedName("street")
    @get:PropertyName("street") @set:PropertyName("street")
    var street: String? = null,
    @SerializedName("city")
    @get:PropertyName("city") @set:PropertyName("city")
    var city: String? = null,
    @SerializedName("country")
    @get:PropertyName("country") @set:PropertyName("country")
    var country: String? = null,
    @SerializedName("message")
    @get:PropertyName("message") @set:PropertyName("message")
    var message: String? = null,
    @SerializedName("gender")
    @get:PropertyName("gender") @set:PropertyName("gender")
    var gender: String? = null,
    @SerializedName("birthdate")
    @get:PropertyName("birthdate") @set:PropertyName("birthdate")
    var birthdate: String? = null,
    @SerializedName("avatar")
    @get:PropertyName("avatar") @set:PropertyName("avatar")
    var avatar: Avatar? = null,
    @SerializedName("consent")
    @get:PropertyName("consent") @set:PropertyName("consent")
    var consent: ConsentData? = null,
    @SerializedName("points")
    @get:PropertyName("points") @set:PropertyName("points")
    var points: Points? = null,
    @SerializedName("segmentation")
    @get:PropertyName("segmentation") @set:PropertyName("segmentation")
    var segmentation: Segmentation? = null,
    @SerializedName("subscriber_id")
    @get:PropertyName("subscriber_id") @set:PropertyName("subscriber_id")
    var subscriberId: String? = null,
    @SerializedName("phone")
    @get:PropertyName("phone") @set:PropertyName("phone")
    var phone: String? = null,
    @SerializedName("access_token")
    @get:PropertyName("access_token") @set:PropertyName("access_token")
    var accessToken: String? = null,
    @SerializedName("id_token")
    @get:PropertyName("id_token") @set:PropertyName("id_token")
    var idToken: String? = null,
    @SerializedName("cognito_id_token")
    @get:PropertyName("cognito_id_token") @set:PropertyName("cognito_id_token")
    var cognitoIdToken: String? = null,
    @SerializedName("authCode")
    @get:PropertyName("authCode") @set:PropertyName("authCode")
    var authCode: String? = null,
    @SerializedName("integration_ids")
    @get:PropertyName("integration_ids") @set:PropertyName("integration_ids")
    var integrationIds: UserIntegrationIds? = null,
    @SerializedName("current_ranking")
    @get:PropertyName("current_ranking") @set:PropertyName("current_ranking")
    var currentRanking: UserCurrentRanking? = null,
    @SerializedName("emails")
    @get:PropertyName("emails") @set:PropertyName("emails")
    var emails: List<UserEmailItem>? = null,
    @SerializedName("address_validated")
    @get:PropertyName("address_validated") @set:PropertyName("address_validated")
    var addressValidated: Boolean? = null,
    @SerializedName("integrations")
    @get:PropertyName("integrations") @set:PropertyName("integrations")
    var integrations: List<UserIntegration>? = null,
    @SerializedName("external_provider")
    @get:PropertyName("external_provider") @set:PropertyName("external_provider")
    var externalProvider: String? = null,
    @SerializedName("business_org_ids")
    @get:PropertyName("business_org_ids") @set:PropertyName("business_org_ids")
    var businessOrgIds: List<String>? = null,
    @SerializedName("business_data")
    @get:PropertyName("business_data") @set:PropertyName("business_data")
    var businessData: UserBusinessData? = null,
    @SerializedName("cognito_username")
    @get:PropertyName("cognito_username") @set:PropertyName("cognito_username")
    var cognitoUsername: String? = null,
    @SerializedName("cognito_sub")
    @get:PropertyName("cognito_sub") @set:PropertyName("cognito_sub")
    var cognitoSub: String? = null,
    @SerializedName("consents_last_version")
    @get:PropertyName("consents_last_version") @set:PropertyName("consents_last_version")
    var consentsLastVersion: Int? = 0,
): Parcelable {
    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }
    // Strings are written directly, since writeString records null itself. Nullable Int, Boolean,
    // nested-object and list values first get a presence marker: a lone 0 for null, or 1 followed
    // by the value. The reader in CREATOR checks the same marker before deciding whether to read
    // anything more.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orgId)
        dest.writeString(identityId)
        dest.writeString(identifier)
        dest.writeString(provider)
        dest.writeString(firstname)
        dest.writeString(lastname)
        // For example, a loginCount of 5 writes 1 then 5, while null writes only 0. On reading,
        // that 0 makes the reader produce null without consuming a second int, so the next field
        // still lines up.
        if (loginCount===null) { dest.writeInt(0) } else {
            dest.writeInt(1)
            dest.writeInt(loginCount!!)
        }
        if (lastLogin===null) { dest.writeInt(0) } else {
            dest.writeInt(1)
            dest.writeInt(lastLogin!!)
        }
        dest.writeString(photoURL)
        dest.writeString(email)
        dest.writeString(displayName)
        dest.writeString(username)
        dest.writeString(address1)
        dest.writeString(address2)
        dest.writeString(zip)
        dest.writeString(street)
        dest.writeString(city)
        dest.writeString(country)
        dest.writeString(message)
        dest.writeString(gender)
        dest.writeString(birthdate)
        // Nested objects are written inline by their own writeToParcel after the marker.
        // createFromParcel must call the matching creator at exactly this position, or every later
        // field is read from the wrong offset.
        if (avatar===null) { dest.writeInt(0) } else {
            dest.writeInt(1)
            avatar!!.writeToParcel(dest, flags)
        }
        if (consent===null) { dest.writeInt(0) } else {
            dest.writeInt(1)
            consent!!.writeToParcel(dest, flags)
        }
        if (points===null) { dest.writeInt(0) } else {
            dest.writeInt(1)
            points!!.writeToParcel(dest, flags)
        }
        if (segmentation===null) { dest.writeInt(0) } else {
            dest.writeInt(1)
            segmentation!!.writeToParcel(dest, flags)
        }
        // The access, ID and auth-code strings travel inside the parcel alongside the profile
        // data, in this fixed order.
        dest.writeString(subscriberId)
        dest.writeString(phone)
        dest.writeString(accessToken)
        dest.writeString(idToken)
        dest.writeString(cognitoIdToken)
        dest.writeString(authCode)
        if (integrationIds===null) { dest.writeInt(0) } else {
            dest.writeInt(1)
            integrationIds!!.writeToParcel(dest, flags)
        }
        if (currentRanking===null) { dest.writeInt(0) } else {
            dest.writeInt(1)
            currentRanking!!.writeToParcel(dest, flags)
        }
        // Lists are written as the marker, then the element count, then each element in iteration
        // order. For example, two emails produce 1, 2, first item, second item. An empty list
        // produces 1, 0 and reads back as an empty list rather than null.
        if (emails===null) { dest.writeInt(0) } else {
            dest.writeInt(1)
            dest.writeInt(emails!!.size)
            for (c in emails!!) {
                c.writeToParcel(dest, flags)
            }
        }
        // The Boolean is stored as int 1 or 0 after its marker. The reader rebuilds it by
        // comparing that int with 0.
        if (addressValidated===null) { dest.writeInt(0) } else {
            dest.writeInt(1)
            dest.writeInt(if (addressValidated!!) 1 else 0)
        }
        if (integrations===null) { dest.writeInt(0) } else {
            dest.writeInt(1)
            dest.writeInt(integrations!!.size)
            for (c in integrations!!) {
                c.writeToParcel(dest, flags)
            }
        }
        dest.writeString(externalProvider)
        // No marker is needed here because writeStringList writes its own length, with -1 for a
        // null list. On the reading side, createStringArrayList turns that -1 back into null.
        dest.writeStringList(businessOrgIds)
        if (businessData===null) { dest.writeInt(0) } else {
            dest.writeInt(1)
            businessData!!.writeToParcel(dest, flags)
        }
        dest.writeString(cognitoUsername)
        dest.writeString(cognitoSub)
        // The constructor defaults consentsLastVersion to 0, but a null assigned later survives
        // the round trip, because the marker distinguishes null from a stored 0.
        if (consentsLastVersion===null) { dest.writeInt(0) } else {
            dest.writeInt(1)
            dest.writeInt(consentsLastVersion!!)
        }
    }

    companion object {
        /**
         * Android looks up a static field named CREATOR on Parcelable classes. JvmField exposes
         * this companion property as that static field instead of as a getter.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<User> {
            // Constructor arguments are evaluated left to right, and each readString or readInt
            // advances the parcel. This argument list must therefore mirror writeToParcel field
            // for field. The marker-then-value pairs appear as a nested readInt inside the
            // conditional. The businessData argument writes its test as a non-zero check with the
            // branches swapped, which selects the same way as the other markers.
            override fun createFromParcel(parcel: Parcel) = User(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt()===0) null else parcel.readInt(),
                if (parcel.readInt()===0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() === 0) null else Avatar.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() === 0) null else ConsentData.createFromParcel(parcel),
                if (parcel.readInt() === 0) null else Points.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() === 0) null else Segmentation.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() === 0) null else UserIntegrationIds.createFromParcel(parcel),
                if (parcel.readInt() === 0) null else UserCurrentRanking.createFromParcel(parcel),
                if (parcel.readInt() === 0) null else ArrayList<UserEmailItem>().apply {
                    // The range's upper bound calls readInt once, before the loop starts. That
                    // reads the element count written by writeToParcel, and the loop then reads
                    // that many items.
                    for (i in 0 until parcel.readInt()) {
                        // Each item is read by UserEmailItem's own parcel reader, which must
                        // consume exactly what its writeToParcel produced.
                        add(UserEmailItem.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() === 0) null else (parcel.readInt()!==0),
                if (parcel.readInt() === 0) null else ArrayList<UserIntegration>().apply {
                    // This loop reads the integrations count in the same way, once, as the range
                    // bound before the first element.
                    for (i in 0 until parcel.readInt()) {
                        // Items are appended in the order they were written, so list order is
                        // preserved across the parcel.
                        add(UserIntegration.createFromParcel(parcel))
                    }
                },
                parcel.readString(),
                parcel.createStringArrayList(),
                if (parcel.readInt()!==0) UserBusinessData.createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() === 0) null else parcel.readInt(),
            )
            // Returns an array of the requested size with every slot null, as Parcelable.Creator
            // requires for typed array creation.
            override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
        }
    }
}
