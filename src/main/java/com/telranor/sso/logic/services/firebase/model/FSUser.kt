/*
 * Holds one user record whose properties map to Firestore document fields through the getter and
 * setter annotations and to Gson JSON keys through the field annotations. The record can also
 * travel between Android components as a Parcelable. writeToParcel writes every property in a
 * fixed order, and Creator.createFromParcel reads them back in exactly that order. Nullable
 * numbers, booleans and maps carry a leading 1 or 0 presence flag, so both methods must be changed
 * together or every later read lands on the wrong bytes.
 */
package com.telranor.sso.logic.services.firebase.model

import android.os.Parcel
import android.os.Parcelable
import com.telranor.sdk.model.Avatar
import com.telranor.sdk.model.ConsentData
import com.telranor.sdk.model.Points
import com.telranor.sdk.model.Segmentation
import com.telranor.sdk.model.UserBusinessData
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import java.util.HashMap

/**
 * When Firestore turns a document into this class, document fields that have no matching property
 * are ignored. All properties have defaults, which gives the no-argument constructor that
 * Firestore and Gson need.
 */
@IgnoreExtraProperties
data class FSUser(
    @field:SerializedName("org_id")
    @get:PropertyName("org_id")
    @set:PropertyName("org_id")
    var orgId: String? = null,

    @field:SerializedName("identityId")
    @get:PropertyName("identityId")
    @set:PropertyName("identityId")
    var identityId: String? = null,

    @field:SerializedName("identifier")
    @get:PropertyName("identifier")
    @set:PropertyName("identifier")
    var identifier: String? = null,

    @field:SerializedName("provider")
    @get:PropertyName("provider")
    @set:PropertyName("provider")
    var provider: String? = null,

    @field:SerializedName("firstname")
    @get:PropertyName("firstname")
    @set:PropertyName("firstname")
    var firstname: String? = null,

    @field:SerializedName("lastname")
    @get:PropertyName("lastname")
    @set:PropertyName("lastname")
    var lastname: String? = null,

    @field:SerializedName("login_count")
    @get:PropertyName("login_count")
    @set:PropertyName("login_count")
    var loginCount: Long? = null,

    @field:SerializedName("last_login")
    @get:PropertyName("last_login")
    @set:PropertyName("last_login")
    var lastLogin: Long? = null,

    @field:SerializedName("photoURL")
    @get:PropertyName("photoURL")
    @set:PropertyName("photoURL")
    var photoURL: String? = null,

    @field:SerializedName("email")
    @get:PropertyName("email")
    @set:PropertyName("email")
    var email: String? = null,

    @field:SerializedName("displayName")
    @get:PropertyName("displayName")
    @set:PropertyName("displayName")
    var displayName: String? = null,

    @field:SerializedName("username")
    @get:PropertyName("username")
    @set:PropertyName("username")
    var username: String? = null,

    @field:SerializedName("address1")
    @get:PropertyName("address1")
    @set:PropertyName("address1")
    var address1: String? = null,

    @field:SerializedName("address2")
    @get:PropertyName("address2")
    @set:PropertyName("address2")
    var address2: String? = null,

    @field:SerializedName("zip")
    @get:PropertyName("zip")
    @set:PropertyName("zip")
    var zip: String? = null,

    @field:SerializedName("street")
    @get:PropertyName("street")
    @set:PropertyName("street")
    var street: String? = null,

    @field:SerializedName("city")
    @get:PropertyName("city")
    @set:PropertyName("city")
    var city: String? = null,

    @field:SerializedName("country")
    @get:PropertyName("country")
    @set:PropertyName("country")
    var country: String? = null,

    @field:SerializedName("message")
    @get:PropertyName("message")
    @set:PropertyName("message")
    var message: String? = null,

    @field:SerializedName("gender")
    @get:PropertyName("gender")
    @set:PropertyName("gender")
    var gender: String? = null,

    @field:SerializedName("birthdate")
    @get:PropertyName("birthdate")
    @set:PropertyName("birthdate")
    var birthdate: String? = null,

    @field:SerializedName("avatar")
    @get:PropertyName("avatar")
    @set:PropertyName("avatar")
    var avatar: Avatar? = null,

    @field:SerializedName("consent")
    @get:PropertyName("consent")
    @set:PropertyName("consent")
    var consent: ConsentData? = null,

    @field:SerializedName("points")
    @get:PropertyName("points")
    @set:PropertyName("points")
    var points: HashMap<String, Points>? = null,

    @field:SerializedName("endpoints")
    @get:PropertyName("endpoints")
    @set:PropertyName("endpoints")
    var endpoints:  List<Any?>? = null,

    @field:SerializedName("segmentation")
    @get:PropertyName("segmentation")
    @set:PropertyName("segmentation")
    var segmentation: Segmentation? = null,

    @field:SerializedName("sso_user_id")
    @get:PropertyName("sso_user_id")
    @set:PropertyName("sso_user_id")
    var ssoUserId: String? = null,

    @field:SerializedName("subscription_count")
    @get:PropertyName("subscription_count")
    @set:PropertyName("subscription_count")
    var subscriptionCount: Int = 0,

    @field:SerializedName("subscriber_ids")
    @get:PropertyName("subscriber_ids")
    @set:PropertyName("subscriber_ids")
    var subscriberIds: HashMap<String, HashMap<String, Any?>>? = null,

    @field:SerializedName("last_modification")
    @get:PropertyName("last_modification")
    @set:PropertyName("last_modification")
    var lastModification:  Any? = null,

    @field:SerializedName("state")
    @get:PropertyName("state")
    @set:PropertyName("state")
    var state:  Any? = null,

    @field:SerializedName("phone")
    @get:PropertyName("phone")
    @set:PropertyName("phone")
    var phone: String? = null,

    @field:SerializedName("access_token")
    @get:PropertyName("access_token")
    @set:PropertyName("access_token")
    var accessToken: String? = null,

    @field:SerializedName("id_token")
    @get:PropertyName("id_token")
    @set:PropertyName("id_token")
    var idToken: String? = null,

    @field:SerializedName("address_validated")
    @get:PropertyName("address_validated")
    @set:PropertyName("address_validated")
    var addressValidated: Boolean? = null,


    @field:SerializedName("external_provider")
    @get:PropertyName("external_provider")
    @set:PropertyName("external_provider")
    var externalProvider: String? = null,

    @field:SerializedName("business_org_ids")
    @get:PropertyName("business_org_ids")
    @set:PropertyName("business_org_ids")
    var businessOrgIds: List<String>? = null,

    @field:SerializedName("business_data")
    @get:PropertyName("business_data")
    @set:PropertyName("business_data")
    var businessData: UserBusinessData? = null,

    @field:SerializedName("consents_last_version")
    @get:PropertyName("consents_last_version")
    @set:PropertyName("consents_last_version")
    var consentsLastVersion : Int? = null,
) : Parcelable {
    // Returning 0 declares that the parcel carries no file descriptors or other special objects.
    override fun describeContents() = 0

    // The write order here is the parcel's format, and createFromParcel must read in the same
    // sequence. Properties that have their own null encoding, such as strings, parcelables, values
    // and string lists, are written directly. The others get an explicit presence flag.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orgId)
        dest.writeString(identityId)
        dest.writeString(identifier)
        dest.writeString(provider)
        dest.writeString(firstname)
        dest.writeString(lastname)
        // The let block ends in a write call that returns Unit, so the elvis branch runs only when
        // loginCount is null. For example, 5 writes Int 1 and then Long 5, while null writes only
        // Int 0, so the reader skips the Long.
        loginCount?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
        lastLogin?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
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
        // writeParcelable encodes a null avatar or consent by itself, and readParcelable returns
        // null for it, so no flag is needed.
        dest.writeParcelable(avatar, flags)
        dest.writeParcelable(consent, flags)
        // The layout is a flag, then the entry count, then a key and a parcelable for each entry.
        // For example, {"a": p} writes 1, 1, "a", p, and an empty map writes 1, 0.
        points?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { (key, value) ->
                dest.writeString(key)
                dest.writeParcelable(value, flags)
            }
        } ?: dest.writeInt(0)
        // Each element goes through writeValue, so it must be a type Parcel can marshal. Otherwise
        // writeValue throws a RuntimeException. Element order is kept.
        endpoints?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { value ->
                dest.writeValue(value)
            }
        } ?: dest.writeInt(0)
        dest.writeParcelable(segmentation, flags)
        dest.writeString(ssoUserId)
        // subscriptionCount is non-null with a default of 0, so it is written as a plain Int with
        // no flag.
        dest.writeInt(subscriptionCount)
        // The map is nested two levels deep. The layout is a flag and the outer count, then for
        // each subscriber its id, the inner count and the inner key-value pairs. For example,
        // {"s1": {"x": true}} writes 1, 1, "s1", 1, "x", true.
        subscriberIds?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { (subscriberId, hashMap) ->
                dest.writeString(subscriberId)
                dest.writeInt(hashMap.size)
                hashMap.forEach { (key, value) ->
                    dest.writeString(key)
                    dest.writeValue(value)
                }
            }
        } ?: dest.writeInt(0)
        // writeValue stores its own type tag, including one for null, so these untyped properties
        // need no presence flag.
        dest.writeValue(lastModification)
        dest.writeValue(state)
        dest.writeString(phone)
        dest.writeString(accessToken)
        dest.writeString(idToken)
        // This uses two ints because Boolean? has three states. Null writes 0, false writes 1, 0,
        // and true writes 1, 1.
        addressValidated?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        dest.writeString(externalProvider)
        // writeStringList writes a length of -1 for a null list, which createStringArrayList turns
        // back into null.
        dest.writeStringList(businessOrgIds)
        dest.writeParcelable(businessData, flags)
        // This is the last value written. The reader must consume it last.
        consentsLastVersion?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
    }

    // Rebuilds an FSUser by reading the parcel in the same order that writeToParcel wrote it. The
    // named arguments are evaluated top to bottom, so their order here is the read order.
    class Creator : Parcelable.Creator<FSUser> {
        override fun createFromParcel(parcel: Parcel): FSUser {
            return FSUser(
                orgId = parcel.readString(),
                identityId = parcel.readString(),
                identifier = parcel.readString(),
                provider = parcel.readString(),
                firstname = parcel.readString(),
                lastname = parcel.readString(),
                loginCount = if (parcel.readInt() == 0) null else parcel.readLong(),
                lastLogin = if (parcel.readInt() == 0) null else parcel.readLong(),
                photoURL = parcel.readString(),
                email = parcel.readString(),
                displayName = parcel.readString(),
                username = parcel.readString(),
                address1 = parcel.readString(),
                address2 = parcel.readString(),
                zip = parcel.readString(),
                street = parcel.readString(),
                city = parcel.readString(),
                country = parcel.readString(),
                message = parcel.readString(),
                gender = parcel.readString(),
                birthdate = parcel.readString(),
                avatar = parcel.readParcelable(FSUser::class.java.classLoader),
                consent = parcel.readParcelable(FSUser::class.java.classLoader),
                points = if (parcel.readInt() == 0) null else {
                    // The map is declared with nullable keys and values because readString and
                    // readParcelable return nullable types. The cast to the declared type below is
                    // unchecked, so it verifies nothing at runtime.
                    val size = parcel.readInt()
                    val map = HashMap<String?, Points?>(size)
                    repeat(size) {
                        map[parcel.readString()] = parcel.readParcelable(FSUser::class.java.classLoader)
                    }
                    @Suppress("UNCHECKED_CAST")
                    (map as HashMap<String, Points>)
                },
                endpoints = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<Any?>(size)
                    repeat(size) {
                        list.add(parcel.readValue(FSUser::class.java.classLoader))
                    }
                    list
                },
                segmentation = parcel.readParcelable(FSUser::class.java.classLoader),
                ssoUserId = parcel.readString(),
                subscriptionCount = parcel.readInt(),
                subscriberIds = if (parcel.readInt() == 0) null else {
                    // Mirrors the nested write. For each outer entry it reads the id, then the
                    // inner count, then that many key and value pairs before moving to the next
                    // subscriber.
                    val size = parcel.readInt()
                    val map = HashMap<String?, HashMap<String?, Any?>>(size)
                    repeat(size) {
                        val key = parcel.readString()
                        val innerSize = parcel.readInt()
                        val innerMap = HashMap<String?, Any?>(innerSize)
                        repeat(innerSize) {
                            innerMap[parcel.readString()] = parcel.readValue(FSUser::class.java.classLoader)
                        }
                        map[key] = innerMap
                    }
                    // This is an unchecked cast, like the one for points. Keys are not checked for
                    // null.
                    @Suppress("UNCHECKED_CAST")
                    (map as HashMap<String, HashMap<String, Any?>>)
                },
                lastModification = parcel.readValue(FSUser::class.java.classLoader),
                state = parcel.readValue(FSUser::class.java.classLoader),
                phone = parcel.readString(),
                accessToken = parcel.readString(),
                idToken = parcel.readString(),
                addressValidated = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                externalProvider = parcel.readString(),
                businessOrgIds = parcel.createStringArrayList(),
                businessData = parcel.readParcelable(FSUser::class.java.classLoader),
                consentsLastVersion = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Android uses this to allocate typed arrays of FSUser. Every slot starts as null.
         */
        override fun newArray(size: Int): Array<FSUser?> {
            return arrayOfNulls(size)
        }
    }

    // @JvmField exposes CREATOR as a static field on FSUser, which is where Android's Parcel looks
    // for it by reflection when unparceling.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FSUser> = Creator()
    }

}
