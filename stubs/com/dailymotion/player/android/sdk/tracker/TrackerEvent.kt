// Stand-in for the Dailymotion player SDK's tracking event base (the SDK is not served here): a named event stamped
// when created, whose payload the EventBuilder makes.
package com.dailymotion.player.android.sdk.tracker

import org.json.JSONObject

internal abstract class TrackerEvent(
    val name: String,
    protected val eventBuilder: EventBuilder
) {
    val timestamp: Long = System.currentTimeMillis()

    open fun toJson(): JSONObject = eventBuilder.initEvent(name, timestamp).toJson()
}
