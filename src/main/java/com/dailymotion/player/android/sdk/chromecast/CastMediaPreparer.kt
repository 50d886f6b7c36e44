/*
 * Prepares cast media: prepare takes the wrapper's mutex, then either reports a missing cast SDK
 * through the wrapper, which releases the lock, or runs a CastStartTask on the main thread.
 */
package com.dailymotion.player.android.sdk.chromecast

import com.dailymotion.player.android.sdk.Dailymotion
import com.dailymotion.player.android.sdk.Logger
import com.dailymotion.player.android.sdk.webview.PlayerWebViewController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CastMediaPreparer(private val target: CastErrorCallback, private val controller: CastWrapper, private val player: PlayerWebViewController, private val tag: String) {
    suspend fun prepare() {
        Logger.logDebug("==> $tag Mutex is locked? ${controller.lock.isLocked}")
        // Suspends until the mutex is free, so a second prepare waits while an earlier one still
        // holds it.
        controller.lock.lock()
        if (!Dailymotion.isCastSdkAvailable()) {
            // Releases the lock taken above and reports the failure
            CastWrapper.unlockAndNotify(controller, target, "Missing dailymotion cast sdk", tag)
        } else {
            withContext(Dispatchers.Main) {
                CastStartTask(controller, player, tag, target).execute()
            }
        }
    }
}
