/*
 * Wraps one base URL, which Gson or Firestore read from the base_url key and which can be passed
 * in a Parcel.
 */
package com.telranor.sdk.model

import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BeesConfig(
    @SerializedName("base_url")
    @get:PropertyName("base_url")
    @set:PropertyName("base_url")
    var baseUrl: String? = null,
) : Parcelable
