package com.dailymotion.player.android.sdk.webview

/**
 * Receives playing state from the web player.
 */
internal class PlayThenPauseCallback(val controller: PlayerWebViewController): ((Boolean) -> Unit) {
    override fun invoke(playing: Boolean) {
        // Only a true value clears the flag; false leaves it as it was, so pausing never re-arms
        // it.
        if (playing) {
            // playback has started, so clear the playThenPause flag
            controller.playThenPauseOnStart = false;
        }
    }
}
