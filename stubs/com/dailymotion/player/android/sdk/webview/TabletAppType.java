// Stand-in for a class of the Dailymotion player SDK (the SDK is not served here): the tablet app type.
package com.dailymotion.player.android.sdk.webview;

public final class TabletAppType extends DeviceAppType {
    public static final TabletAppType INSTANCE = new TabletAppType();

    private TabletAppType() {
        super("tablet");
    }
}
