/*
 * Builds the JSON argument of the "load" bridge command, holding only the video, playlist and
 * start values that are non-null.
 */
package com.dailymotion.player.android.sdk.webview.bridge

/** Load command carrying the video, playlist and optional start position. */
internal class MetadataMessage(
    val video: String?,
    val playlist: String?,
    val start: Long?
) : BridgeCommand(
    name = "load",
    category = CommandCategory.RAW
) {
    override fun payload(): String {
        val json = org.json.JSONObject()
        if (video != null)       json.put("video", video)
        if (playlist != null)    json.put("playlist", playlist)
        // With all three null the payload is "{}"; video "x" with start 30 gives only those two
        // keys, and start stays a number.
        if (start != null)       json.put("start", start)
        return json.toString()
    }
}
