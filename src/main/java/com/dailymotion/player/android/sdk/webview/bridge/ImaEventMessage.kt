package com.dailymotion.player.android.sdk.webview.bridge

/** Abstract base for IMA event messages. Uses CommandCategory.RAW — payload formatting is delegated to subclasses. */
internal sealed class ImaEventMessage(
    val eventString: String? = null
) : BridgeCommand(
    name = "ima",
    category = CommandCategory.RAW
) {
    companion object {
        /**
         * Builds a one-key object; for "ad_start" this gives {"event":"ad_start"}, and JSONObject
         * handles the escaping.
         */
        fun eventPayload(eventName: String): String {
            val json = org.json.JSONObject()
            json.put("event", eventName)
            return json.toString()
        }
    }
}
