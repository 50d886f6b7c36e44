/*
 * Mutable record of org id, extension, profile type and size, shared by Gson, Firestore and parcel
 * serialization under snake_case keys.
 */
package com.telranor.sdk.model

import android.os.Parcelable

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * When a source omits size it defaults to 0. Because it is Int?, an explicit null still sets it to
 * null, so readers must handle both cases.
 */
@Parcelize
data class UserProfilePictureUploadStart(
    @SerializedName("org_id")
    @get: PropertyName("org_id")
    @set: PropertyName("org_id")
    var orgId: String? = null,
    @SerializedName("extension")
    @get: PropertyName("extension")
    @set: PropertyName("extension")
    var extension: String? = null,
    @SerializedName("profile_type")
    @get: PropertyName("profile_type")
    @set: PropertyName("profile_type")
    var profileType: String? = null,
    @SerializedName("size")
    @get: PropertyName("size")
    @set: PropertyName("size")
    var size: Int? = 0,
) : Parcelable
