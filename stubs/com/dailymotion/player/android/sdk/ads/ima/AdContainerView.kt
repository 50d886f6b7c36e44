// Stand-in for the Dailymotion Ads sdk's IMA ad container (not served here): an empty view, as no ad is ever played.
package com.dailymotion.player.android.sdk.ads.ima

import android.content.Context
import android.widget.FrameLayout

internal class AdContainerView(context: Context) : FrameLayout(context) {
    fun enableAdsControls() {
    }

    fun disableAdsControls() {
    }

    fun pause() {
    }

    fun resume() {
    }

    fun mute() {
    }

    fun unMute() {
    }
}
