/*
 * Pairs org_id with refresh_token, keyed alike for Gson and Firestore, and is Parcelable so it can
 * travel in Bundles.
 */
package com.telranor.sdk.model

import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Null defaults let either key be absent.
 */
@Parcelize
data class SsoRefreshToken(
    @SerializedName("org_id") @get:PropertyName("org_id") @set:PropertyName("org_id") var orgId: String? = null,
    @SerializedName("refresh_token") @get:PropertyName("refresh_token") @set:PropertyName("refresh_token") var refreshToken: String? = null
): Parcelable
