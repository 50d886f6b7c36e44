/*
 * Parses the IMA event JSON and forces its "event" key to "ad_error", replacing any earlier value.
 */
package com.dailymotion.player.android.sdk.webview.bridge

internal class AdErrorEventMessage(eventString: String) : ImaEventMessage(eventString) {
    override fun payload(): String {
        val json = org.json.JSONObject(eventString!!)
        json.put("event", "ad_error")
        return json.toString()
    }
}
