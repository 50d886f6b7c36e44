/*
 * Maps "url", "bucket" and "key" strings, under the same names for Gson and Firestore, into a
 * Parcelable holder.
 */
package com.telranor.sdk.model

import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Fields are nullable vars defaulting to null, so documents missing some keys still deserialize.
 */
@Parcelize
data class RewardThumbnail(

    @SerializedName("url")
    @set:PropertyName("url")
    @get:PropertyName("url")
    var url: String? = null,

    @SerializedName("bucket")
    @set:PropertyName("bucket")
    @get:PropertyName("bucket")
    var bucket: String? = null,

    @SerializedName("key")
    @set:PropertyName("key")
    @get:PropertyName("key")
    var key: String? = null

) : Parcelable
