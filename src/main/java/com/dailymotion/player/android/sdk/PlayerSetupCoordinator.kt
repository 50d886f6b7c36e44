/*
 * Starts one player setup attempt. It wraps every argument in a PlayerSetupDelegate inside a
 * SetupTimeOutState, then picks a countdown length from the shared adaptive policy. It starts a
 * TimeoutTimer whose expiry runs SetupTimeOutHandler, and then initializes a new PlayerView with a
 * SetupListenerWrapper. The wrapper and the handler share that state and the policy. Whichever
 * fires first decides whether the caller's listener hears of success or failure, or whether a
 * retry calls setupPlayer again.
 */
package com.dailymotion.player.android.sdk

import android.content.Context
import com.dailymotion.player.android.sdk.listeners.AdListener
import com.dailymotion.player.android.sdk.listeners.PlayerListener
import com.dailymotion.player.android.sdk.listeners.VideoListener
import com.dailymotion.player.android.sdk.timeout.AdaptiveTimeOutPolicy
import com.dailymotion.player.android.sdk.timeout.TimeOutPolicy
import com.dailymotion.player.android.sdk.timeout.TimeoutTimer
import java.util.concurrent.TimeUnit

internal class PlayerSetupCoordinator(
    timeOutPolicy: AdaptiveTimeOutPolicy,
)
{
    val timeOutPolicy: TimeOutPolicy = timeOutPolicy

    fun setupPlayer(
        context: Context,
        playerId: String,
        videoId: String?,
        playlistId: String?,
        playerParameters: PlayerParameters,
        playerListener: PlayerListener?,
        videoListener: VideoListener?,
        adListener: AdListener?,
        playerSetupListener: Dailymotion.PlayerSetupListener
    )
    {
        val startTimeMillis = System.currentTimeMillis()
        val setupTimeOutState = SetupTimeOutState(
            PlayerSetupDelegate(
                this,
                context,
                playerId,
                videoId,
                playlistId,
                playerParameters,
                playerListener,
                videoListener,
                adListener,
                playerSetupListener,
                startTimeMillis
            )
        )
        // The constructor only accepts an AdaptiveTimeOutPolicy, so this cast holds.
        val adaptiveTimeOutPolicy = timeOutPolicy as AdaptiveTimeOutPolicy
        var timeOutSeconds = 12
        // Without a previous time out, derive the time out from the longest recorded setup duration.
        if (adaptiveTimeOutPolicy.timeOutCount == 0 && adaptiveTimeOutPolicy.timeOutSeconds != -1 && adaptiveTimeOutPolicy.setupDurations.isNotEmpty())
        {
            val longestSetupMillis = adaptiveTimeOutPolicy.setupDurations.max()
            // If the longest duration is 7800 ms, this gives 7 + 3 = 10 seconds and a 10-second
            // timer. For 15000 ms, the policy stores 18, but the timer is capped at 12.
            adaptiveTimeOutPolicy.timeOutSeconds = TimeUnit.MILLISECONDS.toSeconds(longestSetupMillis).toInt() + 3
            timeOutSeconds = minOf(adaptiveTimeOutPolicy.timeOutSeconds, 12)
        }

        val playerView = PlayerView(context)
        val playerViewHash = playerView.hashCode().toString()

        Logger.logDebug("==> [$playerViewHash] Init: saved reference to newly created Player@${playerView.hashCode()}")
        val timer = TimeoutTimer(
            timeOutSeconds,
            SetupTimeOutHandler(setupTimeOutState, playerView)
        )

        // The timer is stored before it starts, so SetupListenerWrapper can stop this attempt's
        // timer when initialize reports back.
        setupTimeOutState.timeOutTask = timer
        timer.start()
        Logger.logDebug("==> [$playerViewHash] Started Player@${playerView.hashCode()} setup time out countdown of: $timeOutSeconds seconds.")
        // SetupListenerWrapper receives the hash string, not playerId, as its playerId.
        playerView.initialize(
            playerId,
            videoId,
            playlistId,
            playerParameters,
            playerListener,
            videoListener,
            adListener,
            SetupListenerWrapper(playerViewHash, playerView, setupTimeOutState)
        )
    }
}
