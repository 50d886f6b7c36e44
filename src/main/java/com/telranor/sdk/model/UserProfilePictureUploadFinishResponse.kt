/*
 * Single-field record for a photoURL string, whose JSON and Firestore key keeps camelCase, unlike
 * the snake_case keys of the other models.
 */
package com.telranor.sdk.model

import android.os.Parcelable

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserProfilePictureUploadFinishResponse(
    @SerializedName("photoURL")
    @get: PropertyName("photoURL")
    @set: PropertyName("photoURL")
    var photoURL: String? = null,
) : Parcelable
