// Stand-in for the Dailymotion player SDK's tracker sink (the SDK is not served here): hears each tracking send and
// logs it.
package com.dailymotion.player.android.sdk.tracker

import com.dailymotion.player.android.sdk.Logger

internal open class TrackerSink {
    open fun onSendStart(tracker: EventTracker, playerViewId: String, urlString: String, event: TrackerEvent) {
        Logger.logDebug("[$playerViewId] tracking ${event.name} to $urlString")
    }

    open fun onSendSuccess(tracker: EventTracker, playerViewId: String, urlString: String, event: TrackerEvent) {
        Logger.logDebug("[$playerViewId] tracked ${event.name}")
    }

    open fun onSendFailure(tracker: EventTracker, playerViewId: String, urlString: String, event: TrackerEvent, error: String) {
        Logger.logDebug("[$playerViewId] tracking ${event.name} failed: $error")
    }
}
