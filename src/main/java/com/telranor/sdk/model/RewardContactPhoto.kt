/*
 * Maps the lowercase "bucket" and "key" fields from Gson JSON or Firestore documents into a
 * Parcelable holder.
 */
package com.telranor.sdk.model

import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Null defaults give the no-argument constructor Firestore needs, and absent fields stay null.
 */
@Parcelize
data class RewardContactPhoto(

    @SerializedName("bucket")
    @set:PropertyName("bucket")
    @get:PropertyName("bucket")
    var bucket: String? = null,

    @SerializedName("key")
    @set:PropertyName("key")
    @get:PropertyName("key")
    var key: String? = null
) : Parcelable
