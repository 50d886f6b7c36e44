/*
 * Holds the game notification switches for new games, raffles and reminders, which Gson and
 * Firestore serialize under new_game, new_raffle and reminder.
 */
package com.telranor.sdk.model

import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The properties are var so Firestore can set them after it builds an instance with the
 * all-default constructor.
 */
@Parcelize
data class OrgNotificationFiltersGame(

	@SerializedName("new_game")
	@get:PropertyName("new_game")
	@set:PropertyName("new_game")
	var newGame: Boolean? = null,

	@SerializedName("new_raffle")
	@get:PropertyName("new_raffle")
	@set:PropertyName("new_raffle")
	var newRaffle: Boolean? = null,

	@SerializedName("reminder")
	@get:PropertyName("reminder")
	@set:PropertyName("reminder")
	var reminder: Boolean? = null
) : Parcelable
