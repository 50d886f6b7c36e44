/*
 * Wraps a list of BusinessGoal entries under the capitalised Items key, which both Gson and
 * Firestore map here.
 */
package com.telranor.sdk.model

import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BusinessGoalsList(
    @SerializedName("Items")
    @get:PropertyName("Items")
    @set:PropertyName("Items")
    var items: List<BusinessGoal>? = null,
) : Parcelable
