package com.dailymotion.player.android.sdk.tracker

/**
 * Event dedicated to initialization start.
 *
 * @property eventBuilder The event builder used to generate payload.
 */
internal class InitStartEvent(eventBuilder: EventBuilder) : TrackerEvent("native_web_player_init_start", eventBuilder)
