/*
 * Builds an "impression" event for the "ima" bridge command and nests the parsed event JSON under
 * "ad".
 */
package com.dailymotion.player.android.sdk.webview.bridge

internal class ImpressionMessage(eventString: String) : ImaEventMessage(eventString) {
    override fun payload(): String {
        // A fresh object keeps the ad's own keys nested, so its "event" field is never
        // overwritten.
        val json = org.json.JSONObject()
        json.put("event", "impression")
        if (eventString != null) {
            json.put("ad", org.json.JSONObject(eventString))
        }
        return json.toString()
    }
}
