package com.dailymotion.player.android.sdk.listeners

import androidx.fragment.app.DialogFragment
import com.dailymotion.player.android.sdk.PlayerView
import com.dailymotion.player.android.sdk.utils.PublicApi
import com.dailymotion.player.android.sdk.webview.error.PlayerError
import com.dailymotion.player.android.sdk.webview.events.PlayerEvent

/**
 * The [PlayerView] instance delivers significant events through the [PlayerListener] interface.
 * By implementing the methods of this trait you can be notified about important modifications
 * in the state of the Player.
 */
@PublicApi
interface PlayerListener {
    /**
     * A Player has just been created and is about to be displayed.
     */
    fun onPlayerStart(playerView: PlayerView) {}

    /**
     * Entering into fullscreen has been requested and prompted by the Player.
     */
    fun onFullscreenRequested(playerDialogFragment: DialogFragment) {}

    /**
     * Exiting the Player from the fullscreen has been requested and prompted by the user.
     */
    fun onFullscreenExit(playerView: PlayerView) {}

    /**
     * Reports an important Player error.
     */
    fun onPlayerError(playerView: PlayerView, error: PlayerError) {}

    /**
     * The Player just started playing a video.
     */
    fun onPlayerCriticalPathReady(playerView: PlayerView) {}

    /**
     * The Player finished playing a video.
     */
    fun onPlayerEnd(playerView: PlayerView) {}

    /**
     * The video which is currently loaded in the Player has changed.
     */
    fun onPlayerVideoChange(playerView: PlayerView, event: PlayerEvent.VideoChange) {}

    /**
     * The Player is no longer allowed to play videos.
     */
    fun onPlayerPlaybackPermission(
        playerView: PlayerView,
        event: PlayerEvent.PlaybackPermission
    ) {
    }

    /**
     * The Player changed its scale mode.
     *
     * - scaleMode: Identifier of the new Player scale mode.
     */
    fun onPlayerScaleModeChange(playerView: PlayerView, scaleMode: String) {}

    /**
     * The Player changed its audio volume according to the provided parameters:
     *
     * - volume: Player's audio volume.
     * - muted: Whether muted or not muted.
     */
    fun onPlayerVolumeChange(playerView: PlayerView, volume: Double, muted: Boolean) {}

    /**
     * The Player changed its playback speed.
     */
    fun onPlayerPlaybackSpeedChange(
        playerView: PlayerView,
        event: PlayerEvent.PlaybackSpeedChange
    ) {}
}
