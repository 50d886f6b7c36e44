/*
 * Holds the cast state shared by one player's cast flow: the mutex that serialises media
 * preparation, the current cast media and controls, and the cast manager. Preparers lock the mutex
 * and then either continue or call unlockAndNotify, which frees it and reports on the main thread;
 * playOnCastStart nudges the player when a session starts.
 */
package com.dailymotion.player.android.sdk.chromecast

import com.dailymotion.player.android.sdk.Dailymotion
import com.dailymotion.player.android.sdk.Logger
import com.dailymotion.player.android.sdk.cast.CastManager
import com.dailymotion.player.android.sdk.cast.CastMedia
import com.dailymotion.player.android.sdk.cast.controls.CastControlsViewController
import com.dailymotion.player.android.sdk.webview.CastPreparedCallback
import com.dailymotion.player.android.sdk.webview.PlayerWebViewController
import com.dailymotion.player.android.sdk.webview.bridge.ResumeMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

internal class CastWrapper(val castManager: CastManager?, val callbacks: CastHelper?) {

    val lock: Mutex = Mutex()
    var castMedia: CastMedia? = null
    var controlsController: CastControlsViewController? = null

    /**
     * Returns false whenever the cast SDK is missing, without touching castManager; otherwise it
     * needs a non-null manager with a running session.
     */
    fun isCastSessionActive(): Boolean = if (Dailymotion.isCastSdkAvailable()) {
        castManager != null && castManager.isCastSessionRunning
    } else {
        false
    }

    fun attachSession(player: PlayerWebViewController) = playOnCastStart(this, player)

    companion object {
        fun playOnCastStart(wrapper: CastWrapper, player: PlayerWebViewController) {
            // Acts only when pauseActiveMedia() returns false: it marks playThenPauseOnStart and
            // sends a resume command over the bridge.
            if (!player.pauseActiveMedia()) {
                Logger.logDebug("==> [${player.debugTag}] playThenPauseOnStart: play")
                player.playThenPauseOnStart = true
                player.commandBridge.send(ResumeMessage())
            }
        }

        fun unlockAndNotify(wrapper: CastWrapper, target: CastErrorCallback, reason: String, tag: String) {
            // Unlocks first, so the caller must hold the mutex; Mutex.unlock throws
            // IllegalStateException if it is not locked.
            wrapper.lock.unlock()
            Logger.logDebug("==> $tag Unlock mutex")
            CoroutineScope(Dispatchers.Main).launch {
                val preparedTarget = target as CastPreparedCallback
                Logger.logDebug("${preparedTarget.logTag} prepareCastMedia KO: $reason")
                preparedTarget.setupListener?.onPlayerSetupSuccess(preparedTarget.playerView)
            }
        }
    }
}
