/*
 * Installs a new PlayerStateForwarder on the web view controller, replacing any earlier listener,
 * and only then sends PlayerStateCommand.
 */
package com.dailymotion.player.android.sdk

import com.dailymotion.player.android.sdk.webview.bridge.PlayerStateCommand

/**
 * Registers a player state listener with PlayerWebView.
 *
 * Connects PlayerWebView's PlayerStateListener to PlayerView's PlayerStateCallback.
 */
internal class PlayerStateRegistrar(
    private val playerView: PlayerView,
    private val playerStateCallback: PlayerView.PlayerStateCallback
) : () -> Unit
{
    override fun invoke()
    {
        // If no web view is registered, nothing happens: no listener is set and no command is
        // sent.
        playerView.playerWebView?.let { webView ->
            val playerStateListener = PlayerStateForwarder(playerStateCallback)
            webView.controller.playerStateListener = playerStateListener
            webView.send(PlayerStateCommand())
        }
    }
}
