package com.dailymotion.player.android.sdk.webview.bridge

/**
 * A typed command sent to the web player via the JavaScript bridge.
 */
internal sealed class BridgeCommand(
    val name: String,
    val category: CommandCategory,
    val stringValue: String = "",
    val intValue: Int? = null,
    val longValue: Long? = null,
    val boolValue: Boolean? = null
) { open fun payload(): String = "" }
