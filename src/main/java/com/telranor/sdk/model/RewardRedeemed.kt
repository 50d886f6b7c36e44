/*
 * Maps "bucket", "key" and "url" strings from Gson JSON or Firestore documents into a Parcelable
 * holder.
 */
package com.telranor.sdk.model

import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Null defaults yield the no-argument constructor Firestore needs, and absent keys remain null.
 */
@Parcelize
data class RewardRedeemed(

    @SerializedName("bucket")
    @set:PropertyName("bucket")
    @get:PropertyName("bucket")
    var bucket: String? = null,

    @SerializedName("key")
    @set:PropertyName("key")
    @get:PropertyName("key")
    var key: String? = null,

    @SerializedName("url")
    @set:PropertyName("url")
    @get:PropertyName("url")
    var url: String? = null

) : Parcelable
