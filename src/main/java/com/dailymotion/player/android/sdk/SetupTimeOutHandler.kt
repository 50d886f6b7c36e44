/*
 * Runs when an attempt's TimeoutTimer expires. It marks the shared state as timed out and
 * increments the policy's timeOutCount. It then either starts a new attempt through the
 * coordinator or, on the second time out, resets the policy and reports failure to the caller.
 */
package com.dailymotion.player.android.sdk

import com.dailymotion.player.android.sdk.timeout.AdaptiveTimeOutPolicy
import com.dailymotion.player.android.sdk.webview.error.PlayerError

internal class SetupTimeOutHandler(
    private val timeoutState: SetupTimeOutState,
    private val playerView: PlayerView
) : () -> Unit
{
    override fun invoke()
    {
        // This is set first so that this attempt's SetupListenerWrapper ignores a late result.
        timeoutState.timedOut = true

        val setupState = timeoutState.callback as PlayerSetupDelegate
        val timeOutPolicy = setupState.coordinator.timeOutPolicy as AdaptiveTimeOutPolicy
        timeOutPolicy.timeOutCount++
        val timeOutCount = timeOutPolicy.timeOutCount
        Logger.logWarning("==> Time out for Player@${playerView.hashCode()} setup reached: timeOutCount=$timeOutCount, canRetry=${timeOutCount < 2}", "dm_android_sdk")
        // The setup is retried until two time outs have been reached.
        if (timeOutPolicy.timeOutCount < 2)
            // The retry runs with timeOutCount at 1, so the coordinator skips the adaptive
            // recompute and uses a 12-second timer.
            setupState.coordinator.setupPlayer(setupState.context, setupState.playerId, setupState.videoId, setupState.playlistId, setupState.playerParameters, setupState.playerListener, setupState.videoListener, setupState.adListener, setupState.playerSetupListener)
        else
        {
            timeOutPolicy.timeOutCount = 0
            timeOutPolicy.timeOutSeconds = 12
            Logger.logWarning("==> Time out: reached maximum attempt to create Player@${playerView.hashCode()}", "dm_android_sdk")
            setupState.playerSetupListener.onPlayerSetupFailed(PlayerError("-1", "Player setup failed", "Reached maximum attempt to create a player. Try again later"))
        }
    }
}
