// Stand-in for the Dailymotion player SDK's consent manager (the SDK is not served here): consent can't be had,
// so it reports itself unavailable and loads no consent string.
package com.dailymotion.player.android.sdk.consent

import android.content.Context
import com.dailymotion.player.android.sdk.Logger

internal class ConsentManager(private val debugTag: String) {
    fun isAvailable(): Boolean = false

    fun loadConsentString(context: Context) {
        Logger.logDebug("[$debugTag] Consent is not available, no consent string loaded")
    }
}
