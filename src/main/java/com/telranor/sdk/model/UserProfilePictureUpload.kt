/*
 * Mutable record of a bucket, key and file id, mapped to the same JSON and Firestore field names
 * so that either source fills it alike.
 */
package com.telranor.sdk.model

import android.os.Parcelable

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserProfilePictureUpload(
    @SerializedName("bucket")
    @get: PropertyName("bucket")
    @set: PropertyName("bucket")
    var bucket: String? = null,
    @SerializedName("key")
    @get: PropertyName("key")
    @set: PropertyName("key")
    var key: String? = null,
    @SerializedName("file_id")
    @get: PropertyName("file_id")
    @set: PropertyName("file_id")
    var fileId: String? = null,
) : Parcelable
