/*
 * Callable that sends the stored video, playlist and start values to the player web view as one
 * metadata message, and does nothing while the view has no web view.
 */
package com.dailymotion.player.android.sdk

import com.dailymotion.player.android.sdk.webview.bridge.MetadataMessage

internal class MetadataUpdater(
    private val playerView: PlayerView,
    private val videoId: String?,
    private val playlistId: String?,
    private val timestamp: Long?
) : () -> Unit {
    override fun invoke() {
        playerView.playerWebView?.let { webView ->
            webView.controller.commandBridge.send(
                MetadataMessage(
                    video = videoId,
                    playlist = playlistId,
                    start = timestamp
                )
            )
        }
    }
}
