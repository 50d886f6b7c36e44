package com.dailymotion.player.android.sdk

import com.dailymotion.player.android.sdk.utils.PublicApi

/**
 * Extra player's configuration parameters.
 *
 * @param customConfig custom configuration.
 * @param scaleMode video resize mode.
 * @param mute set if video is initially muted or not.
 * @param startTime the number of seconds we should skip from the beginning of the video.
 * The player will resume to the corresponding time.
 * @param loop set if your video is set to start again once it finishes.
 * @param allowAAID configuration parameter defines if the player has the permission to access the advertising Id.
 * If `true`: The player can read the AAID.
 * If `false`: The player cannot read the AAID.
 * @param defaultFullscreenOrientation orientation used when the player goes fullscreen.
 */
@PublicApi
class PlayerParameters constructor(
    val customConfig: Map<String, String>? = null,
    val scaleMode: ScaleMode = ScaleMode.Fit,
    val mute: Boolean = false,
    val startTime: Long = 0,
    val loop: Boolean = false,
    val allowAAID: Boolean = true,
    val defaultFullscreenOrientation: Orientation = Orientation.Landscape
) {
    /**
     * Not constructor parameters, so callers cannot set them; they start from defaults and are
     * filled in internally.
     */
    internal var envUrl = EnvironmentDefaults.defaultUrl
    internal var customAppName: String? = null
    /**
     * Mutable and internal, so entries can be added after construction; the constructor values
     * themselves stay fixed.
     */
    internal val queryStringParameterMap = mutableMapOf<String, String>()
}
