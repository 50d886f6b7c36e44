/*
 * Mutable record of org id, file extension, profile type and file id. Gson reads the
 * @SerializedName keys and Firestore reads the @PropertyName keys on the getters and setters, and
 * both use the same names.
 */
package com.telranor.sdk.model

import android.os.Parcelable

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is a nullable string defaulting to null, so a missing key leaves null instead of
 * failing.
 */
@Parcelize
data class UserProfilePictureUploadFinish(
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
    @SerializedName("file_id")
    @get: PropertyName("file_id")
    @set: PropertyName("file_id")
    var fileId: String? = null,
) : Parcelable
