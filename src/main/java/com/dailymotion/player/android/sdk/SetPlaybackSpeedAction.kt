package com.dailymotion.player.android.sdk

/**
 * Action to set the playback speed of the player.
 */
internal class SetPlaybackSpeedAction(
    private val playerView: PlayerView,
    private val speed: Double
) : () -> Unit {

    override fun invoke() {
        // The speed goes through unchanged; nothing happens without a WebView.
        playerView.playerWebView?.setPlaybackSpeed(speed)
    }
}
