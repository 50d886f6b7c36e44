// Stand-in for the Dailymotion player SDK's video listener (the SDK is not served here): the video events the
// player forwards; each has an empty default body.
package com.dailymotion.player.android.sdk.listeners

import com.dailymotion.player.android.sdk.PlayerView
import com.dailymotion.player.android.sdk.utils.PublicApi

@PublicApi
interface VideoListener {
    fun onVideoBuffering(playerView: PlayerView) {}
    fun onVideoDurationChange(playerView: PlayerView, duration: Long) {}
    fun onVideoEnd(playerView: PlayerView) {}
    fun onVideoPause(playerView: PlayerView) {}
    fun onVideoPlay(playerView: PlayerView) {}
    fun onVideoPlaying(playerView: PlayerView) {}
    fun onVideoProgress(playerView: PlayerView, time: Long) {}
    fun onVideoQualitiesReady(playerView: PlayerView, qualities: List<String>) {}
    fun onVideoQualityChange(playerView: PlayerView, quality: String) {}
    fun onVideoSeekEnd(playerView: PlayerView, time: Long) {}
    fun onVideoSeekStart(playerView: PlayerView, time: Long) {}
    fun onVideoStart(playerView: PlayerView) {}
    fun onVideoSubtitlesChange(playerView: PlayerView, subtitle: String) {}
    fun onVideoSubtitlesReady(playerView: PlayerView, subtitles: List<String>) {}
    fun onVideoTimeChange(playerView: PlayerView, time: Long) {}
}
