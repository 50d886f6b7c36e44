// Stand-in for an obfuscated class of the Dailymotion player SDK (the SDK is not served here): the app type that
// webview.h resolves.
package com.dailymotion.player.android.sdk.webview;

public abstract class c {
    public final String a;

    public c(String sdkName) {
        this.a = sdkName;
    }
}
