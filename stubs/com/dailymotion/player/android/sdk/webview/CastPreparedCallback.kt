// Stand-in for the Dailymotion player SDK's cast preparation callback (the SDK is not served here): when the cast
// flow ends, the setup listener gets the player view.
package com.dailymotion.player.android.sdk.webview

import com.dailymotion.player.android.sdk.Dailymotion
import com.dailymotion.player.android.sdk.PlayerView
import com.dailymotion.player.android.sdk.chromecast.CastErrorCallback
import com.dailymotion.player.android.sdk.chromecast.CastPrepareSuccessCoroutine

internal class CastPreparedCallback(
    val setupListener: Dailymotion.PlayerSetupListener?,
    val playerView: PlayerView,
    logPrefix: String
) : CastErrorCallback {
    val logTag: String = logPrefix

    override fun finishCastFlow() {
        CastPrepareSuccessCoroutine(this).execute()
    }
}
