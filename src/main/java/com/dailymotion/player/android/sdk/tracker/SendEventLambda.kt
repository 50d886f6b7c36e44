/*
 * Tells one sink that sending an event to the tracker's URL is starting.
 */
package com.dailymotion.player.android.sdk.tracker

internal class SendEventLambda(
    private val tracker: EventTracker,
    private val event: TrackerEvent
) : (TrackerSink) -> Unit {
    override fun invoke(sink: TrackerSink) {
        sink.onSendStart(tracker, tracker.playerViewId, tracker.urlString, event)
    }
}
