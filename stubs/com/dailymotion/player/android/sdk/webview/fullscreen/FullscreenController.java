// Stand-in for the Dailymotion player SDK's fullscreen orientation state (the SDK is not served here): the activity
// to rotate and the orientations ScreenOrientationListener reads and updates.
package com.dailymotion.player.android.sdk.webview.fullscreen;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class FullscreenController {
    public final WeakReference<Activity> activityReference;
    public boolean awaitingOrientation;
    public DeviceOrientation expectedOrientation = DeviceOrientation.UNSPECIFIED;
    public DeviceOrientation currentOrientation = DeviceOrientation.UNSPECIFIED;

    public FullscreenController(Activity activity) {
        this.activityReference = new WeakReference<>(activity);
    }
}
