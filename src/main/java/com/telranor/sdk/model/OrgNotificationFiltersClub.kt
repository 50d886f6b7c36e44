/*
 * Holds the club-level notification switches, each read and written by both Gson and Firestore
 * under the same snake_case key.
 */
package com.telranor.sdk.model

import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A key absent from the source data leaves its property null rather than false.
 */
@Parcelize
data class OrgNotificationFiltersClub(

	@SerializedName("news")
	@get:PropertyName("news")
	@set:PropertyName("news")
	var news: Boolean? = null,

	@SerializedName("offers_discount")
	@get:PropertyName("offers_discount")
	@set:PropertyName("offers_discount")
	var offersDiscount: Boolean? = null
) : Parcelable
