package com.dailymotion.player.android.sdk.webview.bridge

/** Set the subtitle track. */
internal class SubtitlesCommand(wantedSubtitle: String): BridgeCommand(
    name = "subtitle",
    category = CommandCategory.STRING,
    stringValue = wantedSubtitle
)
