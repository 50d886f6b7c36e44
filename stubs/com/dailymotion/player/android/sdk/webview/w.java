// Stand-in for an obfuscated class of the Dailymotion player SDK (the SDK is not served here): the owner that
// webview.t records.
package com.dailymotion.player.android.sdk.webview;

public final class w {
}
