/*
 * Logs a successful cast preparation and hands the player view to the optional setup listener.
 */
package com.dailymotion.player.android.sdk.chromecast

import com.dailymotion.player.android.sdk.Logger
import com.dailymotion.player.android.sdk.webview.CastPreparedCallback

internal class CastPrepareSuccessCoroutine(private val target: CastErrorCallback) {
    fun execute() {
        // Throws ClassCastException unless the target is also a CastPreparedCallback.
        val castTarget = target as CastPreparedCallback
        Logger.logDebug("${castTarget.logTag} prepareCastMedia SUCCESS")
        castTarget.setupListener?.onPlayerSetupSuccess(castTarget.playerView)
    }
}
