/*
 * Holds a width and height pair, read by Firestore, Gson and parcels under the same lowercase
 * keys.
 */
package com.telranor.sdk.model

import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both sizes default to 0 but stay nullable, so callers must still handle null.
 */
@Parcelize
data class AssetSizeProps(

    @set:PropertyName("width") @get:PropertyName("width") @SerializedName("width")
    var width: Int? = 0,

    @set:PropertyName("height") @get:PropertyName("height") @SerializedName("height")
    var height: Int? = 0

) : Parcelable
