// Stand-in for the Dailymotion Ads sdk (not served here): ads can't be had, so it reports itself unavailable.
package com.dailymotion.player.android.sdk.ads

import android.content.Context

internal object DailymotionAds {
    fun isAvailable(): Boolean = false

    fun isImaAvailable(): Boolean = false

    fun isOmidAvailable(): Boolean = false

    fun imaVersion(): String? = null

    fun fetchAdvertisingInfo(context: Context) {
    }

    fun advertisingId(): String? = null

    fun isLimitAdTrackingEnabled(): Boolean? = null
}
