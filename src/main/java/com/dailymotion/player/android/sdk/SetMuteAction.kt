/*
 * Callable that applies one mute state to both players. When muted is true, it mutes an active IMA
 * ad and sends a mute command to the web view player; otherwise it unmutes both in the same way.
 */
package com.dailymotion.player.android.sdk

import com.dailymotion.player.android.sdk.webview.bridge.MuteCommand
import com.dailymotion.player.android.sdk.webview.bridge.UnmuteCommand

internal class SetMuteAction(
    private val playerView: PlayerView,
    private val muted: Boolean
) : () -> Unit {

    override fun invoke() {
        if (muted) {
            // Mute ad if playing
            if (playerView.imaWrapper?.isAdActive == true) {
                // The ad is muted through the container held by a reference; if the reference
                // yields null, only the main player is muted.
                playerView.imaWrapper?.let { imaWrapper ->
                    if (imaWrapper.isAdActive) {
                        imaWrapper.adContainerRef.get()?.mute()
                    }
                }
            }
            // Always mute the main player
            playerView.playerWebView?.let { webView ->
                webView.controller.commandBridge.send(MuteCommand())
            }
        } else {
            // Unmute ad if playing
            if (playerView.imaWrapper?.isAdActive == true) {
                // Mirrors the mute branch: an active ad is unmuted first, and a null container
                // reference leaves only the main player to unmute.
                playerView.imaWrapper?.let { imaWrapper ->
                    if (imaWrapper.isAdActive) {
                        imaWrapper.adContainerRef.get()?.unMute()
                    }
                }
            }
            // Always unmute the main player
            playerView.playerWebView?.let { webView ->
                webView.controller.commandBridge.send(UnmuteCommand())
            }
        }
    }
}
