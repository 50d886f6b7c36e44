// Stand-in for an obfuscated class of the Dailymotion player SDK (the SDK is not served here): the tablet app type.
package com.dailymotion.player.android.sdk.webview;

public final class b extends DeviceAppType {
    public static final b b = new b();

    private b() {
        super("tablet");
    }
}
