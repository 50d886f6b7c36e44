package com.dailymotion.player.android.sdk.tracker

/**
 * Event dedicated to initialization success.
 *
 * @property eventBuilder The event builder used to generate payload.
 */
internal class InitSuccessEvent(eventBuilder: EventBuilder) : TrackerEvent("native_web_player_init_success", eventBuilder)
