// Stand-in for the Dailymotion player SDK's log thresholds (the SDK is not served here): the levels Logger checks.
package com.dailymotion.player.android.sdk

import com.dailymotion.player.android.sdk.utils.PublicApi

@PublicApi
enum class LogLevel {
    None,
    Error,
    Warning,
    All
}
