// Stand-in for the Dailymotion player SDK's IMA debug helper (the SDK is not served here): recognises the player's
// ima_ad_requested event and builds one that asks for another ad tag.
package com.dailymotion.player.android.sdk.ima

import org.json.JSONException
import org.json.JSONObject

internal class ImaDebugHelper {
    fun isAdRequestedDebugEvent(eventPayload: String): Boolean = try {
        JSONObject(eventPayload).optString("event") == "ima_ad_requested"
    } catch (e: JSONException) {
        false
    }

    fun buildAdRequestedOverrideJson(adTagUrl: String, vastLoadTimeout: Long): String =
        JSONObject()
            .put("event", "ima_ad_requested")
            .put("adTagUrl", adTagUrl)
            .put("vastLoadTimeout", vastLoadTimeout)
            .toString()
}
