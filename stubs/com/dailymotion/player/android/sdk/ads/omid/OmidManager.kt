// Stand-in for the Dailymotion Ads sdk's OMID manager (not served here): OM SDK can't be had, so it reports itself
// unavailable, has no versions and ignores player events.
package com.dailymotion.player.android.sdk.ads.omid

import android.content.Context
import android.webkit.WebView

internal object OmidManager {
    interface OmidErrorListener {
        fun onOmidError(error: String, exception: Exception, debug: String?)
    }

    fun isAvailable(): Boolean = false

    fun activateIfNeeded(context: Context) {
    }

    fun omidSdkVersion(): String? = null

    fun omidPartnerName(): String? = null

    fun omidPartnerVersion(): String? = null

    fun onPlayerEvent(webView: WebView, eventPayload: String) {
    }
}
