// Stand-in for the Dailymotion player SDK's top-level error log function (the SDK is not served here).
package com.dailymotion.player.android.sdk

internal fun logError(message: String) = Logger.logError(message)
