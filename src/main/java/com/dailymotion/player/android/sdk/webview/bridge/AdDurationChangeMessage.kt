/*
 * Turns an IMA event JSON object string into the "ima" bridge payload, with "event" set to
 * "ad_durationchange".
 */
package com.dailymotion.player.android.sdk.webview.bridge

internal class AdDurationChangeMessage(eventString: String) : ImaEventMessage(eventString) {
    override fun payload(): String {
        val json = org.json.JSONObject(eventString!!)
        json.put("event", "ad_durationchange")
        return json.toString()
    }
}
