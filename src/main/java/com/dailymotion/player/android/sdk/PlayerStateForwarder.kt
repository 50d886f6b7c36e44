/*
 * Bridges the web view's PlayerStateListener to PlayerView.PlayerStateCallback. It hands each view
 * and state straight through unchanged, with no filtering or buffering.
 */
package com.dailymotion.player.android.sdk

import com.dailymotion.player.android.sdk.webview.events.PlayerEvent
import com.dailymotion.player.android.sdk.webview.PlayerStateListener

/**
 * Forwards player state updates from PlayerWebView to PlayerView's callback.
 */
internal class PlayerStateForwarder(
    private val callback: PlayerView.PlayerStateCallback
) : PlayerStateListener
{
    override fun onPlayerStateReceived(
        playerView: PlayerView,
        playerState: PlayerEvent.PlayerState
    )
    {
        callback.onPlayerStateReceived(playerView, playerState)
    }
}
