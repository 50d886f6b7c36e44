/*
 * Produces the "ima" payload for an ad error: the parsed event object with "event" overwritten as
 * "ad_error".
 */
package com.dailymotion.player.android.sdk.webview.bridge

internal class AdErrorMessage(eventString: String) : ImaEventMessage(eventString) {
    override fun payload(): String {
        val json = org.json.JSONObject(eventString!!)
        json.put("event", "ad_error")
        return json.toString()
    }
}
