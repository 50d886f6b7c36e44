/*
 * Callable that enters or leaves fullscreen by feeding a fullscreen_toggle_requested event into
 * the controller. It acts only when the controller's current fullscreen flag differs from the
 * requested value.
 */
package com.dailymotion.player.android.sdk

import com.dailymotion.player.android.sdk.webview.fullscreen.FullscreenState
import org.json.JSONObject

/**
 * Action to set fullscreen mode.
 */
internal class SetFullscreenAction(
    private val playerView: PlayerView,
    private val fullscreen: Boolean,
    private val orientation: Orientation
) : () -> Unit {

    override fun invoke() {
        playerView.playerWebView?.let { webView ->
            // If state needs to change, toggle it
            if (webView.controller.fullscreenActive != fullscreen) {
                // Set first, so the shared orientation is already updated when the toggle event is
                // handled.
                FullscreenState.orientation = orientation
                playerView.playerWebView?.let { webView ->
                    webView.controller.handlePlayerEvent(
                        eventPayload = JSONObject().put("event", "fullscreen_toggle_requested").toString()
                    )
                }
            }
        }
    }
}
