/*
 * Serialises a key/value map into one JSON object, sent as the raw argument of the
 * "set-ads-config" bridge command.
 */
package com.dailymotion.player.android.sdk.webview.bridge

/** Set custom ads configuration from a Map. */
internal class CustomConfigCommand(
    private val customConfig: Map<String, Any>
) : BridgeCommand(
    name = "set-ads-config",
    category = CommandCategory.RAW
) {
    override fun payload(): String {
        val json = org.json.JSONObject()
        for ((key, value) in customConfig) {
            // Map keys are unique, so no key is overwritten here; an empty map yields "{}".
            json.put(key, value)
        }
        return json.toString()
    }
}
