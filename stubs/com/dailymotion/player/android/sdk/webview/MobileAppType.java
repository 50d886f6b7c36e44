// Stand-in for a class of the Dailymotion player SDK (the SDK is not served here): the phone app type.
package com.dailymotion.player.android.sdk.webview;

public final class MobileAppType extends DeviceAppType {
    public static final MobileAppType INSTANCE = new MobileAppType();

    private MobileAppType() {
        super("mobile");
    }
}
