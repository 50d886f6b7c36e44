package com.dailymotion.player.android.sdk.webview.bridge

/** Set scale mode. */
internal class ScaleModeCommand(wantedScaleMode: String): BridgeCommand(
    name = "scaleMode",
    category = CommandCategory.STRING,
    stringValue = wantedScaleMode
)
