// Stand-in for the Dailymotion player SDK's device orientations (the SDK is not served here): what
// ScreenOrientationListener makes of a sensor angle.
package com.dailymotion.player.android.sdk.webview.fullscreen;

public enum DeviceOrientation {
    UNSPECIFIED,
    PORTRAIT,
    REVERSE_PORTRAIT,
    LANDSCAPE,
    REVERSE_LANDSCAPE
}
