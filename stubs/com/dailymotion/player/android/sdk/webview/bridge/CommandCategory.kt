// Stand-in for the Dailymotion player SDK's command categories (the SDK is not served here): how BridgeMessenger
// appends a command's argument (see BridgeMessenger.send for which value each one appends).
package com.dailymotion.player.android.sdk.webview.bridge

internal enum class CommandCategory {
    BOOL,
    STRING,
    INT,
    LONG,
    DOUBLE,
    RAW
}
