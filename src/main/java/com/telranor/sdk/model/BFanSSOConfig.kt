/*
 * Holds single sign-on settings. The snake_case keys map onto the same properties for Gson,
 * through SerializedName, and for Firestore, through PropertyName on getter and setter, so JSON
 * and Firestore data share one layout.
 */
package com.telranor.sdk.model

import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Firestore skips document fields that have no matching property here instead of warning about
 * them. The null defaults give Kotlin the no-argument constructor that Firestore's mapping needs.
 */
@IgnoreExtraProperties
@Parcelize
data class BFanSSOConfig(
    @SerializedName("client_id")
    @get:PropertyName("client_id")
    @set:PropertyName("client_id")
    var clientId: String? = null,

    @SerializedName("client_secret")
    @get:PropertyName("client_secret")
    @set:PropertyName("client_secret")
    var clientSecret: String? = null,

    @SerializedName("provider_name")
    @get:PropertyName("provider_name")
    @set:PropertyName("provider_name")
    var providerName: String? = null,

    @SerializedName("userpool_id")
    @get:PropertyName("userpool_id")
    @set:PropertyName("userpool_id")
    var userpoolId: String? = null,

    @SerializedName("signout_redirect")
    @get:PropertyName("signout_redirect")
    @set:PropertyName("signout_redirect")
    var signoutRedirect: String? = null,

    @SerializedName("custom_domain")
    @get:PropertyName("custom_domain")
    @set:PropertyName("custom_domain")
    var customDomain: String? = null,
) : Parcelable
