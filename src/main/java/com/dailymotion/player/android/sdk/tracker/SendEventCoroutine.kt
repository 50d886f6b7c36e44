/*
 * Sends one tracker event and reports it to every registered sink: each sink first gets a start
 * notice, then the payload is built and posted on the IO dispatcher, then each sink gets a success
 * or failure notice.
 */
package com.dailymotion.player.android.sdk.tracker

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SendEventCoroutine(private val tracker: EventTracker, private val event: TrackerEvent) {
    suspend fun send() {
        SendEventLambda(tracker, event).let { sendEventLambda ->
            tracker.events.forEach { sink ->
                sendEventLambda(sink)
            }
        }

        SendErrorLambda(
            error = try {
                event.toJson().let { payload ->
                    val name = event.name
                    withContext(Dispatchers.IO) {
                        TrackingSender(TrackingConfig(tracker.urlString), payload, name).send()
                    }
                }
            } catch (e: Exception) {
                // An exception from building or posting becomes an error with no code, so sinks
                // still hear of the failure.
                TrackerError(e.localizedMessage, null)
            },
            tracker, event
        ).let { sendErrorLambda ->
            tracker.events.forEach { sink ->
                sendErrorLambda(sink)
            }
        }
    }
}
