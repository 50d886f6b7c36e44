/*
 * Carries a banner's bucket, key and url strings, mapped by Gson and Firestore under identical
 * keys and passed between Android components as a Parcelable.
 */
package com.telranor.sdk.model

import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Each field defaults to null, so a missing key leaves it null instead of failing.
 */
@Suppress("MemberVisibilityCanBePrivate")
@Parcelize
data class PartnerLargeBanner(
    @SerializedName("bucket")
    @get:PropertyName("bucket")
    @set:PropertyName("bucket")
    var bucket: String? = null,
    @SerializedName("key")
    @get:PropertyName("key")
    @set:PropertyName("key")
    var key: String? = null,
    @SerializedName("url")
    @get:PropertyName("url")
    @set:PropertyName("url")
    var url: String? = null
) : Parcelable
