// Stand-in for the Dailymotion player SDK's WebView factory (the SDK is not served here): PlayerView only creates
// it; PlayerInitializer builds the player WebView itself.
package com.dailymotion.player.android.sdk.webview

internal class WebViewFactory
