/*
 * Tells one sink how a send ended, calling its success hook when no error was given and its
 * failure hook otherwise.
 */
package com.dailymotion.player.android.sdk.tracker

internal class SendErrorLambda(
    private val error: TrackerError?,
    private val tracker: EventTracker,
    private val event: TrackerEvent
) : (TrackerSink) -> Unit {
    override fun invoke(sink: TrackerSink) {
        if (error == null) {
            sink.onSendSuccess(tracker, tracker.playerViewId, tracker.urlString, event)
            return
        }

        // The failure hook gets the error code and message joined into one text.
        sink.onSendFailure(
            tracker,
            tracker.playerViewId,
            tracker.urlString,
            event,
            "code=${error.errorCode}, message=${error.message}"
        )
    }
}
