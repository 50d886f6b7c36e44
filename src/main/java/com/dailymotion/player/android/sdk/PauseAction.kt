package com.dailymotion.player.android.sdk

/**
 * Action to pause playback.
 */
internal class PauseAction(
    private val playerView: PlayerView
) : () -> Unit {

    /**
     * An active ad is paused first, then the content player gets the pause command as well.
     */
    override fun invoke() {
        if (playerView.imaWrapper?.isAdActive == true) {
            playerView.imaWrapper?.pauseAd()
        }
        // Always send pause to the main player
        playerView.playerWebView?.controller?.sendPauseCommand()
    }
}
