// Stand-in for the Dailymotion player SDK's command bridge interface (the SDK is not served here): what the IMA ad
// state sends its events through.
package com.dailymotion.player.android.sdk.webview.bridge

internal interface WebViewCommandBridge {
    fun sendImaEvent(message: ImaEventMessage)
}
