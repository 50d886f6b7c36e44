// Stand-in for the Dailymotion Cast sdk's media description (not served here): what would be sent to a receiver.
package com.dailymotion.player.android.sdk.cast

internal data class CastMedia(
    val videoId: String,
    val title: String,
    val channelName: String,
    val posterUrl: String,
    val streamUrl: String,
    val isLive: Boolean,
    val isVideo: Boolean,
    val durationSec: Long,
    val position: Long
)
