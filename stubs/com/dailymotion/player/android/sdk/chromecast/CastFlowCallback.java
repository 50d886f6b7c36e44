// Stand-in for an interface of the Dailymotion player SDK (the SDK is not served here): the cast flow
// callback that webview.CastSetupCallback implements.
package com.dailymotion.player.android.sdk.chromecast;

public interface CastFlowCallback {
}
