// Stand-in for a class of the Dailymotion player SDK (the SDK is not served here): the app type that
// DeviceAppTypeResolver resolves.
package com.dailymotion.player.android.sdk.webview;

public abstract class DeviceAppType {
    public final String sdkName;

    public DeviceAppType(String sdkName) {
        this.sdkName = sdkName;
    }
}
