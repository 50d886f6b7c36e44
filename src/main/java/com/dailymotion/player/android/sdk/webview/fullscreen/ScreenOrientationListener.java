/*
 * Turns raw sensor angles into coarse device orientations and drives the activity's requested
 * orientation through a shared FullscreenController. While the controller waits for an expected
 * orientation, readings only end that wait once the device reaches it. After that, each change to
 * a new recognised orientation is stored in the controller and requested on the activity.
 * Unrecognised angles never change the request.
 */
package com.dailymotion.player.android.sdk.webview.fullscreen;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

public final class ScreenOrientationListener extends OrientationEventListener {

    /**
     * Holds the state read and written on every reading: the waiting flag, the expected and
     * current orientations, and the activity reference.
     */
    public final FullscreenController controller;

    public ScreenOrientationListener(FullscreenController controller, Context context) {
        super(context);
        this.controller = controller;
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        FullscreenController controller = this.controller;
        // Map the sensor angle to a coarse orientation; angles between the ranges stay unspecified
        DeviceOrientation detected;
        if (orientation == ORIENTATION_UNKNOWN) {
            detected = DeviceOrientation.UNSPECIFIED;
        } else if (orientation >= 20 && orientation <= 339) {
            if (160 < orientation && orientation < 200) {
                detected = DeviceOrientation.REVERSE_PORTRAIT;
            } else if (250 < orientation && orientation < 290) {
                detected = DeviceOrientation.LANDSCAPE;
            } else if (70 < orientation && orientation < 110) {
                detected = DeviceOrientation.REVERSE_LANDSCAPE;
            } else {
                detected = DeviceOrientation.UNSPECIFIED;
            }
        } else {
            detected = DeviceOrientation.PORTRAIT;
        }
        if (controller.awaitingOrientation) {
            // Sensor-driven rotation resumes only once the device reaches the expected orientation
            DeviceOrientation expected = controller.expectedOrientation;
            // On a mismatch the wait continues, and nothing is recorded or requested.
            if (detected == expected) {
                controller.awaitingOrientation = false;
                controller.currentOrientation = expected;
            }
        } else if (detected != controller.currentOrientation) {
            Activity activity = controller.activityReference.get();
            // If the activity is gone, the reading is dropped and currentOrientation stays the
            // same, so the change is tried again on the next reading.
            if (activity != null) {
                switch (detected) {
                    case PORTRAIT:
                        controller.currentOrientation = DeviceOrientation.PORTRAIT;
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        break;
                    case REVERSE_PORTRAIT:
                        controller.currentOrientation = DeviceOrientation.REVERSE_PORTRAIT;
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                        break;
                    case LANDSCAPE:
                        controller.currentOrientation = DeviceOrientation.LANDSCAPE;
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        break;
                    case REVERSE_LANDSCAPE:
                        controller.currentOrientation = DeviceOrientation.REVERSE_LANDSCAPE;
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
