/*
 * Groups four optional strings, bucket, key, encode_id and asset_id, each bound to one snake_case
 * key for both Firestore and Gson, and parcelable between Android components.
 */
package com.telranor.sdk.model

import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so a partly filled record can still be built.
 */
@Parcelize
data class AssetUpload(
    @set:PropertyName("bucket") @get:PropertyName("bucket") @SerializedName("bucket")
    var bucket: String? = null,
    @set:PropertyName("key") @get:PropertyName("key") @SerializedName("key")
    var key: String? = null,
    @set:PropertyName("encode_id") @get:PropertyName("encode_id") @SerializedName("encode_id")
    var encodeId: String? = null,
    @set:PropertyName("asset_id") @get:PropertyName("asset_id") @SerializedName("asset_id")
    var assetId: String? = null
) : Parcelable
