/*
 * Starts a cast flow: when a cast session is already active it notifies the web player and
 * attaches playerSession to manager at once. It then installs a CastPlayerStateListener and
 * requests the player state, and the reply continues the flow in that listener.
 */
package com.dailymotion.player.android.sdk.chromecast

import com.dailymotion.player.android.sdk.Logger
import com.dailymotion.player.android.sdk.webview.PlayerWebViewController
import com.dailymotion.player.android.sdk.webview.bridge.PlayerStateCommand
import com.dailymotion.player.android.sdk.webview.bridge.SessionStartedEvent

internal class CastStartTask(
    private val manager: CastWrapper,
    private val playerSession: PlayerWebViewController,
    private val logTag: String,
    private val callback: CastErrorCallback
) {

    suspend fun execute() {
        if (manager.isCastSessionActive()) {
            playerSession.commandBridge.send(SessionStartedEvent())
            manager.attachSession(playerSession)
        }

        Logger.logDebug("==> $logTag Retrieving player state ... ")
        // The listener is installed before the command is sent, so the state reply finds a
        // receiver.
        playerSession.playerStateListener = CastPlayerStateListener(logTag, manager, callback, playerSession)
        playerSession.commandBridge.send(PlayerStateCommand())
    }
}
