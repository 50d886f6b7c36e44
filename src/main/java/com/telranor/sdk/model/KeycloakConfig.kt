/*
 * Holds eight nullable string settings for a login client: login and logout URLs, domain, base
 * URL, redirect URI, secret, client id and realm. The same values can move through three paths:
 * Firestore document mapping, Gson JSON mapping and Android Parcel transfer. Every property
 * defaults to null, so a no-argument constructor exists for Firestore to use. The Parcel path
 * writes the eight strings in declaration order, and the Creator reads them back by position in
 * that same order.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Firestore skips document fields that have no matching property here instead of warning about
 * them. Each property below repeats one snake_case key for Firestore's getter, Firestore's setter
 * and Gson, so a rename must change all three annotations together.
 */
@IgnoreExtraProperties
data class KeycloakConfig(
    @get:PropertyName("login_url")
    @set:PropertyName("login_url")
    @SerializedName("login_url")
    var loginUrl: String? = null,

    @get:PropertyName("logout_url")
    @set:PropertyName("logout_url")
    @SerializedName("logout_url")
    var logoutUrl: String? = null,

    @get:PropertyName("domain")
    @set:PropertyName("domain")
    @SerializedName("domain")
    var domain: String? = null,

    @get:PropertyName("base_url")
    @set:PropertyName("base_url")
    @SerializedName("base_url")
    var baseUrl: String? = null,

    @get:PropertyName("redirect_uri")
    @set:PropertyName("redirect_uri")
    @SerializedName("redirect_uri")
    var redirectUri: String? = null,

    @get:PropertyName("secret")
    @set:PropertyName("secret")
    @SerializedName("secret")
    var secret: String? = null,

    @get:PropertyName("client_id")
    @set:PropertyName("client_id")
    @SerializedName("client_id")
    var clientId: String? = null,

    @get:PropertyName("realm")
    @set:PropertyName("realm")
    @SerializedName("realm")
    var realm: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KeycloakConfig> = Creator()
    }

    class Creator : Parcelable.Creator<KeycloakConfig> {
        override fun createFromParcel(parcel: Parcel): KeycloakConfig {
            // Arguments are read by position, so their order must match the order in
            // writeToParcel. A null written there reads back as null.
            return KeycloakConfig(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<KeycloakConfig?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(loginUrl)
        parcel.writeString(logoutUrl)
        parcel.writeString(domain)
        parcel.writeString(baseUrl)
        parcel.writeString(redirectUri)
        parcel.writeString(secret)
        parcel.writeString(clientId)
        parcel.writeString(realm)
    }
}
