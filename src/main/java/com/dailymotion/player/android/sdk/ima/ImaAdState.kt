/*
 * Holds what one IMA ad session shares with its callback: the command bridge, the pause-on-start
 * flag and its result callback, the container-in-front flag, and weak references to the views.
 */
package com.dailymotion.player.android.sdk.ima

import com.dailymotion.player.android.sdk.PlayerView
import com.dailymotion.player.android.sdk.ads.ima.AdContainerView
import com.dailymotion.player.android.sdk.ads.ima.ImaManager
import com.dailymotion.player.android.sdk.webview.bridge.WebViewCommandBridge
import java.lang.ref.WeakReference

internal class ImaAdState(
    override val enabled: Boolean,
    val imaManager: ImaManager,
    playerView: PlayerView,
    val playerCommandBridge: WebViewCommandBridge,
    val debugTag: String
) : ImaWrapper() {
    var onPauseResult: ((Boolean) -> Unit)? = null
    var pauseOnStart: Boolean = false
    var isAdContainerInFront: Boolean = false
    override var playerView: WeakReference<PlayerView> = WeakReference(null)
    override var adContainer: WeakReference<AdContainerView> = WeakReference(null)
    /**
     * Swaps the null placeholder for a weak reference to the constructor's view, so this state
     * does not keep the view alive.
     */
    init { this.playerView = WeakReference(playerView) }
    // Only pauses while the ad container is shown in front of the player
    fun pauseAdContainer() { if (isAdContainerInFront) adContainer.get()?.pause() }
}
