/*
 * Wraps a list of Asset values under the key Items for Firestore, Gson and parcels.
 */
package com.telranor.sdk.model

import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Items stays null until set, so absent and empty lists remain distinguishable.
 */
@Parcelize
data class AssetList(

    @set:PropertyName("Items") @get:PropertyName("Items") @SerializedName("Items")
    var items: List<Asset>? = null

) : Parcelable
