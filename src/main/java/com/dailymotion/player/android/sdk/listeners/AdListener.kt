package com.dailymotion.player.android.sdk.listeners

import com.dailymotion.player.android.sdk.PlayerView
import com.dailymotion.player.android.sdk.utils.PublicApi
import com.dailymotion.player.android.sdk.webview.events.PlayerEvent

/**
 * Every callback has an empty default body, so an implementer overrides only the ad events it
 * needs and the rest are ignored.
 */
@PublicApi
interface AdListener {
    /**
     *  The Player ad has become ready, and is possible to start fetching the VAST.
     */
    fun onAdReadyToFetch(
        playerView: PlayerView,
        adReadyToFetch: PlayerEvent.AdReadyToFetch
    ) { }

    /**
     * Ad is loaded.
     */
    fun onAdLoaded(playerView: PlayerView, adLoaded: PlayerEvent.AdLoaded) { }

    /**
     * Ad has started.
     * @param type The creative ad type.
     * @param position The creative ad position.
     */
    fun onAdStart(playerView: PlayerView, type: String, position: String) { }

    /**
     * Ad has finished.
     */
    fun onAdEnd(playerView: PlayerView, adEnd: PlayerEvent.AdEnd) { }

    /**
     * Ad is resumed.
     */
    fun onAdPlay(playerView: PlayerView) { }

    /**
     * Ad is paused.
     */
    fun onAdPause(playerView: PlayerView) { }

    /**
     * Companions collection is loaded.
     */
    fun onAdCompanionsReady(playerView: PlayerView) { }

    /**
     * Advertisement duration changed.
     */
    fun onAdDurationChange(playerView: PlayerView, duration: Long) { }

    /**
     * Advertisement time changed.
     */
    fun onAdTimeChange(playerView: PlayerView, time: Double) { }

    /**
     * User clicked on the ad.
     */
    fun onAdClick(playerView: PlayerView) { }

    /**
     * Impression is registered.
     */
    fun onAdImpression(playerView: PlayerView) { }
}
