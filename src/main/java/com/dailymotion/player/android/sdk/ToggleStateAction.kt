package com.dailymotion.player.android.sdk

import com.dailymotion.player.android.sdk.webview.bridge.ToggleStateMessage

internal class ToggleStateAction(
    private val playerView: PlayerView
) : () -> Unit {
    /**
     * The local flag is flipped before sending, with no check that the player applied the toggle.
     */
    override fun invoke() {
        playerView.playerWebView?.let { webView ->
            // Toggle fullscreen state in controller
            webView.controller.fullscreenActive = !webView.controller.fullscreenActive
            // Send the toggle message to the player
            webView.controller.commandBridge.send(ToggleStateMessage())
        }
    }
}
