// Stand-in for the Dailymotion player SDK's bridge callback (the SDK is not served here): hands each event the
// JavaScript player triggers to the controller.
package com.dailymotion.player.android.sdk.webview

internal class NativeBridgeCallback(
    private val controller: PlayerWebViewController
) : com.dailymotion.player.android.sdk.webview.bridge.NativeBridgeCallback {
    override fun onEvent(event: String) {
        controller.handlePlayerEvent(event)
    }
}
