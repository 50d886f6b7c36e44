// Stand-in for the Dailymotion Cast sdk (not served here): casting can't be had, so it reports itself unavailable.
package com.dailymotion.player.android.sdk.cast

internal object DailymotionCast {
    fun isAvailable(): Boolean = false
}
