// Stand-in for the Dailymotion player SDK's setup attempt record (the SDK is not served here): the arguments of one
// createPlayer call, kept so a timed-out setup can be retried and a finished one reported to the caller.
package com.dailymotion.player.android.sdk

import android.content.Context
import com.dailymotion.player.android.sdk.listeners.AdListener
import com.dailymotion.player.android.sdk.listeners.PlayerListener
import com.dailymotion.player.android.sdk.listeners.VideoListener

internal interface SetupCallback

internal class PlayerSetupDelegate(
    val coordinator: PlayerSetupCoordinator,
    val context: Context,
    val playerId: String,
    val videoId: String?,
    val playlistId: String?,
    val playerParameters: PlayerParameters,
    val playerListener: PlayerListener?,
    val videoListener: VideoListener?,
    val adListener: AdListener?,
    val playerSetupListener: Dailymotion.PlayerSetupListener,
    val startTimeMillis: Long
) : SetupCallback
