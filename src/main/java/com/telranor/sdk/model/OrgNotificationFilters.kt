/*
 * Groups the club, event and game notification settings into one object that Gson and Firestore
 * both map under the same keys, and that Parcelize lets pass between Android components.
 */
package com.telranor.sdk.model

import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Because every parameter defaults to null, Kotlin generates the no-arg constructor that Firestore
 * needs, and a group missing from the source data stays null.
 */
@Parcelize
data class OrgNotificationFilters(

	@SerializedName("club")
	@get:PropertyName("club")
	@set:PropertyName("club")
	var club: OrgNotificationFiltersClub? = null,

	@SerializedName("event")
	@get:PropertyName("event")
	@set:PropertyName("event")
	var event: OrgNotificationFiltersEvent? = null,

	@SerializedName("game")
	@get:PropertyName("game")
	@set:PropertyName("game")
	var game: OrgNotificationFiltersGame? = null
) : Parcelable
