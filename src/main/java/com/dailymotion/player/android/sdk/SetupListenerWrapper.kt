/*
 * Sits between PlayerView.initialize and the caller's setup listener for one attempt. Each
 * callback first stops the attempt's timer. If SetupTimeOutHandler has already marked the attempt
 * as timed out, the result is only logged, because the handler has already retried or reported
 * failure. Otherwise the callback resets the shared AdaptiveTimeOutPolicy to count 0 and 12
 * seconds and forwards the result. On success it also records how long the attempt took.
 */
package com.dailymotion.player.android.sdk

import com.dailymotion.player.android.sdk.timeout.AdaptiveTimeOutPolicy
import com.dailymotion.player.android.sdk.webview.error.PlayerError

/**
 * The playerId field holds the PlayerView hash string passed in by PlayerSetupCoordinator and is
 * used only in log text.
 */
internal class SetupListenerWrapper(
    private val playerId: String,
    private val playerView: PlayerView,
    private val timeoutState: SetupTimeOutState
) : Dailymotion.PlayerSetupListener
{
    override fun onPlayerSetupFailed(error: PlayerError)
    {
        Logger.logDebug("==> [$playerId] Setup KO: removing reference to Player@${playerView.hashCode()}")
        Logger.logDebug("==> [$playerId] Cancelled Player@${playerView.hashCode()} time out countdown.")
        timeoutState.timeOutTask?.stop()
        if (timeoutState.timedOut)
            Logger.logWarning("==> [$playerId] Player@${playerView.hashCode()} setup failed after time out.", "dm_android_sdk")
        else
        {
            val setupState = timeoutState.callback as PlayerSetupDelegate
            val timeOutPolicy = setupState.coordinator.timeOutPolicy as AdaptiveTimeOutPolicy
            timeOutPolicy.timeOutCount = 0
            timeOutPolicy.timeOutSeconds = 12
            setupState.playerSetupListener.onPlayerSetupFailed(error)
        }
    }

    override fun onPlayerSetupSuccess(player: PlayerView)
    {
        Logger.logDebug("==> [$playerId] Setup OK: removing reference to Player@${playerView.hashCode()}")
        Logger.logDebug("==> [$playerId] Cancelled Player@${playerView.hashCode()} time out countdown.")
        timeoutState.timeOutTask?.stop()
        if (timeoutState.timedOut)
            Logger.logWarning("==> [$playerId] Player@${playerView.hashCode()} setup success after time out.", "dm_android_sdk")
        else
        {
            val setupState = timeoutState.callback as PlayerSetupDelegate
            // Elapsed time is measured from the startTimeMillis taken when this attempt's
            // setupPlayer call began, so a retried attempt counts only its own time.
            val endTimeMillis = System.currentTimeMillis()
            (setupState.coordinator.timeOutPolicy as? AdaptiveTimeOutPolicy)?.let { adaptiveTimeOutPolicy ->
                val elapsedTimeMillis = endTimeMillis - setupState.startTimeMillis
                // Only the five most recent setup durations are kept.
                if (adaptiveTimeOutPolicy.setupDurations.size > 5)
                {
                    val durations = adaptiveTimeOutPolicy.setupDurations
                    adaptiveTimeOutPolicy.setupDurations = durations.drop(durations.size - 5).toMutableList()
                }
                adaptiveTimeOutPolicy.setupDurations.add(elapsedTimeMillis)
                // Five stored durations plus the new one make six, and drop(1) keeps the newest
                // five.
                if (adaptiveTimeOutPolicy.setupDurations.size > 5)
                {
                    val durations = adaptiveTimeOutPolicy.setupDurations
                    adaptiveTimeOutPolicy.setupDurations = durations.drop(durations.size - 5).toMutableList()
                }
            }

            val timeOutPolicy = setupState.coordinator.timeOutPolicy as AdaptiveTimeOutPolicy
            timeOutPolicy.timeOutCount = 0
            // Resetting the value to 12 keeps the next setup's check on timeOutSeconds != -1 true,
            // so that setup recomputes its time out from the stored durations.
            timeOutPolicy.timeOutSeconds = 12
            setupState.playerSetupListener.onPlayerSetupSuccess(player)
        }
    }
}
