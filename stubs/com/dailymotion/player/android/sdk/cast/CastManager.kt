// Stand-in for the Dailymotion Cast sdk's cast manager (not served here): there is never a cast session.
package com.dailymotion.player.android.sdk.cast

internal class CastManager {
    val isCastSessionRunning: Boolean = false

    val castSession: Any? = null
}
