// Stand-in for the Dailymotion player SDK's IMA wrapper (the SDK is not served here): the ad state a PlayerView
// holds. ImaAdState supplies the flag and references; this adds the playback flags the player reads.
package com.dailymotion.player.android.sdk.ima

import com.dailymotion.player.android.sdk.PlayerView
import com.dailymotion.player.android.sdk.ads.ima.AdContainerView
import java.lang.ref.WeakReference

internal abstract class ImaWrapper {
    abstract val enabled: Boolean
    abstract var playerView: WeakReference<PlayerView>
    abstract var adContainer: WeakReference<AdContainerView>

    val imaAvailable: Boolean get() = enabled
    val playerViewRef: WeakReference<PlayerView> get() = playerView
    var adContainerRef: WeakReference<AdContainerView>
        get() = adContainer
        set(value) {
            adContainer = value
        }

    var adPlaying = false
    var isPaused = false
    val isAdActive: Boolean get() = adPlaying && !isPaused

    fun pause() {
        isPaused = true
        adContainer.get()?.pause()
    }

    fun pauseAd() = pause()
}
