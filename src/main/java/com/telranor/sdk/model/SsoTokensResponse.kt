/*
 * Maps a token response, including a nested SsoProfileData, with one key per field shared by Gson
 * and Firestore. Parcelize lets it travel in Intents or Bundles.
 */
package com.telranor.sdk.model

import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every key is snake_case except authCode, which is matched exactly as written. expiresIn is an
 * Int?, so an absent expires_in stays null rather than becoming 0. profile_data is deserialised
 * through SsoProfileData's own annotations.
 */
@Parcelize
data class SsoTokensResponse(
    @SerializedName("id_token") @get:PropertyName("id_token") @set:PropertyName("id_token") var idToken: String? = null,
    @SerializedName("access_token") @get:PropertyName("access_token") @set:PropertyName("access_token") var accessToken: String? = null,
    @SerializedName("expires_in") @get:PropertyName("expires_in") @set:PropertyName("expires_in") var expiresIn: Int? = null,
    @SerializedName("refresh_token") @get:PropertyName("refresh_token") @set:PropertyName("refresh_token") var refreshToken: String? = null,
    @SerializedName("token_type") @get:PropertyName("token_type") @set:PropertyName("token_type") var tokenType: String? = null,
    @SerializedName("profile_data") @get:PropertyName("profile_data") @set:PropertyName("profile_data") var profileData: SsoProfileData? = null,
    @SerializedName("authCode") @get:PropertyName("authCode") @set:PropertyName("authCode") var authCode: String? = null
): Parcelable
