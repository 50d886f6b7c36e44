/*
 * Holds five event notification switches; the getter and setter annotations make Firestore use
 * snake_case keys such as score_update instead of the Kotlin property names, matching Gson.
 */
package com.telranor.sdk.model

import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The fields are nullable Booleans, so a document without a key deserializes to null, which
 * callers can tell apart from an explicit false.
 */
@Parcelize
data class OrgNotificationFiltersEvent(

	@SerializedName("start")
	@get:PropertyName("start")
	@set:PropertyName("start")
	var start: Boolean? = null,

	@SerializedName("score_update")
	@get:PropertyName("score_update")
	@set:PropertyName("score_update")
	var scoreUpdate: Boolean? = null,

	@SerializedName("end")
	@get:PropertyName("end")
	@set:PropertyName("end")
	var end: Boolean? = null,

	@SerializedName("default_mvp")
	@get:PropertyName("default_mvp")
	@set:PropertyName("default_mvp")
	var defaultMvp: Boolean? = null,

	@SerializedName("info")
	@get:PropertyName("info")
	@set:PropertyName("info")
	var info: Boolean? = null
) : Parcelable
