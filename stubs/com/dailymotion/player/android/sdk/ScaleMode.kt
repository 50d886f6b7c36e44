// Stand-in for the Dailymotion player SDK's scale modes (the SDK is not served here): the value sent as the scaleMode query parameter.
package com.dailymotion.player.android.sdk

import com.dailymotion.player.android.sdk.utils.PublicApi

@PublicApi
enum class ScaleMode(val stringValue: String) {
    Fit("fit"),
    Fill("fill")
}
