/*
 * Wraps a list of Partner records read from JSON or Firestore.
 */
package com.telranor.sdk.model

import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The key is capitalized "Items"; a lowercase key leaves items null.
 */
@Suppress("MemberVisibilityCanBePrivate")
@Parcelize
data class PartnerList(
    @SerializedName("Items")
    @get:PropertyName("Items")
    @set:PropertyName("Items")
    var items: MutableList<Partner>? = null
) : Parcelable
