// Stand-in for the Dailymotion player SDK's fullscreen orientation (the SDK is not served here).
package com.dailymotion.player.android.sdk

import com.dailymotion.player.android.sdk.utils.PublicApi

@PublicApi
enum class Orientation {
    Landscape,
    Portrait
}
