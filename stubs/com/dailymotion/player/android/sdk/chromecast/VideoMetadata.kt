// Stand-in for the Dailymotion player SDK's video metadata (the SDK is not served here): the fields read from the
// video API before casting.
package com.dailymotion.player.android.sdk.chromecast

internal data class VideoMetadata(
    val videoId: String,
    val mode: String,
    val mediaType: String
)
