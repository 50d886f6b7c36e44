/*
 * Parses the ad event JSON and overwrites its "event" with "ad_timeupdate" before it is sent
 * through the bridge.
 */
package com.dailymotion.player.android.sdk.webview.bridge

internal class AdTimeUpdateMessage(eventString: String) : ImaEventMessage(eventString) {
    override fun payload(): String {
        val json = org.json.JSONObject(eventString!!)
        json.put("event", "ad_timeupdate")
        return json.toString()
    }
}
