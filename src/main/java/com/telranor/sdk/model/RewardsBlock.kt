/*
 * Has the same shape as RewardList: the capitalised "Items" array mapped for Gson and Firestore,
 * held as a Parcelable.
 */
package com.telranor.sdk.model

import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RewardsBlock(

    @SerializedName("Items")
    @set:PropertyName("Items")
    @get:PropertyName("Items")
    var items: List<Reward>? = null
) : Parcelable
