/*
 * Maps the capitalised "Items" array for both Gson and Firestore into a Parcelable list holder.
 */
package com.telranor.sdk.model

import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A missing "Items" field leaves items null rather than empty.
 */
@Parcelize
data class RewardList(

    @SerializedName("Items")
    @set:PropertyName("Items")
    @get:PropertyName("Items")
    var items: List<Reward>? = null
) : Parcelable
