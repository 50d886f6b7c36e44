/*
 * Holds ten on/off notification switches in three groups (club, event and game), mapped to JSON
 * keys by the SerializedName annotations and passed between Android components as a Parcelable.
 * Each group has a count of enabled switches plus all-enabled and all-disabled checks. A Parcel
 * carries no field names, so writeToParcel and CREATOR.createFromParcel must handle the fields in
 * exactly the same order.
 */
package com.telranor.sso.logic.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every switch defaults to true, so an instance built with no arguments has every notification
 * turned on.
 */
data class NotificationsPreferences(
    @SerializedName("club_news")
    var clubNews: Boolean = true,
    @SerializedName("club_offers_discount")
    var clubOffersDiscount: Boolean = true,

    @SerializedName("event_start")
    var eventStart: Boolean = true,
    @SerializedName("event_end")
    var eventEnd: Boolean = true,
    @SerializedName("event_score_update")
    var eventScoreUpdate: Boolean = true,
    @SerializedName("event_default_mvp")
    var eventDefaultMvp: Boolean = true,
    @SerializedName("event_info")
    var eventInfo: Boolean = true,

    @SerializedName("game_new_game")
    var gameNewGame: Boolean = true,
    @SerializedName("game_new_raffle")
    var gameNewRaffle: Boolean = true,
    @SerializedName("game_reminder")
    var gameReminder: Boolean = true,
) : Parcelable {

    /**
     * Adds one for each enabled club switch, giving 0 to 2; for example, clubNews true and
     * clubOffersDiscount false gives 1.
     */
    fun getClubNotificationsCount(): Int {
        var count = 0
        if (clubNews)
            ++count
        if (clubOffersDiscount)
            ++count
        return count
    }

    /**
     * When only one club switch is on, both this check and isAllClubNotificationsEnabled return
     * false.
     */
    fun isAllClubNotificationsDisabled(): Boolean {
        return !clubNews && !clubOffersDiscount
    }

    fun isAllClubNotificationsEnabled(): Boolean {
        return clubNews && clubOffersDiscount
    }

    /**
     * Adds one for each enabled event switch, giving 0 to 5; for example, only eventStart and
     * eventInfo on gives 2.
     */
    fun getEventNotificationsCount(): Int {
        var count = 0
        if (eventStart)
            ++count
        if (eventEnd)
            ++count
        if (eventScoreUpdate)
            ++count
        if (eventDefaultMvp)
            ++count
        if (eventInfo)
            ++count
        return count
    }

    /**
     * A group that is partly on fails both this check and its all-enabled counterpart, so callers
     * need the count to describe that mixed state.
     */
    fun isAllEventNotificationsDisabled(): Boolean {
        return !eventStart && !eventEnd && !eventScoreUpdate && !eventDefaultMvp && !eventInfo
    }

    fun isAllEventNotificationsEnabled(): Boolean {
        return eventStart && eventEnd && eventScoreUpdate && eventDefaultMvp && eventInfo
    }

    /**
     * Adds one for each enabled game switch, giving 0 to 3; for example, only gameReminder on
     * gives 1.
     */
    fun getGamesNotificationsCount(): Int {
        var count = 0
        if (gameNewGame)
            ++count
        if (gameNewRaffle)
            ++count
        if (gameReminder)
            ++count
        return count
    }

    fun isAllGamesNotificationsDisabled(): Boolean {
        return !gameNewGame && !gameNewRaffle && !gameReminder
    }

    fun isAllGamesNotificationsEnabled(): Boolean {
        return gameNewGame && gameNewRaffle && gameReminder
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each Boolean is written as Int 1 or 0 in club, event, game order. A new field must be added
     * at the same position here and in createFromParcel, or every later value is read into the
     * wrong field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (clubNews) 1 else 0)
        dest.writeInt(if (clubOffersDiscount) 1 else 0)
        dest.writeInt(if (eventStart) 1 else 0)
        dest.writeInt(if (eventEnd) 1 else 0)
        dest.writeInt(if (eventScoreUpdate) 1 else 0)
        dest.writeInt(if (eventDefaultMvp) 1 else 0)
        dest.writeInt(if (eventInfo) 1 else 0)
        dest.writeInt(if (gameNewGame) 1 else 0)
        dest.writeInt(if (gameNewRaffle) 1 else 0)
        dest.writeInt(if (gameReminder) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<NotificationsPreferences> {
        /**
         * Values are read back in the order they were written, and any nonzero int counts as true.
         * The named arguments only label the values and do not change the reading order.
         */
        override fun createFromParcel(parcel: Parcel) = NotificationsPreferences(
            clubNews = parcel.readInt() != 0,
            clubOffersDiscount = parcel.readInt() != 0,
            eventStart = parcel.readInt() != 0,
            eventEnd = parcel.readInt() != 0,
            eventScoreUpdate = parcel.readInt() != 0,
            eventDefaultMvp = parcel.readInt() != 0,
            eventInfo = parcel.readInt() != 0,
            gameNewGame = parcel.readInt() != 0,
            gameNewRaffle = parcel.readInt() != 0,
            gameReminder = parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<NotificationsPreferences>(size)
    }
}
