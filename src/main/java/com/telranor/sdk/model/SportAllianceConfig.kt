/*
 * Holds connection settings for a sign-in service: login and logout URLs, domain, base URL,
 * redirect URI, secret, client id and realm. Each is mapped to a snake_case key for Firestore and
 * Gson. In a Parcel it travels as eight nullable strings in constructor order.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor. Mappers
 * can use it to create an empty instance and fill it through the annotated setters.
 */
data class SportAllianceConfig(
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
    companion object CREATOR : Parcelable.Creator<SportAllianceConfig> {
        override fun createFromParcel(parcel: Parcel): SportAllianceConfig {
            // Strings are read purely by position because a Parcel carries no field names. If this
            // order drifted from writeToParcel, values would land in the wrong fields, for example
            // the domain in baseUrl, without any error.
            return SportAllianceConfig(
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

        override fun newArray(size: Int): Array<SportAllianceConfig?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Nothing written here is a file descriptor, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order must mirror createFromParcel. A null field is written as a null marker, and
     * readString returns it as null on the other side.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(loginUrl)
        dest.writeString(logoutUrl)
        dest.writeString(domain)
        dest.writeString(baseUrl)
        dest.writeString(redirectUri)
        dest.writeString(secret)
        dest.writeString(clientId)
        dest.writeString(realm)
    }
}
