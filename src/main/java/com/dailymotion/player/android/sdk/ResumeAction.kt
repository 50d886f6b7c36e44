/*
 * Callable that resumes playback. While an IMA ad is active, it brings the ad container forward
 * and resumes the ad, then it always sends a resume message to the web view player.
 */
package com.dailymotion.player.android.sdk

import com.dailymotion.player.android.sdk.webview.bridge.ResumeMessage

internal class ResumeAction(
    private val playerView: PlayerView
) : () -> Unit {
    override fun invoke() {
        if (playerView.imaWrapper?.isAdActive == true) {
            playerView.imaWrapper?.let { imaWrapper ->
                if (imaWrapper.isAdActive) {
                    imaWrapper.playerViewRef.get()?.bringAdContainerToFrontIfNeeded()
                    imaWrapper.adContainerRef.get()?.resume()
                }
            }
        }
        // Always send resume to the main player
        playerView.playerWebView?.let { webView ->
            webView.controller.commandBridge.send(ResumeMessage())
        }
    }
}
