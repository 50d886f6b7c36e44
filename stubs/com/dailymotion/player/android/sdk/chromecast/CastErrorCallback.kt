// Stand-in for the Dailymotion player SDK's cast flow callback (the SDK is not served here).
package com.dailymotion.player.android.sdk.chromecast

internal interface CastErrorCallback {
    fun finishCastFlow()
}
