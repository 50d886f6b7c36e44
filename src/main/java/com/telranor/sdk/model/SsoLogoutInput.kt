/*
 * Carries org_id and id_token_hint under identical snake_case keys for both Gson and Firestore.
 */
package com.telranor.sdk.model

import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Null defaults give the no-argument constructor that Firestore needs to build instances.
 */
@Parcelize
data class SsoLogoutInput(
    @SerializedName("org_id") @get:PropertyName("org_id") @set:PropertyName("org_id") var orgId: String? = null,
    @SerializedName("id_token_hint") @get:PropertyName("id_token_hint") @set:PropertyName("id_token_hint") var idTokenHint: String? = null
): Parcelable
