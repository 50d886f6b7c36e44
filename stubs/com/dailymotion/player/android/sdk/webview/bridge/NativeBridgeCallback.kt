// Stand-in for the Dailymotion player SDK's bridge callback interface (the SDK is not served here): receives the
// events that the JavaScript player triggers.
package com.dailymotion.player.android.sdk.webview.bridge

internal interface NativeBridgeCallback {
    fun onEvent(event: String)
}
