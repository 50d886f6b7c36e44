/*
 * Callable that sends one seek message, carrying the stored position, to the player web view if
 * one exists.
 */
package com.dailymotion.player.android.sdk

import com.dailymotion.player.android.sdk.webview.bridge.SeekMessage

internal class SeekAction(
    private val playerView: PlayerView,
    private val seekPosition: Long
) : () -> Unit {

    override fun invoke() {
        playerView.playerWebView?.let { webView ->
            webView.controller.commandBridge.send(SeekMessage(seekPosition))
        }
    }
}
