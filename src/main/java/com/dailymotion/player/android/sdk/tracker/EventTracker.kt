package com.dailymotion.player.android.sdk.tracker

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Class designed to manage tracking of events (setup error, etc.).
 *
 * @property appContext The Android app context.
 * @property playerViewId Unique ID of the player view that triggers the events.
 * @property playerId Unique ID of the player.
 * @property sessionId Unique ID of the session this player view is inside of.
 */
internal class EventTracker(
    val appContext: Context,
    val playerViewId: String,
    val playerId: String,
    val sessionId: String?,
    val urlString: String = "https://telemetry.example"
) {
    /**
     * Sinks notified on each send, in insertion order; the list is neither synchronized nor
     * deduplicated, so adding one twice notifies it twice.
     */
    val events = ArrayList<TrackerSink>()

    suspend fun sendEvent(event: TrackerEvent) = SendEventCoroutine(this, event).send()

    fun trackInitSuccess() {
        val event = InitSuccessEvent(EventBuilder(appContext, playerViewId, playerId, sessionId))
        CoroutineScope(Dispatchers.IO).launch { sendEvent(event) }
    }

    fun trackInitError(code: String?, reason: String?, description: String?) {
        val event = InitErrorEvent(code, reason, description, EventBuilder(appContext, playerViewId, playerId, sessionId))
        CoroutineScope(Dispatchers.IO).launch { sendEvent(event) }
    }
}
