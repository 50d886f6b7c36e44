// Stand-in for the Dailymotion Ads sdk's IMA manager (not served here): IMA can't be had, so it reports itself
// unavailable and ignores what it is given.
package com.dailymotion.player.android.sdk.ads.ima

import android.webkit.WebView
import com.dailymotion.player.android.sdk.Logger

internal object ImaManager {
    interface PlayerStateCallback {
        fun isInFullscreen(): Boolean
        fun isMuted(): Boolean
    }

    interface PlayerActionCallback {
        fun mute()
        fun unMute()
    }

    fun isAvailable(): Boolean = false

    fun initialize(
        adContainerView: AdContainerView,
        onCompletion: () -> Unit,
        onError: (String) -> Unit,
        callback: ImaCallback
    ) {
        onError("IMA is not available")
    }

    fun onPlayerEvent(webView: WebView, eventPayload: String) {
        Logger.logDebug("IMA is not available, ignoring player event")
    }
}
