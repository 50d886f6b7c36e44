/*
 * Wraps a single ticketing_user_id value, read from the profile_data object of SsoTokensResponse.
 */
package com.telranor.sdk.model

import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A missing key leaves the field null.
 */
@Parcelize
data class SsoProfileData(
    @SerializedName("ticketing_user_id") @get:PropertyName("ticketing_user_id") @set:PropertyName("ticketing_user_id") var ticketingUserId: String? = null
): Parcelable
