// Stand-in for the Dailymotion player SDK's controller markers (the SDK is not served here): what a
// PlayerWebViewController is to the WebView client.
package com.dailymotion.player.android.sdk.webview

internal interface PlayerWebViewClientListener

internal interface ControllerHolder : PlayerWebViewClientListener
