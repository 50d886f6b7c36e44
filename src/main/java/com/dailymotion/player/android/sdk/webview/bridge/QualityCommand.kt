package com.dailymotion.player.android.sdk.webview.bridge

/** Set quality level. */
internal class QualityCommand(wantedQuality: String): BridgeCommand(
    name = "quality",
    category = CommandCategory.STRING,
    stringValue = wantedQuality
)
