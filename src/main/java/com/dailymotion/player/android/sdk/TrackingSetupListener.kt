/*
 * Wraps a caller's setup listener so that both outcomes are tracked before they are forwarded. On
 * failure it tracks the error, logs it and passes it on. On success it marks the web view ready,
 * applies the default fullscreen orientation, registers the web view and enters cast mode if a
 * cast session is active. It then tracks success and notifies the listener.
 */
package com.dailymotion.player.android.sdk

import com.dailymotion.player.android.sdk.tracker.EventTracker
import com.dailymotion.player.android.sdk.webview.PlayerWebView
import com.dailymotion.player.android.sdk.webview.error.PlayerError
import com.dailymotion.player.android.sdk.webview.fullscreen.FullscreenState

internal class TrackingSetupListener(
    private val playerView: PlayerView,
    private val playerId: String,
    private val playerParameters: PlayerParameters,
    private val webView: PlayerWebView,
    private val tracker: EventTracker,
    private val listener: Dailymotion.PlayerSetupListener
) : Dailymotion.PlayerSetupListener
{
    override fun onPlayerSetupFailed(error: PlayerError)
    {
        tracker.trackInitError(error.code, error.title, error.message)
        Logger.logError("Error during JS Player initialization: ${error.message}")
        listener.onPlayerSetupFailed(error)
    }

    override fun onPlayerSetupSuccess(player: PlayerView)
    {
        playerView.isPlayerWebViewReady.set(true)

        Logger.logDebug("[$playerId] Successfully initialized JS Player")

        // This writes through FullscreenState itself rather than through an instance, so the
        // latest successful setup's value replaces any earlier one.
        FullscreenState.defaultOrientation = playerParameters.defaultFullscreenOrientation

        /**
         * Register the WebView used to play the video in the [PlayerView].
         */
        playerView.registerPlayerWebView(webView)

        /**
         * If cast is available, enter the cast mode.
         */
        if (playerView.castWrapper.isCastSessionActive())
            playerView.enterCastMode()

        tracker.trackInitSuccess()
        // The wrapped playerView is passed on, not the player argument that was received.
        listener.onPlayerSetupSuccess(playerView)
    }
}
